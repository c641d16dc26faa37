/*
 * Stand-in for the calendar library's view (com.yes.calendarview.CalendarView), which is not served.
 * It shows one month through the month-view class it is given, moves a month back or forward (selecting
 * the first day of the new month), selects a day on request or on a tap, and reports the selected day.
 */
package com.yes.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Calendar;

import unnamed.CalendarDay;

public class CalendarView extends FrameLayout {
    private MonthView monthView;
    private iiIiIiii1iI11i1 listener;
    private int year;
    private int month;
    private CalendarDay selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        selected = new CalendarDay(year, month, today.get(Calendar.DAY_OF_MONTH));
    }

    public void setMonthView(Class<? extends MonthView> monthViewClass) {
        try {
            monthView = monthViewClass.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(monthViewClass.getName(), e);
        }
        removeAllViews();
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView.setup(this);
        monthView.setMonth(year, month, selected);
    }

    public void setOnCalendarSelectListener(iiIiIiii1iI11i1 listener) {
        this.listener = listener;
    }

    /** Moves to the previous month. */
    public void oOOOOOoOoOoooOoOOO() {
        moveMonth(-1);
    }

    /** Moves to the next month. */
    public void oOoOoOooOoOooOooooO() {
        moveMonth(1);
    }

    /** Shows the month of the given day (month 1 to 12) and selects that day. */
    public void mmMmMnnmMmmMnmmm(int year, int month, int day) {
        this.year = year;
        this.month = month;
        select(new CalendarDay(year, month, day), false);
    }

    private void moveMonth(int delta) {
        int index = year * 12 + month - 1 + delta;
        year = index / 12;
        month = index % 12 + 1;
        select(new CalendarDay(year, month, 1), false);
    }

    void select(CalendarDay calendar, boolean isClick) {
        selected = calendar;
        if (monthView != null) {
            monthView.setMonth(year, month, selected);
        }
        if (listener != null) {
            listener.llL1lLlLlLlL1lL1lLl(calendar, isClick);
        }
    }

    /** Listens to day selection. */
    public interface iiIiIiii1iI11i1 {
        /** A day was selected, by a tap (isClick) or by the calendar. */
        void llL1lLlLlLlL1lL1lLl(CalendarDay calendar, boolean isClick);

        /** A day outside the calendar's range was picked. */
        void l1ll1lllLlL1lL1(CalendarDay calendar);
    }
}

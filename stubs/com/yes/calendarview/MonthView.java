/*
 * Stand-in for the calendar library's month-view base (com.yes.calendarview), which is not served.
 * It lays out the days of one month in a grid of seven columns (Sunday first), lets the subclass draw
 * each cell, and reports a tapped day to its CalendarView.
 */
package com.yes.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CalendarDay;

public abstract class MonthView extends View {
    private final int itemHeight;
    private final List<CalendarDay> days = new ArrayList<>();
    private int offset;
    private CalendarDay selected;
    private CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
        itemHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    /** Draws the mark of the selected day in the cell whose top left is (x, y). */
    protected abstract void onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y);

    /** Draws the day's number in the cell whose top left is (x, y). */
    protected abstract void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean isSelected);

    protected int getItemWidth() {
        return getWidth() / 7;
    }

    protected int getItemHeight() {
        return itemHeight;
    }

    void setup(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    void setMonth(int year, int month, CalendarDay selected) {
        days.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= count; day++) {
            days.add(new CalendarDay(year, month, day));
        }
        this.selected = selected;
        requestLayout();
        invalidate();
    }

    private int getRows() {
        return (offset + days.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getRows() * itemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemWidth = getItemWidth();
        for (int i = 0; i < days.size(); i++) {
            CalendarDay day = days.get(i);
            int x = (offset + i) % 7 * itemWidth;
            int y = (offset + i) / 7 * itemHeight;
            boolean isSelected = day.equals(selected);
            if (isSelected) {
                onDrawSelected(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int itemWidth = getItemWidth();
            if (itemWidth == 0) {
                return true;
            }
            int column = Math.min((int) event.getX() / itemWidth, 6);
            int index = (int) event.getY() / itemHeight * 7 + column - offset;
            if (index >= 0 && index < days.size() && calendarView != null) {
                calendarView.select(days.get(index), true);
            }
        }
        return true;
    }
}

/*
 * Inflates a calendar screen, keeps its labels and lists in fields, and wires the previous and
 * next buttons to the CalendarView, plus a flashlight entry and an ad entry that both check a
 * permission first. View binding happens in two steps: onCreateView binds most views and the click
 * listeners, then onViewCreated binds the calendar and the two day labels, installs
 * CustomMonthView and a selection listener, and calls refreshDate. Each selection fills the
 * Gregorian, lunar, holiday and suitable-item labels from one LunarDate built from the selected
 * day's millis. The prev and next handlers read calendarView, so they depend on onViewCreated
 * having run first. Every text literal goes through decodeString, which XORs a byte array with a
 * repeating key.
 */
package com.sysavel.efssnyypva.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sigmob.sdk.videoAd.BaseAdActivity;
import com.sysavel.efssnyypva.R;
import com.sysavel.efssnyypva.ui.main.dialog.FlashLightDialog;
import com.yes.calendarview.CalendarView;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CalendarDay;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CustomMonthView;
import unnamed.DateFormatter;
import unnamed.IterableJoinKt;
import unnamed.LunarDate;
import unnamed.Preconditions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日历Fragment
 * 显示月视图日历，显示当前日期信息
 * 支持月份切换、日期选择
 */
public final class CalendarFragment extends Fragment {
    /**
     * Single shared Companion built through the marker constructor; callers create fragments
     * through its newInstance.
     */
    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Bound in onViewCreated, not onCreateView. The prev and next handlers and refreshDate read it
     * behind an uninitialized-property guard.
     */
    private CalendarView calendarView;

    private TextView dateTitleText;

    private TextView yearMonthText;

    private TextView monthDayText;

    private TextView lunarText;

    private TextView holidayText;

    private TextView suitableText;

    private View flashlightEntry;

    private View adEntry;

    /**
     * Bound in onViewCreated together with monthDayText, and written only by refreshDate with
     * today's date, never by the selection listener.
     */
    private TextView dayText;

    private TextView selectedDateText;

    /**
     * Bound here together with eventRecycler, but this class gives neither of them an adapter or a
     * layout manager.
     */
    private RecyclerView monthRecycler;

    private RecyclerView eventRecycler;

    private ImageView prevButton;

    private ImageView nextButton;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, decodeString(new byte[]{}, new byte[]{}));
        // Passing false for attachToRoot leaves attaching to the fragment manager; passing true
        // would also add the view to container itself.
        View rootView = inflater.inflate(R.layout.mnmmmMmmmmmmnm, container, false);
        View monthRecyclerView = rootView.findViewById(R.id.oOoOOOoOOoo);

        // Each lookup is checked for null before its cast, so a missing id fails at the check. A
        // view of the wrong type fails at the cast with ClassCastException.
        Preconditions.checkNotNullExpressionValue(monthRecyclerView, decodeString(new byte[]{}, new byte[]{}));
        monthRecycler = (RecyclerView) monthRecyclerView;
        View eventRecyclerView = rootView.findViewById(R.id.i1111iiiI1ii);
        Preconditions.checkNotNullExpressionValue(eventRecyclerView, decodeString(new byte[]{}, new byte[]{}));

        eventRecycler = (RecyclerView) eventRecyclerView;
        View prevView = rootView.findViewById(R.id.i1iiiiI1iIiIiiIii);
        Preconditions.checkNotNullExpressionValue(prevView, decodeString(new byte[]{}, new byte[]{}));
        prevButton = (ImageView) prevView;
        View nextView = rootView.findViewById(R.id.iiIiiIiiIiI1i);
        Preconditions.checkNotNullExpressionValue(nextView, decodeString(new byte[]{}, new byte[]{}));
        nextButton = (ImageView) nextView;
        View selectedDateView = rootView.findViewById(R.id.oOoOoOooOoOooOooooO);
        Preconditions.checkNotNullExpressionValue(selectedDateView, decodeString(new byte[]{}, new byte[]{}));
        selectedDateText = (TextView) selectedDateView;
        View yearMonthView = rootView.findViewById(R.id.oOOOoOoOooOoOoooOOoO);
        Preconditions.checkNotNullExpressionValue(yearMonthView, decodeString(new byte[]{}, new byte[]{}));
        yearMonthText = (TextView) yearMonthView;
        View lunarView = rootView.findViewById(R.id.llLllLllLllLl);
        Preconditions.checkNotNullExpressionValue(lunarView, decodeString(new byte[]{}, new byte[]{}));
        lunarText = (TextView) lunarView;
        View dateTitleView = rootView.findViewById(R.id.oOoOOooOOoooOO);
        Preconditions.checkNotNullExpressionValue(dateTitleView, decodeString(new byte[]{}, new byte[]{}));
        dateTitleText = (TextView) dateTitleView;
        View holidayView = rootView.findViewById(R.id.i1iii1iiiI1iI11);
        Preconditions.checkNotNullExpressionValue(holidayView, decodeString(new byte[]{}, new byte[]{}));
        holidayText = (TextView) holidayView;
        View suitableView = rootView.findViewById(R.id.oOOoOooOOooOooooo);
        Preconditions.checkNotNullExpressionValue(suitableView, decodeString(new byte[]{}, new byte[]{}));
        suitableText = (TextView) suitableView;
        View flashlightView = rootView.findViewById(R.id.mnmMnmMmmMmnmnn);
        Preconditions.checkNotNullExpressionValue(flashlightView, decodeString(new byte[]{}, new byte[]{}));
        flashlightEntry = flashlightView;
        View adView = rootView.findViewById(R.id.mmMmMmMmMmMnmnmnm);
        Preconditions.checkNotNullExpressionValue(adView, decodeString(new byte[]{}, new byte[]{}));
        adEntry = adView;
        // The field was assigned a cast non-null view just above, so this guard cannot take its
        // branch here. It repeats the check done before every field read.
        if (prevButton == null) {
            Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // Each listener is an anonymous class that forwards to a static handler, passing the outer
        // fragment explicitly.
        prevButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onPrevClick(CalendarFragment.this, view);
            }
        });
        if (nextButton == null) {
            Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        nextButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onNextClick(CalendarFragment.this, view);
            }
        });
        if (flashlightEntry == null) {
            Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        flashlightEntry.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onFlashlightClick(CalendarFragment.this, view);
            }
        });
        if (adEntry == null) {
            Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        adEntry.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onAdClick(CalendarFragment.this, view);
            }
        });
        return rootView;
    }

    /**
     * Forwards to calendarView.oOOOOOoOoOoooOoOOO; the clicked view is unused.
     */
    private static final void onPrevClick(CalendarFragment fragment, View view) {
        Preconditions.checkNotNullParameter(fragment, decodeString(new byte[]{}, new byte[]{}));
        if (fragment.calendarView == null) {
            Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        fragment.calendarView.oOOOOOoOoOoooOoOOO();
    }

    /**
     * Same shape as onPrevClick, but calls oOoOoOooOoOooOooooO instead.
     */
    private static final void onNextClick(CalendarFragment fragment, View view) {
        Preconditions.checkNotNullParameter(fragment, decodeString(new byte[]{}, new byte[]{}));
        if (fragment.calendarView == null) {
            Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        fragment.calendarView.oOoOoOooOoOooOooooO();
    }

    /**
     * Without the permission it shows a toast, starts a request and returns without opening
     * anything. Because the request callbacks are empty, the user has to tap again after granting.
     */
    private static final void onFlashlightClick(CalendarFragment fragment, View view) {
        Preconditions.checkNotNullParameter(fragment, decodeString(new byte[]{}, new byte[]{}));
        if (!PermissionUtils.isGranted(decodeString(new byte[]{}, new byte[]{}))) {
            ToastUtils.showShort(decodeString(new byte[]{}, new byte[]{}));
            fragment.requestPermissions();
            return;
        }
        // Uses the child fragment manager, so the dialog is managed by this fragment rather than
        // by the host activity.
        new FlashLightDialog().show(fragment.getChildFragmentManager(), decodeString(new byte[]{}, new byte[]{}));
    }

    /**
     * Same permission gate as onFlashlightClick, with the same decoded permission and toast. Only
     * when it passes is the ad activity started.
     */
    private static final void onAdClick(CalendarFragment fragment, View view) {
        Preconditions.checkNotNullParameter(fragment, decodeString(new byte[]{}, new byte[]{}));
        if (!PermissionUtils.isGranted(decodeString(new byte[]{}, new byte[]{}))) {
            ToastUtils.showShort(decodeString(new byte[]{}, new byte[]{}));
            fragment.requestPermissions();
            return;
        }
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // context is available past this line.
        Context context = fragment.requireContext();
        Preconditions.checkNotNullExpressionValue(context, decodeString(new byte[]{}, new byte[]{}));
        BaseAdActivity.Companion.start(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
        // Calls super before binding views, keeping the framework's work ahead of this setup.
        super.onViewCreated(view, savedInstanceState);
        View calendarFound = view.findViewById(R.id.nnNmnnNmnmmnnn);
        Preconditions.checkNotNullExpressionValue(calendarFound, decodeString(new byte[]{}, new byte[]{}));
        calendarView = (CalendarView) calendarFound;
        View dayFound = view.findViewById(R.id.l1lLlL1lll11lL);
        Preconditions.checkNotNullExpressionValue(dayFound, decodeString(new byte[]{}, new byte[]{}));
        dayText = (TextView) dayFound;
        View monthDayFound = view.findViewById(R.id.l1lLlLlLllL1llLl);
        Preconditions.checkNotNullExpressionValue(monthDayFound, decodeString(new byte[]{}, new byte[]{}));
        monthDayText = (TextView) monthDayFound;
        if (calendarView == null) {
            Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // Set before the listener is registered and before refreshDate, so the first date shown
        // already uses the custom month view.
        calendarView.setMonthView(CustomMonthView.class);
        if (calendarView == null) {
            Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // The first callback gets the chosen day and an isClick flag. The flag is never read, so
        // every selection event updates the labels the same way.
        calendarView.setOnCalendarSelectListener(new CalendarView.iiIiIiii1iI11i1() {
            @Override
            public void llL1lLlLlLlL1lL1lLl(@NonNull CalendarDay calendar, boolean isClick) {
                Preconditions.checkNotNullParameter(calendar, decodeString(new byte[]{}, new byte[]{}));
                int year = calendar.getYear();
                int month = calendar.getMonth();
                int day = calendar.getDay();
                TextView selectedView = getSelectedDateText(CalendarFragment.this);
                if (selectedView == null) {
                    Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                    selectedView = null;
                }
                // The numbers are joined with empty strings, so they run together. For example,
                // year 2024, month 3 and day 5 give "202435", followed by the decoded text and the
                // DateFormatter output for the day's millis.
                selectedView.setText(year + "" + month + "" + day + decodeString(new byte[]{}, new byte[]{}) + DateFormatter.format(calendar.getTimeInMillis()));
                TextView yearMonthView = CalendarFragment.getYearMonthText(CalendarFragment.this);
                if (yearMonthView == null) {
                    Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                    yearMonthView = null;
                }
                // Year and month are again joined with no separator, so 2024 and 3 give "20243".
                yearMonthView.setText(year + "" + month + "");
                // One LunarDate, built from the selected day's millis, feeds the lunar, title,
                // holiday and suitable labels below.
                LunarDate lunarDate = LunarDate.fromDate(new Date(calendar.getTimeInMillis()));
                TextView lunarView = CalendarFragment.getLunarText(CalendarFragment.this);
                if (lunarView == null) {
                    Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                    lunarView = null;
                }
                // A decoded prefix followed by lunar month and lunar day, which are also run
                // together.
                lunarView.setText(decodeString(new byte[]{}, new byte[]{}) + lunarDate.getLunarMonth() + "" + lunarDate.getLunarDay());
                TextView dateTitleView = CalendarFragment.getDateTitleText(CalendarFragment.this);
                if (dateTitleView == null) {
                    Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                    dateTitleView = null;
                }
                // Built as year name, "(", year sign, a decoded piece, then lunar month and day.
                // The only parenthesis written here is the opening one.
                dateTitleView.setText(lunarDate.getYearName() + "(" + lunarDate.getYearSign() + decodeString(new byte[]{}, new byte[]{}) + lunarDate.getLunarMonth() + "" + lunarDate.getLunarDay());
                TextView holidayView = CalendarFragment.getHolidayText(CalendarFragment.this);
                if (holidayView == null) {
                    Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                    holidayView = null;
                }
                List<String> holidays = lunarDate.getHolidays();
                Preconditions.checkNotNullExpressionValue(holidays, decodeString(new byte[]{}, new byte[]{}));
                // The 62 mask follows the default-argument form: bit 0 is clear, so the decoded
                // separator is used. Bits 1 through 5 are set, so the null and 0 placeholders
                // after it stand for defaults.
                holidayView.setText(IterableJoinKt.joinToString(holidays, decodeString(new byte[]{}, new byte[]{}), null, null, 0, null, null, 62, null));
                TextView suitableView = CalendarFragment.getSuitableText(CalendarFragment.this);
                if (suitableView == null) {
                    Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                    suitableView = null;
                }
                List<String> suitableItems = lunarDate.getSuitableItems();
                Preconditions.checkNotNullExpressionValue(suitableItems, decodeString(new byte[]{}, new byte[]{}));
                // Joined the same way as holidays, with its own decoded separator.
                suitableView.setText(IterableJoinKt.joinToString(suitableItems, decodeString(new byte[]{}, new byte[]{}), null, null, 0, null, null, 62, null));
            }

            // Left empty, so this second callback changes nothing on screen.
            @Override
            public void l1ll1lllLlL1lL1(@Nullable CalendarDay calendarDay) {
            }
        });
        // Runs last, after the month view and listener are set, so the calendar is moved to today
        // with both in place.
        refreshDate();
    }

    /**
     * Reads today's date from the default Calendar, passes it to the calendar view, and writes the
     * two day labels.
     */
    private final void refreshDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so March reads 2 and becomes 3 here. The 1-based value
        // goes both to the calendar and to the label.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (calendarView == null) {
            Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        calendarView.mmMmMnnmMmmMnmmm(year, month, day);
        if (dayText == null) {
            Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        dayText.setText(String.valueOf(day));
        if (monthDayText == null) {
            Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // Month and day run together, so March 5 shows "35" while dayText shows "5".
        monthDayText.setText(month + "" + day + "");
    }

    // Accessors used by the date selection listener.
    public static final TextView getSelectedDateText(CalendarFragment fragment) {
        // Returns the field as is, so it is null before onCreateView. Each caller in the listener
        // checks it before use.
        return fragment.selectedDateText;
    }

    public static final TextView getSuitableText(CalendarFragment fragment) {
        return fragment.suitableText;
    }

    public static final TextView getHolidayText(CalendarFragment fragment) {
        return fragment.holidayText;
    }

    public static final TextView getLunarText(CalendarFragment fragment) {
        return fragment.lunarText;
    }

    public static final TextView getYearMonthText(CalendarFragment fragment) {
        return fragment.yearMonthText;
    }

    public static final TextView getDateTitleText(CalendarFragment fragment) {
        return fragment.dateTitleText;
    }

    /**
     * XORs the bytes with the key and reads the result as UTF-8. The input array is overwritten,
     * so decoding the same array twice gives back the original bytes, not the text.
     */
    public static String decodeString(byte[] encryptedString, byte[] key) {
        byte[] decryptedBytes = xorBytes(encryptedString, key);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] encryptedString, byte[] key) {
        int j = 0;
        // Adding and then subtracting the class name's length cancels out, so the loop runs
        // exactly encryptedString.length times.
        for (int i = 0; i < encryptedString.length + CalendarFragment.class.getName().length() - CalendarFragment.class.getName().length(); i++) {
            // Wraps the key index back to 0 once it reaches key.length, so the key repeats. Five
            // data bytes with a two-byte key use key indices 0, 1, 0, 1, 0.
            if(j < key.length) {

            } else {
                j = 0;
            }
            // Writes back into the caller's array, and that same array is returned.
            encryptedString[i] = (byte) (encryptedString[i] ^ key[j]);
            j++;
        }
        return encryptedString;
    }

    /**
     * Requests the decoded permission through PermissionUtils. Both callbacks are empty, so
     * neither grant nor denial opens the dialog or the ad activity; the entry has to be tapped
     * again.
     */
    private final void requestPermissions() {
        PermissionUtils.permission(decodeString(new byte[]{}, new byte[]{}))
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                    }
                    @Override
                    public void onDenied() {
                    }
                })
                .request();
    }


    /**
     * The companion keeps a private constructor. The public one takes an unused marker and only
     * delegates to it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        public final CalendarFragment newInstance() {
            // Returns a new fragment on each call with no arguments bundle. All state comes from
            // the layout and the current date.
            return new CalendarFragment();
        }
    }
}

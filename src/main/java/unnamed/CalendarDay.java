/*
 * One calendar date held as year, month and day. getTimeInMillis turns it into the local midnight
 * that starts the day. Equality and hashing use the three fields only.
 */
package unnamed;

import java.util.Calendar;

/** One day of the calendar: year, month (1 to 12) and day, and the local midnight that starts it. */
public final class CalendarDay {
    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public long getTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the hour, minute, second and millisecond, which getInstance would otherwise
        // fill from the current time, so the result is midnight.
        calendar.clear();
        // Calendar counts months from 0, hence month - 1.
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CalendarDay)) {
            return false;
        }
        CalendarDay that = (CalendarDay) other;
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal days hash alike. Year 1, month 1, day 1
        // gives (12 + 1) * 31 + 1 = 404.
        return (year * 12 + month) * 31 + day;
    }
}

/*
 * Wraps one day as a library Solar date and the Lunar date derived from it once in the
 * constructor. Every getter reads from these two objects, so a LunarDate never changes after
 * creation and fromDate is the only way to make one.
 */
package unnamed;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The Chinese lunar calendar's view of a day, computed by the lunar library (cn.6tail). */
public final class LunarDate {
    private final Solar solar;
    private final Lunar lunar;

    private LunarDate(Solar solar) {
        this.solar = solar;
        this.lunar = solar.getLunar();
    }

    public static LunarDate fromDate(Date date) {
        return new LunarDate(Solar.fromDate(date));
    }

    /** The lunar month in Chinese numerals. */
    public String getLunarMonth() {
        return lunar.getMonthInChinese();
    }

    /** The lunar day in Chinese numerals. */
    public String getLunarDay() {
        return lunar.getDayInChinese();
    }

    /** The lunar year's stem-branch name. */
    public String getYearName() {
        return lunar.getYearInGanZhi();
    }

    /** The lunar year's zodiac sign. */
    public String getYearSign() {
        return lunar.getYearShengXiao();
    }

    /** The lunar and solar festivals of the day. */
    public List<String> getHolidays() {
        // Copies the lunar festivals into a new list before appending the solar ones, so lunar
        // names come first and the library's own list is left unchanged.
        List<String> holidays = new ArrayList<>(lunar.getFestivals());
        holidays.addAll(solar.getFestivals());
        return holidays;
    }

    /** The day's suitable items. */
    public List<String> getSuitableItems() {
        // Returns the library's list itself rather than a copy.
        return lunar.getDayYi();
    }
}

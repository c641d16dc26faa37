/*
 * Exposes the lunar calendar library's position description map under a shorter name; the field
 * holds the library's own map object, not a copy.
 */
package unnamed;

import com.nlf.calendar.util.LunarUtil;

import java.util.Map;

/** The descriptions of the nine stars' positions, from the lunar calendar library. */
public final class StringTable {
    public static final Map<String, String> ENTRIES = LunarUtil.POSITION_DESC;

    private StringTable() {}
}

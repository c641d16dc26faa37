/*
 * Gives the full weekday name of a moment in the default locale and time zone, for example
 * "Monday" under English.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The day of the week of a moment, in the device's language. */
public final class DateFormatter {
    private DateFormatter() {}

    public static String format(long millis) {
        // A new SimpleDateFormat on each call, since sharing one instance across threads is not
        // thread-safe.
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date(millis));
    }
}

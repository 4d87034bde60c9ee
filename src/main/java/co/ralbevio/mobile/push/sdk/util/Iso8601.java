/*
 * Formats a date in UTC as year-month-day, a literal T, the time with milliseconds, and a literal
 * Z.
 */
package co.ralbevio.mobile.push.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** ISO 8601 text of a date, in UTC. */
public final class Iso8601 {
    private Iso8601() {
    }

    public static String toPrintableString(Date date) {
        // A new formatter per call shares no state between threads, since SimpleDateFormat isn't
        // thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}

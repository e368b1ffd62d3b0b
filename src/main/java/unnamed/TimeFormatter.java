/*
 * Parses a server timestamp and returns how long ago it was as relative text.
 */
package unnamed;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The "updated" text of a theme row: how long ago it was created. */
public class TimeFormatter {
    public String formatTime(String createdAt) {
        try {
            // Parsed in the device's default time zone and rounded to whole minutes. Null, a
            // different layout or any other failure returns an empty string.
            long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(createdAt).getTime();
            return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (Exception e) {
            return "";
        }
    }
}

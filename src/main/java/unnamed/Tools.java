/*
 * Static helpers: newBuilder starts a StringBuilder from a first piece, and concat appends an int
 * to text, e.g. ("step", 3) gives "step3".
 */
package unnamed;

import android.os.Parcel;

/** Outlined string building. */
public class Tools {
    public static StringBuilder newBuilder(String start) { return new StringBuilder().append(start); }

    // Called by the library internals only.
    public static String concat(String text, int value) { return text + value; }
    public static RemoteCallbackToken wrap(Parcel parcel) { return null; }
}

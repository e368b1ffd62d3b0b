// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Context;

public class AdsTracker {
    public static void record(Context a, Object b) {}
}

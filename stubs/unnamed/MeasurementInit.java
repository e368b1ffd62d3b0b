// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Context;

public class MeasurementInit {
    public static void init(Context a) {}
    public static Object MEASUREMENT_ENABLED;
}

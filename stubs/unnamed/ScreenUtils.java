// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.Bundle;

public class ScreenUtils {
    public Object buildEventBundle(Object a, String b, Bundle c, Object d, boolean e, boolean f) { return null; }
}

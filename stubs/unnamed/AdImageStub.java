// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.IBinder;

public class AdImageStub {
    public static AdImage asInterface(IBinder a) { return null; }
}

// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.IBinder;

public class WrappedObjectStub {
    public static WrappedObject asInterface(IBinder a) { return null; }
}

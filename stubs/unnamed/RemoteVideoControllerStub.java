// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.IBinder;

public class RemoteVideoControllerStub {
    public static RemoteVideoController asInterface(IBinder a) { return null; }
}

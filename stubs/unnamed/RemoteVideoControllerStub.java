// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.os.IBinder;

public class RemoteVideoControllerStub {
    public static RemoteVideoController asInterface(IBinder a) { return null; }
}

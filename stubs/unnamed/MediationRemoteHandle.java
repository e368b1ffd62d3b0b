// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.RemoteException;

public class MediationRemoteHandle {
    public void reportError(String a) throws RemoteException {}
}

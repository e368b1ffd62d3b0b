// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.os.RemoteException;

public class MediationRemoteHandle {
    public void reportError(String a) throws RemoteException {}
}

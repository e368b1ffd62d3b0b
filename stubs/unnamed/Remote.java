// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.os.RemoteException;

public class Remote {
    public void sendCallback(Object a) throws RemoteException {}
}

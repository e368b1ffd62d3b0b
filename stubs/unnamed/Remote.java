// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.RemoteException;

public class Remote {
    public void sendCallback(Object a) throws RemoteException {}
}

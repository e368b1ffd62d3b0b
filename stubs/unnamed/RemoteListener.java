// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.RemoteException;

public class RemoteListener {
    public void onEvent(AdEvent a) throws RemoteException {}
    public void onRequest(RemoteRequest a) throws RemoteException {}
    public void onResult(Object a) throws RemoteException {}
}

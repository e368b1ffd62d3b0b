// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.RemoteException;

public class RemoteService {
    public void send(Object a) {}
    public void invokeCallback(Object a) throws RemoteException {}
}

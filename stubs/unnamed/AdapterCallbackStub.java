// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.RemoteException;

public class AdapterCallbackStub {
    public void onViewAttached(WrappedObject a) throws RemoteException {}
    public void onStringResult(String a) throws RemoteException {}
    public void onEvent(AdError a) throws RemoteException {}
}

// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MeasurementServiceInterface extends IInterface {
    void sendEvent(EventParams a, ResultCallback2 b) throws RemoteException;
    void sendNamedEvent(EventParams a, String b, Object c) throws RemoteException;
}

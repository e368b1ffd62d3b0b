// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.IBinder;

public class MeasurementServiceProxy implements MeasurementServiceInterface {
    public MeasurementServiceProxy(IBinder a) {}
    public IBinder asBinder() { return null; }
    public void sendNamedEvent(EventParams a, String b, Object c) {}
    public void sendEvent(EventParams a, ResultCallback2 b) {}
}

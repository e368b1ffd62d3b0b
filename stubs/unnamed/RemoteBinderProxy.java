// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class RemoteBinderProxy {
    public RemoteBinderProxy(IBinder a, String b) {}
    public Parcel obtainParcel() { return null; }
    public void transact(int a, Parcel b) {}
}

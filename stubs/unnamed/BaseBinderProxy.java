// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class BaseBinderProxy {
    public BaseBinderProxy(IBinder a, String b) {}
    public Parcel obtainParcel() { return null; }
    public void sendTransaction(int a, Parcel b) {}
    public void transactVoid(int a, Parcel b) {}
    public Parcel transact(int a, Parcel b) { return null; }
}

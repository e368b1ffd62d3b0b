// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class RemoteBinderProxy {
    public RemoteBinderProxy(IBinder a, String b) {}
    public Parcel obtainParcel() { return null; }
    public void transact(int a, Parcel b) {}
}

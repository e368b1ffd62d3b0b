// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class e84 {
    public e84(IBinder a, String b) {}
    public Parcel b0() { return null; }
    public void I0(int a, Parcel b) {}
}

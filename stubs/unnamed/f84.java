// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.os.Parcel;

public class f84 {
    public static void c(Parcel a, yh1 b) {}
}

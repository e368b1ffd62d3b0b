// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    public static void writeToken(Parcel a, RemoteCallbackToken b) {}
    public static boolean readBoolean(Parcel a) { return false; }
    public static Bundle readParcelable(Parcel a, Parcelable.Creator b) { return null; }
    public static ClassLoader classLoader;
}

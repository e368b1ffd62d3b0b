// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.Parcel;

public class ParcelWriter {
    public static void writeParcelable(Parcel a, Object b) {}
    public static void writeNullableParcelable(Parcel a, Object b) {}
}

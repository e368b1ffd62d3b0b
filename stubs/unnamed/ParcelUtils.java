// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Intent;
import android.os.Parcel;

public class ParcelUtils {
    public static void writeParcelable(Parcel a, Intent b) {}
}

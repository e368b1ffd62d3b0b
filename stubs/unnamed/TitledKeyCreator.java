// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class TitledKeyCreator implements Parcelable.Creator<TitledKey> {
    public TitledKey createFromParcel(Parcel a) { return null; }
    public TitledKey[] newArray(int a) { return null; }
}

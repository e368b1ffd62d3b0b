// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class Format implements Parcelable {
    public static Object createSampleFormat(Object a, String b, long c) { return null; }
    public static Object createSampleFormat(Object a, String b, Object c, int d, Object e) { return null; }
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel a, int b) {}
}

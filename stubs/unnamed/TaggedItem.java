// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.Parcel;

public class TaggedItem {
    public TaggedItem(String a) {}
    public String key;
    public void writeToParcel(Parcel a, int b) {}
}

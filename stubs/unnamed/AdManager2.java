// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Context;

public class AdManager2 {
    public AdManager2(AppConfig a, Context b, String c, Preferences d, RemoteEventDispatcher e, Options f) {}
}

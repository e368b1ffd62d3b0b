// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Context;

public class ScreenPresenter {
    public ScreenPresenter(Context a, Options b, AdGroup c, SyncPolicy d) {}
}

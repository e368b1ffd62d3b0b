// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.content.Context;

public class ScreenPresenter {
    public ScreenPresenter(Context a, Options b, AdGroup c, SyncPolicy d) {}
}

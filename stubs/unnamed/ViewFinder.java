// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.view.View;

public class ViewFinder {
    public View findViewById(int a) { return null; }
    public boolean hasView() { return false; }
}

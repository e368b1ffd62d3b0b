// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.view.View;

public class ViewHolderAdapter {
    public View dismiss;
}

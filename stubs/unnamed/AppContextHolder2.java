// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.content.Context;

public class AppContextHolder2 {
    public Context context;
}

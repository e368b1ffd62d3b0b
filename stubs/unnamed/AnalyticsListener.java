// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.os.Bundle;

public interface AnalyticsListener {
    void onEvent(String a, Bundle b);
}

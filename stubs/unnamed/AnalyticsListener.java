// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.Bundle;

public interface AnalyticsListener {
    void onEvent(String a, Bundle b);
}

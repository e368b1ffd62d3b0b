// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class AnalyticsClient {
    public static AnalyticsEvent buildEvent(Context a, String b, String c, String d, Bundle e) { return null; }
}

// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.Map;

public interface MessageListener {
    void onEvent(Object a, Map b);
}

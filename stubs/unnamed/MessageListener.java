// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import java.util.Map;

public interface MessageListener {
    void onEvent(Object a, Map b);
}

// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import java.util.Map;

public class Messenger {
    public void send(String a, Map b) {}
}

// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.Map;

public class Messenger {
    public void send(String a, Map b) {}
}

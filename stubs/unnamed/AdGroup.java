// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.List;

public class AdGroup {
    public boolean enabled;
    public List<String> names;
}

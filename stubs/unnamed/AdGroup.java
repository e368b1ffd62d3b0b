// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import java.util.List;

public class AdGroup {
    public boolean enabled;
    public List<String> names;
}

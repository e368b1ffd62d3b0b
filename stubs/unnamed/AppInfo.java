// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.Set;

public class AppInfo {
    public Theme options;
    public Set<Binding<Task>> taskSet;
}

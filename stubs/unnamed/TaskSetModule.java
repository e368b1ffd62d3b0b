// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.Set;

public class TaskSetModule {
    public static Set provide(TaskSource a, Object b) { return null; }
}

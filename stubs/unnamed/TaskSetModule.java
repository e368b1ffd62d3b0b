// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import java.util.Set;

public class TaskSetModule {
    public static Set provide(TaskSource a, Object b) { return null; }
}

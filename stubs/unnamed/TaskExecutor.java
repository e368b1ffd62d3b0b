// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import java.util.concurrent.Executor;

public class TaskExecutor {
    public Executor pool;
}

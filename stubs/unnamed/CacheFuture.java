// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.concurrent.Executor;

public class CacheFuture {
    public void addListener(CallbackRunner<Object> a, Executor b) {}
}

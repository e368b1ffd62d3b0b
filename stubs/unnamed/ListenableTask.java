// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.concurrent.Executor;

public class ListenableTask {
    public static ListenableTask of(Object a) { return null; }
    public ListenableTask transform(CacheSuccessCallback a, Object b) { return null; }
    public ListenableTask then(ExecuteCallback a, Executor b) { return null; }
    public AdTask catching(Class a, Object b, Executor c) { return null; }
}

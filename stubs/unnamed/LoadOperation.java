// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.concurrent.Executor;

public class LoadOperation<T> extends CacheKeyLoader {
    public Object cachedResult;
    public Object buildRequest() { return null; }
    public Object loaderParams;
    public Object request;
    public Executor executor;
    public BuilderFactory builderFactory;
    public LoadOperation(LoaderParams a, Object b, LoadListener c, Executor d) {}
}

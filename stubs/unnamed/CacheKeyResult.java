// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class CacheKeyResult {
    public CacheKeyResult(Object a, Object b, Object c) {}
}

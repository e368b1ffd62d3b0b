// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class CacheKeyResult {
    public CacheKeyResult(Object a, Object b, Object c) {}
}

// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class CacheResult {
    public CacheResult(Object a, Object b, Object c) {}
}

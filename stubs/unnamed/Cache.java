// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class Cache {
    public CacheTask get(Object a, Object b) { return null; }
}

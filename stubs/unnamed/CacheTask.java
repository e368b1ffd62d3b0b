// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class CacheTask {
    public Dispatcher dispatcher;
    public CacheChain chain(CacheKeyFunction a, Object b) { return null; }
}

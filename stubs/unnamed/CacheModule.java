// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class CacheModule implements Provider2 {
    public CacheModule(Object a, Object b, Object c) {}
    public Broker get() { return null; }
}

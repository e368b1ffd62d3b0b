// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class CacheFactory {
    public CacheFactory(Object a, Provider2 b, Provider2 c, Provider2 d) {}
}

// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class MapperFactory2 {
    public MapperFactory2(Provider2 a) {}
}

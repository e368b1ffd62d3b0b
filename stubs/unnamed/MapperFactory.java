// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class MapperFactory {
    public MapperFactory(Object a) {}
    public MapperFactory(Provider2 a, Object b) {}
}

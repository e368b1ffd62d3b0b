// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class MapperFactory2 {
    public MapperFactory2(Provider2 a) {}
}

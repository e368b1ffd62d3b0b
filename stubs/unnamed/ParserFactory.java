// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ParserFactory {
    public ParserFactory(Provider2 a, Provider2 b, Provider2 c, Provider2 d, Provider2 e, Object f, Provider2 g, Object h, Object i) {}
}

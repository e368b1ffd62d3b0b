// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ConverterFactory {
    public static Object create(Provider2 a, Provider2 b, Object c, Provider2 d, Provider2 e, Object f, Provider2 g, Provider2 h, Provider2 i, Provider2 j, Provider2 k, Object l, Provider2 m) { return null; }
}

// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class AuthFactory {
    public static Object create(Object a, Provider2 b, Object c, Provider2 d, Provider2 e, Object f, Provider2 g, Provider2 h, Object i, Object j, Object k) { return null; }
    public AuthFactory(Provider2 a, Object b, Provider2 c, Object d) {}
}

// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class SessionHolderFactory {
    public static Object create(Provider2 a, Object b, Provider2 c, Provider2 d, Provider2 e, Provider2 f, Object g, Provider2 h, Provider2 i, Provider2 j, Provider2 k, Provider2 l, Provider2 m, Object n, Object o, Object p, Provider2 q, Provider2 r) { return null; }
}

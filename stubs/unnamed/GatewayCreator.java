// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class GatewayCreator {
    public static Object create(Object a, Provider2 b, Provider2 c, Object d, Object e) { return null; }
}

// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ControllerFactory {
    public static Provider2<Controller> create(Provider2 a, Provider2 b, Provider2 c, Provider2 d, Object e, Provider2 f, Provider2 g) { return null; }
}

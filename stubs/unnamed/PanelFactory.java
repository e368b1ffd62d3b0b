// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class PanelFactory {
    public static y54<Controller> create(y54 a, y54 b, y54 c, y54 d, Object e, y54 f, y54 g) { return null; }
}

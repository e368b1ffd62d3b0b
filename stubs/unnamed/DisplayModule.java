// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class DisplayModule implements y54 {
    public DisplayModule(ModuleArgs a) {}
    public static AdResponse provide(ModuleArgs a) { return null; }
    public AuthState get() { return null; }
}

// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class AdGroupModule implements y54 {
    public AdGroupModule(ModuleArgs a) {}
    public static AdGroup provide(ModuleArgs a) { return null; }
    public AuthState get() { return null; }
}

// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class FormatModule implements Provider2 {
    public FormatModule(ModuleArgs a) {}
    public Object get() { return null; }
}

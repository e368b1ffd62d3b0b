// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ModuleArgs {
    public ModuleArgs(AdResponse a, AdGroup b, Object c) {}
}

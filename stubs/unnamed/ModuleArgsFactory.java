// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ModuleArgsFactory implements Provider2 {
    public ModuleArgsFactory(ModuleArgs a) {}
    public Broker get() { return null; }
}

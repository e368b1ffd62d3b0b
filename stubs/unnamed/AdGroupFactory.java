// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class AdGroupFactory implements Provider2 {
    public AdGroupFactory(ModuleArgs a) {}
    public static AdGroup create(ModuleArgs a) { return null; }
    public Broker get() { return null; }
}

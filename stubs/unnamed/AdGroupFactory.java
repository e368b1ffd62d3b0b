// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class AdGroupFactory implements Provider2 {
    public AdGroupFactory(ModuleArgs a) {}
    public static AdGroup create(ModuleArgs a) { return null; }
    public Broker get() { return null; }
}

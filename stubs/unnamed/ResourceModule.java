// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ResourceModule implements Provider2 {
    public ResourceModule(ModuleArgs a) {}
    public Object get() { return null; }
}

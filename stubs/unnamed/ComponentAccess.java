// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ComponentAccess {
    public ComponentAccess(Object a, ModuleSupplier b) {}
}

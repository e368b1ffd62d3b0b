// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ServiceModule implements y54 {
    public ServiceModule(ModuleArgs a) {}
    public AuthState get() { return null; }
}

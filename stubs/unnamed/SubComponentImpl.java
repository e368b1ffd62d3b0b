// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class SubComponentImpl {
    public SubComponentImpl(ContainerImpl a, ModuleArgs b, ComponentAccess c, Object d) {}
    public Provider2<Screen> screenProvider;
}

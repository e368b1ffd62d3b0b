// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class SubComponentImpl {
    public SubComponentImpl(ContainerImpl a, ModuleArgs b, ComponentAccess c, Object d) {}
    public Provider2<Screen> screenProvider;
}

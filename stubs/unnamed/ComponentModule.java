// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.Set;

public class ComponentModule {
    public IdentityHolder identityHolder;
    public SessionFactory sessionFactory;
    public Set<Binding<ServiceHook>> provideHooks(RepoHolder a) { return null; }
}

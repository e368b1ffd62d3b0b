// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.Set;

public class ProviderModule extends ComponentModule {
    public IdentityHolder identity;
    public Set<Binding<ChangeListener>> repositoryListeners(Repository a) { return null; }
}

// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import java.util.Set;

public class ProviderModule extends ComponentModule {
    public IdentityHolder identity;
    public Set<Binding<ChangeListener>> repositoryListeners(Repository a) { return null; }
}

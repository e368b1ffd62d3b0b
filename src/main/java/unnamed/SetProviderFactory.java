/*
 * Builds a new one-element set on each get: a Binding that pairs the Auth taken from the provider
 * with Constants.defaultLoader. The provider is asked again on every call, and
 * Collections.singleton returns an immutable set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SetProviderFactory implements InstanceFactory {
    public final Provider2<Auth> provider;

    public SetProviderFactory(Provider2<Auth> paramProvider) {
        this.provider = paramProvider;
    }

    @Override
    public final Object get() {
        Auth authComponent = provider.get();
        AdLoader2 adLoader = Constants.defaultLoader;
        Set localSet = Collections.singleton(new Binding<Object>(authComponent, adLoader));
        Checks.checkNotNull(localSet, "Cannot return null from a non-@Nullable @Provides method");
        return (Set<Object>) localSet;
    }
}

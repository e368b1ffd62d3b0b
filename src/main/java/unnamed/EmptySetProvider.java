/*
 * Supplies the shared immutable empty set from Collections; the constructor ignores its module,
 * and the null check never fails because emptySet does not return null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements InstanceProvider
{
    public EmptySetProvider(final ProviderModule module) {
    }

    @Override
    public final Object get() {
        final Set<Object> emptySet = (Set<Object>)Collections.emptySet();
        Checks.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        return emptySet;
    }
}

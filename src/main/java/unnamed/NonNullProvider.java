/*
 * Returns the wrapped delegate itself as the provided object and fails when it is null.
 */
package unnamed;

public final class NonNullProvider implements Factory {

    public final ProvidedInstance delegate;

    public NonNullProvider(ProvidedInstance delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        ProvidedInstance genericDelegate = delegate;
        // throw null raises a NullPointerException, so a null delegate fails here before the check
        // runs.
        if (genericDelegate == null) throw null;
        Checks.checkNotNull(genericDelegate, "Cannot return null from a non-@Nullable @Provides method");
        return genericDelegate;
    }

}

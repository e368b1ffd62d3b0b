/*
 * Factory that returns the Context held by an AppContextHolder2, which it fetches from its
 * provider on every get call.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements Factory<Context> {
    public final ContextModule module;
    public final Provider2<AppContextHolder2> contextProvider;

    public ContextProvider(ContextModule module, Provider2<AppContextHolder2> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    /**
     * Fails through checkNotNull with the given message when the holder's context is null, so get
     * never returns null.
     */
    public static Context provideContext(AppContextHolder2 contextHolder) {
        Context context = contextHolder.context;
        Checks.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    @Override
    public final Context get() {
        return provideContext(this.contextProvider.get());
    }
}

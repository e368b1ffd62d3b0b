/*
 * Builds a Screen each time it is called. It creates a new SubComponentImpl from the parent's
 * container, module arguments made from the held response and group, and a ComponentAccess over a
 * snapshot of the response's body fields. It then returns that subcomponent's screen.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FeatureCallable implements Callable {
    public final ParentComponent parentComponent;
    public final AdResponse moduleHolder;
    public final AdGroup contextHolder;

    @Override
    public final Object call() {
        ParentComponent parent = parentComponent;
        AdResponse moduleHolder = this.moduleHolder;
        AdGroup contextHolder = this.contextHolder;
        Container container = parent.container;
        ModuleArgs moduleArgs = new ModuleArgs(moduleHolder, contextHolder, null);
        var snapshot = moduleHolder.body.fields.snapshot();
        var supplier = new ModuleSupplier(parent, moduleHolder, contextHolder);
        var componentAccess = new ComponentAccess(snapshot, supplier);

        ContainerImpl containerImpl = (ContainerImpl) container;
        // A null container gets through the cast and is stopped here with a NullPointerException.
        // A container of any other type fails earlier, at the cast, with a ClassCastException.
        if (containerImpl == null) throw new NullPointerException();

        Screen screen = new SubComponentImpl(containerImpl, moduleArgs, componentAccess, null).screenProvider.get();
        Checks.checkNotNull(screen, "Cannot return null from a non-@Nullable @Provides method");
        return screen;
    }

    public FeatureCallable(ParentComponent parent, AdResponse moduleHolder, AdGroup contextHolder) {
        this.parentComponent = parent;
        this.moduleHolder = moduleHolder;
        this.contextHolder = contextHolder;
    }
}

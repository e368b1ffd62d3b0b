/*
 * Supplies the value held in a ValueModule. get and the static provideValue both pass that value
 * through Checks.checkNotNull, with the non-@Nullable @Provides message, before returning it.
 */
package unnamed;

public final class ModuleValueFactory implements InstanceFactory {
    public final ValueModule provider;

    public ModuleValueFactory(ValueModule module) {
        this.provider = module;
    }

    public static ModuleValue provideValue(ValueModule module) {
        ModuleValue value = module.value;
        Checks.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public final Object get() {
        return provideValue(provider);
    }
}

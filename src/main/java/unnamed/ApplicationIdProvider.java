/*
 * Supplies the application id from the module's config on every get, passing it through
 * Checks.checkNotNull with a message for the null case.
 */
package unnamed;

public final class ApplicationIdProvider implements ObjectFactory {

  public final ApplicationModule module;

  public ApplicationIdProvider(ApplicationModule applicationModule) {
    this.module = applicationModule;
  }

  @Override
  public final Object get() {
    String str;
    str = this.module.config.applicationId;
    Checks.checkNotNull(str, "Cannot return null from a non-@Nullable @Provides method");
    return str;
  }
}

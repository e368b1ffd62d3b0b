/*
 * A hook whose run step passes null to the settings' update method and whose release step does
 * nothing.
 */
package unnamed;

public final class Auth implements Hook {
  public final Settings settings;

  public Auth(Settings settings) {
    this.settings = settings;
  }

  @Override
  public final void release() {}

  @Override
  public final void run() {
    settings.update(null);
  }
}

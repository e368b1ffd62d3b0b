/*
 * When run, calls applyDeferred on the owner's manager; the forced flag is kept alongside the
 * owner.
 */
package unnamed;

public final class DeferredUpdateRunnable implements Runnable {

  public final UpdateOwner owner;
  public final boolean forced;

  public DeferredUpdateRunnable(UpdateOwner updateOwner, boolean forced) {
    this.owner = updateOwner;
    this.forced = forced;
  }

  @Override
  public final void run() {

    owner.manager.applyDeferred();

  }
}

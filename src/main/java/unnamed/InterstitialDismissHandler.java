/*
 * Forwards a dismiss event to the host's listener and does nothing when the host has no listener.
 */
package unnamed;

public final class InterstitialDismissHandler implements Filter2 {
  public final IdentityHolder host;
  public InterstitialDismissHandler(final IdentityHolder host) {
    this.host = host;
  }

  @Override
  public void onDismiss() {
    if (null != host.getListener()) {
      host.getListener().onInterstitialDismissed();
    }

  }

}

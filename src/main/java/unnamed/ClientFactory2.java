/*
 * Builds an AdManager2 on each get() call by pulling one value from each of six injected
 * providers. The constructor stores the providers, and get() reads them in the same order the
 * constructor takes them, so both must stay aligned with AdManager2's constructor arguments.
 */
package unnamed;

import android.content.Context;

public final class ClientFactory2
  implements Factory
{
  public final Provider2<AppConfig> appProvider;
  public final Provider2<Context> contextProvider;
  public final Provider2<String> keyProvider;
  public final Provider2<Options> helperProvider;
  public final Provider2<Preferences> clockProvider;
  public final Provider2<RemoteEventDispatcher> settingsProvider;
  
  /**
   * The parameter order differs from the field order: the Preferences provider goes into
   * clockProvider, the RemoteEventDispatcher provider into settingsProvider and the Options
   * provider into helperProvider.
   */
  public ClientFactory2(Provider2<AppConfig> paramProvider2, Provider2<Context> paramProvider21, Provider2<String> paramProvider22, Provider2<Preferences> paramProvider23, Provider2<RemoteEventDispatcher> paramProvider24, Provider2<Options> paramProvider25) {
    appProvider = paramProvider2;
    contextProvider = paramProvider21;
    keyProvider = paramProvider22;
    clockProvider = paramProvider23;
    settingsProvider = paramProvider24;
    helperProvider = paramProvider25;
  }
  

  @Override
  public final Object get()
  {
    return new AdManager2(appProvider.get(), contextProvider.get(), keyProvider.get(), clockProvider.get(), settingsProvider.get(), helperProvider.get());
  }
}

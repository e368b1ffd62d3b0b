/*
 * Builds a Loader from a context, a set of result-callback bindings and an ad group, each taken
 * from its own provider.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ApiClientFactory implements Factory {
  public final Provider<Context> contextProvider;
  public final Provider<Set<Binding<ResultCallback>>> interceptorsProvider;
  public final Provider<AdGroup> configProvider;

  public ApiClientFactory(Provider<Context> contextProvider, Provider<Set<Binding<ResultCallback>>> interceptorsProvider, Provider<AdGroup> configProvider) {
    this.contextProvider = contextProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    // Each call reads all three providers again and returns a new Loader, so two calls never share
    // a Loader.
    return new Loader(contextProvider.get(), interceptorsProvider.get(), configProvider.get());
  }

}

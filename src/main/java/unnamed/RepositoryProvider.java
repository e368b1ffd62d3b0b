/*
 * Provides one DataRepository per AppModule. The first get builds it from the ApiService,
 * LocalStore and Analytics providers and caches it on the module, and later calls return that
 * cached instance.
 */
package unnamed;

public final class RepositoryProvider implements ObjectFactory {

	public final AppModule module;
	public final Provider2<ApiService> firstProvider;
	public final Provider2<LocalStore> secondProvider;
	public final Provider2<Analytics> thirdProvider;

	public RepositoryProvider(AppModule appModule, Provider2<ApiService> provider1, Provider2<LocalStore> provider2, Provider2<Analytics> provider3) {
		this.module = appModule;
		this.firstProvider = provider1;
		this.secondProvider = provider2;
		this.thirdProvider = provider3;
	}

	@Override
	public final Object get() {
		DataRepository repository;
		AppModule appModule = this.module;
		// All three providers are called on every get, but only the first call builds a repository
		// from their values.
		ApiService apiService = this.firstProvider.get();
		LocalStore localStore = this.secondProvider.get();
		Analytics analytics = this.thirdProvider.get();
		if (appModule.repository == null) {
			appModule.repository = new DataRepository(apiService, localStore, analytics);
		}
		repository = appModule.repository;
		Checks.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
		return repository;
	}
}

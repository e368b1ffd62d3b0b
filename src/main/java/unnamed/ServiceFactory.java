/*
 * Builds a ServiceImpl from six injected providers: a container, an Android Context, an Executor,
 * a service source, a sync policy and a request callback handler. Each get call asks every
 * provider again and returns a new ServiceImpl, so whether those parts are shared across services
 * depends on the providers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Supplier {

    public final Provider2<Container> queueProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<ServiceSource> serviceProvider;
    public final Provider2<SyncPolicy> syncPolicyProvider;
    public final Provider2<CallbackHandler<RequestInfo, LoadResult>> dispatcherProvider;

    /**
     * The providers are stored as given, with no null checks, and each is resolved only when get
     * runs.
     */
    public ServiceFactory(Provider2<Container> queueProvider, Provider2<Context> contextProvider, Provider2<Executor> executorProvider, Provider2<ServiceSource> serviceProvider, Provider2<SyncPolicy> syncPolicyProvider, Provider2<CallbackHandler<RequestInfo, LoadResult>> dispatcherProvider) {
        this.queueProvider = queueProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.serviceProvider = serviceProvider;
        this.syncPolicyProvider = syncPolicyProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in constructor order, which is also the order of the ServiceImpl
        // arguments.
        Container queueLobby = this.queueProvider.get();
        Context context = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        ServiceSource service = this.serviceProvider.get();
        SyncPolicy syncPolicy = this.syncPolicyProvider.get();
        CallbackHandler<RequestInfo, LoadResult> cvHelper = this.dispatcherProvider.get();
        return new ServiceImpl(queueLobby, context, executor, service, syncPolicy, cvHelper);
    }

}

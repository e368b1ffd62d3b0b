/*
 * Fans ServiceListener callbacks out to every listener in the set held by ListenerGroup. onStopped
 * is synchronized on this proxy while the other two callbacks are not. onBundle wraps the bundle
 * in one BundleEvent that is shared by all listeners.
 */
package unnamed;

import java.util.Set;

public final class ListenerSetProxy extends ListenerGroup<ServiceListener> implements ServiceListener {
    public ListenerSetProxy(Set<Binding<ServiceListener>> set) {
        super(set);
    }

    @Override
    public final void onFinished() {
        notifyListeners(ServiceListener::onFinished);
    }

    @Override
    public final synchronized void onStopped() {
        notifyListeners(ServiceListener::onStopped);
    }

    @Override
    public final void onBundle(RemoteBundle remoteBundle) {
        final BundleEvent bundleEvent = new BundleEvent(remoteBundle);
        notifyListeners(bundleEvent);
    }
}

// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class BundleEvent implements ListenerCall<ServiceListener> {
    public BundleEvent(RemoteBundle a) {}
    public void call(ServiceListener a) {}
}

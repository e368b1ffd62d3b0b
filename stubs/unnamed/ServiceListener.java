// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public interface ServiceListener {
    void onFinished();
    void onStopped();
    void onBundle(RemoteBundle a);
}

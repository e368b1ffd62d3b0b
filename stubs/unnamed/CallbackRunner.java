// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class CallbackRunner<T> {
    public CallbackRunner(CacheFuture a, KeyReceiver b) {}
}

// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class SubscriberFactory {
    public SubscriberFactory(Object a, Object b) {}
}

// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ObserverFactory2 {
    public ObserverFactory2(y54 a, Object b) {}
}

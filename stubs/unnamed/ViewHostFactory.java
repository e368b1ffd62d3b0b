// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ViewHostFactory implements Provider2 {
    public ViewHostFactory(ContextModule a, Object b, Object c) {}
    public Broker get() { return null; }
}

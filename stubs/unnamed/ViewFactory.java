// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ViewFactory implements y54 {
    public ViewFactory(Object a, Object b) {}
    public Broker get() { return null; }
}

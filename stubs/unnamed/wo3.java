// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class wo3 {
    public void a(Object a) {}
    public void b(Object a) {}
    public Object e() { return null; }
}

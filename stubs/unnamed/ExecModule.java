// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ExecModule implements y54 {
    public ExecModule(Object a, Object b) {}
    public AuthState get() { return null; }
}

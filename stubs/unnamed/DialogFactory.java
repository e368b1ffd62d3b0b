// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class DialogFactory {
    public DialogFactory(y54 a, y54 b, y54 c) {}
}

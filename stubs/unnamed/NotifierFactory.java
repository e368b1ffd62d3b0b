// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class NotifierFactory {
    public static Provider2<Notifier> create(Object a, Object b, Provider2 c, Provider2 d, Provider2 e, Provider2 f, Object g, Provider2 h, Provider2 i) { return null; }
}

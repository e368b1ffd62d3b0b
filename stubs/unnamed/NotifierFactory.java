// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class NotifierFactory {
    public static Provider2<Notifier> create(Object a, Object b, Provider2 c, Provider2 d, Provider2 e, Provider2 f, Object g, Provider2 h, Provider2 i) { return null; }
}

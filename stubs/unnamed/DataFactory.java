// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class DataFactory {
    public static Object create(Provider2 a, Provider2 b, Object c, Provider2 d, Object e) { return null; }
}

// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ViewModule implements Provider2 {
    public ViewModule(Object a) {}
    public Object get() { return null; }
}

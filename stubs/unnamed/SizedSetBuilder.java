// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class SizedSetBuilder {
    public static SizedSetBuilder newSetBuilder(int a) { return null; }
    public void add(Object a) {}
    public void addAll(Object a) {}
    public Object build() { return null; }
}

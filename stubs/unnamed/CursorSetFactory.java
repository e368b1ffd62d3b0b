// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class CursorSetFactory {
    public CursorSetFactory(y54 a, y54 b, y54 c) {}
}

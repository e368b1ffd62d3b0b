// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ScreenTracker {
    public ScreenUtils getUtils() { return null; }
    public void recordScreenView(ScreenInfo a, ScreenInfo b, long c, boolean d, Object e) {}
}

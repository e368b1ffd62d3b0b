// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class ScreenTracker {
    public ScreenUtils getUtils() { return null; }
    public void recordScreenView(ScreenInfo a, ScreenInfo b, long c, boolean d, Object e) {}
}

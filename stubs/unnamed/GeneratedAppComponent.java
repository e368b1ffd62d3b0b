// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class GeneratedAppComponent {
    public Settings getSettings() { return null; }
    public RouterFactory2 getSession() { return null; }
    public PrimaryHelper getPrimaryHelper() { return null; }
    public SecondaryHelper getSecondaryHelper() { return null; }
    public ViewComponent getViewComponent() { return null; }
}

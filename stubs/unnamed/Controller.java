// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class Controller {
    public Controller(AdResponse a, AdGroup b, Settings c, Formatter d, Theme e, Interactor f, Scheduler g) {}
}

// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class EventBundle {
    public EventBundle(Store a, Session b, Router c, Formatter d, Object e, Broker f, Observer g, Dispatcher h, Worker i) {}
}

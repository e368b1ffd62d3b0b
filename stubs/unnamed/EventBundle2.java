// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class EventBundle2 {
    public EventBundle2(Store a, Session b, Router c, Formatter d, Object e, Broker f, Observer g, Dispatcher h, Worker i) {}
}

// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class Assembly {
    public Assembly(Inbox a, Broker b, Router c, HookRegistry d, Object e, SinkHub f, PluginHub g, SubscriberHub h, JobRunner i) {}
}

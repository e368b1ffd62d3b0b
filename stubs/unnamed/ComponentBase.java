// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ComponentBase {
    public Settings getHandlerSet() { return null; }
    public PrimaryHelper createSessionInfo() { return null; }
    public SecondaryHelper createVideoInfo() { return null; }
    public Session getVideoSession() { return null; }
    public ItemDispatcher itemDispatcher() { return null; }
    public Broker broker() { return null; }
    public Assembly assembly() { return null; }
    public Composite composite() { return null; }
}

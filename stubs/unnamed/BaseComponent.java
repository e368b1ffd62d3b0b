// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class BaseComponent {
    public Settings settings() { return null; }
    public Session session() { return null; }
    public PrimaryHelper primaryHelper() { return null; }
    public SecondaryHelper secondaryHelper() { return null; }
    public Converter converter() { return null; }
    public ServiceLocator serviceLocator() { return null; }
    public ListenerSetProxy listenerSetProxy() { return null; }
    public Settings getSettings() { return null; }
    public Session getCredentials() { return null; }
    public PrimaryHelper createPrimaryHelper() { return null; }
    public SecondaryHelper createSecondaryHelper() { return null; }
    public RequestHandler createRequestHandler() { return null; }
    public EventBundle eventBundle() { return null; }
    public EventBundle2 eventBundle2() { return null; }
    public SessionHolder sessionHolder() { return null; }
}

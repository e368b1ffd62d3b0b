// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class HttpModule implements Provider2 {
    public HttpModule(ModuleArgs a) {}
    public static AdResponse provideAdResponse(ModuleArgs a) { return null; }
    public static AdResponse provide(ModuleArgs a) { return null; }
    public Broker get() { return null; }
}

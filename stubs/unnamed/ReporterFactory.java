// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ReporterFactory implements Provider2 {
    public ReporterFactory(Provider2 a) {}
    public ReporterFactory(ApiModule a, Provider2 b) {}
    public Broker get() { return null; }
}

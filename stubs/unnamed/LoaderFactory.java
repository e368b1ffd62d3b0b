// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class LoaderFactory implements Provider2 {
    public LoaderFactory(Provider2 a) {}
    public Broker get() { return null; }
}

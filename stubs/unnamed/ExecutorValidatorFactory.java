// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ExecutorValidatorFactory implements Provider2 {
    public ExecutorValidatorFactory(ProviderModule a, Object b) {}
    public Broker get() { return null; }
}

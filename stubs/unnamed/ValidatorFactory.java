// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ValidatorFactory implements Provider2 {
    public ValidatorFactory(Object a) {}
    public Broker get() { return null; }
}

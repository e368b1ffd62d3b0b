// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class AuthHookModule implements Provider2 {
    public AuthHookModule(Provider2 a) {}
    public Broker get() { return null; }
}

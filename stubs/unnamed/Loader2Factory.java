// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class Loader2Factory {
    public Loader2Factory(Provider2 a, Provider2 b, Provider2 c) {}
}

// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class FeatureFactory {
    public FeatureFactory(Provider2 a, Provider2 b, Provider2 c) {}
}

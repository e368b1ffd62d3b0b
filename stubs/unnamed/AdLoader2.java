// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class AdLoader2 {
    public AdTask<NativeAdInfo> load(NativeAdLoaderCallback a) { return null; }
}

// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class AdLoader2 {
    public AdTask<NativeAdInfo> load(NativeAdLoaderCallback a) { return null; }
}

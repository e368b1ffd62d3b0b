// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names e31: the parcel that carries NativeAdOptions to the builder.

package unnamed;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class e31 {
    public final NativeAdOptions options;

    public e31(NativeAdOptions options) {
        this.options = options;
    }
}

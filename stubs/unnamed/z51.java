// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names z51: the binder wrapper around a native-ad loaded listener.

package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class z51 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public z51(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}

// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names UnifiedNativeAdImpl: the SDK's UnifiedNativeAd implementation, read for its icon.
// No instance is ever made: the stand-ins never fill.

package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class UnifiedNativeAdImpl extends UnifiedNativeAd {
    public Image icon;

    public static class Image {
        public Drawable drawable;
    }
}

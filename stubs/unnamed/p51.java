// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names p51: the SDK's UnifiedNativeAd implementation, read for its icon (c = icon, c.b = its Drawable).
// No instance is ever made: the stand-ins never fill.

package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class p51 extends UnifiedNativeAd {
    public Image c;

    public static class Image {
        public Drawable b;
    }
}

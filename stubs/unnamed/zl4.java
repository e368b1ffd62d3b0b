// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names zl4: the binder wrapper around the loader's AdListener.

package unnamed;

import com.google.android.gms.ads.AdListener;

public class zl4 {
    public final AdListener listener;

    public zl4(AdListener listener) {
        this.listener = listener;
    }
}

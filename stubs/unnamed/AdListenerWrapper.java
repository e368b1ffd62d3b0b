// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names AdListenerWrapper: the binder wrapper around the loader's AdListener.

package unnamed;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}

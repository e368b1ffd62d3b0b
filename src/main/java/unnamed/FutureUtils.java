package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import cn.jzvd.Jzvd;

/** Outlined static calls into the ads SDK, the downloader and the video player. */
public class FutureUtils {
    public static void initialize(Context context, OnInitializationCompleteListener listener) { MobileAds.initialize(context, listener); }
    public static void setRequestConfiguration(RequestConfiguration configuration) { MobileAds.setRequestConfiguration(configuration); }
    public static void init(Context context) { AdConfig.current = AdConfig.create(); }
    public static void setConfig(Context context, AdConfig config) { AdConfig.current = config; }
    public static void release() { Jzvd.releaseAllVideos(); }
    public static <T> T checkNotNull(T reference, Object message) { if (reference == null) throw new NullPointerException(String.valueOf(message)); return reference; }

    // Called by the library internals only.
    public static void checkNotNull(Object reference) {}
    public static void checkArgument(boolean expression) {}
    public static void checkArgument(boolean expression, String message) {}
    public static void checkState(boolean expression) {}
    public static <T> AdTask<T> immediateFuture(T value) { return null; }
    public static <T> AdTask<T> immediate(T value) { return null; }
}

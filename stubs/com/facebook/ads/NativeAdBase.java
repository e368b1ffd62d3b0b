// Plain stand-in for the Facebook Audience Network SDK (the served 5.8.0 cannot run under Robolectric: its ads never call back): a native ad that never fills: loadAd() reports NO_FILL on the main Looper, isAdLoaded() stays false, its texts are null.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    /** For tests only: when a test sets it, loadAd() reports onAdLoaded and isAdLoaded() is true (the texts stay null). */
    public static boolean testFill;

    private final Context context;
    private final String placementId;
    private NativeAdListener adListener;
    private boolean loaded;

    public NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (!testFill) {
            AdError.reportNoFill(this, adListener);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded(NativeAdBase.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * This only clears the loaded flag, while the SDK also frees the ad's resources.
     */
    public void destroy() {
        loaded = false;
    }

    /**
     * The body is empty, while the SDK removes the tracking that registerViewForInteraction set
     * up.
     */
    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }
}

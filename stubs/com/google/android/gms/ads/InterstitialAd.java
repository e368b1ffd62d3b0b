// Plain stand-in for Google Mobile Ads' com.google.android.gms.ads.InterstitialAd (not served): it never fills, so
// loadAd() reports a failed load to the listener on the main Looper, isLoaded() stays false and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    /** For tests only: when a test sets it, loadAd() reports onAdLoaded, isLoaded() is true and show() reports onAdOpened + onAdClosed. */
    public static boolean testFill;

    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Nothing checks that the ad unit id is set; the SDK throws IllegalStateException in that
        // case.
        if (!testFill) {
            LoadAdError.reportNoFill(adListener);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    // No ad screen appears here; the SDK reports closed only when the user leaves
                    // the ad.
                    adListener.onAdOpened();
                    adListener.onAdClosed();
                }
            }
        });
    }
}

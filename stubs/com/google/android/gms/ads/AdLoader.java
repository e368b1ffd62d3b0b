// Plain stand-in for Google Mobile Ads' native-ad loader com.google.android.gms.ads.AdLoader (not served): it never
// fills, so loadAd() reports a failed load to the loader's AdListener on the main Looper.
package com.google.android.gms.ads;

import android.content.Context;

public class AdLoader {
    private final Context context;
    private final AdListener adListener;

    /**
     * Stands for the SDK's internal constructor that takes the loader built by the inlined AdLoader.Builder internals
     * (stubs/unnamed: AdLoaderBuilderDelegate.build()); the stand-ins' built loader is the AdListener
     * that was set on the builder (may be null).
     */
    public AdLoader(Context context, AdListener adListener) {
        this.context = context;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        LoadAdError.reportNoFill(adListener);
    }

}

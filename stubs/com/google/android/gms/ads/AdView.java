// Plain stand-in for Google Mobile Ads' banner view com.google.android.gms.ads.AdView (not served): it never fills,
// so loadAd() reports a failed load to its listener on the main Looper and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Nothing checks that the size and ad unit id are set; the SDK throws IllegalStateException
     * when either is missing.
     */
    public void loadAd(AdRequest adRequest) {
        LoadAdError.reportNoFill(adListener);
    }
}

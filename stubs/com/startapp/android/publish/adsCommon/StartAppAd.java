// Plain stand-in for StartApp's com.startapp.android.publish.adsCommon.StartAppAd (not served): it never fills, so
// there is never an ad to show.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    private StartAppAd() {
    }

    /** Shows an interstitial when one is ready; the stand-in never has one, so it shows nothing and answers false. */
    public static boolean showAd(Context context) {
        return false;
    }

    /**
     * Empty; the SDK disables its splash ad.
     */
    public static void disableSplash() {
    }
}

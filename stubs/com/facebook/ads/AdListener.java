// Plain stand-in for the Facebook Audience Network SDK (the served 5.8.0 cannot run under Robolectric: its ads never call back): what an ad reports.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}

/*
 * Routes the My Templates Facebook interstitial back to the adapter. Only the dismissal acts: it
 * picks the next screen from the static lastInterstitialFlag set before the ad was shown, then
 * asks for a new ad. Every other callback does nothing.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook interstitial of My Templates: once dismissed, lastInterstitialFlag 1 (card) opens the
 * preview and 0 (create) image selection, then the next ad loads.
 */
public class TemplateInterstitialListener implements InterstitialAdListener {
    public final LyricalTemplateAdapter adapter;

    public TemplateInterstitialListener(LyricalTemplateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Any value other than 1 falls through to image selection, not only 0.
        if (LyricalTemplateAdapter.lastInterstitialFlag == 1) {
            adapter.openVideoPreview(null);
        } else {
            adapter.openSelectImages(null);
        }
        // Reloads the same interstitialAd object after each dismissal, so an ad can be ready for
        // the next tap.
        adapter.interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

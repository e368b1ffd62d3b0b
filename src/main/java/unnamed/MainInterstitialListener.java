/*
 * Opens a screen once the Facebook interstitial is dismissed, choosing it from the shared static
 * pendingInterstitialSlot. It then reloads the activity's interstitialAd. All other callbacks are
 * left empty.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Mainscreen;

/**
 * The home screen's Facebook interstitial: once it is closed, the screen of the button that showed
 * it opens (slot 0 lyrical, 1 spectrum) and the next one is loaded.
 */
public class MainInterstitialListener implements InterstitialAdListener {
    public final Activity_Mainscreen activity;

    public MainInterstitialListener(Activity_Mainscreen activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Any slot value other than 0 opens the spectrum screen.
        if (Activity_Mainscreen.pendingInterstitialSlot == 0) {
            activity.openLyricalVideos();
        } else {
            activity.openParticleVideos();
        }
        // The same interstitialAd instance is loaded again, so a later tap can show it.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * A failed load is neither retried nor replaced by another ad here.
     */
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

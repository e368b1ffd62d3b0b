/*
 * Resumes the navigation the particle home held back while its Facebook interstitial was showing.
 * When the ad is dismissed, it reads the static interstitialAdMode and the activity's searchQuery,
 * starts the chosen screen with a zoom transition and reloads the same interstitial. The other
 * callbacks are empty, so an ad that fails to load or show opens nothing from here.
 */
package unnamed;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_MyVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_ParticleVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Search;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/**
 * Facebook interstitial of the particle home. When it closes, the navigation it stood in front of
 * runs (interstitialAdMode 1: My Creation, 0: search) and the next ad is requested.
 */
public class FbInterstitialListener implements InterstitialAdListener {
    public final Activity_ParticleVideos activity;

    public FbInterstitialListener(Activity_ParticleVideos activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Every mode other than 1 takes the search branch.
        if (Activity_ParticleVideos.interstitialAdMode == 1) {
            Intent intent = new Intent(activity, Activity_MyVideos.class);
            intent.putExtra("actname", "Particle Videos");
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, Activity_Search.class);
            intent.putExtra("query", activity.searchQuery);
            activity.startActivity(intent);
        }
        // Follows startActivity so the zoom applies to the screen just started.
        activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        // Reusing the same InterstitialAd object lets the next tap find an ad ready.
        activity.interstitialAd.loadAd();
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

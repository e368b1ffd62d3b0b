/*
 * Resumes the tap the lyrical home held back for its Facebook interstitial. On dismissal it reads
 * the static interstitialFlag and the activity's searchQuery. It then opens either My Videos,
 * labelled "Lyrical Videos", or the search screen, applies the zoom transition and starts loading
 * the next ad on the same object. The other callbacks are empty, so a failed load or show opens
 * nothing here.
 */
package unnamed;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_LyricalVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_MyVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Search;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/**
 * Facebook interstitial of the lyrical home. When it is closed, the screen the tap asked for opens:
 * interstitialFlag 1 is the creation button (My Videos), 0 is a search (the search screen with
 * searchQuery). Then the next ad is loaded.
 */
public class InterstitialAdCallback implements InterstitialAdListener {
    public final Activity_LyricalVideos activity;

    public InterstitialAdCallback(Activity_LyricalVideos activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Every value other than 1 goes to search.
        if (Activity_LyricalVideos.interstitialFlag == 1) {
            Intent intent = new Intent(activity, Activity_MyVideos.class);
            intent.putExtra("actname", "Lyrical Videos");
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, Activity_Search.class);
            intent.putExtra("query", activity.searchQuery);
            // Search starts as a fresh task with the old one cleared, so going back from search
            // does not land on the lyrical home. My Videos keeps the normal back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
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

/*
 * Listens to two different ads and tells them apart by which constructor set its host. The
 * Facebook callback acts only when fragment is set: it opens image selection or the preview of
 * pendingItem according to the static lastInterstitialSlot, then reloads the fragment's
 * interstitial. The Google onAdClosed acts only when activity is set: it hands the theme name and
 * outputPath to the final player and finishes the generator, so going back does not return to it.
 */
package unnamed;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_FinalVideoPlayer;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.VideoGenerateActivity;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/**
 * Interstitial listener of two hosts. On the lyrical home (ThemesFragment2) it listens to the
 * Facebook interstitial: once dismissed, lastInterstitialSlot 1 opens image selection and 0 the
 * preview of pendingItem, then the next ad loads. On VideoGenerateActivity it listens to the Google
 * interstitial: once closed, the final player opens with the new video and the screen finishes.
 */
public class InterstitialListener extends AdListener implements InterstitialAdListener {
    /**
     * Exactly one of these two is non-null, set by the constructor used, and each callback returns
     * early when its own host is null.
     */
    public ThemesFragment2 fragment;
    public VideoGenerateActivity activity;

    public InterstitialListener(ThemesFragment2 fragment) {
        this.fragment = fragment;
    }

    public InterstitialListener(VideoGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (fragment == null) {
            return;
        }
        // Every slot other than 1 opens the preview.
        if (ThemesFragment2.lastInterstitialSlot == 1) {
            fragment.context.startActivity(new Intent(fragment.context, Activity_SelectImages.class));
        } else {
            fragment.openPreview(fragment.pendingItem);
        }
        fragment.interstitialAd.loadAd();
    }

    @Override
    public void onAdClosed() {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, Activity_FinalVideoPlayer.class);
        intent.putExtra("vidname", LyricalVideoApp.themeName);
        // outputPath must already name the finished video when the ad closes.
        intent.putExtra("videoPath", activity.outputPath);
        // Always true on this path.
        intent.putExtra("fromhome", true);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        activity.finish();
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

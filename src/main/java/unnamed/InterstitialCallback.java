/*
 * Resumes a VideoListAdapter2 tap after its Facebook interstitial is dismissed. It reads the
 * adapter's static interstitialTarget plus its selectedVideo and currentHolder, which must be set
 * by then. Unlike the other interstitial listeners, it starts no new ad load.
 */
package unnamed;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;

/**
 * Facebook interstitial of VideoListAdapter2. When it closes, the tap it stood in front of goes on:
 * interstitialTarget 0 opens the preview of the tapped row, 1 opens image selection.
 */
public class InterstitialCallback implements InterstitialAdListener {
    public final VideoListAdapter2 adapter;

    public InterstitialCallback(VideoListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (VideoListAdapter2.interstitialTarget == 0) {
            // Reopens the preview from the stored row, not from anything the ad passes in.
            adapter.openVideoPreview(adapter.selectedVideo, adapter.currentHolder);
        } else {
            // Every target other than 0 opens image selection, with no transition override.
            adapter.context.startActivity(new Intent(adapter.context, Activity_SelectImages.class));
        }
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

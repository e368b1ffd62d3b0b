/*
 * Carries on with the tap that led to the search screen's Facebook interstitial once that ad
 * closes. When the ad closes, Activity_Search must hold the target in the static
 * interstitialPosition, and for a preview also in pendingVideo. The class reuses the SDK
 * interface's simple name, so it implements that interface by its full name.
 */
package unnamed;

import android.content.Intent;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Search;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Activity_Search's Facebook interstitial listener. When the ad is dismissed it resumes the tap
 * that showed it: interstitialPosition 1 opens image selection, 0 opens the preview of
 * pendingVideo. Then the next interstitial is loaded.
 */
public class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {

    public final Activity_Search host;

    public InterstitialAdListener(Activity_Search host) {
        this.host = host;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (Activity_Search.interstitialPosition == 1) {
            host.startActivity(new Intent(host, Activity_SelectImages.class));
            host.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        } else if (Activity_Search.interstitialPosition == 0 && host.pendingVideo != null) {
            host.openVideoPreview(host.pendingVideo);
        }
        host.fbInterstitialAd.loadAd();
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

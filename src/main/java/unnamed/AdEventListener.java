/*
 * An AdMob AdListener that acts only when the ad closes; every other ad event keeps its default
 * handling.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Search;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/**
 * Activity_Search's AdMob interstitial listener. When the ad closes it resumes the tap that showed
 * it: startAppPosition 1 opens image selection, 0 opens the preview of pendingVideo. Then the next
 * interstitial is loaded.
 */
public class AdEventListener extends AdListener {

    public final Activity_Search host;

    public AdEventListener(Activity_Search host) {
        this.host = host;
    }

    @Override
    public void onAdClosed() {
        // startAppPosition is a static field of Activity_Search, set before the ad was shown. Any
        // value other than 0 or 1 opens nothing.
        if (Activity_Search.startAppPosition == 1) {
            host.startActivity(new Intent(host, Activity_SelectImages.class));
            host.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        } else if (Activity_Search.startAppPosition == 0 && host.pendingVideo != null) {
            // A null pendingVideo skips the preview, but the reload below still happens.
            host.openVideoPreview(host.pendingVideo);
        }
        // The reload runs on every close, whichever screen was opened.
        host.loadAdsConfig();
    }
}

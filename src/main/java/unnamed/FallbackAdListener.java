/*
 * AdMob close callback of Activity_ParticleVideos: it reads the static googleAdMode to pick the
 * screen the ad interrupted, starts it, then requests a fresh interstitial through requestAds.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_MyVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_ParticleVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Search;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/**
 * AdMob interstitial of the particle home. When it closes, the navigation it stood in front of
 * runs (googleAdMode 1: My Creation, 0: search) and the next ad is requested.
 */
public class FallbackAdListener extends AdListener {
    public final Activity_ParticleVideos activity;

    public FallbackAdListener(Activity_ParticleVideos activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Any value other than 1 leads to search; for example, 0 or 2 both open Activity_Search.
        if (Activity_ParticleVideos.googleAdMode == 1) {
            Intent intent = new Intent(activity, Activity_MyVideos.class);
            intent.putExtra("actname", "Particle Videos");
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, Activity_Search.class);
            // The query is read from the activity field when the ad closes.
            intent.putExtra("query", activity.searchQuery);
            activity.startActivity(intent);
        }
        activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        // A shown interstitial cannot be shown again, so a new one is requested after every close.
        activity.requestAds();
    }
}

/*
 * Turns a closed Google interstitial into navigation and then prepares the next ad. The host is
 * fixed at construction: each constructor sets either the activity or the adapter and leaves the
 * other null. onAdClosed reads a static flag on that host to choose the destination, so the flag
 * must be set before the ad is shown.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_LyricalVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_MyVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Search;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/**
 * Google interstitial listener of two hosts. When the ad is closed it opens what the tap asked for
 * and loads the next ad: on the lyrical home, secondAdFlag 1 opens My Videos and 0 the search
 * screen; on TemplateAdapter2, lastRewardedArg 1 opens the preview and 0 image selection.
 */
public class AdManagerListener extends AdListener {
    public Activity_LyricalVideos activity;
    public TemplateAdapter2 adapter;

    public AdManagerListener(Activity_LyricalVideos activity) {
        this.activity = activity;
    }

    public AdManagerListener(TemplateAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        // The activity field alone picks the branch. An instance built with the adapter
        // constructor always takes the else path.
        if (activity != null) {
            if (Activity_LyricalVideos.secondAdFlag == 1) {
                Intent intent = new Intent(activity, Activity_MyVideos.class);
                intent.putExtra("actname", "Lyrical Videos");
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, Activity_Search.class);
                intent.putExtra("query", activity.searchQuery);
                // NEW_TASK together with CLEAR_TASK clears the task the search screen starts into,
                // so going back from search does not land on the lyrical home.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
            activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            // Loads a new interstitial, because a closed one cannot be shown again.
            activity.initAdRequest();
        } else {
            if (TemplateAdapter2.lastRewardedArg == 1) {
                // Passes null in place of the tapped view, which a direct tap would normally pass.
                adapter.openVideoPreview(null);
            } else {
                adapter.openSelectImages(null);
            }
            adapter.setupAds();
        }
    }
}

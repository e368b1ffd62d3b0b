/*
 * Close handler that resumes VideoListAdapter2's interrupted tap from state shared on the adapter.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;

/**
 * AdMob interstitial of VideoListAdapter2. When it closes, the tap it stood in front of goes on:
 * rewardedTarget 0 opens the preview of the tapped row, 1 opens image selection.
 */
public class RewardedAdCallback extends AdListener {
    public final VideoListAdapter2 adapter;

    public RewardedAdCallback(VideoListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        // rewardedTarget is static, so the value set last by any adapter instance decides, and any
        // non-zero value opens image selection. The preview branch needs selectedVideo and
        // currentHolder left by the tap.
        if (VideoListAdapter2.rewardedTarget == 0) {
            adapter.openVideoPreview(adapter.selectedVideo, adapter.currentHolder);
        } else {
            adapter.context.startActivity(new Intent(adapter.context, Activity_SelectImages.class));
        }
    }
}

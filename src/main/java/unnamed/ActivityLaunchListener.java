/*
 * Lets an interstitial ad close and then carries on to the screen the user picked before the ad
 * appeared. onAdLoaded does nothing, and all the work is in onAdClosed, which uses the host
 * adapter's context and currentItem. Callers must store the action and the current item before the
 * ad is shown, because both are read only at close time.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_VideoPreviewPlayer;

/**
 * Resumes the action that TemplateAdapter.pendingSecondaryPosition recorded once an interstitial
 * closes. 0 opens image selection. 1 opens the preview player for host.currentItem. Other values do
 * nothing.
 */
public class ActivityLaunchListener extends AdListener {

    public final TemplateAdapter host;

    public ActivityLaunchListener(TemplateAdapter host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {
        // pendingSecondaryPosition is static, so this reads whatever value any TemplateAdapter
        // last stored, not a value kept per host.
        int action = TemplateAdapter.pendingSecondaryPosition;
        if (action == 0) {
            this.host.context.startActivity(new Intent(host.context, Activity_SelectImages.class));
        } else if (action == 1) {
            Intent intent = new Intent(host.context, Activity_VideoPreviewPlayer.class);
            intent.putExtra("name", this.host.currentItem.videoName);
            intent.putExtra("videoUrl", this.host.currentItem.previewVideo);
            intent.putExtra("webmUrl", this.host.currentItem.gradVideo);
            this.host.context.startActivity(intent);
        }

    }

}

/*
 * Posted once the AdMob interstitial is ready. It closes the activity's loading dialog when one
 * exists and is visible, then shows the ad held in interstitialLoader.
 */
package unnamed;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.VideoGenerateActivity;

/** Closes the ad-loading dialog and shows the loaded AdMob interstitial; its listener opens the player. */
public class ShowRewardedRunnable implements Runnable {
    public final VideoGenerateActivity activity;

    public ShowRewardedRunnable(VideoGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Guards against a dialog that was never built or was already dismissed.
        if (activity.adLoadingDialog != null && activity.adLoadingDialog.isShowing()) {
            activity.adLoadingDialog.dismiss();
        }
        activity.interstitialLoader.show();
    }
}

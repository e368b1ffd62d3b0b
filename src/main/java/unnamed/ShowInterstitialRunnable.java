/*
 * Posted once the Facebook interstitial has loaded. It takes down the activity's loading dialog
 * before showing the ad, so the dialog does not stay up around the ad.
 */
package unnamed;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.VideoGenerateActivity;

/** Closes the ad-loading dialog and shows the loaded Facebook interstitial; its listener opens the player. */
public class ShowInterstitialRunnable implements Runnable {
    public final VideoGenerateActivity activity;

    public ShowInterstitialRunnable(VideoGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both checks let this run whether the dialog was never created or was already closed.
        if (activity.adLoadingDialog != null && activity.adLoadingDialog.isShowing()) {
            activity.adLoadingDialog.dismiss();
        }
        activity.interstitialAd.show();
    }
}

/*
 * Opens a screen once the Google ad closes, choosing it from the shared static pendingRewardSlot.
 * It then asks the activity to load the next ad.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Mainscreen;

/**
 * The home screen's Google interstitial: once it is closed, the screen of the button that showed
 * it opens (slot 0 lyrical, 1 spectrum) and the next one is loaded.
 */
public class MainGoogleAdListener extends AdListener {
    public final Activity_Mainscreen activity;

    public MainGoogleAdListener(Activity_Mainscreen activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Any slot value other than 0 opens the spectrum screen.
        if (Activity_Mainscreen.pendingRewardSlot == 0) {
            activity.openLyricalVideos();
        } else {
            activity.openParticleVideos();
        }
        activity.loadRewardedAd();
    }
}

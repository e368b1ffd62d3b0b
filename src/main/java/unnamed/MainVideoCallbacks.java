/*
 * Logs under the tag NativeAd when the home screen's Google native ad finishes its video, then
 * defers to the library's default handling; every other video event keeps the base class
 * behaviour.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Mainscreen;

/** Video events of the home screen's Google native ad: the ad stays in place when its video ends. */
public class MainVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    public final Activity_Mainscreen activity;

    public MainVideoCallbacks(Activity_Mainscreen activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        Log.d("NativeAd", "Video playback ended");
        super.onVideoEnd();
    }
}

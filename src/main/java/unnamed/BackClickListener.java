/*
 * Click listener that forwards a tap to the picker activity's onBackPressed, so the on-screen
 * arrow and the hardware Back key run one code path.
 */
package unnamed;

import android.view.View;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;

/** The image picker's back arrow: same as the Back key. */
public class BackClickListener implements View.OnClickListener {
    public final Activity_SelectImages activity;

    public BackClickListener(Activity_SelectImages activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

/*
 * Click handler that closes the given activity's ad dialog.
 */
package unnamed;

import android.view.View;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_ParticleVideos;

public class ParticleVideosDismissListener implements View.OnClickListener
{
    public final Activity_ParticleVideos activity;
    
    public ParticleVideosDismissListener(final Activity_ParticleVideos activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        // adDialog is read at click time, so it must be assigned before the click arrives, not
        // when this listener is built.
        this.activity.adDialog.dismiss();
    }
}

/*
 * Closes the activity's ad dialog on click, then notifies the UpdateChecker listener. The dialog
 * is dismissed before onDismiss runs, so the callback sees it already closed.
 */
package unnamed;

import android.view.View;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_ParticleVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Utils.UpdateChecker;

public class DismissClickListener
  implements View.OnClickListener
{
  public final Activity_ParticleVideos activity;
  public final UpdateChecker.Listener callback;
  
  public DismissClickListener(Activity_ParticleVideos activity, UpdateChecker.Listener callback)
  {
    this.activity = activity;
    this.callback = callback;
  }
  
  @Override
  public void onClick(View view) {
    activity.adDialog.dismiss();
    callback.onDismiss();
  }
}

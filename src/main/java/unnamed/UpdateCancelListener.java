/*
 * Click handler for the cancel button. It reads the activity's updateDialog at click time, so that
 * dialog must be created and assigned before the button can be tapped.
 */
package unnamed;

import android.view.View;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Mainscreen;

/** Cancel button of the home screen's update dialog: closes the dialog. */
public class UpdateCancelListener implements View.OnClickListener {
    public final Activity_Mainscreen activity;

    public UpdateCancelListener(Activity_Mainscreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
    }
}

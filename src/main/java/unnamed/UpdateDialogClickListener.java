package unnamed;

import android.view.View;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_LyricalVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Utils.UpdateChecker;

/**
 * Closes the activity's pending dialog, then reports the dismissal to the update listener.
 */
public class UpdateDialogClickListener implements View.OnClickListener {


    public final Activity_LyricalVideos activity;
    public final UpdateChecker.Listener updateChecker;

    public UpdateDialogClickListener(Activity_LyricalVideos activity, UpdateChecker.Listener updateChecker) {
        this.activity = activity;
        this.updateChecker = updateChecker;
    }

    @Override
    public void onClick(View v) {
        // pendingDialog must be set when the click arrives, or this throws.
        activity.pendingDialog.dismiss();  // Dismiss the dialog
        updateChecker.onDismiss();  // Call listener's onDismiss method
    }
}

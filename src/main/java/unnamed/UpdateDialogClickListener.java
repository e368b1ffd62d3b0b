/*
 * Handles a click on the update dialog by closing the activity's pending dialog and then notifying
 * the UpdateChecker listener.
 */
package unnamed;

import android.view.View;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_LyricalVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Utils.UpdateChecker;

public class UpdateDialogClickListener implements View.OnClickListener {


    public final Activity_LyricalVideos activity;
    public final UpdateChecker.Listener listener;

    public UpdateDialogClickListener(Activity_LyricalVideos activity, UpdateChecker.Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the listener runs after the dialog is gone. If pendingDialog
        // is null or dismiss throws, onDismiss is never reached.
        activity.pendingDialog.dismiss();  // Dismiss the dialog
        listener.onDismiss();  // Call listener's onDismiss method
    }
}

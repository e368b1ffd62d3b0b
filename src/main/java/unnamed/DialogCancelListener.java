/*
 * Cancel listener for the image picker's progress dialog that clears the static generation state
 * kept on VideoGenerateActivity.
 */
package unnamed;

import android.content.DialogInterface;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.VideoGenerateActivity;

/** Cancelling the picker's loading dialog stops the generation task it stands for, so Next can start again. */
public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Activity_SelectImages activity;

    public DialogCancelListener(Activity_SelectImages activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (VideoGenerateActivity.runningTask != null) {
            // Cancelled with true and then dropped, so a later cancel finds nothing left to stop.
            VideoGenerateActivity.runningTask.cancel(true);
            VideoGenerateActivity.runningTask = null;
        }
        // Reset even when no task was stored, so the started flag never stays set after a cancel.
        VideoGenerateActivity.started = false;
    }
}

/*
 * Receives UpdateChecker's result for the particle screen. When an update exists and the activity
 * is still alive, it builds a borderless, full-width dialog from dialog_appupdate into
 * activity.adDialog. Cancel gets ParticleVideosDismissListener, while update gets
 * DismissClickListener together with this object, which later calls back onDismiss. result is kept
 * in a field because onDismiss runs after the dialog has closed and still needs the link.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_ParticleVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Utils.UpdateChecker;

/**
 * The drawer's update check in particle mode. When a newer version exists, the update dialog is
 * shown in the activity's adDialog: cancel only closes it, update closes it and then opens the
 * update link (onDismiss).
 */
public class UpdateCheckListener implements UpdateChecker.OnTaskCompleteListener, UpdateChecker.Listener {
    public final Activity_ParticleVideos activity;
    public UpdateChecker.UpdateResult result;

    public UpdateCheckListener(Activity_ParticleVideos activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskComplete(UpdateChecker.UpdateResult update) {
        // A null result, no newer version or a finishing activity returns early, so no dialog is
        // attached to a closing window.
        if (update == null || !update.hasUpdate() || activity.isFinishing()) {
            return;
        }
        result = update;
        activity.adDialog = new Dialog(activity);
        // requestWindowFeature has to come before setContentView, or Android throws.
        activity.adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.adDialog.setContentView(R.layout.dialog_appupdate);
        TextView btnCancel = activity.adDialog.findViewById(R.id.btncancel);
        TextView btnUpdate = activity.adDialog.findViewById(R.id.btnupdate);
        btnCancel.setOnClickListener(new ParticleVideosDismissListener(activity));
        btnUpdate.setOnClickListener(new DismissClickListener(activity, this));
        // Copies the current window attributes and widens them to full width with wrap-content
        // height. They are applied only after show() below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(activity.adDialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        activity.adDialog.show();
        activity.adDialog.getWindow().setAttributes(params);
    }

    @Override
    public void onDismiss() {
        try {
            // A link that no app can open is caught and printed, so the tap ends without opening
            // anything.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Receives UpdateChecker's result on the lyrical home. If hasUpdate is true, it builds a
 * transparent, untitled dialog from dialog_appupdate, stores it in activity.pendingDialog and
 * stretches it to screen width. Both buttons use UpdateDialogClickListener, each with its own
 * UpdateChecker.Listener: cancel's onDismiss is empty, and update's opens update.url in a viewer.
 * update is declared final so the anonymous listeners can capture it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_LyricalVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Utils.UpdateChecker;

/**
 * Answer of the drawer's update check on the lyrical home: when a newer version exists, the update
 * dialog is shown in pendingDialog. Both buttons close it; "update" then opens the update link.
 */
public class UpdateCompleteListener implements UpdateChecker.OnTaskCompleteListener {
    public final Activity_LyricalVideos activity;

    public UpdateCompleteListener(Activity_LyricalVideos activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskComplete(final UpdateChecker.UpdateResult update) {
        // update must be non-null, since hasUpdate is called on it directly.
        if (update.hasUpdate()) {
            activity.pendingDialog = new Dialog(activity);
            activity.pendingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Still ahead of setContentView, which requestWindowFeature requires.
            activity.pendingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.pendingDialog.setContentView(R.layout.dialog_appupdate);
            TextView btnCancel = activity.pendingDialog.findViewById(R.id.btncancel);
            TextView btnUpdate = activity.pendingDialog.findViewById(R.id.btnupdate);
            // The empty listener leaves cancel with nothing to do beyond what
            // UpdateDialogClickListener itself does.
            btnCancel.setOnClickListener(new UpdateDialogClickListener(activity, new UpdateChecker.Listener() {
                @Override
                public void onDismiss() {
                }
            }));
            btnUpdate.setOnClickListener(new UpdateDialogClickListener(activity, new UpdateChecker.Listener() {
                @Override
                public void onDismiss() {
                    // Any exception, including no app able to open the link, is printed and
                    // swallowed.
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(activity.pendingDialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Width and height are applied after show(), once the dialog's window is displayed.
            activity.pendingDialog.show();
            activity.pendingDialog.getWindow().setAttributes(params);
        }
    }
}

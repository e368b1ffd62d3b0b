/*
 * Click handler for the update button. It needs activity.updateDialog to be set before the tap; it
 * closes the dialog first, then tries the link from the update check.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Mainscreen;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Utils.UpdateChecker;

/**
 * Update button of the home screen's update dialog: closes the dialog and opens the store page
 * from the update check, or the web page of the store when no app handles it.
 */
public class UpdateNowListener implements View.OnClickListener {
    public final Activity_Mainscreen activity;
    public final UpdateChecker.UpdateResult update;

    public UpdateNowListener(Activity_Mainscreen activity, UpdateChecker.UpdateResult update) {
        this.activity = activity;
        this.update = update;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
        try {
            // ActivityNotFoundException means no installed app can view update.url, which triggers
            // the fallback below.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.url)));
        } catch (ActivityNotFoundException e) {
            // The fallback builds the store details page from getPackageName(): package a.b gives
            // ...details?id=a.b over plain http.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}

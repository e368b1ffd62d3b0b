/*
 * Restart handler: after dismissing the dialog, it relaunches the activity's own class with a
 * fresh intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Refresh card of the splash's no-internet dialog: closes the dialog and runs the start-up again
 * in a new splash screen; finishActivity closes the current one.
 */
public class RetryClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final boolean finishActivity;
    public final Activity activity;

    public RetryClickListener(AlertDialog dialog, boolean finishActivity, Activity activity) {
        this.dialog = dialog;
        this.finishActivity = finishActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The new instance gets a blank intent, so extras from the current launch are not carried
        // over; with finishActivity false the old screen stays in the back stack behind it.
        activity.startActivity(new Intent(activity, activity.getClass()));
        if (finishActivity) {
            activity.finish();
        }
    }
}

/*
 * Turns a card tap into an ACTION_VIEW intent for the stored link string, started from the home
 * activity; any failure is only printed.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Mainscreen;

/** Card of the home screen's banner mode: opens the banner's link. */
public class BannerLinkClickListener implements View.OnClickListener {
    public final Activity_Mainscreen activity;
    public final String link;

    public BannerLinkClickListener(Activity_Mainscreen activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        // Every exception is caught, for example when no app can handle the URI, so a bad link
        // leaves the screen as it was.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

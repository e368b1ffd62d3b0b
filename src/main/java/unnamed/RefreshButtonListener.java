/*
 * Click listener for TemplatesFragment that drives the host activity's navigation drawer by
 * simulating a tap on its first item.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_LyricalVideos;

/** Button of the empty My Templates screen: goes to the lyrical home (drawer item 0) to pick a template. */
public class RefreshButtonListener implements View.OnClickListener {
    public final TemplatesFragment fragment;

    public RefreshButtonListener(TemplatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A detached fragment gives a null activity, which fails instanceof, so the click does
        // nothing, as it does under any other host.
        if (fragment.getActivity() instanceof Activity_LyricalVideos) {
            ListView drawerList = ((Activity_LyricalVideos) fragment.getActivity()).drawerList;
            // With a null view and id 0, the list's item click listener runs as though row 0 had
            // been tapped.
            drawerList.performItemClick(null, 0, 0);
        }
    }
}

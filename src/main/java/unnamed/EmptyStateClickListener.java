/*
 * Click listener that asks the hosting Activity_ParticleVideos to select drawer item 0.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_ParticleVideos;

/**
 * The empty state's "Create Video" button of the particle My Templates and Favourites lists: it
 * goes to the theme list (drawer item 0), where a template can be picked.
 */
public class EmptyStateClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public EmptyStateClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The instanceof check also rules out null, so a tap on a detached fragment, or one hosted
        // by another activity, does nothing.
        if (fragment.getActivity() instanceof Activity_ParticleVideos) {
            Activity_ParticleVideos.selectDrawerItem((Activity_ParticleVideos) fragment.getActivity(), 0);
        }
    }
}

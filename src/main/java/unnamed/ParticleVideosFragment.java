/*
 * Reuses LyricalVideosFragment unchanged and only points saveFolder at another string resource,
 * set in the constructor before any lifecycle call.
 */
package unnamed;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/** Activity_MyVideos' page of the saved particle videos (the Bitsavefolder folder). */
public class ParticleVideosFragment extends LyricalVideosFragment {
    public ParticleVideosFragment() {
        saveFolder = R.string.Bitsavefolder;
    }
}

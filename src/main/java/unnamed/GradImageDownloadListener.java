/*
 * Finishes a gradient image download for a VideoListAdapter row by pointing the shared
 * LyricalVideoApp.gradientImagePath at the saved file, which is folder plus fileName. Errors are
 * only logged.
 */
package unnamed;

import android.util.Log;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;

/**
 * End of a gradient image download. The download click cleared gradientImagePath because the png
 * was not on disk yet; if that theme is still the chosen one, the path now points at the png.
 */
public class GradImageDownloadListener implements DownloadListener {
    public final VideoListAdapter adapter;
    public final String folder;
    public final StringBuilder fileName;

    public GradImageDownloadListener(VideoListAdapter adapter, String folder, StringBuilder fileName) {
        this.adapter = adapter;
        this.folder = folder;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadComplete() {
        // fileName is read when the download ends, and the prefix match on themeName ties it to
        // the theme chosen at that moment. A null themeName, or a different theme, leaves the path
        // as it is.
        if (LyricalVideoApp.themeName != null && fileName.toString().startsWith(LyricalVideoApp.themeName)) {
            LyricalVideoApp.gradientImagePath = folder + fileName;
        }
    }

    @Override
    public void onError(String message) {
        Log.e("gradimage", message);
    }
}

/*
 * Reports the end of a VideoListAdapter2 gradient download in the log only: the full saved path on
 * success and the message on error. It never sets LyricalVideoApp.gradientImagePath.
 */
package unnamed;

import android.util.Log;

/** End of the gradient png download in VideoListAdapter2 (folder plus name); only logged. */
public class GradientDownloadCallback implements DownloadListener {
    public final VideoListAdapter2 adapter;
    public final String folder;
    public final StringBuilder fileName;

    public GradientDownloadCallback(VideoListAdapter2 adapter, String folder, StringBuilder fileName) {
        this.adapter = adapter;
        this.folder = folder;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadComplete() {
        Log.d("GradientDownload", "saved " + folder + fileName);
    }

    @Override
    public void onError(String message) {
        Log.e("GradientDownload", message);
    }
}

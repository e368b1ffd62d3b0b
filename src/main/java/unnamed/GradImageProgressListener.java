/*
 * Receives byte progress for a VideoListAdapter gradient image download and ignores every update.
 */
package unnamed;

/** Progress of a gradient image download; the row shows none. */
public class GradImageProgressListener implements DownloadProgressListener {
    public final VideoListAdapter adapter;

    public GradImageProgressListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onProgress(long downloadedBytes, long totalBytes) {
    }
}

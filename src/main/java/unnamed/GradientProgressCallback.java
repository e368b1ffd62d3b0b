/*
 * Receives byte progress of a VideoListAdapter2 gradient download and drops it, so the download
 * only signals its end or an error.
 */
package unnamed;

/** Progress of the gradient png download in VideoListAdapter2; the row shows none. */
public class GradientProgressCallback implements DownloadProgressListener {
    public final VideoListAdapter2 adapter;

    public GradientProgressCallback(VideoListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onProgress(long downloadedBytes, long totalBytes) {
    }
}

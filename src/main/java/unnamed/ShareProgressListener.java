/*
 * Converts byte counts of a share download into a whole percent. The second progress ring and its
 * label always get the same value on each progress callback.
 */
package unnamed;

/** Progress of a share download in its row: the second ring and its percent text. */
public class ShareProgressListener implements DownloadProgressListener {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoViewHolder holder;

    public ShareProgressListener(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onProgress(long downloadedBytes, long totalBytes) {
        // A zero or negative total skips the update, so the ring keeps its previous value rather
        // than dropping to 0. For example, 300 of 1200 bytes shows 25%.
        if (totalBytes > 0) {
            int percent = (int) (downloadedBytes * 100 / totalBytes);
            holder.shareProgress.setProgress(percent);
            holder.sharePercentText.setText(percent + "%");
        }
    }
}

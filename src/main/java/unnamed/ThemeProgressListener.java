/*
 * Maps each progress callback of a theme download to a whole percent for the row's ring and label,
 * updating both together.
 */
package unnamed;

/** Progress of a theme download in its row: the ring and the percent text. */
public class ThemeProgressListener implements DownloadProgressListener {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoViewHolder holder;

    public ThemeProgressListener(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onProgress(long downloadedBytes, long totalBytes) {
        // Without a positive total nothing is updated and the ring keeps its last value.
        // Truncation rounds down: 1 of 3 bytes gives 100 / 3 = 33.
        if (totalBytes > 0) {
            int percent = (int) (downloadedBytes * 100 / totalBytes);
            holder.downloadProgress.setProgress(percent);
            holder.downloadPercentText.setText(percent + "%");
        }
    }
}

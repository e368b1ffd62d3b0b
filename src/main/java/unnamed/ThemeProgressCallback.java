/*
 * Maps each progress callback of a theme download to a whole percent. It writes that percent into
 * the row's download ring and percent label.
 */
package unnamed;

/** Progress of a theme download in VideoListAdapter2: the row's ring and percent text follow it. */
public class ThemeProgressCallback implements DownloadProgressListener {
    public final VideoListAdapter2 adapter;
    public final VideoListAdapter2.VideoHolder holder;

    public ThemeProgressCallback(VideoListAdapter2 adapter, VideoListAdapter2.VideoHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onProgress(long downloadedBytes, long totalBytes) {
        // Multiplying by 100 before dividing keeps precision under integer division: 750 of 1000
        // bytes gives 75. A total of 0 or less shows 0%.
        int percent = totalBytes > 0 ? (int) (downloadedBytes * 100 / totalBytes) : 0;
        holder.downloadProgress.setProgress(percent);
        holder.downloadPercent.setText(percent + "%");
    }
}

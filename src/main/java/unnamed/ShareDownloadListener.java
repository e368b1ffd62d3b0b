/*
 * Outcome of a share download for one VideoListAdapter row; both outcomes hide the second progress
 * layout and bring back the share button.
 */
package unnamed;

import android.view.View;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/** End of a share download: the row's share button comes back filled and the video is shared. */
public class ShareDownloadListener implements DownloadListener {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoViewHolder holder;
    public final String folder;
    public final StringBuilder fileName;

    public ShareDownloadListener(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder holder, String folder, StringBuilder fileName) {
        this.adapter = adapter;
        this.holder = holder;
        this.folder = folder;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadComplete() {
        holder.progressLayout2.setVisibility(View.GONE);
        holder.shareButton.setVisibility(View.VISIBLE);
        holder.shareButton.setImageResource(R.drawable.btn_share);
        // The path is folder and fileName concatenated, so folder must end with a separator;
        // fileName is a StringBuilder read at this moment, so earlier changes to it are included.
        adapter.shareVideo("Share", folder + fileName);
    }

    @Override
    public void onError(String message) {
        // On error the button keeps whatever icon it had, whereas success switches it to the
        // filled one.
        holder.progressLayout2.setVisibility(View.GONE);
        holder.shareButton.setVisibility(View.VISIBLE);
    }
}

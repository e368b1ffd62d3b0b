/*
 * Receives the result of a share download for one VideoListAdapter2 row. Either way it hides the
 * row's progress layout and brings the share button back.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/**
 * End of a share download in VideoListAdapter2. On success the share button comes back filled and
 * the file (folder plus name) is scanned, then shared; on error the empty share button comes back.
 */
public class ShareDownloadCallback implements DownloadListener {
    public final VideoListAdapter2 adapter;
    public final VideoListAdapter2.VideoHolder holder;
    public final String folder;
    public final StringBuilder fileName;

    public ShareDownloadCallback(VideoListAdapter2 adapter, VideoListAdapter2.VideoHolder holder, String folder, StringBuilder fileName) {
        this.adapter = adapter;
        this.holder = holder;
        this.folder = folder;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadComplete() {
        holder.shareProgressLayout.setVisibility(View.GONE);
        holder.shareButton.setVisibility(View.VISIBLE);
        holder.shareButton.setImageResource(R.drawable.btn_share);
        // The path is folder and fileName joined directly, so folder must end with a separator:
        // /x/ and a.mp4 give /x/a.mp4. The MIME type is null, so the scanner works it out itself,
        // and ShareScanCallback is told when the scan ends.
        MediaScannerConnection.scanFile(adapter.context, new String[]{folder + fileName}, null,
                new ShareScanCallback(adapter, "Share"));
    }

    @Override
    public void onError(String message) {
        // The message is only logged, and the user sees the outline button again.
        Log.e("ShareDownload", message);
        holder.shareProgressLayout.setVisibility(View.GONE);
        holder.shareButton.setVisibility(View.VISIBLE);
        holder.shareButton.setImageResource(R.drawable.btn_shareborder);
    }
}

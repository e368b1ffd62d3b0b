/*
 * Runs after the media scanner reports a saved video and hands that file to other apps. It builds
 * an ACTION_SEND intent with the subject as both subject and title, a promotional text naming the
 * app and its store page, and a content URI for the scanned path. It then starts the system
 * chooser from the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.io.File;

/** Once the media scanner has the file, it is sent with ACTION_SEND through the app's FileProvider. */
public class ShareScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoListAdapter2 adapter;
    public final String subject;

    public ShareScanCallback(VideoListAdapter2 adapter, String subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TITLE, subject);
        intent.putExtra(Intent.EXTRA_TEXT, "I have Use " + adapter.context.getResources().getString(R.string.app_name1) + " Application to create this Beautiful Video. Try This Application \n" + " Download On Google Play : https://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
        // The file comes from the scanner's path argument, not from the adapter. It is exposed
        // through the FileProvider authority packageName + ".provider", and the read-permission
        // flag below lets the chosen app open that content URI.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Wrapping in a chooser makes the user pick a target on every share instead of reusing a
        // default.
        adapter.context.startActivity(Intent.createChooser(intent, "share"));
    }
}

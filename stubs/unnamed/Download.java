// Stand-in for the downloader's download task (a PRDownloader-style download library), as the app uses it:
// new Download(new DownloadRequest(url, dir, name)), the progress listener in field progressListener, start(listener).
// A working replacement: HttpURLConnection on a background thread writes dir/name.part, renames it to dir/name
// when complete, and reports progress and completion or error on the main Looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Download {
    public final DownloadRequest request;
    /** Progress listener, may be null. */
    public DownloadProgressListener progressListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Download(DownloadRequest request) {
        this.request = request;
    }

    /** Starts the download; listener (may be null) hears its end. */
    public void start(final DownloadListener listener) {
        new Thread(() -> {
            File target = new File(request.dirPath, request.fileName);
            File part = new File(request.dirPath, request.fileName + ".part");
            try {
                download(target, part);
                mainHandler.post(() -> {
                    if (listener != null) listener.onDownloadComplete();
                });
            } catch (Exception e) {
                part.delete();
                final String message = String.valueOf(e.getMessage());
                mainHandler.post(() -> {
                    if (listener != null) listener.onError(message);
                });
            }
        }, "download " + request.fileName).start();
    }

    private void download(File target, File part) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(AdConfig.current.connectTimeout);
        connection.setReadTimeout(AdConfig.current.readTimeout);
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code + " for " + request.url);
            }
            final long total = connection.getContentLengthLong();
            target.getParentFile().mkdirs();
            long done = 0;
            long lastReported = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Reported at each whole percent, or every 64 KiB when the length is unknown.
                    long step = total > 0 ? done * 100 / total : done / 65536;
                    if (step != lastReported) {
                        lastReported = step;
                        final long now = done;
                        mainHandler.post(() -> {
                            if (progressListener != null) progressListener.onProgress(now, total);
                        });
                    }
                }
            }
            if (!part.renameTo(target)) {
                throw new java.io.IOException("cannot write " + target);
            }
        } finally {
            connection.disconnect();
        }
    }
}

// Part of the stand-in for the app's download library (see Download): progress of one download, on the main thread.
package unnamed;

public interface DownloadProgressListener {
    /** totalBytes is -1 when the server sends no length. */
    void onProgress(long downloadedBytes, long totalBytes);
}

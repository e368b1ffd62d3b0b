// Part of the stand-in for the app's download library (see Download): the end of one download, on the main thread.
package unnamed;

public interface DownloadListener {
    /** The file is complete at dirPath/fileName. */
    void onDownloadComplete();

    /** Nothing was written to dirPath/fileName. */
    void onError(String message);
}

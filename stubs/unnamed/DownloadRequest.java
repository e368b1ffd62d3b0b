// Stand-in for the downloader's request type (a PRDownloader-style download library), as the app uses it:
// what to fetch (url) and where to write it (dirPath/fileName). Download runs it.
package unnamed;

public class DownloadRequest {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}

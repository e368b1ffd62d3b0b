// Stand-in for the downloader's request type (a PRDownloader-style download library), under the obfuscated name
// the app uses: what to fetch (url) and where to write it (dirPath/fileName). t30 runs it.
package unnamed;

public class x30 {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public x30(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}

// Stand-in for the downloader's configuration (a PRDownloader-style config builder), under the name the app
// uses: AdConfig.create().setLogging(..).setConnectTimeout(ms).setReadTimeout(ms).build(). Download downloads with
// the config last set through FutureUtils.setConfig.
package unnamed;

public class AdConfig {
    public static AdConfig current = new AdConfig();

    public boolean logging;
    public int connectTimeout = 30000;
    public int readTimeout = 30000;

    public static AdConfig create() {
        return new AdConfig();
    }

    public AdConfig setLogging(boolean logging) {
        this.logging = logging;
        return this;
    }

    public AdConfig setConnectTimeout(int millis) {
        connectTimeout = millis;
        return this;
    }

    public AdConfig setReadTimeout(int millis) {
        readTimeout = millis;
        return this;
    }

    public AdConfig build() {
        return this;
    }
}

// Stand-in for cn.jzvd.JZDataSource (JiaoZiVideoPlayer): what a Jzvd plays: one URL or file path, its title, and
// whether it repeats.
package cn.jzvd;

/**
 * Holds one fixed URL, unlike the library's class, which keeps a map of URLs to switch between.
 */
public class JZDataSource {
    public final String url;
    public final String title;
    /** Repeat instead of stopping at the end. */
    public boolean looping;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getCurrentUrl() {
        return url;
    }
}

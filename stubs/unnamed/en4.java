// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names en4: the SDK's client singletons (VideoListAdapter, VideoListAdapter2: en4.j.b).

package unnamed;

public class en4 {
    public static final en4 j = new en4();

    public final sm4 b = new sm4();
}

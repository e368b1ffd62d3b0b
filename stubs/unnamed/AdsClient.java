// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names AdsClient: the client that creates ad-loader builders; only passed along.

package unnamed;

public class AdsClient {
}

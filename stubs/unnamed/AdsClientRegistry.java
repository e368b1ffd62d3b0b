// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names AdsClientRegistry: the SDK's client singletons (Activity_Mainscreen: .client, TemplateAdapter2: .clientApi, LyricalTemplateAdapter: .clientFactory).

package unnamed;

public class AdsClientRegistry {
    public static final AdsClientRegistry instance = new AdsClientRegistry();

    public final AdsClient client = new AdsClient();
    public final AdsClientApi clientApi = new AdsClientApi();
    public final AdsClientFactory clientFactory = new AdsClientFactory();
}

// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names AdClientRegistry: the SDK's client singletons (TemplateAdapter: .clientFactory).

package unnamed;

public class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final AdClientFactory clientFactory = new AdClientFactory();
}

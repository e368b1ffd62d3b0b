// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names ClientSingletons: the SDK's client singletons (MyTemplatesAdapter: .broker).

package unnamed;

public class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public final ClientApiBroker broker = new ClientApiBroker();
}

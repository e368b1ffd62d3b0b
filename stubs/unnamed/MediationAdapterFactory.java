// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names MediationAdapterFactory: the mediation adapter creator handed to the builder; only passed along.

package unnamed;

public class MediationAdapterFactory {
}

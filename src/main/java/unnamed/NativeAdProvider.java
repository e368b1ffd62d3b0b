/*
 * Each get starts a new load on AdLoader2 with a fresh NativeAdLoaderCallback bound to this
 * provider. The settings and context are stored with the provider.
 */
package unnamed;

import android.content.Context;

public final class NativeAdProvider implements AdTaskSource<NativeAdInfo> {
	public AdLoader2 loader;
	public AdSettings settings;
	public Context context;

	public NativeAdProvider(AdSettings adSettings, AdLoader2 adLoader2, Context context) {
		this.settings = adSettings;
		this.loader = adLoader2;
		this.context = context;
	}

	@Override
	public final AdTask<NativeAdInfo> get() {
		return this.loader.load(new NativeAdLoaderCallback(this));
	}


}

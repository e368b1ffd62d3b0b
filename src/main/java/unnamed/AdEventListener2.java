/*
 * Receives ad lifecycle events: load, impression and click pass the AdResponse, while visibility
 * and playback changes pass only a boolean state.
 */
package unnamed;

public interface AdEventListener2 {
	void onAdLoaded(AdResponse adResponse);
	void onAdClosed();
	void onAdImpression(AdResponse adResponse);
	void onAdClicked(AdResponse adResponse);
	void onVisibilityChanged(boolean visible);
	void onPlaybackStateChanged(boolean playing);
}

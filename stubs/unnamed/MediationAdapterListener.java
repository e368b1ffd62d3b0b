// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Callback signatures for ad and video events, each declared to throw RemoteException, with no
 * behaviour of their own.
 */
public interface MediationAdapterListener {
    void onAdImpression() throws RemoteException;
    void onAdClosed() throws RemoteException;
    void onAdOpened() throws RemoteException;
    void onAdClicked() throws RemoteException;
    void onAdLeave() throws RemoteException;
    void onAdLoaded() throws RemoteException;
    void onVideoStart() throws RemoteException;
    void onVideoEnd() throws RemoteException;
    void onAdMetadata(Bundle a) throws RemoteException;
    void onAdCompleted() throws RemoteException;
    void onAdRequestSent(String a) throws RemoteException;
    void onAdFailedWithCode(int a, String b) throws RemoteException;
    void onAdFailedToLoad(int a) throws RemoteException;
    void onAdDismissed() throws RemoteException;
    void onAdError(int a) throws RemoteException;
    void onAdShown(String a) throws RemoteException;
    void onAdStarted() throws RemoteException;
    void onCustomEvent(String a, String b) throws RemoteException;
    void onAppEvent(AppEvent a) throws RemoteException;
    void onNativeAdMapped(RemoteBundle a) throws RemoteException;
    void onNativeAdFailed(NativeAdError a) throws RemoteException;
    void onRewarded(RewardItem a, String b) throws RemoteException;
    void onAdRequestFinished(AdRequestInfo a) throws RemoteException;
    void onAdRequestAborted(AdRequestInfo a) throws RemoteException;
}

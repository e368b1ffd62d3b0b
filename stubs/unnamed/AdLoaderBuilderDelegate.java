// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names AdLoaderBuilderDelegate: the AdLoader.Builder's delegate. The stand-in keeps only the AdListener: the loader it builds is that listener, to which
// com.google.android.gms.ads.AdLoader reports its failed load. The native-ad listener and options matter only for a fill, which never comes.

package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;

public class AdLoaderBuilderDelegate {
    private AdListener adListener;

    public void addNativeAdListener(NativeAdLoadedListenerWrapper listener) throws RemoteException {
    }

    public void setUnifiedNativeAdListener(UnifiedNativeAdListenerWrapper listener) throws RemoteException {
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public void setNativeAdOptions(NativeAdOptionsWrapper options) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener.listener;
    }

    public AdListener build() throws RemoteException {
        return adListener;
    }
}

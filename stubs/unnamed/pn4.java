// Plain stand-in for an internal of Google Mobile Ads (not served) that the app's inlined AdLoader.Builder code names pn4: the AdLoader.Builder's delegate. The stand-in keeps only the AdListener: the loader it builds is that listener, to which
// com.google.android.gms.ads.AdLoader reports its failed load. The native-ad listener and options matter only for a fill, which never comes.
// v1 = add the native-ad listener, S2 = set the native-ad options, b2 = set the AdListener, G3 = build.

package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;

public class pn4 {
    private AdListener adListener;

    public void v1(z51 listener) throws RemoteException {
    }

    public void S2(e31 options) throws RemoteException {
    }

    public void b2(zl4 listener) throws RemoteException {
        this.adListener = listener.listener;
    }

    public AdListener G3() throws RemoteException {
        return adListener;
    }
}

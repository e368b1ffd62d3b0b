/*
 * Client binder proxy for the IOfflineUtils interface. sendIntent writes the Intent into a parcel
 * from obtainParcel and sends it through the base proxy as transaction code 1.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OfflineUtilsProxy extends BaseBinderProxy implements OfflineUtils {

    public OfflineUtilsProxy(IBinder paramIBinder) {
        super(paramIBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final void sendIntent(Intent paramIntent) throws RemoteException {
        Parcel localParcel = obtainParcel();
        ParcelUtils.writeParcelable(localParcel, paramIntent);
        sendTransaction(1, localParcel);
    }
}

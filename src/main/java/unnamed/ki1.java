package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder proxy that forwards rewarded video ad events as numbered transactions. */
public final class ki1
        extends e84
        implements ii1 {
    /**
     * Codes 1 to 8 and each payload's write order form the contract with the remote listener;
     * changing either breaks delivery.
     */
    public ki1(IBinder container) {
        super(container, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final void A4() throws RemoteException {
        I0(6, b0());
    }

    @Override
    public final void B4() throws RemoteException {
        I0(2, b0());
    }

    @Override
    public final void W4(yh1 rewardItemWrapper) throws RemoteException {
        Parcel parcel = b0();
        // The reward item is written after b0()'s contents, in the order the receiver reads.
        f84.c(parcel, rewardItemWrapper);
        I0(5, parcel);
    }

    @Override
    public final void a3(int errorCode) throws RemoteException {
        Parcel parcel = b0();
        // The error code travels as a single int.
        parcel.writeInt(errorCode);
        I0(7, parcel);
    }

    @Override
    public final void a4() throws RemoteException {
        I0(4, b0());
    }

    @Override
    public final void g6() throws RemoteException {
        I0(1, b0());
    }

    @Override
    public final void n0() throws RemoteException {
        I0(3, b0());
    }

    @Override
    public final void onRewardedVideoCompleted() throws RemoteException {
        I0(8, b0());
    }
}

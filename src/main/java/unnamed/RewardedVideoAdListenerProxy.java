/*
 * Client side of a binder interface. Each listener method takes a parcel from RemoteBinderProxy's
 * obtainParcel, writes any arguments, and sends it with a fixed transaction code. Events without
 * arguments send the parcel as obtained; onRewarded adds the reward item and the load failure adds
 * the error code. Every method can throw RemoteException when the remote process has died.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder proxy that forwards rewarded video ad events as numbered transactions. */
public final class RewardedVideoAdListenerProxy
        extends RemoteBinderProxy
        implements RewardedVideoAdListener {
    /**
     * Codes 1 to 8 and each payload's write order form the contract with the remote listener;
     * changing either breaks delivery.
     */
    public RewardedVideoAdListenerProxy(IBinder container) {
        // The descriptor names the remote interface and must match what the receiving side checks.
        super(container, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final void A4() throws RemoteException {
        transact(6, obtainParcel());
    }

    @Override
    public final void B4() throws RemoteException {
        transact(2, obtainParcel());
    }

    @Override
    public final void onRewarded(RewardItem rewardItem) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The reward item follows obtainParcel()'s contents, in the order the receiver reads.
        ParcelWriter.writeParcelable(parcel, rewardItem);
        transact(5, parcel);
    }

    @Override
    public final void onRewardedVideoAdFailedToLoad(int errorCode) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The error code travels as a single int.
        parcel.writeInt(errorCode);
        transact(7, parcel);
    }

    @Override
    public final void a4() throws RemoteException {
        transact(4, obtainParcel());
    }

    @Override
    public final void g6() throws RemoteException {
        transact(1, obtainParcel());
    }

    @Override
    public final void n0() throws RemoteException {
        transact(3, obtainParcel());
    }

    @Override
    public final void onRewardedVideoCompleted() throws RemoteException {
        transact(8, obtainParcel());
    }
}

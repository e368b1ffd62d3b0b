/*
 * Forwards each listener event across a binder: every method takes a parcel from obtainParcel,
 * writes its arguments in order and sends it with its own fixed transaction code. The 24 methods
 * use codes 1 through 24, each exactly once, in no particular order. Codes and argument order form
 * the wire contract, so the receiving side must read each call the same way; changing either
 * breaks it without any compile error. Methods with no arguments send only what obtainParcel
 * already put in the parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediationAdapterListenerProxy extends RemoteBinderProxy implements MediationAdapterListener
{
    public MediationAdapterListenerProxy(final IBinder binder) {
        // This descriptor goes to the base class and must match the interface the remote side
        // implements.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        this.transact(18, this.obtainParcel());
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        this.transact(11, this.obtainParcel());
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        this.transact(2, this.obtainParcel());
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        this.transact(5, this.obtainParcel());
    }

    @Override
    public final void onAdLeave() throws RemoteException {
        this.transact(4, this.obtainParcel());
    }

    @Override
    public final void onAppEvent(final AppEvent appEvent) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelWriter.writeParcelable(obtainParcel, appEvent);
        this.transact(7, obtainParcel);
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        this.transact(6, this.obtainParcel());
    }

    @Override
    public final void onVideoStart() throws RemoteException {
        this.transact(8, this.obtainParcel());
    }

    @Override
    public final void onNativeAdMapped(final RemoteBundle remoteBundle) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // Uses the nullable writer, as do onAdMetadata and both request-info callbacks; the other
        // object arguments go through writeParcelable.
        ParcelWriter.writeNullableParcelable(obtainParcel, remoteBundle);
        this.transact(14, obtainParcel);
    }

    @Override
    public final void onNativeAdFailed(final NativeAdError nativeAdError) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelWriter.writeParcelable(obtainParcel, nativeAdError);
        this.transact(16, obtainParcel);
    }

    @Override
    public final void onVideoEnd() throws RemoteException {
        this.transact(15, this.obtainParcel());
    }

    @Override
    public final void onRewarded(final RewardItem rewardItem, final String s) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelWriter.writeParcelable(obtainParcel, rewardItem);
        // The reward item is written before the string, so the receiver must read them in that
        // order.
        obtainParcel.writeString(s);
        this.transact(10, obtainParcel);
    }

    @Override
    public final void onAdMetadata(final Bundle bundle) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelWriter.writeNullableParcelable(obtainParcel, bundle);
        this.transact(19, obtainParcel);
    }

    @Override
    public final void onAdCompleted() throws RemoteException {
        this.transact(20, this.obtainParcel());
    }

    @Override
    public final void onAdRequestSent(final String s) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        obtainParcel.writeString(s);
        this.transact(12, obtainParcel);
    }

    @Override
    public final void onAdFailedWithCode(final int n, final String s) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // Code 22 carries an int then a string, while onAdFailedToLoad (17) and onAdError (3)
        // carry only an int; the code alone tells the receiver which layout to expect.
        obtainParcel.writeInt(n);
        obtainParcel.writeString(s);
        this.transact(22, obtainParcel);
    }

    @Override
    public final void onAdRequestFinished(final AdRequestInfo adRequestInfo) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelWriter.writeNullableParcelable(obtainParcel, adRequestInfo);
        this.transact(24, obtainParcel);
    }

    @Override
    public final void onAdFailedToLoad(final int n) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        obtainParcel.writeInt(n);
        this.transact(17, obtainParcel);
    }

    @Override
    public final void onAdDismissed() throws RemoteException {
        this.transact(1, this.obtainParcel());
    }

    @Override
    public final void onAdError(final int n) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        obtainParcel.writeInt(n);
        this.transact(3, obtainParcel);
    }

    @Override
    public final void onAdShown(final String s) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        obtainParcel.writeString(s);
        this.transact(21, obtainParcel);
    }

    @Override
    public final void onAdStarted() throws RemoteException {
        this.transact(13, this.obtainParcel());
    }

    @Override
    public final void onCustomEvent(final String s, final String s2) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // Both strings are written in argument order; swapping them would swap their meaning on
        // the receiving side.
        obtainParcel.writeString(s);
        obtainParcel.writeString(s2);
        this.transact(9, obtainParcel);
    }

    @Override
    public final void onAdRequestAborted(final AdRequestInfo adRequestInfo) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelWriter.writeNullableParcelable(obtainParcel, adRequestInfo);
        // Same payload layout as onAdRequestFinished, told apart only by code 23 versus 24.
        this.transact(23, obtainParcel);
    }
}

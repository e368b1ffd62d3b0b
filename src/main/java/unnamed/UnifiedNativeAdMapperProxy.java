/*
 * Forwards native ad mapper calls across a Binder to a remote object. Each call obtains a parcel
 * from the base proxy, writes any token arguments through ParcelHelper, and sends the parcel with
 * a fixed transaction code that must match the remote side's numbering. Getters read their single
 * reply value in the expected type and then recycle the reply. Calls without a result go through
 * transactVoid, and the three token getters pass the whole reply to Tools.wrap.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends BaseBinderProxy implements IUnifiedNativeAdMapper {
	public UnifiedNativeAdMapperProxy(IBinder iBinder) {
		// The descriptor identifies the remote interface and must match the one the remote stub
		// expects.
		super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
	}

	@Override
	public final void trackView(RemoteCallbackToken remoteCallbackToken) throws RemoteException {
		Parcel obtainParcel = obtainParcel();
		ParcelHelper.writeToken(obtainParcel, remoteCallbackToken);
		// trackView uses code 22 and untrackView uses code 20; exchanging the codes would invoke
		// the other remote method.
		transactVoid(22, obtainParcel);
	}

	@Override
	public final float getMediaAspectRatio() throws RemoteException {
		Parcel transact = transact(25, obtainParcel());
		// The value must be read before recycle, because recycle returns the parcel to the pool
		// for reuse.
		float readFloat = transact.readFloat();
		transact.recycle();
		return readFloat;
	}

	@Override
	public final RemoteCallbackToken getIcon() throws RemoteException {
		// Here the reply parcel goes to Tools.wrap instead of being read and recycled in this
		// method.
		return Tools.wrap(transact(13, obtainParcel()));
	}

	@Override
	public final void untrackView(RemoteCallbackToken remoteCallbackToken) throws RemoteException {
		Parcel obtainParcel = obtainParcel();
		ParcelHelper.writeToken(obtainParcel, remoteCallbackToken);
		transactVoid(20, obtainParcel);
	}

	@Override
	public final boolean hasOverrideClickHandling() throws RemoteException {
		Parcel transact = transact(17, obtainParcel());
		// Booleans are decoded through ParcelHelper rather than by a raw Parcel read.
		boolean readBoolean = ParcelHelper.readBoolean(transact);
		transact.recycle();
		return readBoolean;
	}

	@Override
	public final void trackViewWithClickables(RemoteCallbackToken remoteCallbackToken, RemoteCallbackToken remoteCallbackToken2, RemoteCallbackToken remoteCallbackToken3) throws RemoteException {
		Parcel obtainParcel = obtainParcel();
		// Argument order is part of the protocol: the three tokens are written in parameter order.
		ParcelHelper.writeToken(obtainParcel, remoteCallbackToken);
		ParcelHelper.writeToken(obtainParcel, remoteCallbackToken2);
		ParcelHelper.writeToken(obtainParcel, remoteCallbackToken3);
		transactVoid(21, obtainParcel);
	}

	@Override
	public final boolean hasOverrideImpressionRecording() throws RemoteException {
		Parcel transact = transact(18, obtainParcel());
		boolean readBoolean = ParcelHelper.readBoolean(transact);
		transact.recycle();
		return readBoolean;
	}

	@Override
	public final Bundle getExtras() throws RemoteException {
		Parcel transact = transact(16, obtainParcel());
		// ParcelHelper rebuilds the Bundle through Bundle.CREATOR.
		Bundle bundle = ParcelHelper.readParcelable(transact, Bundle.CREATOR);
		transact.recycle();
		return bundle;
	}

	@Override
	public final WrappedObject getMediaContent() throws RemoteException {
		Parcel transact = transact(12, obtainParcel());
		// The reply carries a binder, which the stub's asInterface turns into a usable interface.
		WrappedObject asInterface = WrappedObjectStub.asInterface(transact.readStrongBinder());
		transact.recycle();
		return asInterface;
	}

	@Override
	public final RemoteVideoController getVideoController() throws RemoteException {
		Parcel transact = transact(11, obtainParcel());
		RemoteVideoController asInterface = RemoteVideoControllerStub.asInterface(transact.readStrongBinder());
		transact.recycle();
		return asInterface;
	}

	@Override
	public final float getVideoDuration() throws RemoteException {
		Parcel transact = transact(24, obtainParcel());
		float readFloat = transact.readFloat();
		transact.recycle();
		return readFloat;
	}

	@Override
	public final String getHeadline() throws RemoteException {
		Parcel transact = transact(2, obtainParcel());
		String readString = transact.readString();
		transact.recycle();
		return readString;
	}

	@Override
	public final String getBody() throws RemoteException {
		Parcel transact = transact(4, obtainParcel());
		String readString = transact.readString();
		transact.recycle();
		return readString;
	}

	@Override
	public final String getCallToAction() throws RemoteException {
		Parcel transact = transact(6, obtainParcel());
		String readString = transact.readString();
		transact.recycle();
		return readString;
	}

	@Override
	public final float getStarRating() throws RemoteException {
		Parcel transact = transact(23, obtainParcel());
		float readFloat = transact.readFloat();
		transact.recycle();
		return readFloat;
	}

	@Override
	public final RemoteCallbackToken getMediaView() throws RemoteException {
		return Tools.wrap(transact(15, obtainParcel()));
	}

	@Override
	public final List getImages() throws RemoteException {
		Parcel transact = transact(3, obtainParcel());
		// List items are unparcelled with ParcelHelper's class loader.
		ArrayList readArrayList = transact.readArrayList(ParcelHelper.classLoader);
		transact.recycle();
		return readArrayList;
	}

	@Override
	public final void recordImpression() throws RemoteException {
		// Sends a request with no arguments and expects nothing back.
		transactVoid(19, obtainParcel());
	}

	@Override
	public final double getPriceAmount() throws RemoteException {
		Parcel transact = transact(8, obtainParcel());
		// The price comes back as a double here, while getPrice reads a String under code 9.
		double readDouble = transact.readDouble();
		transact.recycle();
		return readDouble;
	}

	@Override
	public final AdImage getLogo() throws RemoteException {
		Parcel transact = transact(5, obtainParcel());
		AdImage asInterface = AdImageStub.asInterface(transact.readStrongBinder());
		transact.recycle();
		return asInterface;
	}

	@Override
	public final String getStore() throws RemoteException {
		Parcel transact = transact(10, obtainParcel());
		String readString = transact.readString();
		transact.recycle();
		return readString;
	}

	@Override
	public final String getAdvertiser() throws RemoteException {
		Parcel transact = transact(7, obtainParcel());
		String readString = transact.readString();
		transact.recycle();
		return readString;
	}

	@Override
	public final String getPrice() throws RemoteException {
		Parcel transact = transact(9, obtainParcel());
		String readString = transact.readString();
		transact.recycle();
		return readString;
	}

	@Override
	public final RemoteCallbackToken getAdChoicesView() throws RemoteException {
		// Codes 13, 14 and 15 are the calls whose replies go to Tools.wrap.
		return Tools.wrap(transact(14, obtainParcel()));
	}
}

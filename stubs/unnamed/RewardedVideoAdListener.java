// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.RemoteException;

public interface RewardedVideoAdListener {
    void A4() throws RemoteException;
    void B4() throws RemoteException;
    void onRewardedVideoAdFailedToLoad(int a) throws RemoteException;
    void a4() throws RemoteException;
    void g6() throws RemoteException;
    void n0() throws RemoteException;
    void onRewardedVideoCompleted() throws RemoteException;
    void onRewarded(RewardItem a) throws RemoteException;
}

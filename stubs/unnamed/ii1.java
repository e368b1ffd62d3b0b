// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.os.RemoteException;

public interface ii1 {
    void A4() throws RemoteException;
    void B4() throws RemoteException;
    void a3(int a) throws RemoteException;
    void a4() throws RemoteException;
    void g6() throws RemoteException;
    void n0() throws RemoteException;
    void onRewardedVideoCompleted() throws RemoteException;
    void W4(yh1 a) throws RemoteException;
}

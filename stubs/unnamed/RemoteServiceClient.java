// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public class RemoteServiceClient {
    public String getServiceDescriptor() { return null; }
    public int getMinApkVersion() { return 0; }
    public IInterface createServiceInterface(IBinder a) { return null; }
    public String getStartServiceAction() { return null; }
    public RemoteServiceClient(Context a, Looper b, int c, RemoteServiceClient.ConnectionCallbacks d, RemoteServiceClient.ConnectionFailedListener e, Object f) {}
    public static class ConnectionCallbacks {}
    public static class ConnectionFailedListener {}
}

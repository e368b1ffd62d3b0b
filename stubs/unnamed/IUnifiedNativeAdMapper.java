// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import java.util.List;

public interface IUnifiedNativeAdMapper {
    float getMediaAspectRatio() throws RemoteException;
    boolean hasOverrideClickHandling() throws RemoteException;
    boolean hasOverrideImpressionRecording() throws RemoteException;
    Bundle getExtras() throws RemoteException;
    float getVideoDuration() throws RemoteException;
    String getHeadline() throws RemoteException;
    String getBody() throws RemoteException;
    String getCallToAction() throws RemoteException;
    float getStarRating() throws RemoteException;
    List getImages() throws RemoteException;
    void recordImpression() throws RemoteException;
    double getPriceAmount() throws RemoteException;
    String getStore() throws RemoteException;
    String getAdvertiser() throws RemoteException;
    String getPrice() throws RemoteException;
    void trackView(RemoteCallbackToken a) throws RemoteException;
    RemoteCallbackToken getIcon() throws RemoteException;
    void untrackView(RemoteCallbackToken a) throws RemoteException;
    void trackViewWithClickables(RemoteCallbackToken a, RemoteCallbackToken b, RemoteCallbackToken c) throws RemoteException;
    WrappedObject getMediaContent() throws RemoteException;
    RemoteVideoController getVideoController() throws RemoteException;
    RemoteCallbackToken getMediaView() throws RemoteException;
    AdImage getLogo() throws RemoteException;
    RemoteCallbackToken getAdChoicesView() throws RemoteException;
}

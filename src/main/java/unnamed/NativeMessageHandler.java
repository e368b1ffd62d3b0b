/*
 * Forwards each incoming event's map to the app's messenger under the name
 * "sendMessageToNativeJs", ignoring the event's object.
 */
package unnamed;

import java.util.Map;

public final class NativeMessageHandler implements MessageListener {
    public final NativeBridge app;

    public NativeMessageHandler(NativeBridge app) {
        this.app = app;
    }

    @Override
    public final void onEvent(Object obj, Map map) {
        this.app.messenger.send("sendMessageToNativeJs", map);
    }
}

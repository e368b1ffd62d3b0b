// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Context;

public class RootComponent {
    public Provider2<Context> baseContextProvider;
    public Core core;
    public Object appContextProvider;
    public Object baseItemSetProvider;
    public Object extraItemSetProvider;
    public Object statsProvider;
    public Object authStoreProvider;
    public Object authPolicyProvider;
    public Object listenerSetProvider;
    public Object primaryHandlerProvider;
    public Object secondaryHandlerProvider;
    public Object primaryHandlerSetProvider;
    public Object secondaryHandlerSetProvider;
    public Object cachePolicyProvider;
    public Object primaryStageProvider;
    public Object primaryStageSetProvider;
    public Object secondaryStageSetProvider;
    public Object secondaryStageProvider;
    public Object primaryEventProvider;
    public Object secondaryEventProvider;
    public Object primaryEventSetProvider;
    public Object secondaryEventSetProvider;
    public Object callbackSetProvider;
    public Object primaryTaskProvider;
    public Object secondaryTaskProvider;
    public Object tertiaryTaskProvider;
    public Object primaryTaskSetProvider;
    public Object secondaryTaskSetProvider;
    public Object tertiaryTaskSetProvider;
    public Object extraTaskProvider;
    public Object interceptorSetProvider;
    public Object pluginSetProvider;
    public Object linkSetProvider;
    public Object resultCallbackSetProvider;
    public Object filterSetProvider;
    public Object adapterProvider;
    public Provider2 dispatchQueueProvider;
    public AppConfig appConfig;
    public Provider2 reportSinkProvider;
}

// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Context;

public class SubComponent {
    public y54<Context> context;
    public AppModule appModule;
    public Object appContext;
    public Object itemSetOne;
    public Object itemSetTwo;
    public Object taskExecutor;
    public Object adGroupProvider;
    public Object storeSource;
    public Object operationBinding;
    public Object operationSetOne;
    public Object operationSetTwo;
    public Object eventBinding;
    public Object eventBindingTwo;
    public Object eventSetOne;
    public Object eventSetTwo;
    public Object listenerSet;
    public Object handlerBinding;
    public Object handlerBindingTwo;
    public Object handlerSetOne;
    public Object handlerSetTwo;
    public Object callbackSet;
    public Object notifierSet;
    public Object interceptorBindings;
    public Object pluginSet;
    public Object linkSet;
    public Object syncPolicy;
    public y54 taskBinding;
    public y54 taskBindingTwo;
    public y54 taskBindingThree;
    public Object taskSetOne;
    public Object taskSetTwo;
    public Object taskSetThree;
    public y54 taskBindingFour;
    public y54<Analytics> analytics;
    public Object viewStateSource;
    public Object preferences;
    public Object theme;
    public Object resultCallbackSet;
    public Object sessions;
    public Object filterSet;
    public Object sender;
    public y54 flags;
    public AppInfo appInfo;
    public Object preferencesModule;
    public y54 setProvider;
    public Object syncPolicyModule;
}

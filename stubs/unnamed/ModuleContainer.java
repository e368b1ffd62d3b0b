// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Context;

/**
 * Holds providers and bindings as public fields with no initialisers, so each stays null until
 * other code assigns it.
 */
public class ModuleContainer {
    public Provider2<Context> context;
    public AppModule appModule;
    public Object applicationContext;
    public Object collectionItems;
    public Object collectionItems2;
    public Object taskExecutor;
    public Object configSource;
    public Object authListener;
    public Object listenerSet;
    public Object handlerBindingE;
    public Object handlerBindingF;
    public Object handlerSetC;
    public Object handlerSetD;
    public Object cacheSource;
    public Object workerBinding;
    public Object listener2SetC;
    public Object listener2SetD;
    public Object listener2BindingB;
    public Object eventBindingD;
    public Object eventBindingE;
    public Object eventSetA;
    public Object eventSetB;
    public Object callbackSet;
    public Object taskBindingE;
    public Object taskBindingF;
    public Object taskBindingG;
    public Object taskSetA;
    public Object taskSetB;
    public Object taskSetC;
    public Object taskBindingH;
    public Object interceptorSetC;
    public Object pluginSet;
    public Object linkSetC;
    public Object resultSet;
    public Object filterSet;
    public Provider2<AccountState> accountSource;
    public Provider2 dataSourceProvider;
    public ThemeModule themeModule;
    public Provider2<Analytics> analyticsProvider;
}

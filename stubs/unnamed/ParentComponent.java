// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class ParentComponent {
    public Container container;
    public Provider appContextProvider;
    public AppModule appModule;
    public Object contextProvider;
    public Object itemBindings;
    public Object extraItemBindings;
    public Object taskQueueProvider;
    public Object callbacks;
    public Object authOptions;
    public Object listenerBindings;
    public Object handlerBinding;
    public Object extraHandlerBinding;
    public Object handlerBindings;
    public Object extraHandlerBindings;
    public Object syncPolicyProvider;
    public Object requestBinding;
    public Object requestBindings;
    public Object extraRequestBindings;
    public Object eventBinding;
    public Object extraEventBinding;
    public Object eventBindings;
    public Object extraEventBindings;
    public Object interceptorBindings;
    public Object ticketBindings;
    public Object hookBinding;
    public Object secondHookBinding;
    public Object thirdHookBinding;
    public Object hookBindings;
    public Object secondHookBindings;
    public Object thirdHookBindings;
    public Object fourthHookBinding;
    public Object sinkBindings;
    public Object pluginBindings;
    public Object gestureBindings;
    public Object resultBindings;
    public Object validatorBindings;
    public Object environmentProvider;
    public Provider2 coordinatorProvider;
}

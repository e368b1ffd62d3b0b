// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class StateModule {
    public StateModule(LockHolder a, y54 b) {}
    public StateModule(Provider2 a, Provider2 b, Object c, Provider2 d) {}
}

// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class AuthModule {
    public AuthModule(Provider2 a) {}
}

// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class AccountFactory {
    public AccountFactory(Provider2 a, Object b, Provider2 c, Object d) {}
}

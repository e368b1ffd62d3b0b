// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class Interactor {
    public Interactor(AdGroup a, String b, Analytics c) {}
    public Interactor() {}
}

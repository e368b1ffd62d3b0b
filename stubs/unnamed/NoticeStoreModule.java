// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class NoticeStoreModule implements y54 {
    public NoticeStoreModule(Provider2 a, y54 b, Object c, y54 d, Object e) {}
    public AuthState get() { return null; }
}

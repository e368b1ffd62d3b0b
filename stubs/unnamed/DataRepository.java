// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class DataRepository {
    public DataRepository(ApiService a, LocalStore b, Analytics c) {}
}

// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class RequestSettingsFactory {
    public RequestSettingsFactory(Object a, Object b, Provider2 c, FormatModule d) {}
}

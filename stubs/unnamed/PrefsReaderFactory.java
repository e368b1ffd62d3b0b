// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class PrefsReaderFactory implements Provider2 {
    public PrefsReaderFactory(ApiModule a) {}
    public Broker get() { return null; }
}

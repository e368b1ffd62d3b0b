// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class StringArgFactory implements Provider2 {
    public StringArgFactory(ModuleArgs a) {}
    public Broker get() { return null; }
}

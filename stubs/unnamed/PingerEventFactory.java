// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class PingerEventFactory {
    public PingerEventFactory(Provider2 a, Provider2 b) {}
}

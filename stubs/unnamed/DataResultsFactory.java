// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class DataResultsFactory {
    public DataResultsFactory(Provider2 a, Provider2 b, Provider2 c) {}
}

// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

public class JobRunnerFactory {
    public JobRunnerFactory(Provider2 a, SetProvider b, Provider2 c) {}
}

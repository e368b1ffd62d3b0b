// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class BindingTargets {
    public static Object MAIN;
    public static Object ALTERNATE;
}

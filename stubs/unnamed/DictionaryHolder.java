// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class DictionaryHolder implements y54 {
    public DictionaryHolder(ModuleArgs a) {}
    public static String provide(ModuleArgs a) { return null; }
    public AuthState get() { return null; }
}

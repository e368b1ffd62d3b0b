// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.List;

public class w54 {
    public List b;
    public List a;
    public y54 a() { return null; }
}

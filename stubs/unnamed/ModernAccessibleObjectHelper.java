// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.lang.reflect.AccessibleObject;

public class ModernAccessibleObjectHelper extends AccessibleObjectHelper {
    public void makeAccessible(AccessibleObject a) {}
}

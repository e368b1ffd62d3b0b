// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import java.lang.reflect.AccessibleObject;

public class LegacyAccessibleObjectHelper extends AccessibleObjectHelper {
    public void makeAccessible(AccessibleObject a) {}
}

/*
 * Picks one shared makeAccessible implementation at class load: legacy when VersionInfo.sdkInt is
 * below 9, modern otherwise.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleObjectHelper
{
    public static final AccessibleObjectHelper impl;
    public abstract void makeAccessible(final AccessibleObject accessibleObject);
    
    static {
        impl = ((VersionInfo.sdkInt < 9) ? new LegacyAccessibleObjectHelper() : new ModernAccessibleObjectHelper());
    }
}

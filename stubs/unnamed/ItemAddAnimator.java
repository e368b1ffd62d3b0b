// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemAddAnimator {
    public List addAnimations;
    public long addDuration;
    public ArrayList additionsList;
}

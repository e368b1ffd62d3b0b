// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemAddAnimator {
    public List addAnimations;
    public long addDuration;
    public ArrayList additionsList;
}

// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class lf {
    public List o;
    public long c;
    public ArrayList l;
}

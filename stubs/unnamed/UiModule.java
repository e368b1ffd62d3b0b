// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.view.View;

public class UiModule implements Provider2 {
    public Screen screen;
    public View view;
    public IdentityHolder identityHolder;
    public Navigator navigator;
    public Formatter provideFormatter(Object a) { return null; }
    public Object get() { return null; }
}

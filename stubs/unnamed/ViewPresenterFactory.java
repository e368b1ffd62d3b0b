// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.content.Context;
import android.view.View;

public class ViewPresenterFactory implements y54 {
    public ViewPresenterFactory(y54 a, y54 b, y54 c, y54 d, y54 e, y54 f, Object g, y54 h, y54 i, Object j) {}
    public AuthState get() { return null; }
    public static ViewPresenter create(Controller a, Context b, Screen c, View d, IdentityHolder e, Navigator f, Object g, MapperFactory2 h, Object i, Object j) { return null; }
}

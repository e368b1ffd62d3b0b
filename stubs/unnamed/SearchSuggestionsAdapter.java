// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.database.Cursor;
import android.view.View;

public class SearchSuggestionsAdapter {
    public CharSequence convertToString(Cursor a) { return null; }
    public Object queryField;
    public void changeCursor(Cursor a) {}
    public Cursor runQuery(Object a, String b, int c) { return null; }
    public View anchorView;
}

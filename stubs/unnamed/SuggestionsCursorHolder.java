// Plain stand-in for a library-internal type, so the decompiled internals compile.
package unnamed;

import android.database.Cursor;

public class SuggestionsCursorHolder {
    public Cursor cursor;
}

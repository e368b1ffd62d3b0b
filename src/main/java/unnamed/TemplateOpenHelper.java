/*
 * Passes a fixed file name to FavouriteDatabaseHelper, so the particle data lives in its own
 * database file.
 */
package unnamed;

import android.content.Context;

/** The particle database, with the same two tables as the lyrical one. */
public class TemplateOpenHelper extends FavouriteDatabaseHelper {
    public TemplateOpenHelper(Context context) {
        super(context, "particletemplates.db");
    }
}

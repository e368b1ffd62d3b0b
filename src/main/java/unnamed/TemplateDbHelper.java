/*
 * Wraps a FavouriteStore but gives it a TemplateOpenHelper, so the particle data sits in its own
 * database file. tableName and videoIdColumn reuse FavouriteDatabaseHelper's names, since both
 * databases share the same schema.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/** The particle counterpart of FavouriteStore: liked and downloaded particle themes. */
public class TemplateDbHelper {
    public static String tableName = FavouriteDatabaseHelper.MY_TEMPLATE_TABLE;
    public static String videoIdColumn = FavouriteDatabaseHelper.VID_ID;

    public FavouriteStore store;
    public TemplateOpenHelper helper;
    public SQLiteDatabase database;

    public TemplateDbHelper(Context context) {
        store = new FavouriteStore(context);
        helper = new TemplateOpenHelper(context);
        // The store is built with the context first and only then given this helper. This order
        // leaves its helper field pointing at the particle database.
        store.helper = helper;
    }

    public ArrayList<FavouriteItem> getFavourites() {
        return store.getFavourites();
    }

    /** Removes the theme from the particle favourites. */
    public int removeFavourite(String videoId) {
        return store.deleteFavourite(videoId);
    }
}

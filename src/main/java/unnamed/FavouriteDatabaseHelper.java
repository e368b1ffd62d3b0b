/*
 * SQLite helper for the lyrical database at schema version 1. Both tables share the one column
 * list built by columns(), so a favourite and a downloaded theme have the same shape; every column
 * is TEXT except the liked flag. saveTemplate works on whichever helper it is given and opens,
 * writes and closes the database itself.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The lyrical database: liked themes (tablefavourite) and downloaded themes (tablemytemplate). */
public class FavouriteDatabaseHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "tablefavourite";
    public static final String MY_TEMPLATE_TABLE = "tablemytemplate";
    public static final String VID_ID = "vidid";
    public static final String CAT_ID = "catid";
    public static final String VIEWS = "views";
    /**
     * Column names are stored exactly as written, spelling included, and the data already on a
     * device depends on them; changing a value breaks reads of existing rows.
     */
    public static final String DOWNLOADS = "downloades";
    public static final String SHARE_NUM = "sharenum";
    public static final String THEME_NO = "themeno";
    public static final String THEME_FORMAT = "themeformate";
    public static final String CREATE_AT = "createat";
    public static final String VID_NAME = "vidname";
    public static final String THUMB_IMAGE = "thumbimage";
    public static final String PREVIEW_VIDEO = "previewvideo";
    public static final String GRAD_IMAGE = "gradimage";
    public static final String GRAD_VIDEO = "gradvideo";
    public static final String IS_LIKED = "isvideoliked";

    public FavouriteDatabaseHelper(Context context) {
        // Default file name; the two-argument constructor opens another file with the same schema.
        this(context, "lyricaltemplates.db");
    }

    public FavouriteDatabaseHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    /** The columns of both tables, in the order the content API lists them. */
    public static String columns() {
        // Starts with a space and is wrapped in parentheses, ready to follow a table name in
        // CREATE TABLE.
        return " (" + VID_ID + " TEXT, " + CAT_ID + " TEXT, " + VIEWS + " TEXT, " + DOWNLOADS + " TEXT, " + SHARE_NUM + " TEXT, "
                + THEME_NO + " TEXT, " + THEME_FORMAT + " TEXT, " + CREATE_AT + " TEXT, " + VID_NAME + " TEXT, " + THUMB_IMAGE + " TEXT, "
                + PREVIEW_VIDEO + " TEXT, " + GRAD_IMAGE + " TEXT, " + GRAD_VIDEO + " TEXT, " + IS_LIKED + " INTEGER)";
    }

    /** Saves a downloaded theme into tablemytemplate of this database, replacing an earlier row of it. */
    public static void saveTemplate(SQLiteOpenHelper helper, FavouriteItem item) {
        ContentValues values = new ContentValues();
        values.put(VID_ID, item.videoId);
        values.put(CAT_ID, item.categoryId);
        values.put(VIEWS, item.views);
        values.put(DOWNLOADS, item.downloads);
        values.put(SHARE_NUM, item.shares);
        values.put(THEME_NO, item.themeNo);
        values.put(THEME_FORMAT, item.themeFormat);
        values.put(CREATE_AT, item.createdAt);
        values.put(VID_NAME, item.videoName);
        values.put(THUMB_IMAGE, item.thumbImage);
        values.put(PREVIEW_VIDEO, item.previewVideo);
        values.put(GRAD_IMAGE, item.gradImage);
        values.put(GRAD_VIDEO, item.gradVideo);
        // A download always starts unliked: 0 is written here, whatever the item holds.
        values.put(IS_LIKED, 0);
        SQLiteDatabase database = helper.getWritableDatabase();
        // Deleting by vidid before the insert acts as an upsert, so saving the same theme twice
        // leaves one row.
        database.delete(MY_TEMPLATE_TABLE, VID_ID + "= ?", new String[]{item.videoId});
        database.insert(MY_TEMPLATE_TABLE, null, values);
        // The handle is closed after each save, so every call opens the database again.
        database.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet, creating both tables with identical
        // columns.
        db.execSQL("CREATE TABLE " + TABLE_NAME + columns());
        db.execSQL("CREATE TABLE " + MY_TEMPLATE_TABLE + columns());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

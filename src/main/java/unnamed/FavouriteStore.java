/*
 * Reads and deletes rows of the tablefavourite SQLite table through FavouriteDatabaseHelper. Each
 * method opens its own handle, stores it in the shared database field and, on the normal path,
 * closes it before returning, so callers need no open or close step. getFavourites turns each row
 * into a FavouriteItem, and deleteFavourite removes rows by video id.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

public class FavouriteStore {
   /**
    * Made once per store and used as the source of every database handle.
    */
   public FavouriteDatabaseHelper helper;
   /**
    * Holds the handle opened by the latest call; it is closed again before that call returns, so
    * it cannot be used between calls.
    */
   public SQLiteDatabase database;

   public FavouriteStore(Context context) {
       this.helper = new FavouriteDatabaseHelper(context);
   }

   /**
    * Deletes every row whose vidid equals str and returns how many rows were removed, 0 when none
    * match. The id is bound to the ? placeholder instead of being joined into the SQL text.
    */
   public int deleteFavourite(String str) {
       this.database = this.helper.getWritableDatabase();
       String str2 = FavouriteDatabaseHelper.TABLE_NAME;
       String str3 = FavouriteDatabaseHelper.VID_ID;
       int delete = this.database.delete("tablefavourite", "vidid= ?", new String[]{str});
       this.database.close();
       return delete;
   }

   /**
    * Returns every favourite in the order the query yields them. The list is empty when the table
    * is empty or the database is null. When an exception occurs, the items read before it are
    * still returned.
    */
   public ArrayList<FavouriteItem> getFavourites() {
       FavouriteItem sugarTemplateItem;
       ArrayList<FavouriteItem> arrayList = new ArrayList();
       this.database = this.helper.getReadableDatabase();

       if (this.database != null) {
           try {
               String str = FavouriteDatabaseHelper.TABLE_NAME;
               Cursor rawQuery = this.database.rawQuery("select * from tablefavourite", null);
               // moveToFirst is false for an empty result, so the loop is skipped and only the
               // cursor and database are closed.
               if (rawQuery.moveToFirst()) {
                   while (!rawQuery.isAfterLast()) {
                       sugarTemplateItem = new FavouriteItem();
                       String str2 = FavouriteDatabaseHelper.VID_ID;
                       // Each column is found by name for every row, so reads do not depend on
                       // where a column sits in the table.
                       sugarTemplateItem.videoId = rawQuery.getString(rawQuery.getColumnIndex("vidid"));
                       str2 = FavouriteDatabaseHelper.CAT_ID;
                       rawQuery.getString(rawQuery.getColumnIndex("catid"));
                       str2 = FavouriteDatabaseHelper.VIEWS;
                       sugarTemplateItem.views = rawQuery.getString(rawQuery.getColumnIndex("views"));
                       str2 = FavouriteDatabaseHelper.DOWNLOADS;
                       sugarTemplateItem.downloads = rawQuery.getString(rawQuery.getColumnIndex("downloades"));
                       str2 = FavouriteDatabaseHelper.SHARE_NUM;
                       sugarTemplateItem.shares = rawQuery.getString(rawQuery.getColumnIndex("sharenum"));
                       str2 = FavouriteDatabaseHelper.THEME_NO;
                       sugarTemplateItem.themeNo = rawQuery.getString(rawQuery.getColumnIndex("themeno"));
                       str2 = FavouriteDatabaseHelper.THEME_FORMAT;
                       sugarTemplateItem.themeFormat = rawQuery.getString(rawQuery.getColumnIndex("themeformate"));
                       str2 = FavouriteDatabaseHelper.CREATE_AT;
                       rawQuery.getString(rawQuery.getColumnIndex("createat"));
                       str2 = FavouriteDatabaseHelper.VID_NAME;
                       sugarTemplateItem.videoName = rawQuery.getString(rawQuery.getColumnIndex("vidname"));
                       str2 = FavouriteDatabaseHelper.THUMB_IMAGE;
                       sugarTemplateItem.thumbImage = rawQuery.getString(rawQuery.getColumnIndex("thumbimage"));
                       str2 = FavouriteDatabaseHelper.PREVIEW_VIDEO;
                       sugarTemplateItem.previewVideo = rawQuery.getString(rawQuery.getColumnIndex("previewvideo"));
                       str2 = FavouriteDatabaseHelper.GRAD_IMAGE;
                       rawQuery.getString(rawQuery.getColumnIndex("gradimage"));
                       str2 = FavouriteDatabaseHelper.GRAD_VIDEO;
                       sugarTemplateItem.gradVideo = rawQuery.getString(rawQuery.getColumnIndex("gradvideo"));
                       str2 = FavouriteDatabaseHelper.GRAD_VIDEO;
                       rawQuery.getInt(rawQuery.getColumnIndex("gradvideo"));
                       // Moving on before the add is harmless because the item is already filled;
                       // the loop ends once the cursor is past the last row.
                       rawQuery.moveToNext();
                       arrayList.add(sugarTemplateItem);
                   }
               }
               rawQuery.close();
               this.database.close();
           } catch (Exception exception) {
               exception.printStackTrace();
               // The error goes to both the stack trace and the log under the tag "favdata error";
               // the caller sees only a shorter list.
               Log.e("favdata error", exception.getMessage());
           }
       }
       return arrayList;
   }
}

/*
 * A plain data row, plus a static writer that turns a whole list of rows into one JSON array
 * string.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/** One row of the fetched ad configuration. */
public class AdItem {
    public int id;
    public String appId;
    public String adsId;
    public String platformName;
    public String platformType;

    /** Replaces the saved rows with these, in the app's "ads" settings. */
    public static void saveAll(List<AdItem> items) {
        // An empty list stores "[]", which still replaces whatever rows were saved before.
        JSONArray rows = new JSONArray();
        try {
            for (AdItem item : items) {
                // The stored keys ("appid", "adsid", "platform_name", "platform_type") differ from
                // the field names, so any reader of "rows" must use these keys.
                rows.put(new JSONObject().put("id", item.id).put("appid", item.appId).put("adsid", item.adsId)
                        .put("platform_name", item.platformName).put("platform_type", item.platformType));
            }
        } catch (Exception e) {
            // A failed put ends the loop, but the rows built so far are still written below.
            e.printStackTrace();
        }
        AdIds.context.getSharedPreferences("ads", Context.MODE_PRIVATE).edit().putString("rows", rows.toString()).apply();
    }
}

/*
 * Thin writer over the private SharedPreferences file lyrical_prefs. Each put opens its own editor
 * and calls apply, so the value is visible in memory at once while the disk write happens
 * asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings: ad tap counters, the intro flag and the push token. */
public class PrefsHelper {
    public SharedPreferences preferences;

    public PrefsHelper(Context context) {
        preferences = context.getSharedPreferences("lyrical_prefs", Context.MODE_PRIVATE);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}

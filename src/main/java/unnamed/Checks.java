/*
 * Stateless static helpers used across the app: a connectivity test through the application
 * instance, folder paths created on demand, and log wrappers under the tag "Ads". The folder
 * helpers return absolute paths that end in a separator, so callers can append a file name
 * directly.
 */
package unnamed;

import android.os.RemoteException;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;

import java.io.File;

/** Static helpers: network state, the app's folders, and the ad loader's log lines. */
public class Checks {

    public static boolean isNetworkAvailable() {
        // Uses the application object stored in LyricalVideoApp.instance, so that field must be
        // set before the first call; a missing service counts as offline.
        ConnectivityManager manager = (ConnectivityManager) LyricalVideoApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, gives false.
        return info != null && info.isConnected();
    }

    /** The app's own folder of that name, created when missing; the path ends with a separator. */
    public static String getFolderPath(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files folder is used instead.
        return makeFolder(new File(base == null ? context.getFilesDir() : base, name));
    }

    /** The shared-storage folder of that name, where saved and shared videos go. */
    public static String getSaveFolder(String name) {
        return makeFolder(new File(Environment.getExternalStorageDirectory(), name));
    }

    private static String makeFolder(File dir) {
        // The result of mkdirs is ignored, so an already existing folder is not treated as an
        // error.
        dir.mkdirs();
        // The trailing separator lets callers build a file path as folder + name.
        return dir.getAbsolutePath() + File.separator;
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    // Called by the library internals only.
    public static void checkNotNull(Object value, String message) {}
    public static void check(Object value, String message) {}
    public static void notNull(Object value, String message) {}
    public static Object optionsFrom(ProviderModule module) { return null; }
    public static void logMessage(String message) {}
    public static void logRemoteCallError(String message, RemoteException error) {}
}

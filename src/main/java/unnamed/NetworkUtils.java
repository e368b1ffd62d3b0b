/*
 * Deletes a path recursively, depth first: children are removed before their folder, because a
 * folder must be empty before it can be deleted.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import android.os.RemoteException;

import java.io.File;

public class NetworkUtils {

    /** Deletes a file, or a folder with everything in it. */
    public static void deletePath(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        // listFiles returns null for a plain file or an unreadable folder, so both fall through to
        // a single delete whose failure is ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    // Called by the library internals only.
    public static void logError(String message, RemoteException error) {}
    public static void checkNotNull(Object reference, String message) {}
    public static <T> void ifPresent(AtomicReference<T> reference, RemoteConsumer<T> action) {}
}

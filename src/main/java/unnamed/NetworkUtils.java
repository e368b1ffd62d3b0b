package unnamed;

import java.io.File;

public class NetworkUtils {

    /** Deletes a file, or a folder with everything in it. */
    public static void deletePath(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}

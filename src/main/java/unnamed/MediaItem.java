/*
 * Plain data holder with public mutable fields and no logic of its own.
 */
package unnamed;

/** A gallery image; count is how often it is in the selection. */
public class MediaItem {
    public String path;
    public String bucketName;
    public int count;
}

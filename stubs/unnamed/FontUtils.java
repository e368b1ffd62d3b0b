// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class FontUtils {
    public static boolean canInterpolate(PathSegment[] a, PathSegment[] b) { return false; }
    public static PathSegment[] deepCopyNodes(PathSegment[] a) { return null; }
}

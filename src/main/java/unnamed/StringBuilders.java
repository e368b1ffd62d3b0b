/*
 * Static helpers that either start a new StringBuilder from a first piece, or append two pieces to
 * a given builder and return its whole contents.
 */
package unnamed;

/** Outlined string building: appends in place and returns the whole text. */
public class StringBuilders {
    /**
     * The caller's builder keeps the appended text, so calling twice with the same builder repeats
     * it.
     */
    public static String appendAll(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
    public static String appendBoth(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
    public static StringBuilder newBuilder(String start) { return new StringBuilder().append(start); }
    public static StringBuilder startWith(String start) { return new StringBuilder().append(start); }
}

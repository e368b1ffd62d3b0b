/*
 * Static helpers to start a builder, to append two pieces and return the text, and to join four
 * values.
 */
package unnamed;

/** Outlined string building: appends in place and returns the whole text. */
public class StringHelper {
    public static String buildPath(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
    public static StringBuilder newPathBuilder(String start) { return new StringBuilder().append(start); }

    // Called by the library internals only.
    public static String concat(int capacity, String a, int b, String c, int d) { return a + b + c + d; }
}

/*
 * appendAndBuild changes the builder it is given: startBuilder("a") followed by appendAndBuild(sb,
 * "b", "c") returns "abc", and sb keeps it.
 */
package unnamed;

/** Outlined string building: appends in place and returns the whole text. */
public class PathBuilder {
    public static String appendAndBuild(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
    public static StringBuilder startBuilder(String start) { return new StringBuilder().append(start); }
}

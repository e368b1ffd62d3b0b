/*
 * Returns a fresh StringBuilder seeded with the given text; calls share no state.
 */
package unnamed;

/** Outlined string building. */
public class TextHelper {
    public static StringBuilder startBuilder(String start) { return new StringBuilder().append(start); }
}

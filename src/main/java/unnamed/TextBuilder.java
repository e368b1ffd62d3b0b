/*
 * Returns a new StringBuilder that already holds the given first piece.
 */
package unnamed;

/** Outlined string building. */
public class TextBuilder {
    public static StringBuilder start(String start) { return new StringBuilder().append(start); }
}

/*
 * Single-constant enum: Random is its only value, so its ordinal is always 0.
 */
package unnamed;

public enum ThemeType {
    Random
}

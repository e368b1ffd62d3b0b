/*
 * Two app modes, LYRICAL and SPECTRUM, with no data or behaviour of their own.
 */
package unnamed;

public enum AppMode {
    LYRICAL, SPECTRUM
}

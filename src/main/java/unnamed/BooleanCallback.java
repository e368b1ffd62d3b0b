/*
 * Callback with a single method that hands one boolean result to its implementer.
 */
package unnamed;

public interface BooleanCallback {
    void onResult(boolean value);
}

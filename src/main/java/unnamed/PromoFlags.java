/*
 * A static field, so the flag resets when the process restarts.
 */
package unnamed;

/** Set once the rating dialog is cancelled, so it is not shown again in this process. */
public class PromoFlags {
    public static boolean cancelled;
}

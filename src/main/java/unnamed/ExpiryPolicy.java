/*
 * Declares a duration and a check of whether a given time has expired.
 */
package unnamed;

public interface ExpiryPolicy
{
    long getDuration();
    
    boolean isExpired(final long time);
}

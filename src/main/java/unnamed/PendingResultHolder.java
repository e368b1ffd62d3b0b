/*
 * A result holder that also carries the ResultListener, passing the integer on to its base class.
 */
package unnamed;

public final class PendingResultHolder extends BaseResultHolder {
    public final ResultListener callback;

    public PendingResultHolder(int i, ResultListener resultListener) {
        super(i);
        this.callback = resultListener;
    }
}

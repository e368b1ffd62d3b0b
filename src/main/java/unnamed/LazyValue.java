/*
 * Wraps a value source so that its value is fetched on the first successful get and returned
 * unchanged to every later caller.
 */
package unnamed;

public class LazyValue<T> implements ValueSource<T> {
    /**
     * A sentinel distinct from any stored value, so a delegate that returns null is still recorded
     * as loaded.
     */
    public static final Object UNSET;
    public volatile ValueSource<T> delegate;
    public volatile Object value;

    static {
        UNSET = new Object();
    }

    public LazyValue(ValueSource<T> delegate) {
        super();
        this.value = LazyValue.UNSET;
        this.delegate = delegate;
    }

    // Double-checked lazy initialization; the delegate is released after the first load.
    @Override
    public T get() {
        Object result = this.value;
        if(result == LazyValue.UNSET) {
            synchronized(this) {
                // Read again under the lock, so a thread that waited here does not call the
                // delegate a second time.
                result = this.value;
                if(result == LazyValue.UNSET) {
                    // If this throws, value stays UNSET and the delegate is kept, so a later get
                    // tries again.
                    result = this.delegate.get();
                    this.value = result;
                    this.delegate = null;
                }
            }
        }

        return (T) result;
    }
}

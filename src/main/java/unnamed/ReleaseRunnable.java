/*
 * When run, hands a request's outcome to the callback registered for the request's key on the
 * holder's ResultDispatcher. Pending work is flushed first. The request is then dispatched with or
 * without a result depending on whether its result holder is empty, and nothing is dispatched when
 * no callback matches the key.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
    public final RequestInfo request;
    public final ServiceHolder holder;

    public ReleaseRunnable(ServiceHolder serviceHolder, RequestInfo requestInfo) {
        this.holder = serviceHolder;
        this.request = requestInfo;
    }

    @Override
    public final void run() {
        RequestCallback callback;
        // Runs before any lookup, so dispatch always follows the flush.
        this.holder.dispatcher.flushPending();
        // An empty holder means there is no result to deliver, so the callback receives the
        // request through dispatchWithoutResult.
        if (this.request.resultHolder.get() == null) {
            ResultDispatcher resultDispatcher = this.holder.dispatcher;
            RequestInfo requestInfo = this.request;
            if (resultDispatcher == null) {
                throw null;
            }
            callback = resultDispatcher.findCallback(requestInfo.key);
            if (callback != null) {
                resultDispatcher.dispatchWithoutResult(requestInfo, callback);
                return;
            }
            return;
        }
        ResultDispatcher resultDispatcher2 = this.holder.dispatcher;
        RequestInfo requestInfo2 = this.request;
        if (resultDispatcher2 == null) {
            throw null;
        }
        callback = resultDispatcher2.findCallback(requestInfo2.key);
        // A missing callback on this path is also silently ignored.
        if (callback != null) {
            resultDispatcher2.dispatchResult(requestInfo2, callback);
        }
    }
}

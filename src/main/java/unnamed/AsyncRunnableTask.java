/*
 * Holds three strings, a flag and an AtomicReference for the owner's measurement helper; run
 * builds a request and queues a ReferenceRequestTask that carries all of them to the service, with
 * the reference handed on unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AsyncRunnableTask implements Runnable
{
    public final boolean flag;
    public final MeasurementOwner owner;
    public final AtomicReference reference;
    public final String first;
    public final String second;
    public final String third;
    
    public AsyncRunnableTask(final MeasurementOwner owner, final AtomicReference reference, final String first, final String second, final String third, final boolean flag) {
        this.owner = owner;
        this.reference = reference;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }
    
    @Override
    public final void run() {
        final MeasurementHelper helper = this.owner.measurement.getHelper();
        helper.checkOnWorkerThread();
        helper.checkInitialized();
        // Both checks run first, so the request is created only after they return; the false
        // argument is passed as is.
        final ResultCallback2 metadata = helper.createRequest(false);
        helper.runOnService(new ReferenceRequestTask(helper, this.reference, this.first, this.second, this.third, this.flag, metadata));
    }
}

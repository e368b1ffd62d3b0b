/*
 * Callable that connects the service host, then invokes its client with the request payload and
 * returns that result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable
{
    public final ResultCallback2 request;
    public final ServiceHolder service;
    
    public ServiceCallTask(final ServiceHolder service, final ResultCallback2 request) {
        this.service = service;
        this.request = request;
    }
    
    @Override
    public final Object call() throws Exception {
        // connect runs before getClient; an exception from either call propagates out of call.
        this.service.host.connect();
        return this.service.host.getClient().invoke(this.request.payload);
    }
}

/*
 * Sends each string with an int through one of two routes, chosen per call by config.enabled. When
 * it is off, a FetchTask runs on the executor's pool at once. When it is on, a BatchTask is posted
 * to the event bus instead. The list methods only loop over submit.
 */
package unnamed;

import java.util.List;

public final class BatchTaskSubmitter {
    public final AdGroup config;
    public final ServiceHolder2 options;
    public final EventBus eventBus;
    public final TaskExecutor executor;

    public BatchTaskSubmitter(EventBus eventBus, TaskExecutor executor, AdGroup config, ServiceHolder2 options) {
        this.config = config;
        this.options = options;
        this.eventBus = eventBus;
        this.executor = executor;
    }

    public final void submit(String string, int n) {
        if (!this.config.enabled) {
            this.executor.pool.execute(new FetchTask(this.executor, string));
            return;
        }
        // The enabled route reads the context from AppRoot.instance, so that singleton must be set
        // before any enabled submit.
        BatchTask batchTask = new BatchTask(AppRoot.instance.contextSource.getContext(), this.options.service, string, n);
        this.eventBus.post(batchTask);
    }

    public final void submitAll(List<String> list, int n) {
        for (String string : list) {
            this.submit(string, n);
        }
    }

    /**
     * Same as submitAll with n fixed at 2, so submitDefault(["a","b"]) calls submit("a",2) and
     * then submit("b",2).
     */
    public final void submitDefault(List<String> list) {
        for (String string : list) {
            this.submit(string, 2);
        }
    }
}

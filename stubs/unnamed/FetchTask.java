// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class FetchTask implements Runnable {
    public FetchTask(TaskExecutor a, String b) {}
    public void run() {}
}

package unnamed;

import android.os.SystemClock;

/**
 * A basic {@link TimeSource} implementation that just calls the various time methods in
 * {@link SystemClock} and {@link System}.
 */
public class SystemTimeSource implements TimeSource {

    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}

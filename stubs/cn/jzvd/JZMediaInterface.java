// Stand-in for cn.jzvd.JZMediaInterface (JiaoZiVideoPlayer): the engine a Jzvd plays through. A subclass needs a
// public constructor (Jzvd), because Jzvd makes it from the Class given to setUp. Jzvd calls these on the main
// thread; the engine reports back on the main thread through jzvd.onPrepared(), onCompletion(), onError(what,
// extra) and onVideoSizeChanged(width, height) (use handler to get there from another thread).
package cn.jzvd;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

/**
 * Unlike the library's class, this has no position, duration, volume or speed queries.
 */
public abstract class JZMediaInterface {
    public final Jzvd jzvd;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    /** Opens jzvd.jzDataSource (honouring its looping) and reports onPrepared or onError. */
    public abstract void prepare();

    public abstract void start();

    public abstract void pause();

    public abstract void seekTo(long positionMs);

    public abstract void release();

    /** The surface to draw on; null when it is gone. May come before or after prepare. */
    public abstract void setSurface(Surface surface);
}

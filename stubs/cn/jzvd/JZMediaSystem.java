// Stand-in for JiaoZiVideoPlayer's default engine (cn.jzvd.JZMediaSystem): a working replacement that plays
// through android.media.MediaPlayer.
package cn.jzvd;

import android.media.MediaPlayer;
import android.view.Surface;

/**
 * Unlike the library's engine, this prepares on the calling thread rather than a worker thread and
 * sets no buffering, seek-complete or info listeners.
 */
public class JZMediaSystem extends JZMediaInterface {
    public MediaPlayer mediaPlayer;
    private Surface surface;

    public JZMediaSystem(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(jzvd.jzDataSource.looping);
        mediaPlayer.setOnPreparedListener(mp -> jzvd.onPrepared());
        mediaPlayer.setOnCompletionListener(mp -> jzvd.onCompletion());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            jzvd.onError(what, extra);
            return true;
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> jzvd.onVideoSizeChanged(width, height));
        try {
            mediaPlayer.setDataSource(jzvd.jzDataSource.getCurrentUrl());
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            handler.post(() -> jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    @Override
    public void seekTo(long positionMs) {
        if (mediaPlayer != null) mediaPlayer.seekTo((int) positionMs);
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }
}

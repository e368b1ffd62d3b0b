// Stand-in for cn.jzvd.Jzvd (JiaoZiVideoPlayer): a working replacement of the player view's core. It holds the
// state, makes the engine (a JZMediaInterface subclass, JZMediaSystem by default) from the Class given to setUp,
// shows the video on a TextureView, and calls the overridable onState* hooks on every state change. One player
// plays at a time (CURRENT_JZVD); the static methods act on it.
package cn.jzvd;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * Unlike the library's player, this one has no seek bar, no progress timer and no switching
 * between normal and full-screen windows; screen is only a value set in setUp.
 */
public abstract class Jzvd extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;

    /**
     * The library has more states than these, such as idle and extra preparing states, so its
     * playing and later states carry other numbers.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_AUTO_COMPLETE = 4;
    public static final int STATE_ERROR = 5;

    /** The player that plays now, or null. */
    public static Jzvd CURRENT_JZVD;
    private static boolean pausedByLifecycle;

    public int state = STATE_NORMAL;
    public int screen = SCREEN_NORMAL;
    public JZDataSource jzDataSource;
    public Class<? extends JZMediaInterface> mediaInterfaceClass = JZMediaSystem.class;
    public JZMediaInterface mediaInterface;
    public FrameLayout textureViewContainer;
    public TextureView textureView;
    public Surface surface;
    public int videoWidth, videoHeight;

    public Jzvd(Context context) {
        super(context);
        init(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Builds the views; subclasses add their controls after calling this. */
    public void init(Context context) {
        textureViewContainer = new FrameLayout(context);
        addView(textureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUp(JZDataSource dataSource, int screen, Class<? extends JZMediaInterface> mediaInterfaceClass) {
        if (CURRENT_JZVD == this) {
            releaseAllVideos();
        }
        this.jzDataSource = dataSource;
        this.screen = screen;
        this.mediaInterfaceClass = mediaInterfaceClass;
        onStateNormal();
    }

    /** Stops any other player, then opens and plays jzDataSource. */
    public void startVideo() {
        // Unlike the library's startVideo, this requests no audio focus and does not keep the
        // screen on.
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            CURRENT_JZVD.reset();
        }
        CURRENT_JZVD = this;
        releaseMedia();
        try {
            mediaInterface = mediaInterfaceClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + mediaInterfaceClass, e);
        }
        addTextureView();
        onStatePreparing();
        mediaInterface.prepare();
    }

    /** Pauses when playing. */
    public void pause() {
        if (state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        }
    }

    /** Plays on from a pause, again from the end, or anew from the start. */
    public void play() {
        if (state == STATE_PAUSE || state == STATE_AUTO_COMPLETE) {
            if (state == STATE_AUTO_COMPLETE) mediaInterface.seekTo(0);
            mediaInterface.start();
            onStatePlaying();
        } else if (state == STATE_NORMAL || state == STATE_ERROR) {
            startVideo();
        }
    }

    /** Stops and frees the engine; the player goes back to its first state. */
    public void reset() {
        releaseMedia();
        textureViewContainer.removeAllViews();
        textureView = null;
        if (CURRENT_JZVD == this) CURRENT_JZVD = null;
        onStateNormal();
    }

    private void releaseMedia() {
        if (mediaInterface != null) {
            mediaInterface.release();
            mediaInterface = null;
        }
    }

    private void addTextureView() {
        textureViewContainer.removeAllViews();
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        textureViewContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    // Engine callbacks (main thread).

    public void onPrepared() {
        if (state != STATE_PREPARING) return;
        mediaInterface.start();
        onStatePlaying();
        if (pausedByLifecycle) {
            // The screen went to the background while preparing.
            pause();
        }
    }

    public void onCompletion() {
        if (state == STATE_PLAYING) onStateAutoComplete();
    }

    public void onError(int what, int extra) {
        // Every error code sends the player to its error state here, while the library's onError
        // ignores some codes.
        if (state == STATE_NORMAL) return;
        releaseMedia();
        onStateError();
    }

    /** Fits the picture inside the player, keeping its aspect ratio. */
    public void onVideoSizeChanged(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        int boxWidth = getWidth(), boxHeight = getHeight();
        if (textureView == null || width <= 0 || height <= 0 || boxWidth <= 0 || boxHeight <= 0) return;
        LayoutParams params = (LayoutParams) textureView.getLayoutParams();
        if ((long) width * boxHeight > (long) height * boxWidth) {
            params.width = boxWidth;
            params.height = (int) ((long) boxWidth * height / width);
        } else {
            params.height = boxHeight;
            params.width = (int) ((long) boxHeight * width / height);
        }
        textureView.setLayoutParams(params);
    }

    // State hooks: each sets state; subclasses override them (calling super) to update controls or tell others.

    public void onStateNormal() {
        state = STATE_NORMAL;
    }

    public void onStatePreparing() {
        state = STATE_PREPARING;
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
    }

    public void onStatePause() {
        state = STATE_PAUSE;
    }

    public void onStateAutoComplete() {
        state = STATE_AUTO_COMPLETE;
    }

    public void onStateError() {
        state = STATE_ERROR;
    }

    // TextureView.SurfaceTextureListener

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaInterface != null) mediaInterface.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaInterface != null) mediaInterface.setSurface(null);
        if (surface != null) surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    // Static controls for the current player.

    /** A back press reaches the player first: a full-screen player stops and frees itself (true). */
    public static boolean backPress() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.screen == SCREEN_FULLSCREEN) {
            releaseAllVideos();
            return true;
        }
        return false;
    }

    public static void releaseAllVideos() {
        pausedByLifecycle = false;
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
        }
    }

    /** For the screen's onPause: pauses the current player and remembers to play on in goOnPlayOnResume. */
    public static void goOnPlayOnPause() {
        // A preparing player is paused once onPrepared runs. The library's version instead
        // releases a player that is preparing, normal, finished or in error.
        if (CURRENT_JZVD != null && (CURRENT_JZVD.state == STATE_PLAYING || CURRENT_JZVD.state == STATE_PREPARING)) {
            pausedByLifecycle = true;
            CURRENT_JZVD.pause();
        }
    }

    public static void goOnPlayOnResume() {
        if (pausedByLifecycle && CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PAUSE) {
            CURRENT_JZVD.play();
        }
        pausedByLifecycle = false;
    }
}

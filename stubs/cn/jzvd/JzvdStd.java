// Stand-in for cn.jzvd.JzvdStd (JiaoZiVideoPlayer): a working replacement of the standard player view, Jzvd with
// its controls built in code: a top bar (backButton, shown in full-screen; the title; batteryTimeLayout with the
// clock and battery level, hidden until the caller shows it) and a centre play/pause button with a loading
// spinner. Clicks go to onClick(View), which subclasses may override: backButton calls Jzvd.backPress(),
// startButton plays or pauses.
package cn.jzvd;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Unlike the library's class, which inflates a layout, this one has no bottom bar, seek bar,
 * thumbnail, retry screen or mobile-network warning, and its controls never hide on a timer.
 */
public class JzvdStd extends Jzvd implements View.OnClickListener {
    public LinearLayout topContainer;
    public ImageView backButton;
    public TextView titleTextView;
    public LinearLayout batteryTimeLayout;
    public TextView videoCurrentTime;
    /**
     * A text view showing a percentage here; the library's class uses an ImageView with battery
     * icons.
     */
    public TextView batteryLevel;
    public ImageView startButton;
    public ProgressBar loadingProgressBar;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        setBackgroundColor(Color.BLACK);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        topContainer = new LinearLayout(context);
        topContainer.setGravity(Gravity.CENTER_VERTICAL);
        topContainer.setPadding(pad, pad, pad, pad);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(this);
        topContainer.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        titleTextView.setPadding(pad, 0, pad, 0);
        topContainer.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        batteryTimeLayout = new LinearLayout(context);
        batteryTimeLayout.setOrientation(LinearLayout.VERTICAL);
        batteryTimeLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Stays hidden in full-screen too, while the library's class shows it when going
        // full-screen.
        batteryTimeLayout.setVisibility(GONE);
        videoCurrentTime = new TextView(context);
        videoCurrentTime.setTextColor(Color.WHITE);
        batteryTimeLayout.addView(videoCurrentTime);
        batteryLevel = new TextView(context);
        batteryLevel.setTextColor(Color.WHITE);
        batteryTimeLayout.addView(batteryLevel);
        topContainer.addView(batteryTimeLayout);
        addView(topContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(this);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingProgressBar = new ProgressBar(context);
        loadingProgressBar.setVisibility(GONE);
        addView(loadingProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setUp(JZDataSource dataSource, int screen, Class<? extends JZMediaInterface> mediaInterfaceClass) {
        super.setUp(dataSource, screen, mediaInterfaceClass);
        titleTextView.setText(dataSource.title);
        backButton.setVisibility(screen == SCREEN_FULLSCREEN ? VISIBLE : GONE);
        setSystemTimeAndBattery();
    }

    /** Shows the clock and, when Android tells it, the battery level. */
    public void setSystemTimeAndBattery() {
        videoCurrentTime.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        // Reads the sticky battery broadcast once with no receiver, while the library's class
        // registers a receiver for it.
        Intent battery = getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int level = battery.getIntExtra("level", -1), scale = battery.getIntExtra("scale", 100);
            batteryLevel.setText(level < 0 || scale <= 0 ? "" : level * 100 / scale + "%");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            backPress();
        } else if (v == startButton) {
            if (state == STATE_PLAYING) {
                pause();
            } else {
                play();
            }
        }
    }

    private void showControls(boolean loading, int startIcon) {
        loadingProgressBar.setVisibility(loading ? VISIBLE : GONE);
        startButton.setVisibility(loading ? GONE : VISIBLE);
        startButton.setImageResource(startIcon);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        showControls(false, android.R.drawable.ic_media_play);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        showControls(true, android.R.drawable.ic_media_play);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        showControls(false, android.R.drawable.ic_media_pause);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        showControls(false, android.R.drawable.ic_media_play);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        showControls(false, android.R.drawable.ic_media_play);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        showControls(false, android.R.drawable.ic_media_play);
    }
}

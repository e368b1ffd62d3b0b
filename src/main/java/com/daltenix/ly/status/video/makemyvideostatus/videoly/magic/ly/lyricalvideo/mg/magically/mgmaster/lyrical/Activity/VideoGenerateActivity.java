/*
 * The picker builds a VideoGenerateTask, whose constructor stores it in the static runningTask.
 * The task measures the photos off the main thread and then opens this screen. The screen takes
 * the task, clears runningTask and starts the first FFmpeg stage, writing into the cache folder.
 * The static started flag is shared with the picker so that only one generation runs; a failed
 * stage, a cancelled task and leaving this screen all clear it. Alongside this, the screen loads a
 * Facebook native ad and prepares a loading dialog.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AdIds;
import unnamed.MediaHelper;
import unnamed.ProcessListener;
import unnamed.VideoAdListener;
import unnamed.VideoSaveCallback;
import unnamed.VideoSaveListener;

/**
 * Renders a video for themes above 10 in three FFmpeg stages: VideoGenerateTask turns the photos into a
 * slideshow (VideoSaveCallback), its frames are extracted (VideoConversionListener), and the frames are
 * rendered with the theme's webm and audio into the mp4 of the save folder (ConvertProgressListener), which
 * then opens in Activity_FinalVideoPlayer.
 */
public class VideoGenerateActivity extends AppCompatActivity {
    /** Set while a generation runs, so a second Next in the picker starts none. */
    public static boolean started;
    /** The task that prepares a generation; this screen takes it over when it opens. */
    public static VideoGenerateTask runningTask;

    public Activity currentActivity;
    public TextView tvProcess;
    public TextView tvPercentage;
    public ProgressBar progressBar;
    public Dialog adLoadingDialog;

    /** Length of the slideshow in ms; stages 2 and 3 cut and measure by it. */
    public int videoDuration;
    public String outputPath;
    public boolean isSaved;
    public MediaHelper mediaHelper = new MediaHelper();

    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd interstitialLoader;
    public NativeAd fbNativeAd;
    public LinearLayout bannerLayout;
    public LinearLayout adLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videogenerate);
        currentActivity = this;
        tvProcess = findViewById(R.id.tvProcess);
        tvPercentage = findViewById(R.id.tvPercentage);
        progressBar = findViewById(R.id.pbprocess);
        if (LyricalVideoApp.themeName != null) {
            ((TextView) findViewById(R.id.tvvidname)).setText(LyricalVideoApp.themeName);
        }
        findViewById(R.id.imgback).setOnClickListener(v -> onBackPressed());

        // The dialog is built here but not shown. It cannot be dismissed by Back or by an outside
        // tap.
        adLoadingDialog = new Dialog(this, R.style.FullScreenDialogStyle);
        adLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adLoadingDialog.setContentView(R.layout.dialog_imageload);
        adLoadingDialog.setCancelable(false);
        LottieAnimationView lottie = adLoadingDialog.findViewById(R.id.lottianim);
        lottie.setAnimation("adloading.json");
        lottie.loop(true);
        lottie.playAnimation();

        fbNativeAd = new NativeAd(this, AdIds.fbNativeId);
        fbNativeAd.setAdListener(new VideoAdListener(this));
        fbNativeAd.loadAd();

        // Taking the task and clearing runningTask together means a recreated screen finds no task
        // and closes, instead of starting the render twice.
        VideoGenerateTask task = runningTask;
        runningTask = null;
        if (task == null) {
            finish();
            return;
        }
        // Stage 1 of 3: the photos become a video.
        task.saveVideo(mediaHelper, new File(getCacheDir(), "slideshow.mp4"), new VideoSaveCallback(this));
    }

    public void loadInterstitialAd() {
        // interstitialLoader must already exist when this is called.
        interstitialLoader.loadAd(new AdRequest.Builder().build());
    }

    /** AdMob's native ad, tried when the Facebook one fails; its container shows only when one loads. */
    public static void loadAdmobNativeAd(final VideoGenerateActivity activity) {
        new AdLoader(activity, new AdListener() {
            @Override
            public void onAdLoaded() {
                activity.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
            }
        }).loadAd(new AdRequest.Builder().build());
    }

    /** A stage's FFmpeg run failed: says so and ends the progress. */
    public void onProcessFailed() {
        tvProcess.setText("Video creation failed");
        progressBar.setVisibility(View.GONE);
        // Clearing started lets the picker begin a new generation after a failure.
        started = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the screen also clears started. The dialog is dismissed so it does not outlive
        // the window, and the native ad is destroyed.
        started = false;
        if (adLoadingDialog != null && adLoadingDialog.isShowing()) {
            adLoadingDialog.dismiss();
        }
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
    }

    /**
     * Sizes the video from the photos and the theme's ratios in the background (the picker's loading dialog
     * shows meanwhile), then opens VideoGenerateActivity, which has it write the slideshow: each photo shown
     * for the given seconds, fitted and padded to the size, with a short fade between photos.
     */
    public static class VideoGenerateTask extends AsyncTask<Void, Void, Void> {
        /** Longest side of the video; smaller photos give a smaller video. */
        public static final int MAX_SIDE = 720;
        /**
         * Frame rate used both inside the filter and as the output rate.
         */
        public static final int FPS = 30;

        public final Activity activity;
        public final List<String> imagePaths;
        public final int seconds;
        public final Dialog dialog;
        public final ArrayList<String> ratios;
        /**
         * width and height are set by doInBackground and read by saveVideo, so saveVideo must run
         * only after the task has finished.
         */
        public int width;
        public int height;

        public VideoGenerateTask(Activity activity, List<String> imagePaths, int seconds, Dialog dialog, ArrayList<String> ratios) {
            this.activity = activity;
            // The paths are copied, so later changes to the caller's list do not change the
            // slideshow.
            this.imagePaths = new ArrayList<>(imagePaths);
            this.seconds = seconds;
            this.dialog = dialog;
            this.ratios = ratios;
            // Registering in the constructor lets VideoGenerateActivity pick up the task without
            // it being passed in an Intent.
            runningTask = this;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            int[] size = videoSize(imagePaths, ratios);
            width = size[0];
            height = size[1];
            return null;
        }

        /** Width and height of a video of these photos in the first known of the theme's ratios. */
        public static int[] videoSize(List<String> imagePaths, List<String> ratios) {
            // Only the bounds are decoded, so no pixels are loaded. An unreadable file reports a
            // non-positive size and does not raise longSide.
            int longSide = 0;
            for (String path : imagePaths) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                longSide = Math.max(longSide, Math.max(options.outWidth, options.outHeight));
            }
            // With no readable photo the size is MAX_SIDE; otherwise it is the largest side,
            // capped. Example: 4000x3000 and 600x800 photos give 720, and a lone 640x480 photo
            // gives 640.
            longSide = longSide <= 0 ? MAX_SIDE : Math.min(longSide, MAX_SIDE);
            // The theme's ratio codes: 1 portrait 9:16, 2 square 1:1, 3 landscape 16:9; the first known one counts.
            String ratio = "1";
            for (String code : ratios) {
                if (code.trim().matches("[123]")) {
                    ratio = code.trim();
                    break;
                }
            }
            // Example: a longSide of 640 gives 360x640 for ratio 1, 640x360 for ratio 3, and
            // 640x640 for ratio 2.
            int shortSide = ratio.equals("2") ? longSide : longSide * 9 / 16;
            return new int[]{even(ratio.equals("3") ? longSide : shortSide), even(ratio.equals("3") ? shortSide : longSide)};
        }

        private static int even(int size) {
            // Clearing the lowest bit makes every side even, as yuv420p H.264 encoding needs, so
            // 405 becomes 404. The result is never below 2.
            return Math.max(2, size & ~1);
        }

        @Override
        protected void onPostExecute(Void unused) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The render screen gets the task through runningTask, not through the Intent.
            activity.startActivity(new Intent(activity, VideoGenerateActivity.class));
            activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        }

        @Override
        protected void onCancelled() {
            // A cancelled task never opens the render screen, so started is cleared here instead.
            started = false;
        }

        /** Writes the slideshow to out with FFmpeg and reports to listener. */
        public void saveVideo(MediaHelper mediaHelper, final File out, final VideoSaveListener listener) {
            final int count = imagePaths.size();
            // The fade lasts a quarter of one photo's time, at most half a second: 3 s gives 0.5 s
            // and 1 s gives 0.25 s.
            final float fade = Math.min(0.5f, seconds / 4f);
            // Each fade overlaps two photos, so every join shortens the video by one fade.
            // Example: 4 photos of 3 s give 12 - 3 x 0.5 = 10.5 s.
            final float total = count * seconds - (count - 1) * fade;
            ArrayList<String> args = new ArrayList<>();
            args.add("-y");
            StringBuilder graph = new StringBuilder();
            for (int i = 0; i < count; i++) {
                args.add("-loop");
                args.add("1");
                args.add("-t");
                args.add(String.valueOf(seconds));
                args.add("-i");
                args.add(imagePaths.get(i));
                // Every photo is fitted and centred on black padding at the same size, rate and
                // format, because xfade needs matching inputs.
                graph.append(String.format(Locale.US, "[%d:v]scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=%d,format=yuv420p[v%d];",
                        i, width, height, width, height, FPS, i));
            }
            String last = "v0";
            for (int i = 1; i < count; i++) {
                // Each fade starts where the chain so far stops showing. With 3 s photos and 0.5 s
                // fades the offsets are 2.5, 5.0 and 7.5, and the last photo ends at 10.5 s, which
                // matches total.
                graph.append(String.format(Locale.US, "[%s][v%d]xfade=transition=fade:duration=%.2f:offset=%.2f[x%d];", last, i, fade, i * (seconds - fade), i));
                last = "x" + i;
            }
            // Drops the final semicolon, which would otherwise leave an empty chain at the end of
            // the graph.
            graph.setLength(graph.length() - 1);
            args.add("-filter_complex");
            args.add(graph.toString());
            args.add("-map");
            // The last label carries the whole chain; with one photo it is v0 and no fade is
            // applied.
            args.add("[" + last + "]");
            args.add("-c:v");
            args.add("libx264");
            args.add("-preset");
            args.add("ultrafast");
            args.add("-pix_fmt");
            args.add("yuv420p");
            args.add("-r");
            args.add(String.valueOf(FPS));
            args.add(out.getAbsolutePath());
            mediaHelper.execute(args.toArray(new String[0]), new ProcessListener() {
                @Override
                public void onProgress(String line) {
                    // Progress is the stats line's time= value as a fraction of total, capped at
                    // 1.
                    int at = line.indexOf("time=");
                    int end = line.indexOf(" bitrate");
                    if (at == -1 || end < at) {
                        return;
                    }
                    try {
                        String[] parts = line.substring(at + 5, end).trim().split(":");
                        float done = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Float.parseFloat(parts[2]);
                        listener.onProgress(Math.min(1f, done / total));
                    } catch (Exception e) {
                        // time=N/A before the first frame
                    }
                }

                @Override
                public void onSuccess(String output) {
                    // The listener receives the written file, which the next stage works from.
                    listener.onSaved(out);
                }

                @Override
                public void onFailure(String output) {
                    // No FFmpeg output is passed on; the listener only learns that the stage
                    // failed.
                    listener.onSaveFailed();
                }
            });
        }
    }
}

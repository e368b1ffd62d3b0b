/*
 * Builds one FFmpeg command from the picked photos and the current theme held in LyricalVideoApp's
 * static fields, runs it through MediaHelper, and turns FFmpeg's progress lines into a percentage.
 * onCreate gathers the photo paths from LyricalVideoApp.selectedItems, previews the first photo
 * and calls makeVideo. makeVideo sets outputPath and videoSeconds before the run starts, because
 * the callback reads both. On success, openPlayer hands outputPath to the player screen; on
 * failure, showFailure is the path.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import unnamed.AppMode;
import unnamed.Checks;
import unnamed.MediaHelper;
import unnamed.MediaItem;
import unnamed.ProcessResult;
import unnamed.VideoMakerCallback;

/**
 * Makes the video of themes up to 10 in one FFmpeg run: the chosen photos in turn (over the theme's gradient
 * image when there is one), the theme's webm with its audio on top, written to the mode's save folder; then
 * the video opens in Activity_FinalVideoPlayer.
 */
public class Activity_VideoMaker extends AppCompatActivity {
    /** Seconds each photo shows when the theme's length is unknown. */
    public static final float DEFAULT_SECONDS = 5f;

    /** Set when the render has ended (VideoMakerCallback.onFinish). */
    public boolean adPending = false;
    /** Set when the render failed (VideoMakerCallback.onError). */
    public boolean adLoadFailed = false;
    public View progressLayout;
    public TextView tvProcess;
    public TextView tvPercentage;
    public ProgressBar progressBar;
    public MediaHelper mediaHelper = new MediaHelper();
    /**
     * Set in makeVideo before the run and read by openPlayer, so the player gets the file that
     * this run writes.
     */
    public String outputPath;
    /** Expected length of the video in seconds, for the progress. */
    public float videoSeconds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videomaker);
        progressLayout = findViewById(R.id.progresslay);
        tvProcess = findViewById(R.id.tvProcess);
        tvPercentage = findViewById(R.id.tvPercentage);
        progressBar = findViewById(R.id.pbprocess);
        if (LyricalVideoApp.themeName != null) {
            ((TextView) findViewById(R.id.tvvidname)).setText(LyricalVideoApp.themeName);
        }
        findViewById(R.id.imgback).setOnClickListener(v -> onBackPressed());

        ArrayList<String> paths = new ArrayList<>();
        for (MediaItem item : LyricalVideoApp.selectedItems) {
            paths.add(item.path);
        }
        // Only the first photo is previewed, and only when one was picked.
        if (!paths.isEmpty()) {
            Glide.with(this).load(paths.get(0)).into((ImageView) findViewById(R.id.ivpreview));
        }
        progressLayout.setVisibility(View.VISIBLE);
        tvProcess.setText("Process Running");
        makeVideo(paths);
    }

    public void makeVideo(ArrayList<String> paths) {
        String ratios = LyricalVideoApp.allowedRatios == null ? "" : LyricalVideoApp.allowedRatios;
        // Uses the same sizing rule as the longer themes' renderer. A null ratio string becomes
        // one empty code, which videoSize treats as portrait. Example: 4000x3000 photos with ratio
        // "3" give 720x404.
        int[] size = VideoGenerateActivity.VideoGenerateTask.videoSize(paths, Arrays.asList(ratios.split(",")));
        int width = size[0], height = size[1], count = paths.size();

        // The photos share the theme's length; unknown, each shows DEFAULT_SECONDS.
        float themeSeconds = 0;
        // The duration key is in milliseconds. A missing file, a missing key (null into parseLong)
        // or any other error leaves themeSeconds at 0, and the fallback applies.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(LyricalVideoApp.themeVideoPath);
            themeSeconds = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000f;
        } catch (Exception e) {
            Log.w("Activity_VideoMaker", "theme length unknown: " + e);
        }
        // Release has its own try, so an error here cannot stop the render.
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: a 30 s theme and 4 photos give 7.5 s each and videoSeconds 30. A 3 s theme and
        // 5 photos give 1 s each (the floor), but videoSeconds stays 3 because the theme's end
        // stops the output. With no known length, 4 photos give 20 s.
        float seconds = themeSeconds > 0 ? Math.max(1f, themeSeconds / count) : DEFAULT_SECONDS;
        videoSeconds = themeSeconds > 0 ? Math.min(themeSeconds, seconds * count) : seconds * count;

        String folder = LyricalVideoApp.appMode == AppMode.SPECTRUM ? getString(R.string.Bitsavefolder) : getString(R.string.Lysavefolder);
        outputPath = Checks.getSaveFolder(folder) + LyricalVideoApp.outputPrefix + new SimpleDateFormat("dd-MM-yyyy-kkmmss").format(new Date()) + ".mp4";

        ArrayList<String> args = new ArrayList<>();
        // -y makes FFmpeg overwrite an existing file of the same name instead of stopping to ask.
        args.add("-y");
        StringBuilder graph = new StringBuilder();
        StringBuilder slides = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Inputs 0 to count-1 are the photos, each looped as a still. Locale.US keeps a
            // decimal point in -t whatever the device locale.
            args.addAll(Arrays.asList("-loop", "1", "-t", String.format(Locale.US, "%.2f", seconds), "-i", paths.get(i)));
            // Each photo is shrunk to fit the frame and padded with transparent black to exactly
            // width x height. All slides get the same rate and alpha format so concat can join
            // them.
            graph.append(String.format(Locale.US, "[%d:v]scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2:color=black@0,setsar=1,fps=30,format=yuva420p[v%d];", i, width, height, width, height, i));
            slides.append("[v").append(i).append("]");
        }
        graph.append(slides).append("concat=n=").append(count).append(":v=1:a=0[slides];");
        // The theme's webm keeps its transparency only through libvpx's decoders.
        args.addAll(Arrays.asList("-c:v", LyricalVideoApp.appMode == AppMode.SPECTRUM ? "libvpx-vp9" : "libvpx", "-i", LyricalVideoApp.themeVideoPath));
        String base = "slides";
        // The gradient is optional. When its file exists it becomes input count+1, scaled to the
        // frame, with the slides laid over it; shortest=1 ends that layer together with the
        // slides.
        if (LyricalVideoApp.gradientImagePath != null && new File(LyricalVideoApp.gradientImagePath).isFile()) {
            args.addAll(Arrays.asList("-loop", "1", "-i", LyricalVideoApp.gradientImagePath));
            graph.append(String.format(Locale.US, "[%d:v]scale=%d:%d,setsar=1,fps=30[bg];[bg][slides]overlay=0:0:shortest=1[base];", count + 1, width, height));
            base = "base";
        }
        // The theme is scaled to cover the frame, cropped to it and laid on top. eof_action=endall
        // ends the whole output when the theme ends. The result is converted to yuv420p for the
        // H.264 encode.
        graph.append(String.format(Locale.US, "[%d:v]scale=%d:%d:force_original_aspect_ratio=increase,crop=%d:%d,setsar=1[theme];[%s][theme]overlay=0:0:eof_action=endall,format=yuv420p[out]", count, width, height, width, height, base));
        // The trailing ? makes the theme's audio optional, so a theme without audio gives a silent
        // video rather than an error.
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[out]", "-map", count + ":a?",
                "-c:v", "libx264", "-preset", "ultrafast", "-crf", "30", "-c:a", "aac", outputPath));

        mediaHelper.execute(args.toArray(new String[0]), new VideoMakerCallback(this) {
            @Override
            public void onProgress(String line) {
                // FFmpeg stats lines carry time=HH:MM:SS.ss before " bitrate". Lines lacking
                // either, or a run with no expected length, are skipped.
                int at = line.indexOf("time=");
                int end = line.indexOf(" bitrate");
                if (at == -1 || end < at || videoSeconds <= 0) {
                    return;
                }
                try {
                    String[] parts = line.substring(at + 5, end).trim().split(":");
                    // Example: time=00:00:15.00 with videoSeconds 30 gives 15 s, which is 50%.
                    // Times past the expected length are held at 100%.
                    float done = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Float.parseFloat(parts[2]);
                    tvPercentage.setText("Video Rendering " + Math.min(100, Math.round(done * 100 / videoSeconds)) + "%");
                } catch (Exception e) {
                    // time=N/A before the first frame
                }
            }

            @Override
            public void onSuccess(String output) {
                openPlayer();
            }
        });
    }

    /** The render failed: says so and ends the progress. */
    public void showFailure(ProcessResult processResult) {
        // The full FFmpeg output goes to the log; the user sees only the short message.
        Log.e("Activity_VideoMaker", processResult.output);
        tvProcess.setText("Video creation failed");
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, "Video creation failed!", Toast.LENGTH_SHORT).show();
    }

    /** The player screen receives the video name, the output path and fromhome set to true. */
    public void openPlayer() {
        Intent intent = new Intent(this, Activity_FinalVideoPlayer.class);
        intent.putExtra("vidname", LyricalVideoApp.themeName);
        intent.putExtra("videoPath", outputPath);
        intent.putExtra("fromhome", true);
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        // Finishing after the start removes this screen from the back stack, so Back from the
        // player does not return here.
        finish();
    }
}

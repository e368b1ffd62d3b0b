/*
 * Streams one theme preview on a looping player. On Use Template, it makes sure the theme's webm
 * is on disk, records it as the current theme in LyricalVideoApp's static fields and opens the
 * photo picker. A download runs only when the file is missing and a webm URL was passed, and the
 * button stays disabled until the download ends. The player pauses, resumes and is released along
 * with the screen, and its own back button acts as the screen's Back.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Custom.AGVideo;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Custom.JZMediaExo;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.io.File;

import unnamed.AppMode;
import unnamed.Checks;
import unnamed.DownloadListener;
import unnamed.Download;
import unnamed.DownloadRequest;

/**
 * Plays a theme's preview (extras "name", "videoUrl") in a loop. "Use Template" makes it the chosen theme
 * (with no theme number, ratios or gradient, so the photos go to Activity_VideoMaker), fetching its webm
 * (extra "webmUrl") into the mode's theme folder when it is not there yet, and goes on to image selection.
 */
public class Activity_VideoPreviewPlayer extends AppCompatActivity implements AGVideo.VideoListener {
    public String videoName, videoUrl, webmUrl;
    public AGVideo videoPlayer;
    public Button useButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videopreviewplayer);
        videoName = getIntent().getStringExtra("name");
        videoUrl = getIntent().getStringExtra("videoUrl");
        webmUrl = getIntent().getStringExtra("webmUrl");

        ((TextView) findViewById(R.id.tvvidname)).setText(videoName);
        findViewById(R.id.imgback).setOnClickListener(v -> onBackPressed());
        useButton = findViewById(R.id.btnusetemplate);
        useButton.setOnClickListener(v -> useTemplate());

        videoPlayer = findViewById(R.id.jz_video);
        videoPlayer.setJzVideoListener(this);
        // The preview URL is routed through the app's proxy; looping restarts the clip at its end.
        JZDataSource source = new JZDataSource(LyricalVideoApp.getProxy(this).getProxyUrl(videoUrl), videoName);
        source.looping = true;
        videoPlayer.setUp(source, Jzvd.SCREEN_NORMAL, JZMediaExo.class);
        videoPlayer.startVideo();
    }

    public void useTemplate() {
        String folder = Checks.getFolderPath(this, getString(LyricalVideoApp.appMode == AppMode.SPECTRUM ? R.string.Bitthemefolder : R.string.Lythemefolder));
        final String themePath = folder + videoName + ".webm";
        // An existing file is reused without downloading. With no webm URL the picker opens
        // anyway, with a path that may not exist yet.
        if (new File(themePath).exists() || webmUrl == null) {
            openSelection(themePath);
            return;
        }
        // Disabling the button keeps a second tap from starting a second download into the same
        // file.
        useButton.setEnabled(false);
        useButton.setText("Downloading...");
        new Download(new DownloadRequest(webmUrl, folder, videoName + ".webm")).start(new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                useButton.setEnabled(true);
                useButton.setText(R.string.use_template);
                openSelection(themePath);
            }

            @Override
            public void onError(String error) {
                useButton.setEnabled(true);
                useButton.setText(R.string.use_template);
                // On failure the current theme is left as it was, and the user can tap again.
                Toast.makeText(Activity_VideoPreviewPlayer.this, "Download failed: " + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void openSelection(String themePath) {
        LyricalVideoApp.themeName = videoName;
        LyricalVideoApp.themeVideoPath = themePath;
        // The preview knows no theme number, ratios or gradient: none, so that no earlier theme's are used.
        LyricalVideoApp.templateId = 0;
        LyricalVideoApp.allowedRatios = null;
        LyricalVideoApp.gradientImagePath = null;
        startActivity(new Intent(this, Activity_SelectImages.class));
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    /**
     * The player's state reports need no action on this screen; only its back button does.
     */
    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onVideoBack() {
        onBackPressed();
    }

    @Override
    public void onPause() {
        // Pauses whichever Jzvd player is playing when the screen leaves view; onResume resumes
        // it.
        Jzvd.goOnPlayOnPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        Jzvd.goOnPlayOnResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player once the screen is gone, so no media engine outlives it.
        Jzvd.releaseAllVideos();
    }
}

/*
 * Plays a finished video full screen on a loop and offers to share the file through share intents,
 * while showing a bottom banner ad. onCreate reads the name, path and fromhome flag from the
 * intent extras, loads the banner, starts the AGVideo player and wires the four share rows to
 * onClick. The player's back callback and the system back key both go through onBackPressed, which
 * uses fromHome and LyricalVideoApp.appMode to pick where to go. Playback follows the activity
 * lifecycle through the static Jzvd calls in onPause, onResume and onDestroy.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity;

import com.google.android.gms.ads.MobileAds;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Custom.AGVideo;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Custom.JZMediaExo;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdIds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import unnamed.AdViewListener;
import unnamed.AppMode;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.RequestConfiguration;

@SuppressLint("WrongConstant")
public class Activity_FinalVideoPlayer extends AppCompatActivity implements View.OnClickListener, AGVideo.VideoListener {
    public String videoName, videoPath;
    public AGVideo videoPlayer;
    /**
     * Set only from the "fromhome" extra, so it stays false when the intent carries no extras.
     */
    public boolean fromHome = false;
    public Activity activity;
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

    /**
     * The player's own back button first lets Jzvd handle its back step, then runs the same
     * navigation as the system back key.
     */
    @Override
    public void onVideoBack() {
        Jzvd.backPress();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // When opened from home, back starts the list screen for the current app mode in a fresh
        // task, with NEW_TASK plus CLEAR_TASK, instead of just closing this screen.
        if (fromHome) {
            if (LyricalVideoApp.appMode == AppMode.LYRICAL) {
                Intent intent = new Intent(this, Activity_LyricalVideos.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                finish();
            } else {
                Intent intent = new Intent(this, Activity_ParticleVideos.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                finish();
            }
        } else {
            // Otherwise this screen closes, and ExitHelper.showExit() is called after finish().
            overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            finish();
            ExitHelper.showExit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finalvideoplayer);
        activity = this;
        // The banner load starts before the extras are read, so it does not depend on them.
        loadBannerAd(activity);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            videoName = getIntent().getExtras().getString("vidname");
            fromHome = getIntent().getExtras().getBoolean("fromhome");
        } else {
            // Without extras the title falls back to a fixed placeholder and fromHome keeps its
            // default of false.
            videoName = "Video Name";
        }

        videoPath = getIntent().getExtras().getString("videoPath");

        videoPlayer = (AGVideo) findViewById(R.id.jz_video);
        LinearLayout shareOnWhatapp = findViewById(R.id.llWhatsapp);
        LinearLayout shareOnInstagram = findViewById(R.id.llInstagram);
        LinearLayout shareOnFacebook = findViewById(R.id.llFacebook);
        LinearLayout shareOnOther = findViewById(R.id.llOther);

        videoPlayer.setJzVideoListener(this);

        JZDataSource source = new JZDataSource(videoPath, videoName);
        // Looping makes the video restart on its own when it ends, which is why onVideoComplete
        // has nothing to do.
        source.looping = true;
        videoPlayer.batteryTimeLayout.setVisibility(View.VISIBLE);

        // The source is set up in full-screen mode with JZMediaExo as the playback engine, then
        // started straight away.
        videoPlayer.setUp(source, Jzvd.SCREEN_FULLSCREEN, JZMediaExo.class);
        videoPlayer.startVideo();


        shareOnWhatapp.setOnClickListener(this);
        shareOnInstagram.setOnClickListener(this);
        shareOnFacebook.setOnClickListener(this);
        shareOnOther.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent share;
        switch (view.getId()) {

            case R.id.llWhatsapp:
                // Each app-specific branch builds the same video/mp4 SEND intent, restricted with
                // setPackage to one app's package name.
                share = new Intent(Intent.ACTION_SEND);
                share.setType("video/mp4");
                share.setPackage("com.whatsapp");

                // The file is exposed as a content URI from the FileProvider whose authority is
                // the package name plus ".provider". For a package "com.x", the authority is
                // "com.x.provider".
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Activity_FinalVideoPlayer.this, getPackageName() + ".provider", new File(videoPath)));

                share.putExtra(Intent.EXTRA_TEXT, "I have Use " + getResources().getString(R.string.app_name1) + " Application to create this Beautiful Video. Try This Application " + "\n Download On Google Play : https://play.google.com/store/apps/details?id=" + getPackageName());

                // setPackage makes startActivity throw ActivityNotFoundException when that app is
                // absent, and the exception is turned into a toast.
                try {
                    startActivity(share);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Whatsapp not installed.", Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.llInstagram:
                share = new Intent(Intent.ACTION_SEND);
                share.setType("video/mp4");
                share.setPackage("com.instagram.android");

                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Activity_FinalVideoPlayer.this, getPackageName() + ".provider", new File(videoPath)));

                share.putExtra(Intent.EXTRA_TEXT, "I have Use " + getResources().getString(R.string.app_name1) + " Application to create this Beautiful Video. Try This Application " + "\n Download On Google Play : https://play.google.com/store/apps/details?id=" + getPackageName());
                try {
                    startActivity(share);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Instagram not installed.", Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.llFacebook:
                share = new Intent(Intent.ACTION_SEND);
                share.setType("video/mp4");
                share.setPackage("com.facebook.katana");

                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Activity_FinalVideoPlayer.this, getPackageName() + ".provider", new File(videoPath)));

                share.putExtra(Intent.EXTRA_TEXT, "I have Use " + getResources().getString(R.string.app_name1) + " Application to create this Beautiful Video. Try This Application " + "\n Download On Google Play : https://play.google.com/store/apps/details?id=" + getPackageName());
                try {
                    startActivity(share);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Facebook not installed.", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.llOther:
                share = new Intent(Intent.ACTION_SEND);
                share.setType("video/*");
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Activity_FinalVideoPlayer.this, getPackageName() + ".provider", new File(videoPath)));
                share.putExtra(Intent.EXTRA_TEXT, "I have Use " + getResources().getString(R.string.app_name) + " Application to create this Beautiful Video. Try This Application " + "\n Download On Google Play : https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(share, "Share to"));
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player once the screen is gone, so playback does not outlive the
        // activity.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        // Jzvd pauses the current video here and resumes it in onResume, so the player follows the
        // screen's visibility.
        Jzvd.goOnPlayOnPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        Jzvd.goOnPlayOnResume();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void loadBannerAd(final Context context) {
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);

        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;

        // The adaptive banner API takes a width in dp, so the pixel width is divided by the
        // density. For example, 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / density);

        adView.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.setAdUnitId(AdIds.adMobBannerId);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // On success, the container is emptied, the AdMob view is added, and the container
                // is animated and made visible.
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
                adContainer.addView(adView);
                Animation startAnimation = AnimationUtils.loadAnimation(context, R.anim.adszoom_in);
                adContainer.setAnimation(startAnimation);
                adContainer.setVisibility(View.VISIBLE);
            }

            // If the AdMob banner fails, a 50-dp com.facebook.ads banner is added to a separate
            // container, banner_container3, and AdViewListener handles its callbacks.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Fall back to an Audience Network banner
                AdView fallbackAdView = new AdView(Activity_FinalVideoPlayer.this, AdIds.fbBannerId, AdSize.BANNER_HEIGHT_50);
                LinearLayout bannerContainer = (LinearLayout) Activity_FinalVideoPlayer.this.findViewById(R.id.banner_container3);
                bannerContainer.addView(fallbackAdView);
                fallbackAdView.setAdListener(new AdViewListener(Activity_FinalVideoPlayer.this, bannerContainer));
                fallbackAdView.loadAd();
            }

        });

        // The test-device list is set app-wide through MobileAds before the request is built, so
        // it applies to this load.
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDeviceIds.add("SomeString");
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // loadAd returns before the ad arrives, so this clears the container right after the
        // request starts, and onAdLoaded adds the view later.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }

    }
}

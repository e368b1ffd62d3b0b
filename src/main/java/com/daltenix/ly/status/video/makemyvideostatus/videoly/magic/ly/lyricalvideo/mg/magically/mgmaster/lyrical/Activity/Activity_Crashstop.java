package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import androidx.appcompat.app.AppCompatActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

/**
 * Screen opened by the crash handler. It reads its CaocConfig from the launching intent.
 */
public class Activity_Crashstop extends AppCompatActivity {

    public CaocConfig crashConfig;

    @Override
    public void onBackPressed() {
        // With a config, back restarts the app through CustomActivityOnCrash. Without one, it goes to the
        // splash screen and closes this screen.
        if (crashConfig != null) {
            CustomActivityOnCrash.restartApplication(this, crashConfig);
        } else {
            startActivity(new Intent(this, Activity_Spleshscreen.class));
            finish();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crashstop);

        final CardView btn = (CardView) findViewById(R.id.btnrestart);

        crashConfig = CustomActivityOnCrash.getConfigFromIntent(getIntent());

        Log.e("CrashCause", CustomActivityOnCrash.getAllErrorDetailsFromIntent(Activity_Crashstop.this, getIntent()));

        // No config means this screen was not started by the crash handler, so it closes straight
        // away.
        if (crashConfig == null) {
            finish();
            return;
        }



        // A restart needs both the flag and a target class. Otherwise the button closes the app
        // instead.
        if (crashConfig.isShowRestartButton() && crashConfig.getRestartActivityClass() != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomActivityOnCrash.restartApplication(Activity_Crashstop.this, crashConfig);
                }
            });
        } else {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomActivityOnCrash.closeApplication(Activity_Crashstop.this, crashConfig);
                }
            });
        }
    }
}

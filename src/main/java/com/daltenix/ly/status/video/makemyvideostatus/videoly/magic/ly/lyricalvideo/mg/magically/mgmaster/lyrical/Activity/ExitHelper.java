/*
 * Two static helpers for closing screens: one finishes the given activity, the other then shows
 * StartApp's exit ad.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity;

import android.app.Activity;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.startapp.android.publish.adsCommon.StartAppAd;

/** Back handling shared by the screens that simply close on Back. */
public class ExitHelper {

    /** Stands where super.onBackPressed() belongs: the screen is closed. */
    public static void handleBack(Activity activity) {
        activity.finish();
    }

    /** Called once a screen has closed: shows StartApp's exit interstitial when one is ready. */
    public static void showExit() {
        // Uses the application instance, since the screen that called this has already closed.
        StartAppAd.showAd(LyricalVideoApp.instance);
    }
}

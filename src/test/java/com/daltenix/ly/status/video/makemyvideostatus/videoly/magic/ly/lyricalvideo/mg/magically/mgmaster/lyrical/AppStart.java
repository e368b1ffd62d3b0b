/*
 * Robolectric test that walks the app from the splash activity through at most ten screens. Each
 * step idles, gets the next intent from TestHost.waitForNext, saves a screenshot of the activity
 * and of any visible dialogs, and prints their texts. It then starts the next activity if the
 * intent names a component. The two asserts check that the splash came first and that the main
 * screen was reached.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Mainscreen;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Spleshscreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): the host's part only. Starts the stub server, launches the launcher
 * activity of the app booted from its manifest, grants storage when the app asks, follows each
 * activity the app starts, and prints each screen's name and texts with a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        TestHost.server();
        List<String> screens = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity_Spleshscreen.class).setup().get();
        // Stops after 10 steps or once no next activity exists, so a cycle of screens cannot loop
        // forever.
        for (int step = 1; activity != null && step <= 10; step++) {
            TestHost.idle(300);
            Intent next = TestHost.waitForNext(activity, 6000);
            String name = activity.getClass().getSimpleName();
            File png = TestHost.screenshot(activity, step + "-" + name);
            System.out.println("SCREEN " + name + " " + TestHost.texts(activity.getWindow().getDecorView()) + " -> " + png);
            // ShadowDialog lists every dialog shown so far, so the isShowing filter keeps ones
            // already closed out of the output.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    View view = dialog.getWindow().getDecorView();
                    System.out.println("DIALOG " + TestHost.texts(view) + " -> " + TestHost.screenshot(view, step + "-" + name + "-dialog"));
                }
            }
            screens.add(name);
            // An intent without a component, such as an implicit view or share intent, is printed
            // and not followed, which ends the walk.
            if (next != null && next.getComponent() == null) {
                System.out.println("INTENT " + next);
                next = null;
            }
            activity = next == null ? null : TestHost.start(next);
        }
        // The first entry is always the launched activity. The second assert prints the whole
        // visited list when the main screen is missing.
        assertEquals(Activity_Spleshscreen.class.getSimpleName(), screens.get(0));
        assertTrue(screens.toString(), screens.contains(Activity_Mainscreen.class.getSimpleName()));
    }
}

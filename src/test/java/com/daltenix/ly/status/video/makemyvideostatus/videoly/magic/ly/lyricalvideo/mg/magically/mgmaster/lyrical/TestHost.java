/*
 * Gives Robolectric tests one lazily started StubServer, published through the lyrical.server
 * system property, and ways to wait on the app. idle drives the main looper while real threads
 * run. waitForNext polls for the next started activity and grants permission prompts on the way,
 * and start builds the activity that intent names. texts, count and screenshot then read or draw a
 * view tree, and pull fires a refresh.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** What the tests and the start command share: the stub server, waiting, reading and drawing screens. */
public final class TestHost {
    /**
     * One per JVM; nothing here stops it.
     */
    private static StubServer server;

    /** The stub server of this JVM, started once on a free port; it points the app's setting at itself. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        // Set on every call, so the property points at this server again even if something changed
        // it.
        System.setProperty("lyrical.server", server.baseUrl());
        return server;
    }

    /** Runs the main looper while background work goes on, for about the given time. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The loop makes at least one pass, even for 0 millis. Each pass runs the main-looper
        // tasks due in the next 50 ms, then sleeps 20 ms so other threads can post. idle(100)
        // makes about five passes.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Waits up to the given time for the activity to start another one, and returns its intent.
     * A permission request on the way is granted, as a user taps Allow.
     */
    public static Intent waitForNext(Activity activity, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            grantAsked(activity);
            // getNextStartedActivity removes what it returns, so permission-request intents are
            // dropped and the next one is read; null means the time ran out.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                return next;
            }
            idle(100);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** Grants what the activity last asked for, as a user taps Allow. */
    public static boolean grantAsked(Activity activity) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        ShadowApplication app = Shadows.shadowOf(activity.getApplication());
        // Only the first permission is checked, so once a request is granted, later calls return
        // false.
        if (request == null || activity.checkSelfPermission(request.requestedPermissions[0]) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        app.grantPermissions(request.requestedPermissions);
        // A new array is all zeros and PERMISSION_GRANTED is 0, so every permission is reported
        // granted.
        int[] results = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent needs an explicit component; setup() takes the activity through create, start
        // and resume.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // GONE and INVISIBLE views are skipped together with their subtree; the order is
        // depth-first, parent before children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** How many views of the type are in the tree under root. */
    public static int count(View root, Class<?> type) {
        // Counts root itself and ignores visibility.
        int n = type.isInstance(root) ? 1 : 0;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            n += count(((ViewGroup) root).getChildAt(i), type);
        }
        return n;
    }

    /** Pulls to refresh, as a user's swipe down ends. */
    public static void pull(SwipeRefreshLayout swipe) throws Exception {
        // Calls the private listener directly, so setRefreshing is never called; a layout without
        // a listener throws here.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
    }

    /** Draws the activity's window into target/screens/name.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        return screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Draws a window's view into target/screens/name.png. */
    public static File screenshot(View decor, String name) throws Exception {
        int w = decor.getWidth(), h = decor.getHeight();
        // A view that was never laid out is 0 by 0, so it is laid out at 720 by 1280 first.
        if (w == 0 || h == 0) {
            w = 720;
            h = 1280;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The first draw starts image fade-ins; the second shows them done.
        decor.draw(new Canvas(bitmap));
        idle(400);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; PNG ignores the quality of 100.
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }

    private static void sleep(long millis) {
        try {
            // Restores the interrupt flag; idle keeps looping until its time is up.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The media scanner answers each scan with the scanned path, as the device's scanner does (Robolectric's never answers). */
    @Implements(MediaScannerConnection.class)
    public static class ScannerThatAnswers {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, final MediaScannerConnection.OnScanCompletedListener listener) {
            // Types are ignored. Each path's result is posted to the main looper, so it arrives
            // only when the test idles that looper. This acts only where a test lists it as a
            // shadow.
            for (final String path : paths) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onScanCompleted(path, Uri.fromFile(new File(path))));
            }
        }
    }
}

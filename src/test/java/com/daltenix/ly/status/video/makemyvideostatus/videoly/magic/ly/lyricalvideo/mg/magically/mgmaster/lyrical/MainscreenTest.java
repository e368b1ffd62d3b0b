/*
 * Robolectric tests for Activity_Mainscreen. Each test builds the activity through main, sometimes
 * with a custom Intent, and then waits a fixed time. It then checks the started Intents, the
 * dialogs the screen keeps in fields, the prefsHelper preferences, and the requests recorded by
 * the StubServer. Several tests change static state, namely the ad fill flags,
 * PromoFlags.cancelled, the lyrical.server property and FirebaseMessaging.subscribedTopics, and
 * set it back themselves so later tests start clean.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_LyricalVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Mainscreen;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_MyVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_ParticleVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Privacy;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import server.StubServer;
import unnamed.PromoFlags;

/** The home screen: its buttons, banner mode, update check, rating promo, ads, push and Back. */
@RunWith(RobolectricTestRunner.class)
public class MainscreenTest {
    /**
     * Package id that every store and share link is expected to end with.
     */
    private static final String PKG = "com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical";

    private static Activity_Mainscreen main(Intent intent) {
        // setup runs the activity through its launch steps, and the idle of 300 lets the first
        // posted work on the screen run before the test inspects it.
        Activity_Mainscreen main = Robolectric.buildActivity(Activity_Mainscreen.class, intent).setup().get();
        TestHost.idle(300);
        return main;
    }

    private static Activity_Mainscreen main() {
        // Calls TestHost.server() before building, so the screen talks to the test server.
        TestHost.server();
        return main(new Intent(RuntimeEnvironment.getApplication(), Activity_Mainscreen.class));
    }

    private static Intent click(Activity_Mainscreen main, int id) {
        main.findViewById(id).performClick();
        // Returns whatever Intent the click started within 3000 ms, or fails the caller's later
        // asserts if none arrives.
        return TestHost.waitForNext(main, 3000);
    }

    @Test
    public void buttonsOpenTheirScreens() {
        Activity_Mainscreen main = main();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layscroll).getVisibility());
        Intent next = click(main, R.id.imgMyCreation);
        assertEquals(Activity_MyVideos.class.getName(), next.getComponent().getClassName());
        assertEquals("My Creation", next.getStringExtra("actname"));
        // No ad fills: each list opens at once and its counter moves on.
        assertEquals(Activity_LyricalVideos.class.getName(), click(main, R.id.imgLyrical).getComponent().getClassName());
        assertEquals(Activity_ParticleVideos.class.getName(), click(main, R.id.imgSpectrum).getComponent().getClassName());
        // Each list button has its own counter, adhome1 and adhome2, and each moves from 0 to 1
        // after one tap with no ad fill.
        assertEquals(1, main.prefsHelper.preferences.getInt("adhome1", 0));
        assertEquals(1, main.prefsHelper.preferences.getInt("adhome2", 0));
        assertEquals(Activity_Privacy.class.getName(), click(main, R.id.imgprivacy).getComponent().getClassName());

        // The host's media store takes the banner copy as a real one would.
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        Uri stored = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        // Registers a byte stream for the media-store URI with id 1, so whatever the screen writes
        // there lands in copy. The share stream must equal that URI and copy must end up
        // non-empty.
        shadowOf(main.getContentResolver()).registerOutputStream(stored, copy);
        Intent chooser = click(main, R.id.imgShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + PKG));
        assertEquals(stored, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(copy.size() > 0);

        assertEquals("market://details?id=" + PKG, click(main, R.id.imgRateUs).getDataString());
        // Without a store app the web page opens.
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, Robolectric only starts Intents that resolve. Only the web page
        // is given a resolver, so the market link fails and the browser link is used instead.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + PKG));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, info);
        assertEquals(web.getDataString(), click(main, R.id.imgRateUs).getDataString());
    }

    @Test
    public void closedAdOpensTheScreenOfItsButton() {
        com.facebook.ads.InterstitialAd.testFill = true;
        com.google.android.gms.ads.InterstitialAd.testFill = true;
        try {
            Activity_Mainscreen main = main();
            // Lyrical at 0 shows the Facebook ad, spectrum at 0 the Google one; each opens its list once closed.
            main.findViewById(R.id.imgLyrical).performClick();
            // Nothing is started on the click itself; the list opens only after the ad closes.
            assertNull(shadowOf(main).getNextStartedActivity());
            assertEquals(Activity_LyricalVideos.class.getName(), TestHost.waitForNext(main, 3000).getComponent().getClassName());
            main.findViewById(R.id.imgSpectrum).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());
            assertEquals(Activity_ParticleVideos.class.getName(), TestHost.waitForNext(main, 3000).getComponent().getClassName());
        } finally {
            com.facebook.ads.InterstitialAd.testFill = false;
            com.google.android.gms.ads.InterstitialAd.testFill = false;
        }
    }

    @Test
    public void bannerModeShowsThePromo() {
        StubServer server = TestHost.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Mainscreen.class)
                .putExtra("image", server.baseUrl() + "media/promo.png")
                .putExtra("desc", "<b>Try our app</b>")
                .putExtra("link", "http://example.com/promo");
        Activity_Mainscreen main = main(intent);
        // The extra wait gives the promo image time to load from the server before the view is
        // inspected.
        TestHost.idle(1500);
        assertEquals(View.GONE, main.findViewById(R.id.layscroll).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_video).getVisibility());
        // The description is shown as rendered HTML, so "<b>Try our app</b>" reads as "Try our
        // app".
        assertEquals("Try our app", ((TextView) main.findViewById(R.id.tvdesc)).getText().toString().trim());
        assertTrue(((ImageView) main.findViewById(R.id.ivmainimg)).getDrawable() instanceof TransitionDrawable);
        assertFalse(server.received("media/promo.png").isEmpty());
        // In banner mode the refresh button opens the promo link.
        assertEquals("http://example.com/promo", click(main, R.id.btrefresh).getDataString());
    }

    @Test
    public void updateDialogWhenANewerVersionExists() throws Exception {
        Activity_Mainscreen main = main();
        TestHost.idle(500);
        // With the default test server the dialog shows, meaning the version it reports is newer
        // than the installed one.
        assertTrue(main.updateDialog.isShowing());
        main.updateDialog.findViewById(R.id.btncancel).performClick();
        assertFalse(main.updateDialog.isShowing());

        // A second launch is used because the cancel button above has already closed the first
        // launch's dialog.
        main = main();
        TestHost.idle(500);
        main.updateDialog.findViewById(R.id.btnupdate).performClick();
        assertFalse(main.updateDialog.isShowing());
        Intent store = TestHost.waitForNext(main, 1000);
        assertEquals("market://details?id=" + PKG, store.getDataString());

        // A server whose latest version is the installed one: no dialog.
        HttpServer old = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        old.createContext("/", ex -> {
            byte[] body = "{\"success\":true,\"version_code\":1}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        old.start();
        try {
            System.setProperty("lyrical.server", "http://127.0.0.1:" + old.getAddress().getPort() + "/");
            main = main(new Intent(RuntimeEnvironment.getApplication(), Activity_Mainscreen.class));
            TestHost.idle(800);
            // No dialog is created at all, so the field stays null rather than holding a hidden
            // dialog.
            assertNull(main.updateDialog);
        } finally {
            // The server is stopped and the default one restored in finally, so a failed assert
            // cannot leave the property pointing at it.
            old.stop(0);
            TestHost.server();
        }
    }

    @Test
    public void ratingPromoOnItsSessionUntilCancelled() {
        // PromoFlags.cancelled is static, so it is cleared here and again at the end of the test.
        PromoFlags.cancelled = false;
        Context app = RuntimeEnvironment.getApplication();
        // With the session count preset to 18, the first launch does not show the promo and the
        // second one does.
        app.getSharedPreferences(RatingDialog.PREFS, Context.MODE_PRIVATE).edit().putInt(RatingDialog.SESSION_COUNT, 18).commit();
        assertFalse(main().promoDialog.isShowing());
        Activity_Mainscreen main = main();
        assertTrue(main.promoDialog.isShowing());
        main.promoDialog.cancel();
        // Idling the main looper lets the cancel listener run before the flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PromoFlags.cancelled);
        app.getSharedPreferences(RatingDialog.PREFS, Context.MODE_PRIVATE).edit().putInt(RatingDialog.SESSION_COUNT, 39).commit();
        // Once the promo has been cancelled, no promo dialog is made, even though the count has
        // been moved to 39.
        assertNull(main().promoDialog);
        PromoFlags.cancelled = false;
    }

    @Test
    public void nativeAdsFailThroughToStartAppAndStayHidden() {
        Activity_Mainscreen main = main();
        // Both native ad sources fail in turn; the StartApp error is "No fill." and both ad views
        // stay hidden.
        assertEquals("No fill.", main.startAppNativeAd.getErrorMessage());
        assertEquals(View.GONE, main.findViewById(R.id.ll_native).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.fl_adplaceholder).getVisibility());

        // Clicking before any native ad exists must not throw.
        main.findViewById(R.id.ll_native).performClick();
        final Context[] clicked = new Context[1];
        main.nativeAdDetails = new NativeAdDetails() {
            public String getTitle() { return "t"; }
            public String getDescription() { return "d"; }
            public Bitmap getImageBitmap() { return null; }
            // Records the Context passed to sendClick, so the test can check that the activity
            // itself is passed.
            public void sendClick(Context context) { clicked[0] = context; }
        };
        main.findViewById(R.id.ll_native).performClick();
        assertEquals(main, clicked[0]);
    }

    @Test
    public void pushTokenIsRegisteredOnceAndChannelMade() {
        StubServer server = TestHost.server();
        // The token request count is taken first, and subscribedTopics is static, so it is cleared
        // before the launch.
        int before = server.received("token").size();
        FirebaseMessaging.subscribedTopics.clear();
        Activity_Mainscreen main = main();
        TestHost.idle(500);
        String token = FirebaseInstanceId.getInstance().getToken();
        assertTrue(FirebaseMessaging.subscribedTopics.contains("news"));
        assertEquals(before + 1, server.received("token").size());
        Map<String, String> form = server.received("token").get(before);
        assertEquals(token, form.get("device_token"));
        assertEquals("android", form.get("device_type"));
        // The token is stored in preferences, which is why the second launch below sends no new
        // token request.
        assertEquals(token, main.prefsHelper.preferences.getString("token", null));
        main();
        TestHost.idle(300);
        assertEquals(before + 1, server.received("token").size());

        NotificationChannel channel = ((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("Lyrical");
        assertEquals("Lyrical Notification", channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals(Color.RED, channel.getLightColor());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        Activity_Mainscreen main = main();
        // The first wait moves the clock past launch, so the first press starts a fresh window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        press(main);
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds after the first press is outside the two-second window, so this press only
        // starts the window again.
        press(main);
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second after the last press is inside the window, so this press finishes the
        // activity.
        press(main);
        assertTrue(main.isFinishing());
    }

    private static void press(Activity_Mainscreen main) {
        long now = SystemClock.uptimeMillis();
        // Both the down and the up event carry the same uptime, and both are dispatched so that
        // one full Back press reaches the activity.
        main.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        main.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }
}

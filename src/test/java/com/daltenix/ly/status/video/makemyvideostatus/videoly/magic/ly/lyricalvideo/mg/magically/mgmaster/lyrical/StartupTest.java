/*
 * Covers application start, the splash screen and the crash screen. Images backs the media content
 * provider with an in-memory SQLite table, so the app's bucket scan runs with its real projection
 * and sort order. The splash tests use the stub server from TestHost. With a network, the splash
 * fetches ad ids, promos and the privacy URL, copies the watermark asset and opens the main
 * screen. With an empty ad list, the earlier ids and saved rows stay, and without a network a
 * dialog offers a refresh. The crash test installs the crash handler again and turns System.exit
 * into an exception so the crash and restart screens can be checked.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Crashstop;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Mainscreen;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Spleshscreen;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cat.ereza.customactivityoncrash.provider.CaocInitProvider;
import server.StubServer;
import unnamed.AdIds;
import unnamed.MediaItem;

/** Start-up: the application, the splash with and without network, the crash screen. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /** MediaStore's images table in SQLite, so the app's projection and sort order really apply. */
    public static class Images extends ContentProvider {
        /**
         * create(null) opens an in-memory database. It is held in a static field so that every
         * provider instance queries the same rows.
         */
        static final SQLiteDatabase db = SQLiteDatabase.create(null);
        static {
            db.execSQL("CREATE TABLE images (_id INTEGER, bucket_id TEXT, bucket_display_name TEXT, _data TEXT, datetaken INTEGER, orientation INTEGER)");
            // The datetaken values are 100, 300, 200 and 250. Sorted newest first, bucket b2 (300)
            // comes before b1 (200), and within b1 c.jpg (200) comes before a.jpg (100).
            Object[][] rows = {{1, "b1", "Old", "/sdcard/Old/a.jpg", 100}, {2, "b2", "New", "/sdcard/New/b.jpg", 300},
                    {3, "b1", "Old", "/sdcard/Old/c.jpg", 200}, {4, "b3", "Gifs", "/sdcard/Gifs/d.gif", 250}};
            for (Object[] r : rows) db.execSQL("INSERT INTO images VALUES (?, ?, ?, ?, ?, 0)", r);
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The projection, selection, arguments and sort order pass straight through, so the
            // app's own columns and ORDER BY decide what comes back.
            return db.query("images", projection, selection, args, null, null, sortOrder);
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void appStartScansImagesAndStartsSdks() {
        LyricalVideoApp app = (LyricalVideoApp) RuntimeEnvironment.getApplication();
        // The provider is registered under the "media" authority, so MediaStore queries reach it.
        Robolectric.setupContentProvider(Images.class, "media");
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // onCreate runs again after the provider and the permissions are in place, so the image
        // scan sees them.
        app.onCreate();

        // Bucket b3 holds only a .gif and is left out of the scan, so getBucketItems returns null
        // for it rather than an empty list.
        assertEquals(Arrays.asList("b2", "b1"), app.bucketIds);
        List<MediaItem> old = app.getBucketItems("b1");
        assertEquals("/sdcard/Old/c.jpg", old.get(0).path);
        assertEquals("/sdcard/Old/a.jpg", old.get(1).path);
        assertEquals("Old", old.get(0).bucketName);
        assertNull(app.getBucketItems("b3"));
        assertSame(app, LyricalVideoApp.instance);
        assertSame(app, FirebaseApp.getInstance().getApplicationContext());
        assertSame(app, AdIds.context);
    }

    @Test
    public void splashWithNetworkFetchesConfigAndOpensMainScreen() throws Exception {
        StubServer server = TestHost.server();
        // Counting the earlier requests lets the check below pick out only the two ad requests
        // this splash sends.
        int asked = server.received("ads").size();
        // Old values are set first to show that the splash replaces them with the server's ids.
        AdIds.fbNativeId = AdIds.privacyPolicy = "earlier";
        Map<String, Object> promo = new java.util.LinkedHashMap<>();
        promo.put("image_path", "media/promo.png");
        promo.put("description", "<b>Try our Photo Frames app</b>");
        promo.put("link", "promo");
        server.promos().add(promo);
        Activity splash = Robolectric.buildActivity(Activity_Spleshscreen.class).setup().get();
        // The splash requests a permission on start, and none is granted here.
        assertNotNull(shadowOf(splash).getLastRequestedPermission());

        // Up to 8000 ms of looper time is allowed for the fetch and the move to the main screen.
        Intent main = TestHost.waitForNext(splash, 8000);
        // The promo is removed from the shared server at once, so later tests see no promos.
        server.promos().clear();
        assertEquals(Activity_Mainscreen.class.getName(), main.getComponent().getClassName());
        // A relative promo path comes back prefixed with the server's base URL.
        assertEquals(server.baseUrl() + "media/promo.png", main.getStringExtra("image"));
        assertEquals("<b>Try our Photo Frames app</b>", main.getStringExtra("desc"));
        assertEquals(server.baseUrl() + "promo", main.getStringExtra("link"));
        assertTrue(splash.isFinishing());
        assertEquals("local-admob-banner", AdIds.adMobBannerId);
        assertEquals("local-fb-native", AdIds.fbNativeId);
        assertEquals("local-startapp-id", AdIds.startAppId);
        assertEquals(server.baseUrl() + "privacy.html", AdIds.privacyPolicy);
        List<Map<String, String>> sent = server.received("ads").subList(asked, asked + 2);
        // The requests are sent with type 0 and then type 2, in that order, and each carries the
        // app id and the API key.
        assertEquals(Arrays.asList("0", "2"), Arrays.asList(sent.get(0).get("type"), sent.get(1).get("type")));
        for (Map<String, String> form : sent) {
            assertEquals("lyrical-app", form.get("app_id"));
            assertEquals("local-key", form.get(StubServer.API_KEY_HEADER));
        }
        try (InputStream asset = splash.getAssets().open("watermark.png")) {
            // available() is taken as the asset's full size, and the copy in the files directory
            // must match those bytes exactly.
            byte[] expected = new byte[asset.available()];
            asset.read(expected);
            assertArrayEquals(expected, Files.readAllBytes(new File(splash.getFilesDir(), "watermark.png").toPath()));
        }
    }

    /** An empty ad list keeps the earlier ids and saved rows (the privacy URL still updates); an existing watermark copy is kept. */
    @Test
    public void splashKeepsEarlierIdsAndWatermark() throws Exception {
        File data = Files.createTempDirectory("ads").toFile();
        String catalogue = new String(Files.readAllBytes(new File("stubs/server/data/catalogue.json").toPath()), "UTF-8");
        // The regex empties the type1 array in a copy of the catalogue. (?s) lets .*? span lines,
        // and the lazy match stops at the first "],".
        Files.write(new File(data, "catalogue.json").toPath(), catalogue.replaceAll("(?s)\"type1\": \\[.*?\\],", "\"type1\": [],").getBytes("UTF-8"));
        System.setProperty("lyrical.server.data", data.getPath());
        StubServer empty = StubServer.start(0);
        System.clearProperty("lyrical.server.data");
        try {
            AdIds.adMobBannerId = "earlier";
            Application app = RuntimeEnvironment.getApplication();
            File mark = new File(app.getFilesDir(), "watermark.png");
            Files.write(mark.toPath(), new byte[]{1, 2, 3});
            // commit() writes synchronously, so the saved rows are stored before the splash reads
            // them.
            app.getSharedPreferences("ads", Context.MODE_PRIVATE).edit().putString("rows", "earlier").commit();
            Activity splash = Robolectric.buildActivity(Activity_Spleshscreen.class).setup().get();
            assertNotNull(TestHost.waitForNext(splash, 8000));
            assertEquals("earlier", AdIds.adMobBannerId);
            assertEquals("earlier", app.getSharedPreferences("ads", Context.MODE_PRIVATE).getString("rows", null));
            // The privacy URL still comes from this server even though the ad ids stay unchanged.
            assertEquals(empty.baseUrl() + "privacy.html", AdIds.privacyPolicy);
            // A watermark file that already exists is not overwritten by the asset.
            assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(mark.toPath()));
        } finally {
            empty.stop();
            TestHost.server();
        }
    }

    @Test
    public void splashWithoutNetworkShowsDialogWhoseRefreshRetries() {
        TestHost.server();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = Robolectric.buildActivity(Activity_Spleshscreen.class).setup().get();
        // After 3500 ms of idle no activity has been started, and the no-network dialog is showing
        // instead.
        TestHost.idle(3500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Refresh dismisses the dialog and starts the splash again, finishing the current one.
        dialog.findViewById(R.id.btrefresh).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Activity_Spleshscreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void crashOpensCrashScreenWhoseRestartOpensSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        SecurityManager sm = System.getSecurityManager();
        // The default handler is cleared first so the crash library installs its own again for
        // this application.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // The handler stays installed for the JVM: install it again for this test's application.
        Robolectric.setupContentProvider(CaocInitProvider.class);
        ((LyricalVideoApp) app).onCreate();
        // The SecurityManager turns System.exit into a SecurityException so the JVM keeps running.
        // Its empty checkPermission allows everything else, including restoring the handler later.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
            @Override public void checkPermission(Permission perm) { }
        });
        try {
            try {
                // The installed handler is called directly with an exception, just as an uncaught
                // crash would reach it.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            } catch (SecurityException exit) {
                // System.exit(10) blocked
            }
            // The crash screen is started from the application context, so the application's
            // shadow records the intent.
            Intent crash = shadowOf(app).getNextStartedActivity();
            assertEquals(Activity_Crashstop.class.getName(), crash.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(Activity_Crashstop.class, crash).setup().get();
            // The crash screen stays open until its button is pressed.
            assertFalse(screen.isFinishing());
            try {
                screen.findViewById(R.id.btnrestart).performClick();
            } catch (SecurityException exit) {
                // System.exit(10) blocked
            }
            Intent restart = shadowOf(screen).getNextStartedActivity();
            assertEquals(Activity_Spleshscreen.class.getName(), restart.getComponent().getClassName());
        } finally {
            // The original security manager and default handler are restored so later tests run
            // normally.
            System.setSecurityManager(sm);
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}

/*
 * Exercises the particle-mode home, Activity_ParticleVideos, against TestHost's stub server.
 * Covered areas: the ThemesFragment's categories, theme list with ad rows, intro, scroll and
 * refresh; its offline and maintenance states; theme row actions; the drawer's places; the
 * template and favourite lists stored in TemplateOpenHelper's tables; and the interstitial ad
 * counters kept in PrefsHelper. Loading is asynchronous, so helpers poll with waitUntil. Side
 * effects are checked by reading database row counts and preference values directly. After each
 * test, the ad classes' testFill hooks are switched off so a filled ad cannot leak into the next
 * test.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.*;
import com.getkeepsafe.taptargetview.TapTargetView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;
import unnamed.*;

/** Particle mode: its home, row actions, drawer, My Templates, Favourites, ad counters and Back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestHost.ScannerThatAnswers.class)
public class ParticleVideosTest {
    private StubServer server;
    private Activity_ParticleVideos activity;

    @After
    public void resetHooks() {
        com.facebook.ads.InterstitialAd.testFill = false;
        com.google.android.gms.ads.InterstitialAd.testFill = false;
    }

    /**
     * appMode is cleared first so a test can check that the activity sets SPECTRUM itself. The
     * method returns only once the themes fragment has its adapter, meaning the theme list has
     * loaded.
     */
    private Activity_ParticleVideos home() {
        server = TestHost.server();
        LyricalVideoApp.appMode = null;
        activity = Robolectric.buildActivity(Activity_ParticleVideos.class).setup().get();
        waitUntil(() -> themes() != null && themes().themeAdapter != null);
        return activity;
    }

    /**
     * The fragment in framecontainer is whichever drawer page is currently showing.
     */
    private Fragment fragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framecontainer);
    }

    private ThemesFragment themes() {
        return fragment() instanceof ThemesFragment ? (ThemesFragment) fragment() : null;
    }

    /**
     * Polls every 100 ms for up to 8 s and fails with "timed out". The condition is checked before
     * each idle, so one that is already true costs no wait.
     */
    private static void waitUntil(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean(); TestHost.idle(100)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes sure a view holder exists for the position before it is looked up.
        list.scrollToPosition(position);
        TestHost.idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the next started intent at once and may return null; nextStarted waits up to 8 s and
     * asserts one arrived.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent nextStarted() {
        Intent intent = TestHost.waitForNext(activity, 8000);
        assertNotNull("nothing started", intent);
        return intent;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private long count(String table, String videoId) {
        // Counts rows in the given table whose vidid matches.
        SQLiteDatabase db = new TemplateOpenHelper(activity).getReadableDatabase();
        return DatabaseUtils.queryNumEntries(db, table, "vidid=?", new String[]{videoId});
    }

    @Test
    public void homeListsCategoriesAndThemesFiltersAndShowsTheIntroOnce() throws Exception {
        home();
        assertEquals(AppMode.SPECTRUM, LyricalVideoApp.appMode);
        ThemesFragment home = themes();
        assertEquals(4, home.categoryRecycler.getAdapter().getItemCount());
        // 6 themes with an ad row after the fourth.
        assertEquals(7, home.themeAdapter.getItemCount());
        assertTrue(((StatusListResponse.StatusItem) home.items.get(4)).isAd);
        // At most 26 themes are shown: 30 give 26 rows and 6 ad rows.
        java.util.ArrayList<StatusListResponse.StatusItem> many = new java.util.ArrayList<>();
        while (many.size() < 30) many.add((StatusListResponse.StatusItem) home.items.get(0));
        assertEquals(32, home.insertAdsFixed(many).size());
        List<String> texts = TestHost.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Neon") && texts.contains("Neon Spark") && texts.contains("1.8K"));
        // Counts are shown with a trailing space, e.g. "0 ".
        assertEquals("0 ", text(row(home.videoRecycler, 1), R.id.tvShare));
        // The intro appears as exactly one TapTargetView, and the introshown preference records
        // that it was shown.
        assertEquals(1, TestHost.count(activity.getWindow().getDecorView(), TapTargetView.class));
        assertTrue(new PrefsHelper(activity).preferences.getBoolean("introshown", false));

        // "Nature" (id 26) keeps its three themes.
        row(home.categoryRecycler, 2).findViewById(R.id.cardgf).performClick();
        waitUntil(() -> home.items.size() == 3);
        for (Object item : home.items) assertEquals("26", ((StatusListResponse.StatusItem) item).categoryId);
        // Category 0 brings back all six themes plus the ad row.
        row(home.categoryRecycler, 0).findViewById(R.id.cardgf).performClick();
        waitUntil(() -> home.items.size() == 7);

        // The scroll-up button comes with scrolling down and takes the list back to the top.
        home.videoRecycler.scrollBy(0, 600);
        TestHost.idle(300);
        assertEquals(View.VISIBLE, home.scrollUpButton.getVisibility());
        home.scrollUpButton.performClick();
        TestHost.idle(1000);
        assertEquals(0, home.videoRecycler.computeVerticalScrollOffset());

        // Pull to refresh asks for the categories again and reloads the list.
        int asked = server.received("particle/categories").size();
        SwipeRefreshLayout swipe = home.swipeRefresh;
        TestHost.pull(swipe);
        waitUntil(() -> !swipe.isRefreshing());
        assertEquals(asked + 1, server.received("particle/categories").size());

        // Home again: the intro does not come back.
        activity.drawerList.performItemClick(null, 0, 0);
        // themes() != home ensures a new fragment replaced the old one before the intro count is
        // checked again.
        waitUntil(() -> themes() != null && themes().themeAdapter != null && themes() != home);
        TestHost.idle(300);
        assertEquals(1, TestHost.count(activity.getWindow().getDecorView(), TapTargetView.class));
    }

    @Test
    public void offlineAndMaintenanceStatesThenRefreshLoads() throws Exception {
        TestHost.server();
        ConnectivityManager cm = (ConnectivityManager) LyricalVideoApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the online state can be restored after the offline part.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the fragment show its no-network state.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(Activity_ParticleVideos.class).setup().get();
        ThemesFragment home = themes();
        assertEquals(View.VISIBLE, home.noVideoLayout.getVisibility());
        assertEquals(activity.getString(R.string.nonettitle), text(home.rootView, R.id.tvtitle));
        home.rootView.findViewById(R.id.btrefresh).performClick();
        // A refresh while still offline leaves the no-network state showing.
        assertEquals(View.VISIBLE, home.noVideoLayout.getVisibility());

        // Online but the server is down: maintenance.
        shadowOf(cm).setActiveNetworkInfo(online);
        // Points the app's server setting at an address the test expects every request to fail
        // against, which brings up the maintenance state.
        System.setProperty("lyrical.server", "http://127.0.0.1:9/");
        activity = Robolectric.buildActivity(Activity_ParticleVideos.class).setup().get();
        ThemesFragment down = themes();
        waitUntil(() -> down.noVideoLayout.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.maintantitle), text(down.rootView, R.id.tvtitle));
        assertEquals(View.GONE, down.progressBar.getVisibility());
        // A pull that fails too stops its spinner.
        TestHost.pull(down.swipeRefresh);
        waitUntil(() -> !down.swipeRefresh.isRefreshing());
        assertEquals(View.VISIBLE, down.noVideoLayout.getVisibility());

        // A working stub server is set up again before the retry loads the list.
        TestHost.server();
        down.rootView.findViewById(R.id.btrefresh).performClick();
        waitUntil(() -> down.themeAdapter != null);
        assertEquals(View.GONE, down.noVideoLayout.getVisibility());
        assertEquals(7, down.videoRecycler.getAdapter().getItemCount());
    }

    @Test
    public void rowDownloadsLikesSharesAndOpensThePreview() {
        home();
        RecyclerView list = themes().videoRecycler;
        View row = row(list, 0);
        // The theme and gradient files are expected under the Bit folders, named after the theme
        // and, for the gradient, theme name plus id 201.
        String themeFile = Checks.getFolderPath(activity, activity.getString(R.string.Bitthemefolder)) + "Neon Spark.webm";
        String gradFile = Checks.getFolderPath(activity, activity.getString(R.string.Bitgradimgfolder)) + "Neon Spark201.png";
        // The like button stays hidden until the theme has been downloaded.
        assertEquals(View.GONE, row.findViewById(R.id.likebtn).getVisibility());

        // Download: theme and gradient into the Bit folders, saved as a template, then image selection.
        row.findViewById(R.id.btndownload).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.progresslay).getVisibility());
        // Recycled for another theme mid-download, the holder shows that theme's button.
        themes().themeAdapter.onBindViewHolder(list.getChildViewHolder(row), 2);
        assertEquals(View.GONE, row.findViewById(R.id.progresslay).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btndownload).getVisibility());
        // Binding back to position 0 gives the holder its first theme again, so the download's
        // later updates show on this row.
        themes().themeAdapter.onBindViewHolder(list.getChildViewHolder(row), 0);
        Intent select = nextStarted();
        assertEquals(Activity_SelectImages.class.getName(), select.getComponent().getClassName());
        assertTrue(new File(themeFile).length() > 0);
        waitUntil(() -> new File(gradFile).exists());
        assertEquals(1, count("tablemytemplate", "201"));
        assertEquals("Neon Spark", LyricalVideoApp.themeName);
        assertEquals(themeFile, LyricalVideoApp.themeVideoPath);
        // templateId and allowedRatios are filled from theme 201's data as the stub serves it.
        assertEquals(2, LyricalVideoApp.templateId);
        assertEquals("1,2,3", LyricalVideoApp.allowedRatios);
        assertEquals("201", server.received("particle/download").get(0).get("video_id"));
        // Once the download is reported, the row shows the server's new count, "403 ".
        waitUntil(() -> text(row, R.id.tvDownload).equals("403 "));
        assertEquals(View.GONE, row.findViewById(R.id.progresslay).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.likebtn).getVisibility());

        // Like and unlike: the particle favourites table follows.
        row.findViewById(R.id.likebtn).performClick();
        // Each like toggles one row for id 201 in tablefavourite.
        assertEquals(1, count("tablefavourite", "201"));
        row.findViewById(R.id.likebtn).performClick();
        assertEquals(0, count("tablefavourite", "201"));

        // Share: the preview is fetched into the Bit share folder, scanned and sent.
        row.findViewById(R.id.ivbtnshare).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        File shared = new File(Checks.getSaveFolder(activity.getString(R.string.Bitsharefolder)) + "Neon Spark.webm");
        assertTrue(shared.length() > 0);
        // The share count updates to the server's "119 " once sending is done.
        waitUntil(() -> text(row, R.id.tvShare).equals("119 "));

        // A tap posts the view, opens the preview and shows the server's count.
        View autumn = row(list, 2);
        autumn.findViewById(R.id.itemvideo).performClick();
        Intent preview = nextStarted();
        assertEquals(Activity_VideoPreviewPlayer.class.getName(), preview.getComponent().getClassName());
        assertEquals("Autumn Leaves", preview.getStringExtra("name"));
        assertTrue(preview.getStringExtra("videoUrl").endsWith("media/pt203_preview.mp4"));
        assertTrue(preview.getStringExtra("webmUrl").endsWith("media/pt203_theme.webm"));
        waitUntil(() -> text(autumn, R.id.tvView).equals("871 "));
    }

    /**
     * Both template tables take the same columns. views 1500 is shown as "1.5K" and gradvideo
     * becomes the preview's webmUrl.
     */
    private void seedTemplate(String table) {
        ContentValues values = new ContentValues();
        values.put("vidid", "205");
        values.put("views", "1500");
        values.put("downloades", "20");
        values.put("themeno", "12");
        values.put("themeformate", "2,3");
        values.put("vidname", "Fire Glow");
        values.put("previewvideo", "p.mp4");
        values.put("gradvideo", "g.webm");
        new TemplateOpenHelper(activity).getWritableDatabase().insert(table, null, values);
    }

    @Test
    public void myTemplatesAndFavouritesListPreviewCreateAndDelete() throws Exception {
        home();
        seedTemplate("tablemytemplate");
        seedTemplate("tablefavourite");
        // The theme file already exists, so Create reaches image selection right away; next() is
        // read without waiting.
        File theme = new File(Checks.getFolderPath(activity, activity.getString(R.string.Bitthemefolder)) + "Fire Glow.webm");
        assertTrue(theme.createNewFile());

        // Drawer item 3 opens Favourites with TemplateAdapter; item 2 opens My Templates
        // (VideosFragment) with TemplateAdapter2.
        for (int position : new int[]{3, 2}) {
            activity.drawerList.performItemClick(null, position, position);
            TestHost.idle(300);
            Fragment list = fragment();
            assertTrue(list.getClass().getName(), position == 3 ? list instanceof FavouritesFragment : list instanceof VideosFragment);
            RecyclerView recycler = list.getView().findViewById(R.id.videorecycler);
            assertEquals(position == 3 ? TemplateAdapter.class : TemplateAdapter2.class, recycler.getAdapter().getClass());
            View row = row(recycler, 0);
            assertEquals("Fire Glow", text(row, R.id.themename));
            assertEquals("1.5K", text(row, R.id.tvView));

            row.findViewById(R.id.itemvideo).performClick();
            Intent preview = next();
            assertEquals(Activity_VideoPreviewPlayer.class.getName(), preview.getComponent().getClassName());
            assertEquals("Fire Glow", preview.getStringExtra("name"));
            assertEquals("g.webm", preview.getStringExtra("webmUrl"));

            // Cleared so the check below proves that Create set it.
            LyricalVideoApp.themeName = null;
            row.findViewById(R.id.btndownload).performClick();
            assertEquals(Activity_SelectImages.class.getName(), next().getComponent().getClassName());
            assertEquals("Fire Glow", LyricalVideoApp.themeName);
            assertEquals(theme.getPath(), LyricalVideoApp.themeVideoPath);
            assertEquals(12, LyricalVideoApp.templateId);

            // Delete removes the row, and after both passes neither table holds id 205 and the
            // theme file is gone.
            row.findViewById(R.id.ivbtndelete).performClick();
            TestHost.idle(200);
            assertEquals(0, recycler.getAdapter().getItemCount());
        }
        assertEquals(0, count("tablefavourite", "205"));
        assertEquals(0, count("tablemytemplate", "205"));
        assertFalse(theme.exists());

        // Empty now: the empty state's button leads Home.
        activity.drawerList.performItemClick(null, 2, 2);
        TestHost.idle(300);
        View empty = fragment().getView().findViewById(R.id.no_video);
        assertEquals(View.VISIBLE, empty.getVisibility());
        empty.findViewById(R.id.btrefresh).performClick();
        TestHost.idle(300);
        assertNotNull(themes());
    }

    @Test
    public void drawerOpensEachPlace() {
        home();
        activity.drawerList.performItemClick(null, 1, 1);
        Intent creations = next();
        assertEquals(Activity_MyVideos.class.getName(), creations.getComponent().getClassName());
        assertEquals("Particle Videos", creations.getStringExtra("actname"));

        activity.drawerList.performItemClick(null, 4, 4);
        // Item 4 sends a chooser whose inner text ends in a store link for this package.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));

        activity.drawerList.performItemClick(null, 5, 5);
        assertEquals("market://details?id=" + activity.getPackageName(), next().getDataString());

        activity.drawerList.performItemClick(null, 6, 6);
        assertEquals(Activity_Privacy.class.getName(), next().getComponent().getClassName());

        // Check For App Update: the server has version 2, so the dialog shows; cancel closes it,
        // update closes it and opens the store link.
        activity.drawerList.performItemClick(null, 7, 7);
        waitUntil(() -> activity.adDialog != null && activity.adDialog.isShowing());
        activity.adDialog.findViewById(R.id.btncancel).performClick();
        assertFalse(activity.adDialog.isShowing());
        assertNull(next());
        activity.drawerList.performItemClick(null, 7, 7);
        // Each check builds a new dialog, so the second wait keys on an instance different from
        // the first.
        Dialog first = activity.adDialog;
        waitUntil(() -> activity.adDialog != first && activity.adDialog.isShowing());
        activity.adDialog.findViewById(R.id.btnupdate).performClick();
        assertFalse(activity.adDialog.isShowing());
        assertTrue(nextStarted().getDataString().startsWith("market://details?id="));
    }

    @Test
    public void adCountersCycleAndEachAdLeadsOn() {
        // Both interstitial classes get testFill on; resetHooks turns them off afterwards.
        com.facebook.ads.InterstitialAd.testFill = true;
        com.google.android.gms.ads.InterstitialAd.testFill = true;
        home();
        PrefsHelper prefs = new PrefsHelper(activity);
        // adcount2: 0 and 1 open My Creation, 2 goes through the Facebook ad (then 3), 3 and 4 open it again (4, then 0).
        int[] after = {1, 2, 3, 4, 0, 1};
        for (int expected : after) {
            activity.findViewById(R.id.ivcreationbtn).performClick();
            Intent intent = nextStarted();
            assertEquals(Activity_MyVideos.class.getName(), intent.getComponent().getClassName());
            assertEquals("Particle Videos", intent.getStringExtra("actname"));
            assertEquals(expected, prefs.preferences.getInt("adcount2", -9));
        }
        // adcount4: at 2 the AdMob ad goes first and resets the count.
        int[] afterSearch = {1, 2, 0, 1};
        for (int expected : afterSearch) {
            // Passing true submits the query, which starts the search.
            activity.searchView.setQuery("neon", true);
            Intent intent = nextStarted();
            assertEquals(Activity_Search.class.getName(), intent.getComponent().getClassName());
            assertEquals("neon", intent.getStringExtra("query"));
            assertEquals(expected, prefs.preferences.getInt("adcount4", -9));
        }
        // A row tap at adcount3 0 opens the preview after the ad.
        row(themes().videoRecycler, 0).findViewById(R.id.itemvideo).performClick();
        assertEquals(Activity_VideoPreviewPlayer.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, prefs.preferences.getInt("adcount3", -9));

        // Favourites (sadcount2/1) and My Templates (sadcount4/3): the ad goes first, then the preview or image selection.
        seedTemplate("tablefavourite");
        seedTemplate("tablemytemplate");
        String[][] keys = {{"sadcount2", "sadcount1"}, {"sadcount4", "sadcount3"}};
        for (int i = 0; i < 2; i++) {
            // 3 - i visits Favourites first, then My Templates, matching the row order of keys.
            activity.drawerList.performItemClick(null, 3 - i, 3 - i);
            TestHost.idle(300);
            View row = row(fragment().getView().findViewById(R.id.videorecycler), 0);
            row.findViewById(R.id.itemvideo).performClick();
            assertEquals("Fire Glow", nextStarted().getStringExtra("name"));
            row.findViewById(R.id.btndownload).performClick();
            assertEquals(Activity_SelectImages.class.getName(), nextStarted().getComponent().getClassName());
            // One pass through the ad and then preview or image selection leaves both counters of
            // the page at 1.
            assertEquals(1, prefs.preferences.getInt(keys[i][0], -9));
            assertEquals(1, prefs.preferences.getInt(keys[i][1], -9));
        }
    }

    @Test
    public void backReturnsToTheMainScreen() {
        home();
        // Back from the particle home opens Activity_Mainscreen and finishes this screen.
        activity.onBackPressed();
        Intent main = next();
        assertEquals(Activity_Mainscreen.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Robolectric tests for the lyrical list screen. Each test opens Activity_LyricalVideos against
 * the StubServer from TestHost and drives it through its fragments, drawer, rows, dialogs and ad
 * counters. Results are checked in four places: the next started Intent, the app's static fields
 * on LyricalVideoApp, rows in the favourites database, and theme files on disk. Helpers such as
 * shown, next and drawer read the activity field, so a test must call open or home before using
 * them. The ad fill flags are static and are reset after every test.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_LyricalVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Mainscreen;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_MyVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Privacy;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Search;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_VideoPreviewPlayer;

import com.getkeepsafe.taptargetview.TapTargetView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.function.BooleanSupplier;

import server.StubServer;
import unnamed.AppMode;
import unnamed.Checks;
import unnamed.FavouriteDatabaseHelper;
import unnamed.FavouriteItem;
import unnamed.LyricalTemplateAdapter;
import unnamed.MyTemplatesAdapter;
import unnamed.SearchResponse;
import unnamed.TemplatesFragment;
import unnamed.ThemesFragment2;
import unnamed.VideoListAdapter;
import unnamed.VideoListFragment;

/** Lyrical mode: home list, row actions, drawer, My Templates, Favourites, ad counters, update check, Back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestHost.ScannerThatAnswers.class)
public class LyricalVideosTest {
    /**
     * The server is taken from TestHost in setUp, so helpers like received and saveTheme build
     * their URLs and checks on the same instance the app talks to.
     */
    private StubServer server;
    private Activity_LyricalVideos activity;

    @Before
    public void setUp() {
        server = TestHost.server();
        // Starts each test in SPECTRUM mode; homeListsThemesPerCategoryAndPullReloads then checks
        // that opening this screen switches the mode to LYRICAL.
        LyricalVideoApp.appMode = AppMode.SPECTRUM;
    }

    @After
    public void tearDown() {
        // Both interstitial fill flags are static and outlive a test, so they are cleared here
        // even when a test fails before clearing them itself.
        com.google.android.gms.ads.InterstitialAd.testFill = false;
        com.facebook.ads.InterstitialAd.testFill = false;
    }

    private Activity_LyricalVideos open() {
        // Keeps the built activity in the field, because shown, next, drawer and tapUntilAd all
        // read it rather than taking it as an argument.
        return activity = Robolectric.buildActivity(Activity_LyricalVideos.class).setup().get();
    }

    private static void waitFor(String what, BooleanSupplier done) {
        // Checks the condition before each idle, so it can return at once; it gives up after 100
        // rounds of TestHost.idle(50), and the final assert then fails with the given label.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) TestHost.idle(50);
        assertTrue(what, done.getAsBoolean());
    }

    private Fragment shown() {
        // Returns whichever fragment currently sits in the framecontainer, so callers cast it to
        // the type they expect after a drawer or open call.
        return activity.getSupportFragmentManager().findFragmentById(R.id.framecontainer);
    }

    /** Opens the screen and waits for the theme list; "All" lists the 6 themes with an ad row after the 4th. */
    private ThemesFragment2 home() {
        open();
        ThemesFragment2 home = (ThemesFragment2) shown();
        // A count of 7 means six themes plus the one ad row, and the null check covers the time
        // before the fragment has built its adapter.
        waitFor("themes", () -> home.themeAdapter != null && home.themeAdapter.getItemCount() == 7);
        return home;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // The row is scrolled into view first, because findViewHolderForAdapterPosition only finds
        // holders for rows that have been laid out; it returns null for rows that have not.
        list.scrollToPosition(position);
        TestHost.idle(100);
        return list.findViewHolderForAdapterPosition(position);
    }

    private Intent next(Class<?> screen) {
        // A chooser Intent has no component and would fail the class-name check, so share flows
        // call TestHost.waitForNext directly instead of this helper.
        Intent next = TestHost.waitForNext(activity, 5000);
        assertNotNull(screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static int count(TextView text) {
        // The trim handles counts shown with a trailing space, for example the text "0 " parses to
        // 0.
        return Integer.parseInt(text.getText().toString().trim());
    }

    private static boolean received(StubServer server, String path, String videoId) {
        // Compares in the order videoId.equals(...), so a form without a video_id field simply
        // fails to match instead of throwing.
        return server.received(path).stream().anyMatch(form -> videoId.equals(form.get("video_id")));
    }

    private SQLiteDatabase db() {
        return new FavouriteDatabaseHelper(LyricalVideoApp.instance).getWritableDatabase();
    }

    private int rows(String table, String videoId) {
        // The table name is joined into the SQL text and only the id is bound; try-with-resources
        // closes the cursor after the count is read.
        try (Cursor c = db().rawQuery("select * from " + table + " where vidid = ?", new String[]{videoId})) {
            return c.getCount();
        }
    }

    private File themeFile(String name) {
        // The folder path and the name are joined with no separator added, for example "Love Rain"
        // gives the folder path followed by "Love Rain.webm".
        return new File(Checks.getFolderPath(LyricalVideoApp.instance, LyricalVideoApp.instance.getString(R.string.Lythemefolder)) + name + ".webm");
    }

    private File gradFile(String name, String id) {
        // The id is appended straight after the name, so "Happy Birthday" with "104" gives a file
        // named "Happy Birthday104.png".
        return new File(Checks.getFolderPath(LyricalVideoApp.instance, LyricalVideoApp.instance.getString(R.string.Lygradimgfolder)) + name + id + ".png");
    }

    /** Stores theme 104 as it would be after a download: in table (and its files when asked). */
    private void saveTheme(String table, boolean files) throws Exception {
        ContentValues v = new ContentValues();
        // cols and vals are parallel arrays of 13 entries, and the loop pairs them by index.
        // themeno 5 is what myTemplates later expects as templateId, and themeformate "1,3" is
        // what favourites expects in allowedRatios.
        String[] cols = {"vidid", "catid", "views", "downloades", "sharenum", "themeno", "themeformate", "createat", "vidname",
                "thumbimage", "previewvideo", "gradimage", "gradvideo"};
        String[] vals = {"104", "21", "3105", "720", "0", "5", "1,3", "2020-11-10 21:22:08", "Happy Birthday",
                server.baseUrl() + "media/ly104_thumb.png", server.baseUrl() + "media/ly104_preview.mp4",
                server.baseUrl() + "media/ly104_grad.png", server.baseUrl() + "media/ly104_theme.webm"};
        for (int i = 0; i < cols.length; i++) v.put(cols[i], vals[i]);
        db().insert(table, null, v);
        if (files) {
            // createNewFile returns false if the file already exists, so the assert also catches a
            // file left over on disk.
            assertTrue(themeFile("Happy Birthday").createNewFile());
            assertTrue(gradFile("Happy Birthday", "104").createNewFile());
        }
    }

    private void drawer(int position) {
        // Clicks a drawer entry by its position, passing no view and using the position as the id.
        // Positions 0 to 7 are Home, My Videos, My Templates, Favourites, share, rate, privacy and
        // update check.
        activity.drawerList.performItemClick(null, position, position);
        TestHost.idle(200);
    }

    @Test
    public void homeListsThemesPerCategoryAndPullReloads() throws Exception {
        ThemesFragment2 home = home();
        assertEquals(AppMode.LYRICAL, LyricalVideoApp.appMode);
        // Four categories are expected from the server's category list.
        assertEquals(4, home.categoryRecycler.getAdapter().getItemCount());
        assertEquals(home.themeAdapter.viewTypeAd, home.themeAdapter.getItemViewType(4));
        VideoListAdapter.VideoViewHolder moon = (VideoListAdapter.VideoViewHolder) row(home.videoRecycler, 5);
        assertEquals("Moonlight Melody", moon.themeNameText.getText().toString());
        SearchResponse.VideoItem moonItem = (SearchResponse.VideoItem) home.themeAdapter.videos.get(5);
        // All three counters are joined into one string, so a single failure message shows views,
        // downloads and shares together.
        assertEquals(moonItem.views + "/" + moonItem.downloads + "/" + moonItem.shares,
                count(moon.viewsText) + "/" + count(moon.downloadText) + "/" + count(moon.shareText));
        assertTrue(moon.updatedText.getText().toString(), moon.updatedText.getText().toString().contains("2020"));
        // Position 4 holds the ad holder, confirming the ad view type seen by the adapter at that
        // index.
        assertTrue(row(home.videoRecycler, 4) instanceof VideoListAdapter.AdViewHolder);

        ThemesFragment2.CategoryAdapter.CategoryViewHolder love =
                (ThemesFragment2.CategoryAdapter.CategoryViewHolder) row(home.categoryRecycler, 1);
        assertEquals("Love", love.nameText.getText().toString());
        love.cardLayout.performClick();
        // The Love category lists two themes, and Moonlight Melody is the second of them.
        waitFor("Love themes", () -> home.themeAdapter.getItemCount() == 2);
        assertEquals("Moonlight Melody", ((VideoListAdapter.VideoViewHolder) row(home.videoRecycler, 1)).themeNameText.getText().toString());

        // The request count is taken before the pull, so the later +1 proves that the pull made
        // exactly one categories request.
        int asked = server.received("lyrical/categories").size();
        TestHost.pull(home.swipeRefresh);
        waitFor("reloaded", () -> home.themeAdapter.getItemCount() == 7 && !home.swipeRefresh.isRefreshing());
        assertEquals(asked + 1, server.received("lyrical/categories").size());
        // The first-run intro came once, for all the rebinds of the first row.
        assertEquals(1, TestHost.count(activity.getWindow().getDecorView(), TapTargetView.class));

        // A refresh with the server down shows the maintenance state and stops the spinner.
        System.setProperty("lyrical.server", "http://127.0.0.1:9/");
        TestHost.pull(home.swipeRefresh);
        waitFor("spinner stopped", () -> !home.swipeRefresh.isRefreshing());
        assertEquals(View.VISIBLE, home.noVideoLayout.getVisibility());
        // So does a category load that fails: its progress bar goes.
        love.cardLayout.performClick();
        waitFor("progress hidden", () -> home.progressBar.getVisibility() == View.GONE);
        // TestHost.server() is called again, as in setUp, so the server address is set back for
        // the steps that follow.
        TestHost.server();
    }

    @Test
    public void offlineShowsItsStateAndTheCardRetries() {
        ConnectivityManager cm = (ConnectivityManager) LyricalVideoApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved before it is cleared, so it can be restored later; if
        // it was null, a connected Wi-Fi info is built in its place.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        open();
        ThemesFragment2 home = (ThemesFragment2) shown();
        View offline = home.rootView.findViewById(R.id.no_video);
        assertEquals(View.VISIBLE, offline.getVisibility());
        assertEquals(activity.getString(R.string.nonettitle), ((TextView) offline.findViewById(R.id.tvtitle)).getText().toString());

        home.rootView.findViewById(R.id.btrefresh).performClick();
        // A retry while the network is still missing leaves the offline state shown.
        assertEquals(View.VISIBLE, offline.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(network != null ? network
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        home.rootView.findViewById(R.id.btrefresh).performClick();
        waitFor("themes", () -> home.themeAdapter != null && home.themeAdapter.getItemCount() == 7);
        assertEquals(View.GONE, offline.getVisibility());
    }

    @Test
    public void themeOnDiskCanBeLikedAndOpensImageSelectionAtOnce() throws Exception {
        // The theme file is put on disk before the screen opens, so Love Rain counts as already
        // downloaded. That is why its like button is visible and its download makes no server
        // request.
        assertTrue(themeFile("Love Rain").createNewFile());
        ThemesFragment2 home = home();
        VideoListAdapter.VideoViewHolder rain = (VideoListAdapter.VideoViewHolder) row(home.videoRecycler, 0);
        assertEquals(View.VISIBLE, rain.likeButton.getVisibility());
        rain.likeButton.performClick();
        // Liking toggles the favourite: the first click adds one row for id 101 and the second
        // click removes it.
        assertEquals(1, rows("tablefavourite", "101"));
        rain.likeButton.performClick();
        assertEquals(0, rows("tablefavourite", "101"));

        rain.downloadButton.performClick();
        next(Activity_SelectImages.class);
        assertEquals("Love Rain", LyricalVideoApp.themeName);
        assertEquals(3, LyricalVideoApp.templateId);
        assertEquals(themeFile("Love Rain").getPath(), LyricalVideoApp.themeVideoPath);
        // No download request is sent for 101, because the file found on disk is used as is.
        assertFalse(received(server, "lyrical/download", "101"));
    }

    @Test
    public void downloadFetchesThemeAndGradientSavesItAndOpensImageSelection() {
        ThemesFragment2 home = home();
        VideoListAdapter.VideoViewHolder sunset = (VideoListAdapter.VideoViewHolder) row(home.videoRecycler, 6);
        int downloads = count(sunset.downloadText);
        sunset.downloadButton.performClick();
        // The progress layout appears as soon as the button is clicked, before the image-selection
        // screen is started.
        assertEquals(View.VISIBLE, sunset.progressLayout.getVisibility());
        next(Activity_SelectImages.class);
        assertTrue(themeFile("Lonely Sunset").length() > 0);
        assertEquals("100%", sunset.downloadPercentText.getText().toString());
        assertEquals(1, rows("tablemytemplate", "106"));
        // The gradient image and the download counter arrive after the screen is started, so both
        // are polled rather than asserted once.
        waitFor("gradient", () -> gradFile("Lonely Sunset", "106").length() > 0);
        waitFor("download count", () -> count(sunset.downloadText) == downloads + 1);
        assertEquals(18, LyricalVideoApp.templateId);
    }

    @Test
    public void shareSendsThePreviewAndTapOpensThePreviewPlayer() {
        ThemesFragment2 home = home();
        VideoListAdapter.VideoViewHolder sunset = (VideoListAdapter.VideoViewHolder) row(home.videoRecycler, 6);
        int shares = count(sunset.shareText);
        int views = count(sunset.viewsText);
        sunset.shareButton.performClick();
        // The share goes through a chooser that wraps an ACTION_SEND, which is why this test
        // unwraps EXTRA_INTENT instead of using next.
        Intent chooser = TestHost.waitForNext(activity, 5000);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The shared theme is first copied into the share folder under its name with the .webm
        // extension.
        assertTrue(new File(Checks.getSaveFolder(activity.getString(R.string.Lysharefolder)), "Lonely Sunset.webm").length() > 0);
        waitFor("share count", () -> count(sunset.shareText) == shares + 1);

        sunset.videoCard.performClick();
        // Tapping the card opens the preview player with the theme name and both media URLs, and
        // it also counts one view on the server.
        Intent preview = next(Activity_VideoPreviewPlayer.class);
        assertEquals("Lonely Sunset", preview.getStringExtra("name"));
        assertTrue(preview.getStringExtra("videoUrl").endsWith("ly106_preview.mp4"));
        assertTrue(preview.getStringExtra("webmUrl").endsWith("ly106_theme.webm"));
        waitFor("view count", () -> count(sunset.viewsText) == views + 1);
        assertTrue(received(server, "lyrical/view", "106"));
    }

    @Test
    public void drawerItemsDoTheirJobsAndTheTitleFollows() {
        open();
        drawer(2);
        assertTrue(shown() instanceof TemplatesFragment);
        assertEquals("My Templates", activity.getTitle().toString());
        drawer(3);
        assertTrue(shown() instanceof VideoListFragment);
        assertEquals("Favourites", activity.getTitle().toString());
        drawer(0);
        assertTrue(shown() instanceof ThemesFragment2);
        assertEquals("Home", activity.getTitle().toString());
        drawer(1);
        assertEquals("Lyrical Videos", next(Activity_MyVideos.class).getStringExtra("actname"));
        drawer(4);
        // Entry 4 starts a chooser with no component, so the wrapped Intent is read straight from
        // the shadow instead of through next.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
        drawer(5);
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        drawer(6);
        next(Activity_Privacy.class);
    }

    @Test
    public void updateCheckShowsTheDialogAndItsButtonsCloseIt() {
        open();
        drawer(7);
        // pendingDialog is set once the update check answers; the later checks reuse the same
        // field after the dialog is reopened.
        waitFor("update dialog", () -> activity.pendingDialog != null && activity.pendingDialog.isShowing());
        activity.pendingDialog.findViewById(R.id.btncancel).performClick();
        assertFalse(activity.pendingDialog.isShowing());
        // Cancel only closes the dialog and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        drawer(7);
        waitFor("update dialog", () -> activity.pendingDialog.isShowing());
        activity.pendingDialog.findViewById(R.id.btnupdate).performClick();
        assertFalse(activity.pendingDialog.isShowing());
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://details?id="));
    }

    @Test
    public void myTemplatesListPreviewCreateDeleteAndEmptyState() throws Exception {
        open();
        drawer(2);
        TemplatesFragment empty = (TemplatesFragment) shown();
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());
        saveTheme("tablemytemplate", true);
        // The theme is also stored as a favourite, so deleting it from My Templates is checked to
        // remove it from both tables.
        saveTheme("tablefavourite", false);
        // Adds four more templates with ids "90" to "93", giving five in total. With the ad row
        // after the fourth, the adapter holds 6 items and index 4 is the ad.
        for (int i = 0; i < 4; i++) db().execSQL("insert into tablemytemplate (vidid, views, downloades, vidname) values (?, 0, 1, 'x')", new Object[]{"9" + i});
        drawer(2);
        TemplatesFragment mine = (TemplatesFragment) shown();
        assertEquals(View.GONE, mine.emptyView.getVisibility());
        assertEquals(6, mine.adapter.getItemCount());
        assertTrue(((FavouriteItem) mine.adapter.items.get(4)).isAd);
        LyricalTemplateAdapter old = mine.adapter;
        // A pull must replace the adapter with a new instance of the same size; the idle of 1700
        // gives the reload time to finish.
        TestHost.pull(mine.rootView.findViewById(R.id.swipeRefreshLayout));
        TestHost.idle(1700);
        assertTrue(mine.adapter != old && mine.adapter.getItemCount() == 6);
        assertTrue(TestHost.texts(mine.rootView).contains("0 "));

        // Reopens the page from the drawer, so the rows below are bound by a fresh fragment.
        drawer(2);
        mine = (TemplatesFragment) shown();
        LyricalTemplateAdapter.TemplateViewHolder birthday = (LyricalTemplateAdapter.TemplateViewHolder) row(mine.recyclerView, 0);
        assertEquals("Happy Birthday", birthday.nameText.getText().toString());
        birthday.itemCard.performClick();
        assertEquals("Happy Birthday", next(Activity_VideoPreviewPlayer.class).getStringExtra("name"));
        birthday.downloadButton.performClick();
        next(Activity_SelectImages.class);
        assertEquals(5, LyricalVideoApp.templateId);
        // Creating from a saved template uses the gradient file stored under its name and id.
        assertEquals(gradFile("Happy Birthday", "104").getPath(), LyricalVideoApp.gradientImagePath);
        birthday.deleteButton.performClick();
        // Deleting removes both the theme file and the gradient image.
        assertFalse(themeFile("Happy Birthday").exists() || gradFile("Happy Birthday", "104").exists());
        assertEquals(0, rows("tablemytemplate", "104") + rows("tablefavourite", "104"));
        // After the delete, four templates remain plus one ad row, so the count drops from 6 to 5.
        assertEquals(5, mine.adapter.getItemCount());
    }

    @Test
    public void favouritesListPreviewCreateRemoveAndEmptyState() throws Exception {
        open();
        drawer(3);
        VideoListFragment none = (VideoListFragment) shown();
        assertEquals(View.VISIBLE, none.emptyView.getVisibility());
        // Only the favourite row is stored and no files are created, yet creating from it still
        // opens image selection.
        saveTheme("tablefavourite", false);
        drawer(3);
        VideoListFragment liked = (VideoListFragment) shown();
        assertEquals(View.GONE, liked.emptyView.getVisibility());
        MyTemplatesAdapter.TemplateViewHolder birthday = (MyTemplatesAdapter.TemplateViewHolder) row(liked.recyclerView, 0);
        assertEquals("Happy Birthday", birthday.nameText.getText().toString());
        assertEquals("0 ", birthday.shareCountText.getText().toString());
        birthday.itemCard.performClick();
        assertTrue(next(Activity_VideoPreviewPlayer.class).getStringExtra("webmUrl").endsWith("ly104_theme.webm"));
        birthday.downloadButton.performClick();
        next(Activity_SelectImages.class);
        assertEquals("Happy Birthday", LyricalVideoApp.themeName);
        assertEquals("1,3", LyricalVideoApp.allowedRatios);
        birthday.deleteButton.performClick();
        assertEquals(0, rows("tablefavourite", "104"));
        // Removing the only favourite leaves no items at all, so no ad row stays behind.
        assertEquals(0, liked.adapter.getItemCount());
    }

    /** Taps until the counter's ad: the taps before it open the screen at once, the ad tap opens it when the ad closes. */
    private void tapUntilAd(Runnable tap, Class<?> screen) {
        for (int i = 0; i < 8; i++) {
            tap.run();
            // getNextStartedActivity consumes the Intent it returns. A null therefore means this
            // tap started nothing and went to an ad, and the loading dialog must be showing.
            if (shadowOf(activity).getNextStartedActivity() == null) {
                assertTrue(activity.loadingDialog.isShowing());
                next(screen);
                return;
            }
            // Taps that opened the screen at once are followed by a short idle, so each tap is
            // handled before the next one.
            TestHost.idle(50);
        }
        // Eight taps are allowed to reach the ad; reaching none fails the test.
        throw new AssertionError("no ad within 8 taps");
    }

    @Test
    public void creationAndSearchOpenTheirScreensThroughTheirAdCounters() {
        // Only the Google fill is set for the creation button; the search part below sets only the
        // Facebook one.
        com.google.android.gms.ads.InterstitialAd.testFill = true;
        open();
        TestHost.idle(200);
        View creation = activity.findViewById(R.id.ivcreationbtn);
        creation.performClick();
        // The first tap opens My Videos at once, and the two following calls each reach an ad,
        // showing that the counter keeps reaching ads.
        assertEquals("Lyrical Videos", next(Activity_MyVideos.class).getStringExtra("actname"));
        tapUntilAd(creation::performClick, Activity_MyVideos.class);
        tapUntilAd(creation::performClick, Activity_MyVideos.class);

        com.google.android.gms.ads.InterstitialAd.testFill = false;
        com.facebook.ads.InterstitialAd.testFill = true;
        // A fresh activity is opened after switching the flags, so the search taps run with only
        // the Facebook fill set.
        activity.finish();
        open();
        TestHost.idle(200);
        SearchView search = activity.findViewById(R.id.edsearchtxt);
        search.setQuery("rain", true);
        // Submitting a query passes it to the search screen as the "query" extra.
        assertEquals("rain", next(Activity_Search.class).getStringExtra("query"));
        tapUntilAd(() -> search.setQuery("love", true), Activity_Search.class);
        tapUntilAd(() -> search.setQuery("sad", true), Activity_Search.class);
    }

    @Test
    public void backReturnsToTheMainScreen() {
        open();
        activity.onBackPressed();
        next(Activity_Mainscreen.class);
        // Back both starts the main screen and finishes this one.
        assertTrue(activity.isFinishing());
    }
}

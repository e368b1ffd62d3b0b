/*
 * Covers Activity_Search in both app modes against the stub server. open sets the static
 * LyricalVideoApp.appMode and passes the query as the "query" extra. answered runs the looper
 * until the "Searching..." placeholder is gone, and lastReceived reads the form the server got
 * last on a path, so each test can check what was searched. The mode picks both the search path
 * and the adapter class. Empty or failed answers show the no-data layout. The interstitial fill
 * flags and the counters in SharedPreferences decide whether a row tap shows an ad first.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.airbnb.lottie.LottieAnimationView;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_LyricalVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_ParticleVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Search;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_VideoPreviewPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;
import java.util.Map;

import unnamed.AppMode;
import unnamed.Checks;
import unnamed.PrefsHelper;
import unnamed.SearchResponse;
import unnamed.VideoListAdapter;
import unnamed.VideoListAdapter2;

/** Activity_Search: the search of each mode, its empty state, new queries, row actions and Back. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @After
    public void reset() {
        // The fill flags are static, so they are switched off after every test to keep the next
        // test free of ads.
        com.google.android.gms.ads.InterstitialAd.testFill = false;
        com.facebook.ads.InterstitialAd.testFill = false;
        TestHost.server();
    }

    private static Activity_Search open(AppMode mode, String query) {
        TestHost.server();
        // appMode is static and has to be set before the activity is built, because the mode
        // decides which path is searched and which adapter is used.
        LyricalVideoApp.appMode = mode;
        Intent intent = new Intent(LyricalVideoApp.instance, Activity_Search.class).putExtra("query", query);
        return Robolectric.buildActivity(Activity_Search.class, intent).setup().get();
    }

    /** Runs the looper until the search has answered (the "Searching..." text is gone). */
    private static void answered(Activity_Search search) {
        // Polls at most 50 rounds of 100 ms, which is 5 s of looper time. It stops as soon as the
        // text changes or the no-data layout hides, and the final 200 ms lets the adapter bind its
        // rows.
        for (int i = 0; i < 50 && "Searching...".contentEquals(search.messageText.getText())
                && search.noDataLayout.getVisibility() == View.VISIBLE; i++) {
            TestHost.idle(100);
        }
        TestHost.idle(200);
    }

    private static Map<String, String> lastReceived(String path) {
        List<Map<String, String>> got = TestHost.server().received(path);
        // The last entry is the latest request. If no request reached the path, get(-1) throws and
        // the test fails.
        return got.get(got.size() - 1);
    }

    private static String shown(Activity_Search search) {
        // The resulting string serves both as the text searched and as the failure message in the
        // contains checks.
        return String.valueOf(TestHost.texts(search.recyclerView));
    }

    @Test
    public void lyricalModeListsMatchingThemesWithAdRowsAndPlainTapOpensPreview() {
        TestHost.server();
        LyricalVideoApp.appMode = AppMode.LYRICAL;
        // Only create() runs at first, so the placeholder state can be checked before the request
        // can answer. The remaining lifecycle steps then continue on the same controller.
        ActivityController<Activity_Search> opening = Robolectric.buildActivity(Activity_Search.class,
                new Intent(LyricalVideoApp.instance, Activity_Search.class).putExtra("query", "o")).create();
        assertEquals(View.VISIBLE, opening.get().noDataLayout.getVisibility());
        assertEquals("Searching...", opening.get().messageText.getText().toString());
        Activity_Search search = opening.start().postCreate(null).resume().visible().get();
        answered(search);

        assertEquals("o", lastReceived("lyrical/search").get("search_name"));
        assertEquals(View.GONE, search.noDataLayout.getVisibility());
        assertTrue(search.recyclerView.getAdapter() instanceof VideoListAdapter);
        // Love Rain, Broken Heart, Moonlight Melody, Lonely Sunset, then an ad row.
        assertEquals(5, search.recyclerView.getAdapter().getItemCount());
        // videoRows holds the adapter's items in order, so index 4 is the ad entry and index 3 is
        // the last theme.
        assertTrue(((SearchResponse.VideoItem) search.videoRows.get(4)).isAd);
        assertEquals("Lonely Sunset", ((SearchResponse.VideoItem) search.videoRows.get(3)).videoName);
        assertTrue(shown(search), shown(search).contains("Broken Heart"));

        // No ad is loaded: a tap on the row opens the preview at once; the counter stays at 0.
        search.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemvideo).performClick();
        Intent preview = shadowOf(search).getNextStartedActivity();
        assertEquals(Activity_VideoPreviewPlayer.class.getName(), preview.getComponent().getClassName());
        assertEquals("Love Rain", preview.getStringExtra("name"));
        assertEquals(0, new PrefsHelper(search).preferences.getInt("adcount3", 0));
    }

    @Test
    public void particleModeListsStatusesInTheParticleAdapter() {
        // SPECTRUM mode searches the particle path and lists results in VideoListAdapter2.
        Activity_Search search = open(AppMode.SPECTRUM, "a");
        answered(search);

        assertEquals("a", lastReceived("particle/search").get("search_name"));
        assertTrue(search.recyclerView.getAdapter() instanceof VideoListAdapter2);
        // Neon Spark, Galaxy Dust, Autumn Leaves, Snow Fall, an ad row, Party Beats.
        assertEquals(6, search.recyclerView.getAdapter().getItemCount());
        assertTrue(shown(search), shown(search).contains("Galaxy Dust"));
    }

    @Test
    public void noMatchOrFailedRequestShowsNoVideosFound() {
        Activity_Search search = open(AppMode.LYRICAL, "love");
        answered(search);
        ((SearchView) search.findViewById(R.id.edsearchtxt)).setQuery("zzz", true);
        answered(search);
        // After a second query with no matches, the no-data layout comes back over the list.
        assertEquals(View.VISIBLE, search.noDataLayout.getVisibility());
        // The no-results state covers the earlier query's rows.
        assertEquals(255, ((ColorDrawable) search.noDataLayout.getBackground()).getAlpha());
        assertEquals("No Videos Found !!", search.messageText.getText().toString());
        // A non-null composition shows that the empty state's Lottie animation was loaded.
        assertNotNull(((LottieAnimationView) search.findViewById(R.id.lottisearch)).getComposition());

        TestHost.server();
        // Nothing listens on port 1 of localhost, so the request fails. The activity must then
        // show the same empty state as for no matches.
        System.setProperty("lyrical.server", "http://127.0.0.1:1/");
        Activity_Search failed = Robolectric.buildActivity(Activity_Search.class,
                new Intent(LyricalVideoApp.instance, Activity_Search.class).putExtra("query", "Love")).setup().get();
        answered(failed);
        assertEquals(View.VISIBLE, failed.noDataLayout.getVisibility());
        assertEquals("No Videos Found !!", failed.messageText.getText().toString());
    }

    @Test
    public void submittedQueryRunsNewSearchAndClearingEmptiesList() {
        Activity_Search search = open(AppMode.LYRICAL, "o");
        answered(search);
        SearchView field = search.findViewById(R.id.edsearchtxt);

        field.setQuery("Heart", true);
        // The placeholder is set synchronously on submit, before any answer arrives.
        assertEquals("Searching...", search.messageText.getText().toString());
        answered(search);
        assertEquals("Heart", lastReceived("lyrical/search").get("search_name"));
        // A single match gives exactly one row, with no ad row after it.
        assertEquals(1, search.recyclerView.getAdapter().getItemCount());
        assertTrue(shown(search), shown(search).contains("Broken Heart"));

        // Clearing the field without submitting is enough to empty the adapter. The idle lets the
        // change reach the RecyclerView, and the child count is checked too so that no old row
        // views remain.
        field.setQuery("", false);
        TestHost.idle(200);
        assertEquals(0, search.recyclerView.getAdapter().getItemCount());
        assertEquals(0, search.recyclerView.getChildCount());
    }

    @Test
    public void rowActionsGoThroughAdCountersToImagesAndPreview() throws Exception {
        // With both fill flags on, interstitials load, so the counters alone decide which ad
        // network shows before the app moves on.
        com.facebook.ads.InterstitialAd.testFill = true;
        com.google.android.gms.ads.InterstitialAd.testFill = true;
        Activity_Search search = open(AppMode.LYRICAL, "Love");
        answered(search);
        PrefsHelper prefs = new PrefsHelper(search);
        View row = search.recyclerView.findViewHolderForAdapterPosition(0).itemView;

        // Select at counter 0: the Facebook interstitial shows; when it is dismissed, the preview opens.
        row.findViewById(R.id.itemvideo).performClick();
        // The wait allows up to 3000 ms because the preview starts only after the ad is dismissed,
        // not on the click itself.
        Intent preview = TestHost.waitForNext(search, 3000);
        assertEquals(Activity_VideoPreviewPlayer.class.getName(), preview.getComponent().getClassName());
        assertEquals("Love Rain", preview.getStringExtra("name"));
        assertTrue(preview.getStringExtra("videoUrl").endsWith("media/ly101_preview.mp4"));
        assertTrue(preview.getStringExtra("webmUrl").endsWith("media/ly101_theme.webm"));
        // The select counter goes from 0 to 1 across the ad, and the next tap takes it from 1 to 2
        // with no ad.
        assertEquals(1, prefs.preferences.getInt("adcount3", 0));
        // Counter 1: no ad, the preview opens at once.
        row.findViewById(R.id.itemvideo).performClick();
        assertEquals(Activity_VideoPreviewPlayer.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, prefs.preferences.getInt("adcount3", 0));

        // Open (theme already on disk) at counter 2: the AdMob interstitial first, then image selection.
        assertTrue(new File(Checks.getFolderPath(search, search.getString(R.string.Lythemefolder)) + "Love Rain.webm").createNewFile());
        // adcount1 starts at 2. After the AdMob ad it reads -1, and the next open, with no ad,
        // brings it to 0.
        prefs.putInt("adcount1", 2);
        row.findViewById(R.id.btndownload).performClick();
        Intent images = TestHost.waitForNext(search, 3000);
        assertNotNull(images);
        assertEquals(Activity_SelectImages.class.getName(), images.getComponent().getClassName());
        assertEquals(-1, prefs.preferences.getInt("adcount1", 0));
        // The chosen theme's name is left in the static LyricalVideoApp.themeName for the image
        // selection screen.
        assertEquals("Love Rain", LyricalVideoApp.themeName);
        row.findViewById(R.id.btndownload).performClick();
        assertEquals(Activity_SelectImages.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, prefs.preferences.getInt("adcount1", 0));
    }

    @Test
    public void backReturnsToHomeOfTheMode() {
        Activity_Search lyrical = open(AppMode.LYRICAL, "zzz");
        lyrical.findViewById(R.id.ivbtnback).performClick();
        Intent home = shadowOf(lyrical).getNextStartedActivity();
        assertEquals(Activity_LyricalVideos.class.getName(), home.getComponent().getClassName());
        // The home intent clears the task, so the search screen is not left under the home screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(lyrical.isFinishing());

        Activity_Search particle = open(AppMode.SPECTRUM, "zzz");
        // The system Back follows the same path as the back icon, but in SPECTRUM mode it goes to
        // the particle home.
        particle.onBackPressed();
        assertEquals(Activity_ParticleVideos.class.getName(), shadowOf(particle).getNextStartedActivity().getComponent().getClassName());
        assertTrue(particle.isFinishing());
    }
}

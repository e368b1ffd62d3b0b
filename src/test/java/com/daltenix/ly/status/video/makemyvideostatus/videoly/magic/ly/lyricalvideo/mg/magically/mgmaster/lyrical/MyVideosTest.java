/*
 * Checks the saved-videos screen, which Activity_MyVideos builds from its actname extra. "My
 * Creation" gets two tabbed pages, one per mode, while a single mode name gets one page with no
 * tabs. Empty files with chosen modification times are made in the save folders from
 * Checks.getSaveFolder, so list order and file-type filtering can be tested. Row clicks are then
 * traced to the player, the share chooser and delete.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_FinalVideoPlayer;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_MyVideos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import unnamed.Checks;
import unnamed.LyricalVideosFragment;
import unnamed.ParticleVideosFragment;

/** Activity_MyVideos: its pages per entry, the saved-video lists and their actions, Back. */
@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {

    /**
     * Builds the screen for one actname and idles 100 ms so its page fragments can load their
     * lists.
     */
    private static Activity_MyVideos open(String actname) {
        Intent intent = new Intent(LyricalVideoApp.instance, Activity_MyVideos.class).putExtra("actname", actname);
        Activity_MyVideos screen = Robolectric.buildActivity(Activity_MyVideos.class, intent).setup().get();
        TestHost.idle(100);
        return screen;
    }

    private static File video(String folder, String name, long modified) throws Exception {
        // "Ly" picks the lyrical save folder; any other value picks the particle one.
        File file = new File(Checks.getSaveFolder(LyricalVideoApp.instance.getString(folder.equals("Ly") ? R.string.Lysavefolder : R.string.Bitsavefolder)), name);
        // createNewFile returns false if the name already exists, which fails the test.
        assertTrue(file.createNewFile());
        assertTrue(file.setLastModified(modified));
        return file;
    }

    private static View row(Activity screen, int position) {
        // Looks rows up by adapter position rather than child index, so they are still found after
        // a delete shifts the list.
        return ((RecyclerView) screen.findViewById(R.id.videorecycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void myCreationShowsTwoTabsAndEachModeOnePage() {
        Activity_MyVideos both = open("My Creation");
        PagerAdapter pages = ((ViewPager) both.findViewById(R.id.viewpager)).getAdapter();
        assertEquals(2, pages.getCount());
        assertEquals("Lyrical", pages.getPageTitle(0));
        assertEquals("Particle", pages.getPageTitle(1));
        assertTrue(both.fragments.get(0) instanceof LyricalVideosFragment);
        assertTrue(both.fragments.get(1) instanceof ParticleVideosFragment);
        View tabs = both.findViewById(R.id.tablay);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertTrue(TestHost.texts(tabs).containsAll(Arrays.asList("Lyrical", "Particle")));
        assertEquals("My Creation", ((TextView) both.findViewById(R.id.tvvidname)).getText().toString());

        Activity_MyVideos particle = open("Particle Videos");
        assertEquals(View.GONE, particle.findViewById(R.id.tablay).getVisibility());
        assertEquals(1, ((ViewPager) particle.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertTrue(particle.fragments.get(0) instanceof ParticleVideosFragment);
        assertEquals("Particle Videos", ((TextView) particle.findViewById(R.id.tvvidname)).getText().toString());
        // Nothing saved yet: the empty state shows.
        assertEquals(View.VISIBLE, particle.findViewById(R.id.no_video).getVisibility());
        assertEquals(0, ((RecyclerView) particle.findViewById(R.id.videorecycler)).getAdapter().getItemCount());

        Activity_MyVideos lyrical = open("Lyrical Videos");
        assertEquals(View.GONE, lyrical.findViewById(R.id.tablay).getVisibility());
        assertTrue(lyrical.getSupportFragmentManager().getFragments().get(0) instanceof LyricalVideosFragment);
    }

    @Test
    public void listsSavedVideosNewestFirstAndPlaysSharesDeletes() throws Exception {
        File older = video("Ly", "older.mp4", 1_000_000_000L);
        File newer = video("Ly", "newer.mp4", 2_000_000_000L);
        // notes.txt is the newest file but not an .mp4, so it must stay off the list; spark.mp4
        // goes to the particle folder.
        video("Ly", "notes.txt", 3_000_000_000L);
        video("Bit", "spark.mp4", 1_000_000_000L);

        Activity_MyVideos screen = open("Lyrical Videos");
        View empty = screen.findViewById(R.id.no_video);
        assertEquals(View.GONE, empty.getVisibility());
        // Newest first by last-modified time: 2,000,000,000 ms comes before 1,000,000,000 ms.
        assertEquals(Arrays.asList("newer.mp4", "older.mp4"), TestHost.texts(screen.findViewById(R.id.videorecycler)));

        row(screen, 0).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(Activity_FinalVideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals("newer.mp4", play.getStringExtra("vidname"));
        assertEquals(newer.getAbsolutePath(), play.getStringExtra("videoPath"));
        // The default passed here is true, so a false result shows the extra was set to false, not
        // left out.
        assertFalse(play.getBooleanExtra("fromhome", true));
        // fromhome=false: Back in the player only closes it, so My Videos shows again.
        Activity player = TestHost.start(play);
        player.onBackPressed();
        assertTrue(player.isFinishing());
        assertNull(shadowOf(player).getNextStartedActivity());

        row(screen, 1).findViewById(R.id.ivbtnshare).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/mp4", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString(), stream.toString().startsWith("content://") && stream.toString().endsWith("older.mp4"));

        // Deletes row 0 (newer.mp4); older.mp4 then moves up to position 0.
        row(screen, 0).findViewById(R.id.ivbtndelete).performClick();
        TestHost.idle(300);
        assertFalse(newer.exists());
        assertEquals(Arrays.asList("older.mp4"), TestHost.texts(screen.findViewById(R.id.videorecycler)));
        row(screen, 0).findViewById(R.id.ivbtndelete).performClick();
        TestHost.idle(300);
        assertFalse(older.exists());
        // Removing the last video brings the empty view back.
        assertEquals(View.VISIBLE, empty.getVisibility());

        // The particle page lists its own folder only.
        Activity_MyVideos particle = open("Particle Videos");
        assertEquals(Arrays.asList("spark.mp4"), TestHost.texts(particle.findViewById(R.id.videorecycler)));
    }

    @Test
    public void backAndBackIconLeaveTheScreen() {
        Activity_MyVideos screen = open("My Creation");
        screen.findViewById(R.id.imgback).performClick();
        assertTrue(screen.isFinishing());

        Activity_MyVideos other = open("Lyrical Videos");
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}

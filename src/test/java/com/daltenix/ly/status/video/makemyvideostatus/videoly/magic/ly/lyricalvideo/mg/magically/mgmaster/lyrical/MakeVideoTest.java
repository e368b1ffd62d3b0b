/*
 * Drives the video-making flow end to end under Robolectric: a theme preview that fetches its
 * theme before opening the photo picker, the picker's select, deselect and clear rules, both
 * renderers (VideoGenerateActivity reached through the picker, Activity_VideoMaker built
 * directly), their failure paths, and the final player's looping, sharing and Back routing. Tests
 * share state through static fields on LyricalVideoApp and VideoGenerateActivity. setUp puts those
 * fields back to one known lyrical theme, and each test then sets the template id or theme path it
 * needs before it starts a screen. Photos are real JPEGs made by running the ffmpeg binary and
 * registered through MediaStore, and rendered output is checked with ffprobe, so both tools must
 * be on the PATH.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_FinalVideoPlayer;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_LyricalVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_ParticleVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_VideoMaker;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_VideoPreviewPlayer;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.VideoGenerateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import unnamed.AppMode;
import unnamed.MediaItem;

/** Making a video: preview a theme, pick photos, render the video (both makers), play and share it. */
@RunWith(RobolectricTestRunner.class)
public class MakeVideoTest {
    /**
     * Absolute path of the stub server's media folder, with a trailing slash, resolved against the
     * working directory; tests append file names to it directly.
     */
    private static final String MEDIA = new File("stubs/server/data/media").getAbsolutePath() + "/";
    private LyricalVideoApp app;
    /**
     * The last picker built by generate or by the picker test; the failure test presses its Next
     * button again after a failed render.
     */
    private Activity_SelectImages picker;

    /**
     * The statics read below outlive a single test in the same JVM, so each one is reset here;
     * clearing started and runningTask keeps a flag or task left by an earlier test out of this
     * one.
     */
    @Before
    public void setUp() {
        app = (LyricalVideoApp) RuntimeEnvironment.getApplication();
        LyricalVideoApp.appMode = AppMode.LYRICAL;
        LyricalVideoApp.selectedItems.clear();
        LyricalVideoApp.themeName = "Love Rain";
        LyricalVideoApp.themeVideoPath = MEDIA + "ly101_theme.webm";
        LyricalVideoApp.gradientImagePath = MEDIA + "ly101_grad.png";
        LyricalVideoApp.allowedRatios = "1,2,3";
        VideoGenerateActivity.started = false;
        VideoGenerateActivity.runningTask = null;
    }

    @Test
    public void previewPlaysThemeAndUseTemplateFetchesItThenOpensPhotoPicker() throws Exception {
        String base = TestHost.server().baseUrl();
        Intent intent = new Intent(app, Activity_VideoPreviewPlayer.class).putExtra("name", "Love Rain")
                .putExtra("videoUrl", base + "media/ly101_preview.mp4").putExtra("webmUrl", base + "media/ly101_theme.webm");
        // ShadowMediaPlayer only prepares sources it has media info for, so the preview URL is
        // given a 1000 ms duration before the player is built.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "media/ly101_preview.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity_VideoPreviewPlayer preview = Robolectric.buildActivity(Activity_VideoPreviewPlayer.class, intent).setup().get();
        // Gives the preview 300 ms to start playback before its state is read.
        TestHost.idle(300);
        assertEquals(Jzvd.STATE_PLAYING, preview.videoPlayer.state);
        assertTrue(TestHost.texts(preview.getWindow().getDecorView()).contains("Love Rain"));

        // An earlier theme's number, ratios and gradient (setUp) are not carried into the previewed one.
        LyricalVideoApp.templateId = 12;
        // Cleared so the assertion below can only pass if the template fetch set the path, not a
        // value left from setUp.
        LyricalVideoApp.themeVideoPath = null;
        preview.findViewById(R.id.btnusetemplate).performClick();
        // Waits up to 10 s, since the click first fetches the theme from the webmUrl extra before
        // the picker opens.
        Intent next = TestHost.waitForNext(preview, 10000);
        assertEquals(Activity_SelectImages.class.getName(), next.getComponent().getClassName());
        File theme = new File(LyricalVideoApp.themeVideoPath);
        // A byte length equal to the served file shows the whole theme arrived, and the file name
        // comes from the name extra.
        assertEquals(new File(MEDIA + "ly101_theme.webm").length(), theme.length());
        assertTrue(theme.getPath().endsWith("Themes/Love Rain.webm"));
        // The three values are joined into one string so a single failure shows all of them at
        // once.
        assertEquals("0/null/null", LyricalVideoApp.templateId + "/" + LyricalVideoApp.allowedRatios + "/" + LyricalVideoApp.gradientImagePath);
    }

    @Test
    public void photoPickerSelectsClearsAndRoutesNext() throws Exception {
        List<String> camera = photos();
        picker = Robolectric.buildActivity(Activity_SelectImages.class).setup().get();
        TextView count = picker.findViewById(R.id.tvImageCount);
        RecyclerView albums = layout(picker.albumRecycler), grid = layout(picker.imageAlbumRecycler);
        // Two albums: DCIM/Camera with three photos and Download with one. The grid starts on the
        // first album's three photos.
        assertEquals(2, albums.getChildCount());
        assertEquals(3, grid.getChildCount());
        // The second text in an album row is its photo count.
        assertEquals("3", TestHost.texts(albums.getChildAt(0)).get(1));
        assertEquals(List.of("Download", "1"), TestHost.texts(albums.getChildAt(1)));

        // Opening Download shrinks the grid to its one photo; the Camera album is then reopened
        // and two of its photos are picked.
        albums.getChildAt(1).performClick();
        assertEquals(1, layout(grid).getChildCount());
        layout(albums).getChildAt(0).performClick();
        layout(grid).getChildAt(0).performClick();
        layout(grid).getChildAt(1).performClick();
        assertEquals("Image(2)", count.getText().toString());
        assertEquals(2, layout(picker.selectedImagesRecycler).getChildCount());
        // Selections keep click order, so the first picked Camera photo sits at index 0.
        assertEquals(camera.get(0), LyricalVideoApp.selectedItems.get(0).path);

        // Two photos are below the minimum of three, so Next only shows a toast and starts
        // nothing.
        picker.nextButton.performClick();
        assertEquals("Select atleast 3 images to create video.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(picker).getNextStartedActivity());

        // Tapping a selected thumbnail removes it, and camera.get(1) moves up to index 0.
        picker.selectedImagesRecycler.getChildAt(0).performClick();
        assertEquals("Image(1)", count.getText().toString());
        assertEquals(camera.get(1), LyricalVideoApp.selectedItems.get(0).path);
        picker.clearButton.performClick();
        assertEquals("Image(0)", count.getText().toString());
        assertEquals(0, layout(picker.selectedImagesRecycler).getChildCount());

        // Three picks meet the minimum. With templateId 3, Next leads to Activity_VideoMaker,
        // whereas generate sets 12 and reaches VideoGenerateActivity.
        for (int i = 0; i < 3; i++) {
            layout(grid).getChildAt(i).performClick();
        }
        assertEquals("Image(3)", count.getText().toString());
        LyricalVideoApp.templateId = 3;
        picker.nextButton.performClick();
        assertEquals(Activity_VideoMaker.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());

        // A fresh picker shows that the back icon finishes the screen and empties the shared
        // selection.
        Activity_SelectImages other = Robolectric.buildActivity(Activity_SelectImages.class).setup().get();
        other.findViewById(R.id.imgback).performClick();
        assertTrue(other.isFinishing());
        assertTrue(LyricalVideoApp.selectedItems.isEmpty());
    }

    @Test
    public void generateRendersInThreeStagesIntoSaveFolderAndOpensPlayer() throws Exception {
        List<String> camera = photos();
        // This is the folder of intermediate frames. An empty img01.jpg is planted in it to check
        // that a run copes with leftovers and that the folder is gone after success.
        File frames = new File(app.getExternalFilesDir(null), app.getString(R.string.Newtransimages));
        frames.mkdirs();
        new FileOutputStream(new File(frames, "img01.jpg")).close();   // left by an earlier run
        // With templateId 12, the picker's Next leads to VideoGenerateActivity.
        LyricalVideoApp.templateId = 12;
        List<String> seen = new ArrayList<>();
        VideoGenerateActivity generate = generate(camera, seen);

        // Rendering runs the real ffmpeg pipeline, so up to two minutes are allowed.
        Intent next = TestHost.waitForNext(generate, 120000);
        assertEquals(Activity_FinalVideoPlayer.class.getName(), next.getComponent().getClassName());
        assertEquals("Love Rain", next.getStringExtra("vidname"));
        assertTrue(next.getBooleanExtra("fromhome", false));
        assertSaved(next.getStringExtra("videoPath"));
        assertFalse(frames.exists());
        assertTrue(seen.contains("Process Running (2/3)"));
        assertTrue(seen.contains("Process Running (3/3)"));
        // Each stage must have shown at least one progress text, such as "Image Processing 42.5%"
        // or "Video Rendering 100%"; the patterns accept any number.
        for (String stage : new String[]{"Image Processing \\d+\\.\\d%", "Video Optimazation \\d+%", "Video Rendering \\d+%"}) {
            assertTrue(stage + " in " + seen, seen.stream().anyMatch(t -> t.matches(stage)));
        }
    }

    @Test
    public void videoMakerRendersThemeOverPhotosIntoSaveFolderAndOpensPlayer() throws Exception {
        // The maker starts from the shared selection when it is created, so the photos go in
        // before the activity is built.
        for (String path : photos()) {
            LyricalVideoApp.selectedItems.add(item(path));
        }
        Activity_VideoMaker maker = Robolectric.buildActivity(Activity_VideoMaker.class).setup().get();
        Intent next = TestHost.waitForNext(maker, 60000);
        assertEquals(Activity_FinalVideoPlayer.class.getName(), next.getComponent().getClassName());
        assertEquals("Love Rain", next.getStringExtra("vidname"));
        assertTrue(next.getBooleanExtra("fromhome", false));
        assertSaved(next.getStringExtra("videoPath"));
        // The test expects adPending to be true once the player has been started.
        assertTrue(maker.adPending);
    }

    @Test
    public void failingFfmpegRunShowsFailureAndEndsProgress() throws Exception {
        List<String> camera = photos();
        // The theme path does not exist, which makes the ffmpeg run fail.
        LyricalVideoApp.themeVideoPath = MEDIA + "missing.webm";
        for (String path : camera) {
            LyricalVideoApp.selectedItems.add(item(path));
        }
        Activity_VideoMaker maker = Robolectric.buildActivity(Activity_VideoMaker.class).setup().get();
        // Polls in 100 ms steps, at most 100 times, until the maker's adLoadFailed flag turns
        // true.
        for (int i = 0; i < 100 && !maker.adLoadFailed; i++) {
            TestHost.idle(100);
        }
        assertEquals("Video creation failed", maker.tvProcess.getText().toString());
        assertEquals(View.GONE, maker.progressBar.getVisibility());
        assertEquals("Video creation failed!", ShadowToast.getTextOfLatestToast());

        // The second half tests the generate path. It fails because ".gone" is appended to one
        // photo's path, which then names no file.
        LyricalVideoApp.selectedItems.clear();
        camera.set(1, camera.get(1) + ".gone");
        LyricalVideoApp.templateId = 12;
        VideoGenerateActivity generate = generate(camera, new ArrayList<>());
        // Waits up to 10 s for VideoGenerateActivity.started to drop back to false.
        for (int i = 0; i < 100 && VideoGenerateActivity.started; i++) {
            TestHost.idle(100);
        }
        assertEquals("Video creation failed", generate.tvProcess.getText().toString());
        assertEquals(View.GONE, generate.progressBar.getVisibility());
        assertEquals("Save failed!", ShadowToast.getTextOfLatestToast());
        // Back leaves the failed screen. The picker field still holds the picker built inside
        // generate, so the next line presses Next on that same screen.
        generate.onBackPressed();
        picker.nextButton.performClick();   // again: the same 10 paths, not 20
        assertEquals(10, VideoGenerateActivity.runningTask.imagePaths.size());
    }

    @Test
    public void finalPlayerLoopsVideoSharesAndGoesBackToModeHome() throws Exception {
        // Saved videos live in LyricalVideo/LyricalVideos under external storage, the same folder
        // that assertSaved checks.
        File video = new File(Environment.getExternalStorageDirectory(), "LyricalVideo/LyricalVideos/Video_1.mp4");
        video.getParentFile().mkdirs();
        // A one-second red 32x32 clip in yuv420p, enough to be a playable MP4.
        ffmpeg("-y", "-f", "lavfi", "-i", "color=c=red:s=32x32:d=1", "-pix_fmt", "yuv420p", video.getPath());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Registers an activity under the com.whatsapp package that accepts video/mp4 sends, so
        // the llWhatsapp button finds a target.
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Share");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("video/mp4");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        // With checkActivities on, starting an intent that no activity resolves throws. The
        // llInstagram button must therefore fall back to its toast. The check is switched off
        // before the chooser click.
        shadowOf(app).checkActivities(true);

        Activity_FinalVideoPlayer player = finalPlayer(video);
        TestHost.idle(300);
        assertEquals(Jzvd.STATE_PLAYING, player.videoPlayer.state);
        assertTrue(((JZMediaSystem) player.videoPlayer.mediaInterface).mediaPlayer.isLooping());

        player.findViewById(R.id.llWhatsapp).performClick();
        Intent share = shadowOf(player).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("video/mp4", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a content URI from the app's FileProvider authority (package name +
        // ".provider"), not a file path.
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("LyricalVideos/Video_1.mp4"));
        player.findViewById(R.id.llInstagram).performClick();
        assertEquals("Instagram not installed.", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);
        player.findViewById(R.id.llOther).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(player).getNextStartedActivity().getAction());

        // Because fromhome is true, the back button opens the mode's home with
        // FLAG_ACTIVITY_CLEAR_TASK and finishes the player.
        player.videoPlayer.backButton.performClick();
        Intent home = shadowOf(player).getNextStartedActivity();
        assertEquals(Activity_LyricalVideos.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(player.isFinishing());

        // In SPECTRUM mode, the same Back leads to Activity_ParticleVideos instead.
        LyricalVideoApp.appMode = AppMode.SPECTRUM;
        Activity_FinalVideoPlayer particle = finalPlayer(video);
        particle.onBackPressed();
        assertEquals(Activity_ParticleVideos.class.getName(), shadowOf(particle).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sets fromhome to true, as for a freshly rendered video, which is what sends Back to the mode
     * home.
     */
    private Activity_FinalVideoPlayer finalPlayer(File video) {
        Intent intent = new Intent(app, Activity_FinalVideoPlayer.class).putExtra("vidname", "Love Rain")
                .putExtra("videoPath", video.getPath()).putExtra("fromhome", true);
        return Robolectric.buildActivity(Activity_FinalVideoPlayer.class, intent).setup().get();
    }

    /** Next in the picker with these photos selected; returns the generate screen it opens, recording its texts. */
    private VideoGenerateActivity generate(List<String> paths, List<String> seen) throws Exception {
        for (String path : paths) {
            LyricalVideoApp.selectedItems.add(item(path));
        }
        picker = Robolectric.buildActivity(Activity_SelectImages.class).setup().get();
        // Next first shows loadingDialog; the generate screen is only started once preparation
        // ends, hence the wait.
        picker.nextButton.performClick();
        assertTrue(picker.loadingDialog.isShowing());
        Intent next = TestHost.waitForNext(picker, 10000);
        assertEquals(VideoGenerateActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not launch the next activity by itself, so it is built from the
        // captured intent.
        VideoGenerateActivity generate = Robolectric.buildActivity(VideoGenerateActivity.class, next).setup().get();
        // The watcher is attached after setup, so texts set during onCreate are not recorded. Both
        // progress views feed the same list in the order their texts change.
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { }
            public void afterTextChanged(Editable s) {
                seen.add(s.toString());
            }
        };
        generate.tvProcess.addTextChangedListener(watcher);
        generate.tvPercentage.addTextChangedListener(watcher);
        return generate;
    }

    /** Three small photos saved to DCIM/Camera and one to Download through MediaStore, then the app's scan; returns the Camera ones. */
    private List<String> photos() throws Exception {
        List<String> camera = new ArrayList<>();
        // Makes four solid-colour 64x48 JPEGs. The first three go to DCIM/Camera with bucket 1 and
        // the last to Download with bucket 2.
        String[] colours = {"red", "green", "blue", "yellow"};
        for (int i = 0; i < 4; i++) {
            File jpeg = File.createTempFile("photo", ".jpg");
            ffmpeg("-y", "-f", "lavfi", "-i", "color=c=" + colours[i] + ":s=64x48", "-frames:v", "1", jpeg.getPath());
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "p" + i + ".jpg");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, i < 3 ? "DCIM/Camera" : "Download");
            values.put(MediaStore.MediaColumns.BUCKET_ID, i < 3 ? "1" : "2");
            // DATE_TAKEN falls with i (1000, 999, 998, 997), so a newest-first sort lists photos
            // in creation order.
            values.put(MediaStore.Images.Media.DATE_TAKEN, 1000 - i);
            Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            File file;
            // The row's DATA column gives the path MediaStore assigned. Its folders are made and
            // the JPEG is copied there so the row points at real bytes.
            try (Cursor row = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                row.moveToFirst();
                file = new File(row.getString(0));
            }
            file.getParentFile().mkdirs();
            Files.copy(jpeg.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (i < 3) {
                camera.add(file.getPath());
            }
        }
        // The app scans storage here, so every photo must be in place before any picker is built.
        app.loadMediaFromStorage();
        return camera;
    }

    private static MediaItem item(String path) {
        MediaItem item = new MediaItem();
        item.path = path;
        return item;
    }

    /**
     * Forces a measure and layout at 720x1280 so the RecyclerView creates child views for its
     * current adapter data; without it, getChildCount would not reflect clicks that changed the
     * data.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    /** The video lies in the lyrical save folder and ffprobe reads a duration from it. */
    private static void assertSaved(String path) throws Exception {
        File saved = new File(path);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "LyricalVideo/LyricalVideos"), saved.getParentFile());
        String duration = ffprobe(saved);
        // ffprobe prints a duration such as "1.000000". An error line, or "null" when there is no
        // output, fails the match.
        assertTrue(path + ": " + duration, duration.matches("\\d+\\.\\d+") && Double.parseDouble(duration) > 0);
    }

    private static String ffprobe(File video) throws Exception {
        // The error stream is merged, so a failure message becomes the returned line and appears
        // in the assertion text.
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video.getPath())
                .redirectErrorStream(true).start();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line = reader.readLine();
            // Only the first line is read, then the process is waited on.
            process.waitFor();
            return String.valueOf(line).trim();
        }
    }

    private static void ffmpeg(String... args) throws Exception {
        // "-v error" keeps normal output quiet; a non-zero exit code fails the calling test.
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error"));
        command.addAll(List.of(args));
        assertEquals(0, new ProcessBuilder(command).redirectErrorStream(true).start().waitFor());
    }
}

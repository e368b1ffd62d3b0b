/*
 * Process-wide application state for the video maker: it scans device images into folder buckets,
 * keeps the user's selection and the current video settings in static fields, and starts crash
 * handling, analytics and ad SDKs at launch. onCreate publishes the instance, runs the media scan
 * when storage permission allows, and then configures the libraries. Screens read the scan result
 * through bucketMap, bucketIds and getBucketItems, and clearMediaCache rebuilds it. getProxy
 * lazily creates one shared HttpProxyCacheServer per application object.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical;

import com.google.android.gms.ads.MobileAds;
import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import com.danikula.videocache.HttpProxyCacheServer;
import cat.ereza.customactivityoncrash.config.CaocConfig;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_Crashstop;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AdConfig;
import unnamed.AdIds;
import unnamed.AppAdManager;
import unnamed.AppMode;
import unnamed.EventBusManager;
import unnamed.FutureUtils;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import unnamed.MediaItem;
import unnamed.ThemeType;

public class LyricalVideoApp extends Application {


    /**
     * Any Context works, because it is resolved to the application object. The first call creates
     * the server, and later calls return the same one.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        LyricalVideoApp app = (LyricalVideoApp) context.getApplicationContext();
        if (app.proxyServer != null) {
            return app.proxyServer;
        }
        app.proxyServer = app.createProxyServer();
        return app.proxyServer;
    }
    public AppAdManager appAdManager;
    public HttpProxyCacheServer proxyServer;

    public static LyricalVideoApp instance;
    /**
     * Maps a MediaStore bucket id to its images, newest first. It is null until
     * loadMediaFromStorage runs, and clearMediaCache sets it to null again.
     */
    public HashMap<String, ArrayList<MediaItem>> bucketMap;
    /**
     * Bucket ids in the order first seen during the newest-first scan, so the folder holding the
     * most recent image comes first.
     */
    public ArrayList<String> bucketIds;
    public static boolean storagePermissionGranted;
    /**
     * Static and final: the list object is never replaced, only cleared or changed in place.
     */
    public static final ArrayList<MediaItem> selectedItems = new ArrayList<>();

    public boolean isLoading = false;
    public int maxItems = Integer.MAX_VALUE;
    public float scale = 2.0f;

    public static String selectedBucket;
    public String firstBucketId = "";
    public static String cameraBucketId = null;
    public static String whatsappBucketId = null;
    public static ArrayList<String> folderList = new ArrayList<>();

    public ThemeType themeType = ThemeType.Random;

    /**
     * Drops the folder list, the bucket map and the selection, then rescans storage right away so
     * the map is filled again.
     */
    public void clearMediaCache() {
        folderList.clear();
        bucketMap = null;
        selectedItems.clear();
        System.gc();
        loadMediaFromStorage();
    }

    public String getCurrentTheme() {
        SharedPreferences sharedPrefs = getSharedPreferences("theme", MODE_PRIVATE);
        // Reads "current_theme" from the private "theme" preferences. It defaults to the name of
        // ThemeType.Random when nothing is stored.
        return sharedPrefs.getString("current_theme", ThemeType.Random.toString());
    }


    /**
     * Returns null for an id that is not in the map.
     */
    public ArrayList<MediaItem> getBucketItems(String bucketId) {
        return bucketMap.get(bucketId);
    }

    public void loadMediaFromStorage() {
        Cursor cursor = null;
        try {
            String cameraPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/";
            String statusPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/WhatsApp Images/";
            bucketIds = new ArrayList<>();
            String[] projection = new String[]{MediaStore.Images.Media._ID, MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.ImageColumns.ORIENTATION};

            bucketMap = new HashMap<>();
            cursor = getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null,
                    MediaStore.Images.Media.DATE_TAKEN + " DESC");

            // An empty result leaves bucketMap and bucketIds empty but not null.
            if (cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
                int idIndex = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID);
                int dateIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);

                // Taken from the newest row before any filtering, so it can point at a bucket
                // whose only image is a GIF.
                firstBucketId = cursor.getString(idIndex);

                do {
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                    // GIFs are skipped
                    if (mediaItem.path.endsWith(".gif"))
                        continue;
                    String date = cursor.getString(dateIndex);
                    String name = cursor.getString(nameIndex);
                    String id = cursor.getString(idIndex);

                    // contains() keeps each bucket id once while preserving first-seen order.
                    if (!bucketIds.contains(id))
                        bucketIds.add(id);

                    ArrayList<MediaItem> hashList = bucketMap.get(id);

                    if (hashList == null)
                        hashList = new ArrayList<>();

                    mediaItem.bucketName = name;
                    hashList.add(mediaItem);
                    // Any image under the camera or status folder path marks its bucket. When
                    // several buckets match, the last one scanned wins.
                    if (mediaItem.path.startsWith(cameraPath))
                        cameraBucketId = id;
                    if (mediaItem.path.startsWith(statusPath))
                        whatsappBucketId = id;

                    // Puts the list back under its id, which stores a newly created list. Putting
                    // back an existing list is harmless.
                    bucketMap.put(id, hashList);
                } while (cursor.moveToNext());
            }
            System.out.println("HashMap..." + bucketMap.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public void removeItem(int position) {
        try {
            // An index at or past the end is ignored. A removed item also has its count lowered by
            // one, and a negative index throws inside the try and is only printed.
            if (position < selectedItems.size())
                selectedItems.remove(position).count--;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final HttpProxyCacheServer createProxyServer() {
        return new HttpProxyCacheServer(this);
    }

    /**
     * Default output size is 1280 x 720.
     */
    public static int videoWidth = 1280, videoHeight = 720;

    public static String themeName;
    public static String statusFolder;
    public static String cameraFolder;
    public static int mode;
    public static String lastOutput;
    public static AppMode appMode;

    // The chosen theme, set where a theme is picked and read by the video makers.
    public static String themeVideoPath;
    public static String gradientImagePath;
    public static int templateId;
    public static String allowedRatios;
    public static String outputPrefix = "Video_";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The scan runs at launch only below Android M or when write-storage permission is already
        // granted. Otherwise bucketMap stays null until a later load.
        boolean storagePermissionMissing = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
        if (!storagePermissionMissing)
            loadMediaFromStorage();

        try {
            // The two setConfig calls pass separate configs, one enabling logging and one with
            // 30000 ms connect and read timeouts. Any exception here is printed and does not stop
            // startup.
            FutureUtils.init(this.getApplicationContext());
            FutureUtils.setConfig(this.getApplicationContext(), AdConfig.create().setLogging(true).build());
            FutureUtils.setConfig(this.getApplicationContext(), AdConfig.create().setConnectTimeout(30000).setReadTimeout(30000).build());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // On a crash, Activity_Crashstop is the error screen and the minimum time between crashes is
        // 2 * 1000 = 2000 ms.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM)
                .enabled(true)
                .showErrorDetails(false)
                .trackActivities(false)
                .logErrorOnRestart(true)
                .minTimeBetweenCrashesMs(2 * 1000)
                .errorActivity(Activity_Crashstop.class)
                .apply();

        // The MobileAds initialization callback ignores the status it gets.
        final OnInitializationCompleteListener initListener = status -> {
        };

        // The remaining SDK setup runs in this order: analytics, Audience Network, MobileAds,
        // event bus registration of this instance, and ad id loading.
        FirebaseAnalytics.getInstance(this);
        AudienceNetworkAds.initialize(instance);
        MobileAds.initialize(this, initListener);
        EventBusManager.getInstance().register(this);
        AdIds.init(this);
    }

}

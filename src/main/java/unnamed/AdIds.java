/*
 * Static, process-wide holder for ad unit ids, a privacy-policy link, an update-dialog switch and
 * the application context. Every field is public and mutable, so the last writer wins for all
 * readers.
 */
package unnamed;

import android.content.Context;

/**
 * The ad unit ids and the privacy link. The splash screen fills them from the ad-config server;
 * until then each keeps its default.
 */
public class AdIds {
    public static String adMobBannerId = "admob-banner";
    public static String adMobInterstitialId = "admob-interstitial";
    public static String adMobNativeId = "admob-native";
    public static String adMobRewardedId = "admob-rewarded";
    public static String fbBannerId = "fb-banner";
    public static String fbInterstitialId = "fb-interstitial";
    public static String fbNativeId = "fb-native";
    public static String fbNativeBannerId = "fb-native-banner";
    public static String startAppId = "startapp";
    public static String privacyPolicy = "";
    public static boolean skipUpdateDialog;

    /**
     * Stays null until init runs. AdItem.saveAll dereferences it directly, so init must run before
     * any save.
     */
    public static Context context;

    /** Keeps the application context, where AdItem saves the fetched ad rows. */
    public static void init(Context appContext) {
        context = appContext;
    }
}

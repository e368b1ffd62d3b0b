/*
 * Runs the lyrical-video home screen, which has a fragment container that starts with
 * ThemesFragment2, a navigation drawer, a button to the user's creations and a search box.
 * onCreate builds the loading dialog, creates two interstitials (com.facebook.ads and Google
 * Mobile Ads) and starts loading them, then wires the click and search listeners. The creation
 * button and search submit each keep a tap counter in PrefsHelper preferences ("adcount2" and
 * "adcount4"). When that counter equals 2, the tap shows whichever interstitial is loaded after a
 * one-second loading dialog, instead of navigating. showLoadingDialog, hideLoadingDialog and
 * onDestroy all work on the single loadingDialog, and the drawer listener swaps fragments in
 * R.id.framecontainer or launches other screens.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity;

import com.google.android.gms.ads.MobileAds;
import cn.jzvd.Jzvd;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Utils.UpdateChecker;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdIds;
import com.google.android.gms.ads.AdRequest;
import unnamed.AdManagerListener;
import unnamed.AppMode;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.DrawerAdapter;
import unnamed.DrawerItem;
import unnamed.FavouriteDatabaseHelper;
import androidx.core.content.res.ResourcesCompat;
import unnamed.InterstitialAdCallback;
import unnamed.PrefsHelper;
import com.google.android.gms.ads.RequestConfiguration;
import unnamed.TemplatesFragment;
import unnamed.TextBuilder;
import unnamed.ThemesFragment2;
import unnamed.UpdateCompleteListener;
import unnamed.VideoListFragment;

public class Activity_LyricalVideos extends AppCompatActivity {
    public String[] navigationTitles;
    /**
     * Static flags that are set just before an interstitial is shown: 1 on the creation-button
     * path and 0 on the search path, so each value records which action showed the ad.
     */
    public static int interstitialFlag;
    public static int secondAdFlag;
    public DrawerLayout drawerLayout;
    public ListView drawerList;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd googleInterstitialAd;
    /**
     * Both hold this activity, and both are assigned at the start of onCreate.
     */
    public Activity_LyricalVideos activityRef;
    public Dialog loadingDialog;
    public Activity hostActivity;
    public Dialog pendingDialog;

    public PrefsHelper prefsHelper;
    /**
     * Working copy of whichever tap counter the current handler has read, either "adcount2" or
     * "adcount4", and it is written back to preferences after each change.
     */
    public int adClickCount = 0;
    public SearchView searchView;
    /**
     * Holds the last submitted query, so the Activity_Search intent can still use it from the
     * fallback branch.
     */
    public String searchQuery;

    /**
     * Sets the test device list as the global request configuration before the first load, so this
     * request and any later ones are built with it.
     */
    public final void initAdRequest() {
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDeviceIds.add("38C99FE03679FA6A9DA5CBD37AF5F267");

        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The legacy Google InterstitialAd needs its ad unit id before loadAd, which is why
        // onCreate calls this only after setAdUnitId.
        googleInterstitialAd.loadAd(adRequest);
    }


    @Override
    public void onBackPressed() {
        // NEW_TASK together with CLEAR_TASK removes this task's back stack, so Back always lands
        // on a fresh main screen rather than on whatever screen came before.
        Intent in = new Intent(this, Activity_Mainscreen.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        finish();
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lyricalvideo);
        hostActivity = this;
        activityRef = this;

        // Sets the app-wide mode before any fragment is added, so code that reads
        // LyricalVideoApp.appMode from here on sees LYRICAL.
        LyricalVideoApp.appMode = AppMode.LYRICAL;
        prefsHelper = new PrefsHelper(this);

        // Dialog setup is wrapped so that a missing view or animation asset only logs the error.
        // showLoadingDialog and hideLoadingDialog then still null-check the dialog.
        try {
            loadingDialog = new Dialog(this);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setContentView(R.layout.dialog_adloading);
            // The dialog cannot be cancelled, so it stays up for the whole one-second delay before
            // an ad is shown.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) loadingDialog.findViewById(R.id.lottianim);
            lottieAnimationView.setAnimation("adloading.json");
            lottieAnimationView.loop(true);
            lottieAnimationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }


        interstitialAd = new InterstitialAd(this, AdIds.fbInterstitialId);
        interstitialAd.loadAd();
        try {
            interstitialAd.setAdListener(new InterstitialAdCallback(this));
        } catch (Exception ignored) {
        }


        // The ad unit id, the listener and the first load are all set inside the try block, so a
        // failure in any of them leaves the ad not loaded. The isLoaded() checks then skip it.
        googleInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        try {
            googleInterstitialAd.setAdUnitId(AdIds.adMobInterstitialId);
            googleInterstitialAd.setAdListener(new AdManagerListener(this));
            initAdRequest();
        } catch (Exception ignored) {
        }

        final FrameLayout mFrameLayout = (FrameLayout) findViewById(R.id.framecontainer);
        ThemesFragment2 lyricalMainFragment = new ThemesFragment2();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Adds the initial themes fragment. The drawer's Home item later replaces the container's
        // content with a new ThemesFragment2.
        fragmentTransaction.add(R.id.framecontainer, lyricalMainFragment);
        fragmentTransaction.commit();

        ImageView ivcreationbtn = (ImageView) findViewById(R.id.ivcreationbtn);
        ivcreationbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // On the counted tap an interstitial is shown (after a short loading dialog) instead of navigating
                adClickCount = prefsHelper.preferences.getInt("adcount2", 0);
                if (adClickCount == 2) {
                    // The com.facebook.ads interstitial is tried first here. The search path
                    // checks the Google one first.
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        showLoadingDialog();
                        (new Handler()).postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                interstitialFlag = 1;
                                hideLoadingDialog();
                                // In this branch the handler itself does not open
                                // Activity_MyVideos; it only shows the ad.
                                interstitialAd.show();
                                adClickCount++;
                                prefsHelper.putInt("adcount2", adClickCount);
                            }
                        }, 1000L);
                    } else if (googleInterstitialAd != null && googleInterstitialAd.isLoaded()) {
                        showLoadingDialog();
                        (new Handler()).postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                secondAdFlag = 1;
                                hideLoadingDialog();
                                googleInterstitialAd.show();
                                // After a Google ad the counter goes straight to 0, not 3, so with
                                // this network the next ad comes on the third tap instead of the
                                // fourth.
                                prefsHelper.putInt("adcount2", 0);
                            }
                        }, 1000L);
                    } else {
                        Intent intent2 = new Intent(Activity_LyricalVideos.this, Activity_MyVideos.class);
                        intent2.putExtra("actname", "Lyrical Videos");
                        startActivity(intent2);
                        StartAppAd.showAd(Activity_LyricalVideos.this);
                    }
                } else {
                    // Any stored value above 3 is reset to 0 before counting, so the counter
                    // cycles through 0 to 4.
                    if (prefsHelper.preferences.getInt("adcount2", 0) > 3) {
                        prefsHelper.putInt("adcount2", 0);
                        adClickCount = 0;
                    }
                    adClickCount++;
                    prefsHelper.putInt("adcount2", adClickCount);
                    Intent intent2 = new Intent(Activity_LyricalVideos.this, Activity_MyVideos.class);
                    intent2.putExtra("actname", "Lyrical Videos");
                    startActivity(intent2);
                    overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                }
            }
        });


        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerList = (ListView) findViewById(R.id.left_drawer);
        navigationTitles = getResources().getStringArray(R.array.navigation_drawer_items_array);
        // The helper is only constructed here and the instance is not kept.
        new FavouriteDatabaseHelper(this);

        // The order of these items sets the positions that DrawerItemClickListener switches on,
        // from 0 for Home to 7 for update check.
        DrawerItem[] drawerItem = {
                new DrawerItem(R.drawable.ic_homedrawer, "Home"),
                new DrawerItem(R.drawable.ic_creations, "My Creation"),
                new DrawerItem(R.drawable.ic_mytemplates, "My Templates"),
                new DrawerItem(R.drawable.ic_favourite, "Favourites"),
                new DrawerItem(R.drawable.ic_shareus, "Share Us"),
                new DrawerItem(R.drawable.ic_rateus, "Rate Us"),
                new DrawerItem(R.drawable.ic_policy, "Privacy Policy"),
                new DrawerItem(R.drawable.ic_updatebtn, "Check For App Update")
        };

        DrawerAdapter adapter = new DrawerAdapter(this, R.layout.list_draweritem, drawerItem);
        drawerList.setAdapter(adapter);
        drawerList.setOnItemClickListener(new Activity_LyricalVideos.DrawerItemClickListener());

        ImageView menubtn = (ImageView) findViewById(R.id.ivmenubtn);
        menubtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                try {
                    // START gravity matches the side of the drawer with id left_drawer, so one
                    // button both opens and closes it.
                    if (drawerLayout.isDrawerOpen(Gravity.START)) {
                        drawerLayout.closeDrawer(Gravity.START);
                    } else {
                        drawerLayout.openDrawer(Gravity.START);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        searchView = (SearchView) findViewById(R.id.edsearchtxt);
        // Gets the SearchView's internal text field by the search_src_text id, so that the custom
        // font can be applied to what the user types.
        AutoCompleteTextView searchEditText = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        Typeface typeface = ResourcesCompat.getFont(Activity_LyricalVideos.this, R.font.theme_semibold);
        searchEditText.setTypeface(typeface);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchQuery = query;
                // Uses the same counting scheme as the creation button, but with its own key
                // "adcount4", so searches and creation taps are counted separately.
                adClickCount = prefsHelper.preferences.getInt("adcount4", 0);
                if (adClickCount == 2) {
                    if (googleInterstitialAd != null && googleInterstitialAd.isLoaded()) {
                        showLoadingDialog();
                        (new Handler()).postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                secondAdFlag = 0;
                                hideLoadingDialog();
                                googleInterstitialAd.show();
                                // A Google ad resets the counter to 0, while the com.facebook.ads
                                // branch below stores 3, the same as on the creation-button path.
                                prefsHelper.putInt("adcount4", 0);
                            }
                        }, 1000L);
                    } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        showLoadingDialog();
                        (new Handler()).postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                interstitialFlag = 0;
                                hideLoadingDialog();
                                interstitialAd.show();
                                adClickCount++;
                                prefsHelper.putInt("adcount4", adClickCount);
                            }
                        }, 1000L);
                    } else {
                        Intent intent = new Intent(Activity_LyricalVideos.this, Activity_Search.class);
                        intent.putExtra("query", searchQuery);
                        // CLEAR_TASK finishes this activity as the search screen opens, just as
                        // onBackPressed does for the main screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                        StartAppAd.showAd(Activity_LyricalVideos.this);
                    }
                } else {
                    if (prefsHelper.preferences.getInt("adcount4", 0) > 3) {
                        prefsHelper.putInt("adcount4", 0);
                        adClickCount = 0;
                    }
                    adClickCount++;
                    prefsHelper.putInt("adcount4", adClickCount);
                    Intent intent = new Intent(Activity_LyricalVideos.this, Activity_Search.class);
                    intent.putExtra("query", searchQuery);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                }
                // Returning false leaves the submit unhandled by the listener, so SearchView still
                // performs its default action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

    }


    @Override
    public void onDestroy() {
        // Both dialogs are dismissed before super.onDestroy, so no dialog window is still attached
        // to the activity when it goes away.
        if (pendingDialog != null && pendingDialog.isShowing()) {
            pendingDialog.dismiss();
        }
        hideLoadingDialog();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases any Jzvd players in the fragments as soon as the screen leaves the
        // foreground, so audio does not keep playing behind other screens.
        Jzvd.releaseAllVideos();
    }

    public void hideLoadingDialog() {
        // The isShowing check makes this safe to call twice, for example from a delayed Runnable
        // and then from onDestroy.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    public class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Closes the drawer first, whether the chosen item swaps a fragment or starts another
            // activity.
            drawerLayout.closeDrawers();
            Fragment fragment = null;
            // Only positions 0, 2 and 3 set a fragment. The other positions start intents or tasks
            // and leave fragment null.
            switch (position) {
                case 0:
                    fragment = new ThemesFragment2();
                    break;
                case 1:
                    Intent myVideosIntent = new Intent(Activity_LyricalVideos.this, Activity_MyVideos.class);
                    myVideosIntent.putExtra("actname", "Lyrical Videos");
                    startActivity(myVideosIntent);
                    overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                    break;
                case 2:
                    fragment = new TemplatesFragment();
                    break;
                case 3:
                    fragment = new VideoListFragment();
                    break;
                case 4:
                    // Builds the public store web link from this app's package name and sends it
                    // as plain text through the system chooser.
                    StringBuilder sharelink = TextBuilder.start("https://play.google.com/store/apps/details?id=")
                            .append(getApplicationContext().getPackageName());
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "(Open it in Google Play Store to Download the Application)");
                    intent.putExtra(Intent.EXTRA_TEXT, sharelink.toString());
                    startActivity(Intent.createChooser(intent, "Share via"));
                    break;
                case 5:
                    StringBuilder rateus = TextBuilder.start("market://details?id=")
                            .append(getApplicationContext().getPackageName());
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(rateus.toString()));
                    // NO_HISTORY keeps the store page out of the back stack. NEW_DOCUMENT with
                    // MULTIPLE_TASK opens the page in a task of its own.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(intent2);
                    } catch (ActivityNotFoundException unused) {
                        // No store app installed: fall back to the web page
                        StringBuilder moreLink = TextBuilder.start("http://play.google.com/store/apps/details?id=")
                                .append(getApplicationContext().getPackageName());
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moreLink.toString())));
                    }
                    break;
                case 6:
                    startActivity(new Intent(Activity_LyricalVideos.this, Activity_Privacy.class));
                    overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                    break;
                case 7:
                    // Runs the update check. Its result is delivered to UpdateCompleteListener,
                    // which is bound to this activity.
                    new UpdateChecker(Activity_LyricalVideos.this).setOnTaskCompleteListener(new UpdateCompleteListener(Activity_LyricalVideos.this)).execute();
                    break;
            }
            if (fragment != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Replace, not add, so exactly one content fragment sits in the container after
                // each drawer choice.
                fragmentTransaction.replace(R.id.framecontainer, fragment);
                fragmentTransaction.commit();
                drawerList.setItemChecked(position, true);
                drawerList.setSelection(position);
                // navigationTitles is indexed by drawer position, so the string array needs at
                // least as many entries as the highest fragment position, which is 3.
                setTitle(navigationTitles[position]);
                return;
            }
            // Reached for every position that did not set a fragment, which includes 1 and 4 to 7
            // after their intents have started.
            Log.e("MainActivity", "Error in creating fragment");
        }
    }
}

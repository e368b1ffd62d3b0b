/*
 * Main screen of the particle mode: it sets the app-wide mode, prepares two interstitial ads and a
 * loading dialog, shows a themes fragment, and wires a navigation drawer, a creations button and a
 * search box. The creations button and search submit each keep a counter persisted under its own
 * key ("adcount2" and "adcount4"). When that counter reads 2, an interstitial is shown after a
 * one-second loading dialog instead of the next screen opening, and static mode fields record
 * which action triggered it. selectDrawerItem either swaps the fragment in the container or starts
 * another activity, and back always restarts Activity_Mainscreen in a cleared task.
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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Utils.UpdateChecker;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FbInterstitialListener;
import unnamed.FallbackAdListener;
import unnamed.UpdateCheckListener;
import com.google.android.gms.ads.AdRequest;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ThemesFragment;
import unnamed.AdIds;
import unnamed.FavouritesFragment;
import com.google.android.gms.ads.RequestConfiguration;
import unnamed.FavouriteDatabaseHelper;
import unnamed.VideosFragment;
import unnamed.AppMode;
import unnamed.DrawerAdapter;
import unnamed.PrefsHelper;
import unnamed.DrawerItem;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.res.ResourcesCompat;

@SuppressLint("WrongConstant")
public class Activity_ParticleVideos extends AppCompatActivity {


    public Activity activity;

    /**
     * Scratch copy of whichever counter was read last, "adcount2" or "adcount4". Both handlers
     * reread it from preferences before use, and the delayed ad runnables add one to the value
     * captured at that read.
     */
    public int adClickCount = 0;

    public DrawerLayout drawerLayout;
    public ListView drawerList;
    public String[] drawerItems;
    public SearchView searchView;

    /**
     * Set to 1 before an ad shown from the creation button and to 0 before one shown from search;
     * googleAdMode covers the Google ad and interstitialAdMode the other. Both are static, so the
     * values are shared by every instance and outlive this activity.
     */
    public static int googleAdMode;
    public static int interstitialAdMode;

    /**
     * Stored in a field rather than only as the listener parameter, so the query stays reachable
     * after the handler returns.
     */
    public String searchQuery;

    public Dialog loadingDialog;
    public Dialog adDialog;
    public InterstitialAd interstitialAd;
    public PrefsHelper adPrefs;
    public com.google.android.gms.ads.InterstitialAd googleInterstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_particlevideo);

        activity = Activity_ParticleVideos.this;




        // Written on every creation, so it overwrites whatever mode was left in this static field
        // before.
        LyricalVideoApp.appMode = AppMode.SPECTRUM;

        adPrefs = new PrefsHelper(this);
        //loads loading dialog for custom ad
        try {
            // If the Dialog constructor throws, loadingDialog stays null, which showLoadingDialog
            // and hideLoadingDialog allow for.
            loadingDialog = new Dialog(activity);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setContentView(R.layout.dialog_adloading);
            // Neither back nor an outside touch can cancel it, so it stays up for the full
            // one-second delay until hideLoadingDialog closes it.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);

            final LottieAnimationView animationview = (LottieAnimationView) loadingDialog.findViewById(R.id.lottianim);
            animationview.setAnimation("adloading.json");
            animationview.loop(true);
            animationview.playAnimation();

        } catch (Exception e) {
            e.printStackTrace();
        }
        //loads interstitial ad and sets its listener
        interstitialAd = new InterstitialAd(activity, AdIds.fbInterstitialId);
        interstitialAd.loadAd();
        try {
            interstitialAd.setAdListener(new FbInterstitialListener(this));
        } catch (Exception e) {
        }

        //second interstitial ad, used when the first one is not loaded
        googleInterstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
        // If setting the unit id or listener throws, requestAds is skipped, so isLoaded stays
        // false and the click handlers fall through to their other branches.
        try {
            googleInterstitialAd.setAdUnitId(AdIds.adMobInterstitialId);
            googleInterstitialAd.setAdListener(new FallbackAdListener(this));
            // requestAds uses googleInterstitialAd, so it must run after that object is created.
            requestAds();
        } catch (Exception ex) {
        }

        //container to load fragments
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.framecontainer);

        //sets themes fragment as the default
        ThemesFragment themesFragment = new ThemesFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // add is used because the container starts empty; later drawer choices use replace.
        fragmentTransaction.add(R.id.framecontainer, themesFragment);
        fragmentTransaction.commit();

        ImageView creationButton  = (ImageView)findViewById(R.id.ivcreationbtn);
        creationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Worked cycle with the Facebook ad loaded: stored 0 opens the screen and stores
                // 1; 1 stores 2; 2 shows the ad and stores 3; 3 stores 4; 4 is above 3 and stores
                // 0. If the Google ad is shown at 2 instead, the count goes straight back to 0.
                adClickCount = adPrefs.preferences.getInt("adcount2", 0);
                if (adClickCount == 2) {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        // The loading dialog stays for 1000 ms before the ad appears. This branch
                        // does not open Activity_MyVideos itself.
                        showLoadingDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                interstitialAdMode = 1;
                                hideLoadingDialog();
                                interstitialAd.show();
                                adClickCount = adClickCount + 1;
                                adPrefs.putInt("adcount2", adClickCount);
                            }
                        }, 1000);
                    } else if(googleInterstitialAd!=null && googleInterstitialAd.isLoaded()) {
                        showLoadingDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                googleAdMode = 1;
                                hideLoadingDialog();
                                googleInterstitialAd.show();
                                adPrefs.putInt("adcount2", 0);
                            }
                        }, 1000);
                    } else {
                        // With neither ad loaded, the screen opens at once with a StartApp ad
                        // shown over it. The counter stays at 2, so the next press tries the
                        // interstitials again.
                        Intent intent = new Intent(activity, Activity_MyVideos.class);
                        intent.putExtra("actname","Particle Videos");
                        startActivity(intent);
                        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                        StartAppAd.showAd(activity);
                    }
                }
                else {
                    int myAdCount = adPrefs.preferences.getInt("adcount2", 0);
                    if (myAdCount > 3) {
                        adPrefs.putInt("adcount2", 0);
                    } else {
                        adClickCount = adClickCount + 1;
                        adPrefs.putInt("adcount2", adClickCount);
                    }
                    // Any count other than 2 advances by one (above 3 it goes back to 0) and the
                    // screen opens directly.
                    Intent intent = new Intent(activity, Activity_MyVideos.class);
                    intent.putExtra("actname","Particle Videos");
                    startActivity(intent);
                    overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                }

            }
        });

        //menu Navigation Drawer definations
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerList = (ListView) findViewById(R.id.left_drawer);
        drawerItems = getResources().getStringArray(R.array.navigation_drawer_items_array);
        new FavouriteDatabaseHelper(activity);


        DrawerItem[] drawerItemsList = new DrawerItem[]{
                new DrawerItem(R.drawable.ic_homedrawer, "Home"),
                new DrawerItem(R.drawable.ic_creations, "My Creation"),
                new DrawerItem(R.drawable.ic_mytemplates, "My Templates"),
                new DrawerItem(R.drawable.ic_favourite, "Favourites"),
                new DrawerItem(R.drawable.ic_shareus, "Share Us"),
                new DrawerItem(R.drawable.ic_rateus, "Rate Us"),
                new DrawerItem(R.drawable.ic_policy, "Privacy Policy"),
                new DrawerItem(R.drawable.ic_updatebtn, "Check For App Update")
        };
        DrawerAdapter drawerAdapter = new DrawerAdapter(this, R.layout.list_draweritem, drawerItemsList);

        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnItemClickListener(new DrawerItemClickListener());


        //opens or closes navigation drawer
        ImageView btnmenu = (ImageView) findViewById(R.id.ivmenubtn);
        btnmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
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

        /* SearchBox Implementation */
        searchView = (SearchView) findViewById(R.id.edsearchtxt);
        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        searchTextView.setTypeface(ResourcesCompat.getFont(activity, R.font.theme_semibold));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchQuery = query;


                adClickCount = adPrefs.preferences.getInt("adcount4", 0);
                // Same counter scheme as the creation button under its own key, but here the
                // Google ad is tried first. Showing it resets the count to 0, while the Facebook
                // ad moves it to 3.
                if (adClickCount == 2) {
                    if (googleInterstitialAd!=null && googleInterstitialAd.isLoaded()) {
                        showLoadingDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                googleAdMode = 0;
                                hideLoadingDialog();
                                googleInterstitialAd.show();
                                adPrefs.putInt("adcount4", 0);
                            }
                        }, 1000);
                    }
                    else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        showLoadingDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                interstitialAdMode = 0;
                                hideLoadingDialog();
                                interstitialAd.show();
                                adClickCount = adClickCount + 1;
                                adPrefs.putInt("adcount4", adClickCount);
                            }
                        }, 1000);
                    } else {
                        // With no interstitial loaded, the search opens directly with a StartApp
                        // ad and the count is left at 2.
                        Intent intent = new Intent(Activity_ParticleVideos.this, Activity_Search.class);
                        intent.putExtra("query", searchQuery);
                        startActivity(intent);
                        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                        StartAppAd.showAd(Activity_ParticleVideos.this);
                    }
                } else {
                    int myAdCount = adPrefs.preferences.getInt("adcount4", 0);
                    if (myAdCount > 3) {
                        adPrefs.putInt("adcount4", 0);
                    } else {
                        adClickCount = adClickCount + 1;
                        adPrefs.putInt("adcount4", adClickCount);
                    }

                    Intent intent = new Intent(Activity_ParticleVideos.this, Activity_Search.class);
                    intent.putExtra("query", searchQuery);
                    startActivity(intent);
                    overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                }


                // Returning false tells SearchView the submit was not consumed, so its default
                // handling also runs.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

    }



    /**
     * Passes the test device list on and then requests the fallback ad. googleInterstitialAd must already
     * exist.
     */
    public final void requestAds() {

        List<String> testDeviceIds = new ArrayList<>(Arrays.asList(
                "YOUR_TEST_DEVICE_ID_1", "YOUR_TEST_DEVICE_ID_2"));
        // The test-device list is applied globally through MobileAds before the request is built,
        // so it covers this load.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());

        AdRequest request = new AdRequest.Builder().build();
        googleInterstitialAd.loadAd(request);
    }


    public class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectDrawerItem(Activity_ParticleVideos.this, position);
        }
    }


    /**
     * Drawer positions follow drawerItemsList: 0 home, 1 creations, 2 templates, 3 favourites, 4
     * share, 5 rate, 6 privacy, 7 update check. Only 0, 2 and 3 yield a fragment. The others start
     * an activity or task and leave fragment null, so they end in the log branch and the drawer
     * stays open.
     */
    public static void selectDrawerItem(Activity_ParticleVideos mainActivity, int position) {

        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new ThemesFragment();
                break;
            case 1:
            {
                fragment = null;
                // The creations drawer item opens the particle list directly, without touching any
                // ad counter, unlike the creation button.
                Intent intent = new Intent(mainActivity.activity, Activity_MyVideos.class);
                intent.putExtra("actname","Particle Videos");
                mainActivity.startActivity(intent);
                mainActivity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                break;
            }
            case 2:
                fragment = new VideosFragment();
                break;
            case 3:
                fragment = new FavouritesFragment();
                break;
            case 4:
            {
                fragment = null;
                // The store link is built from the package name at run time.
                String apakaLink = "https://play.google.com/store/apps/details?id=" + mainActivity.getApplicationContext().getPackageName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "(Open it in Google Play Store to Download the Application)");
                sendIntent.putExtra(Intent.EXTRA_TEXT, apakaLink);
                mainActivity.startActivity(Intent.createChooser(sendIntent, "Share via"));
                break;
            }
            case 5:
            {
                fragment = null;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity.getApplicationContext().getPackageName()));
                // These flags open the store page in its own document task and keep it out of the
                // history.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    mainActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no app handles market: links, the same store page is opened as a web
                    // address.
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getApplicationContext().getPackageName())));
                }
                break;
            }
            case 6:
            {
                fragment = null;
                mainActivity.startActivity(new Intent(mainActivity, Activity_Privacy.class));
                mainActivity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                break;
            }
            case 7:
            {
                fragment = null;
                // The listener is registered before execute starts the check.
                new UpdateChecker(mainActivity).setOnTaskCompleteListener(new UpdateCheckListener(mainActivity)).execute();
                break;
            }
            default:
                break;
        }

        if (fragment != null) {
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes the fragment currently in the container, including the initial
            // themes one.
            fragmentTransaction.replace(R.id.framecontainer, fragment);
            fragmentTransaction.commit();
            mainActivity.drawerList.setItemChecked(position, true);
            mainActivity.drawerList.setSelection(position);
            // The title comes from the string-array resource, not from the DrawerItem labels, so
            // that array needs an entry at every fragment position (0, 2 and 3).
            mainActivity.setTitle(mainActivity.drawerItems[position]);
            mainActivity.drawerLayout.closeDrawers();
        } else {
            Log.e("MainActivity", "Error in creating fragment");
        }
    }



    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Activity_Mainscreen.class);
        // NEW_TASK with CLEAR_TASK empties the task before Activity_Mainscreen starts, so this
        // screen and anything under it are removed; finish also ends this instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops all Jzvd players, so video in the fragments does not keep playing once the screen
        // leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving its activity
        // window.
        hideLoadingDialog();
        if(adDialog!=null && adDialog.isShowing()) {
            adDialog.dismiss();
        }
        super.onDestroy();
    }

    public void hideLoadingDialog() {
        // Only a created dialog that is currently showing is dismissed, so calls after a failed
        // setup or a repeated hide do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoadingDialog() {
        // Does nothing when the dialog was never created, so the delayed ad still runs without it.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }
}

/*
 * Runs a search screen that sends a term to one of two backends, chosen by the app-wide mode, and
 * lists the results with ad placeholders mixed in. A term arrives as the "query" launch extra or
 * from a SearchView submit. In both cases fetchSearchResults posts it as a multipart form. When
 * the answer still matches the current query, the RecyclerView adapter is rebuilt from the list
 * returned by addAdsToVideos or addAdsToStatuses. Taps on lyrical video rows pass through counters
 * kept in shared preferences, which decide whether an interstitial loaded in onCreate is shown
 * first.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity;

import com.google.android.gms.ads.MobileAds;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.StatusListResponse;
import unnamed.VideoListAdapter;
import com.google.android.gms.ads.AdRequest;
import unnamed.InterstitialAdListener;
import unnamed.FavouriteItem;
import unnamed.AdEventListener;
import unnamed.VideoListAdapter2;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.AdIds;
import com.google.android.gms.ads.RequestConfiguration;
import unnamed.AppMode;
import unnamed.PrefsHelper;
import unnamed.SearchResponse;

public class Activity_Search extends AppCompatActivity {


    public RecyclerView recyclerView;


    /**
     * The term of the latest search: set from the launch extra, replaced on each submit, and
     * compared by the request callbacks so that answers for older terms are dropped.
     */
    public String query;
    public Context context;
    public Dialog adLoadingDialog;
    public ArrayList<FavouriteItem> searchItems = new ArrayList<>();


    public VideoListAdapter2 statusAdapter;
    public VideoListAdapter videoAdapter;

    public PrefsHelper prefs;
    public RelativeLayout noDataLayout;
    public LottieAnimationView searchAnimation;
    public TextView messageText;


    /**
     * Holds the last list built by an ad-insertion method. videoRows or statusRows is then pointed
     * at this same object, so clearing either one empties both.
     */
    public ArrayList<Object> displayItems = new ArrayList<>();

    public ArrayList<Object> videoRows = new ArrayList<>();
    public ArrayList<Object> statusRows = new ArrayList<>();
    public Activity_Search activityInstance;
    /**
     * Passed to VideoListAdapter2 for status rows; its body does nothing with the image view it
     * receives.
     */
    public VideoListAdapter2.OnThumbnailLoadedListener statusImageListener =  imageView -> {
        };


    public ApiService apiService;

    public InterstitialAd fbInterstitialAd;
    public com.google.android.gms.ads.InterstitialAd interstitialManager;
    /**
     * Static, so the value set just before an interstitial is shown is not tied to this instance.
     * showStartAppAd sets this field and showInterstitialAd sets interstitialPosition; 0 comes
     * from onVideoSelected and 1 from onVideoOpen.
     */
    public static int startAppPosition;
    public static int interstitialPosition;
    public LyricalVideoApp appInstance;

    /**
     * Handed to VideoListAdapter for lyrical results. Both callbacks pace interstitials with a
     * counter in shared preferences, and when neither interstitial is loaded they navigate
     * directly.
     */
    public VideoListAdapter.VideoActionListener videoClickListener = new VideoListAdapter.VideoActionListener() {
        @Override
        public void onVideoOpen(SearchResponse.VideoItem videoItem) {

            Integer.parseInt(videoItem.videoId);
            // "adcount1" cycles 0, 1, 2, -1, 0 as taps go by, and taps that find 0 or 2 show an
            // ad. With ads loaded, every second tap shows one: stored 0 shows an ad and writes 1,
            // the next tap writes 2, the next shows an ad and writes -1, and the next writes 0.
            adCounter1 = prefs.preferences.getInt("adcount1", 0);

            // AD LOGIC
            if (adCounter1 == 0) {

                // At 0 the Facebook interstitial is preferred and the Google one is the fallback.
                // The ad branches do not start Activity_SelectImages here; only the fallback and
                // plain branches do.
                if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {

                    showInterstitialAd(1);
                    prefs.putInt("adcount1", ++adCounter1);

                } else if (interstitialManager != null && interstitialManager.isLoaded()) {

                    showStartAppAd(1);
                    prefs.putInt("adcount1", ++adCounter1);

                } else {

                    // No interstitial is ready, so the counter is left at 0 and the next tap tries
                    // again; a StartApp ad is requested after the navigation starts.
                    context.startActivity(new Intent(context, Activity_SelectImages.class));
                    try {
                        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    StartAppAd.showAd(context);
                }

            }

            else if (adCounter1 == 2) {

                // At 2 the order is reversed, Google first and then Facebook. Writing -1 means
                // exactly one ad-free tap follows before the counter is back at 0.
                if (interstitialManager != null && interstitialManager.isLoaded()) {

                    showStartAppAd(1);
                    prefs.putInt("adcount1", -1);

                } else if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {

                    showInterstitialAd(1);
                    prefs.putInt("adcount1", -1);

                } else {

                    context.startActivity(new Intent(context, Activity_SelectImages.class));
                    try {
                        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    StartAppAd.showAd(context);

                }

            }

            else {

                if (prefs.preferences.getInt("adcount1", 0) > 3) {

                    prefs.putInt("adcount1", 0);
                }

                // Taps that show no ad advance the stored counter by one, moving 1 to 2 and -1 to
                // 0.
                prefs.putInt("adcount1", ++adCounter1);

                context.startActivity(new Intent(context, Activity_SelectImages.class));
                try {
                    overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }



        @Override
        public void onVideoSelected(SearchResponse.VideoItem item) {

            // The tapped item is stored in pendingVideo; the ad branches below do not open the
            // preview themselves.
            pendingVideo = item;
            // "adcount3" cycles 0, 1, 2, 3, -2, -1, 0, and ads are shown at 0 and 3. For example,
            // taps one to seven see stored values 0, 1, 2, 3, -2, -1, 0 and show ads on taps one,
            // four and seven, when an ad is loaded.
            adCounter3 = prefs.preferences.getInt("adcount3", 0);

            if (adCounter3 == 0) {

                if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {

                    showInterstitialAd(0);
                    prefs.putInt("adcount3", ++adCounter3);

                } else if (interstitialManager != null && interstitialManager.isLoaded()) {

                    showStartAppAd(0);
                    prefs.putInt("adcount3", ++adCounter3);

                } else {

                    // Neither ad is ready: the preview opens at once, the counter stays 0, and a
                    // StartApp ad is requested.
                    openVideoPreview(item);
                    StartAppAd.showAd(context);
                }

            } else if (adCounter3 == 3) {

                // At 3 the Google interstitial is tried first. Writing -2 leaves two ad-free taps
                // before the counter returns to 0.
                if (interstitialManager != null && interstitialManager.isLoaded()) {

                    showStartAppAd(0);
                    prefs.putInt("adcount3", -2);

                } else if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {

                    showInterstitialAd(0);
                    prefs.putInt("adcount3", -2);

                } else {

                    openVideoPreview(item);
                    StartAppAd.showAd(context);

                }

            } else {

                if (prefs.preferences.getInt("adcount3", 0) > 3) {
                    prefs.putInt("adcount3", 0);
                }

                prefs.putInt("adcount3", ++adCounter3);

                openVideoPreview(item);
            }
        }

        @Override
        public void animateButton(ImageView btn) {

        }
    };
    /**
     * Holds the last item passed to onVideoSelected.
     */
    public SearchResponse.VideoItem pendingVideo;

    /**
     * Checks isShowing, so it can be called from the ad timers and from onDestroy whether or not
     * the dialog is up.
     */
    public void dismissLoadingDialog() {
        if (adLoadingDialog != null && adLoadingDialog.isShowing()) {
            adLoadingDialog.dismiss();
        }
    }

    /**
     * Reuses the searching layout as the empty state, with the same looping animation and a
     * different message. Reached on an empty list, on an exception while handling an answer, and
     * on a network failure.
     */
    public void showNoResults() {
        try {
            noDataLayout.setVisibility(View.VISIBLE);
            searchAnimation.setAnimation("animsearch.json");
            searchAnimation.loop(true);
            searchAnimation.playAnimation();

            messageText.setText("No Videos Found !!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading dialog. One second later it records position in interstitialPosition,
     * hides the dialog and shows the Facebook interstitial. The Handler binds to the calling
     * thread's looper, which is the UI thread for the tap callbacks that call this.
     */
    public void showInterstitialAd(final int position) {
        try {
            if (adLoadingDialog != null) {
                adLoadingDialog.show();
            }

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    interstitialPosition  = position;
                    dismissLoadingDialog();
                    fbInterstitialAd.show();
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same one-second dialog sequence as showInterstitialAd, but it records startAppPosition and
     * shows the Google interstitial held in interstitialManager.
     */
    public void showStartAppAd(final int position) {
        if (adLoadingDialog != null) {
            adLoadingDialog.show();
        }

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                startAppPosition = position;
                dismissLoadingDialog();
                interstitialManager.show();
            }
        }, 1000);
    }
    /**
     * Working copies of the stored counters, re-read from shared preferences at the start of each
     * tap. The stored value, not this field, carries the cycle from one tap to the next.
     */
    public int adCounter3 =0;
    public int adCounter1 =0;
    /**
     * Starts Activity_VideoPreviewPlayer and passes videoName, previewVideo and gradVideo under
     * the extras "name", "videoUrl" and "webmUrl"; the zoom transition is then applied.
     */
    public void openVideoPreview(SearchResponse.VideoItem item) {
        Intent intent = new Intent(context, Activity_VideoPreviewPlayer.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", item.videoName);
        intent.putExtra("videoUrl", item.previewVideo);
        intent.putExtra("webmUrl", item.gradVideo);
        context.startActivity(intent);
        try {
            overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint({"WrongConstant"})
    public void fetchSearchResults(int type, String term) {

        if (type == 1){

            apiService = ApiClient.getLyricalClient().create(ApiService.class);


            MultipartBody.Builder formParamsBuilder = new MultipartBody.Builder();
            formParamsBuilder.setType(MultipartBody.FORM);
            formParamsBuilder.addFormDataPart("search_name", term);
            MultipartBody formParams = formParamsBuilder.build();

            apiService.searchVideos(formParams)
                    .enqueue(new Callback<SearchResponse>() {
                        @Override
                        public void onResponse(Call<SearchResponse> call,
                                               Response<SearchResponse> response) {
                            // An answer for an earlier term leaves the current term's rows alone.
                            if (!term.equals(query)) return;
                            try {

                                // A non-success response from Retrofit has a null body, so this
                                // line throws and the catch shows the empty state, the same as a
                                // failure.
                                ArrayList<SearchResponse.VideoItem> videoList = response.body().data;

                                if (videoList == null || videoList.size() == 0) {
                                    showNoResults();
                                    return;
                                }

                                noDataLayout.setVisibility(View.GONE);

                                // Ad placeholders are inserted first, so the adapter receives the
                                // mixed list rather than the raw items.
                                displayItems = addAdsToVideos(videoList);

                                videoRows = displayItems;

                                // A new layout manager and adapter are created for every accepted
                                // answer, so the previous results are replaced entirely rather
                                // than updated.
                                LinearLayoutManager layoutManager =
                                        new LinearLayoutManager(appInstance);

                                recyclerView.setLayoutManager(layoutManager);

                                videoAdapter = new VideoListAdapter(
                                        Activity_Search.this,
                                        videoRows,
                                        videoClickListener
                                );

                                recyclerView.setAdapter(videoAdapter);

                            } catch (Exception e) {

                                e.printStackTrace();
                                showNoResults();
                            }
                        }

                        @Override
                        public void onFailure(Call<SearchResponse> call, Throwable t) {
                            if (!term.equals(query)) return;

                            // A failed request shows the same empty state as no match.
                            showNoResults();
                        }
                    });
        }
        else {
            apiService = ApiClient.getParticleClient().create(ApiService.class);


            MultipartBody.Builder formParamsBuilder = new MultipartBody.Builder();
            formParamsBuilder.setType(MultipartBody.FORM);
            formParamsBuilder.addFormDataPart("search_name", term);
            MultipartBody formParams = formParamsBuilder.build();

            apiService.searchStatuses(formParams)
                    .enqueue(new Callback<StatusListResponse>() {
                        @Override
                        public void onResponse(Call<StatusListResponse> call, Response<StatusListResponse> response) {
                            // Same flow as the video branch, using addAdsToStatuses and
                            // VideoListAdapter2 with the no-op thumbnail listener.
                            if (!term.equals(query)) return;
                            try {
                                ArrayList<StatusListResponse.StatusItem> statusList = new ArrayList<>();
                                statusList = response.body().data;
                                if(statusList == null || statusList.size() == 0){
                                    showNoResults();
                                    return;
                                }
                                noDataLayout.setVisibility(View.GONE);
                                displayItems = addAdsToStatuses(statusList);
                                statusRows = displayItems;
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appInstance);
                                recyclerView.setLayoutManager(linearLayoutManager);
                                statusAdapter = new VideoListAdapter2(Activity_Search.this, statusRows, (VideoListAdapter2.OnThumbnailLoadedListener) statusImageListener);
                                recyclerView.setAdapter((RecyclerView.Adapter)statusAdapter);
                            }
                            catch (Exception e){
                                e.printStackTrace();
                                showNoResults();
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusListResponse> call, Throwable t) {
                            if (!term.equals(query)) return;
                            showNoResults();
                        }
                    });

        }
    }


    /**
     * Sets the global AdMob request configuration, then requests the Google interstitial. It needs
     * interstitialManager to exist and have its unit id set, which onCreate does before calling
     * it; otherwise the exception is caught and printed.
     */
    public final void loadAdsConfig() {
        try {
            ArrayList<String> testDeviceIds = new ArrayList<>();
            testDeviceIds.add("YOUR_TEST_DEVICE_ID_1");
            testDeviceIds.add("YOUR_TEST_DEVICE_ID_2");

            RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(requestConfiguration);

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialManager.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Returns to the home list of the current mode; any other value, null included, goes to
        // Activity_ParticleVideos. NEW_TASK with CLEAR_TASK starts that screen in a fresh task
        // with the old stack removed, and finish closes this screen as well.
        if(LyricalVideoApp.appMode == AppMode.LYRICAL)
        {
            Intent intent = new Intent(this, Activity_LyricalVideos.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_enter ,R.anim.zoom_exit);
            finish();

        }
        else{
            Intent intent = new Intent(this, Activity_ParticleVideos.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_enter ,R.anim.zoom_exit);
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // When the activity is launched without extras, query stays null and no initial search
        // runs.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            query = extras.getString("query");

        }
        context = this;
        prefs = new PrefsHelper(this);
        appInstance = LyricalVideoApp.instance;


        try {
            // Built once and reused by every interstitial. The user cannot cancel it by back or by
            // touching outside, so only dismissLoadingDialog closes it.
            adLoadingDialog = new Dialog(context);
            Objects.requireNonNull(adLoadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            adLoadingDialog.setContentView((int) R.layout.dialog_adloading);
            adLoadingDialog.setCancelable(false);
            adLoadingDialog.setCanceledOnTouchOutside(false);
            LottieAnimationView animationView = (LottieAnimationView) adLoadingDialog.findViewById(R.id.lottianim);
            animationView.setAnimation("adloading.json");
            animationView.loop(true);
            animationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Facebook Interstitial
        fbInterstitialAd = new InterstitialAd(this, AdIds.fbInterstitialId);
        // Loading starts now, so that isAdLoaded can be true by the time a row is tapped.
        fbInterstitialAd.loadAd();

        try {
            fbInterstitialAd.setAdListener(new InterstitialAdListener(this));
        } catch (Exception ignored) {}

        interstitialManager = new com.google.android.gms.ads.InterstitialAd(context);

        try {

            // The unit id and listener are set before loadAdsConfig requests the ad.
            interstitialManager.setAdUnitId(AdIds.adMobInterstitialId);
            interstitialManager.setAdListener(new AdEventListener(this));
            loadAdsConfig();

        } catch (Exception ignored) {}

        noDataLayout = (RelativeLayout) findViewById(R.id.nodatalayout);
        searchAnimation = (LottieAnimationView) findViewById(R.id.lottisearch);
        messageText = (TextView) findViewById(R.id.txtsearch);

        // Hidden until a search starts; after that the same layout serves as both the searching
        // indicator and the empty state.
        noDataLayout.setVisibility(View.GONE);


        activityInstance = this;
        ((ImageView) findViewById(R.id.ivbtnback)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button follows the same path as the system back key.
                onBackPressed();
            }
        });



        SearchView searchView = (SearchView) findViewById(R.id.edsearchtxt);
        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        // Puts the launch term in the box. The query listener is attached only afterwards, and the
        // first search is started explicitly further down.
        searchView.setQuery(query, true);
        searchTextView.setTypeface(ResourcesCompat.getFont(this, R.font.theme_semibold));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @SuppressLint("WrongConstant")
            @Override
            public boolean onQueryTextChange(String query) {
                // Only an empty query takes action here: it clears the current rows for the active
                // mode. A non-empty text change does nothing, because searches start on submit.
                if (searchView.getQuery().length() == 0) {
                    try {
                        // If appMode is null, this equals call throws and the catch only prints
                        // it.
                        if(LyricalVideoApp.appMode.equals(AppMode.LYRICAL)){
                            if (videoRows != null && videoAdapter != null) {
                                videoRows.clear();
                                videoAdapter.notifyDataSetChanged();
                            }

                        }
                        else {
                            if (statusRows != null && statusAdapter != null) {
                                statusRows.clear();
                                statusAdapter.notifyDataSetChanged();
                            }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }

            @SuppressLint("WrongConstant")
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Every submit starts a new request.
                query = newText;
                if (!(searchItems == null || searchItems.size() == 0)) {
                    searchItems.clear();
                }




                // The searching state stays until a callback for this term either hides the layout
                // or turns it into the empty state.
                noDataLayout.setVisibility(View.VISIBLE);
                searchAnimation.setAnimation("animsearch.json");
                searchAnimation.loop(true);
                searchAnimation.playAnimation();
                messageText.setText("Searching...");

                // A null mode falls through to the status search.
                if(LyricalVideoApp.appMode != null && LyricalVideoApp.appMode.equals(AppMode.LYRICAL)){

                    fetchSearchResults(1,query);
                }
                else{
                    fetchSearchResults(2,query);


                }

                // Returning false leaves SearchView's own submit handling in place.
                return false;
            }
        });


        if (!(query == null || searchItems == null || searchItems.size() == 0)) {
            searchItems.clear();
        }
        // The initial search repeats the submit path: it shows the searching state, then requests
        // by mode.
        if(query != null ){


            noDataLayout.setVisibility(View.VISIBLE);
            searchAnimation.setAnimation("animsearch.json");
            searchAnimation.loop(true);
            searchAnimation.playAnimation();
            messageText.setText("Searching...");

            if(LyricalVideoApp.appMode != null && LyricalVideoApp.appMode.equals(AppMode.LYRICAL)){

                fetchSearchResults(1,query);
            }
            else{
                fetchSearchResults(2,query);


            }
        }

        // Retrofit on Android delivers the callbacks on the main thread after onCreate returns, so
        // this view is assigned before any answer uses it.
        recyclerView = (RecyclerView) findViewById(R.id.videorecycler);


    }


    @Override
    public void onDestroy() {
        // Closes the loading dialog before the activity goes away, so its window is not left
        // attached to a destroyed activity.
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * Alternates the kind of ad placeholder, false giving "fbad" and true giving "gad". Both
     * insertion methods share it and it persists across searches, so a new search may begin with
     * either kind.
     */
    public boolean showFbNativeAd;

    /**
     * Adds one placeholder after every fourth item, alternating the "fbad" and "gad" kinds. For
     * example, 10 items give items 1-4, an ad, items 5-8, an ad, then items 9-10, for 12 entries
     * in total. 8 items end with a trailing ad, and an empty list returns an empty list.
     */
    public ArrayList<Object> addAdsToVideos(
            ArrayList<SearchResponse.VideoItem> videoList) {

        ArrayList<Object> newList = new ArrayList<>();
        int adIndex = 0;

        for (int idx = 0; idx < videoList.size(); idx++) {

            newList.add(videoList.get(idx));

            // adIndex runs 0, 1, 2, 3 across consecutive items, so this check fires on the fourth
            // item of each group and then restarts at 0.
            if (adIndex == 3) {

                if (!showFbNativeAd) {
                    newList.add(new SearchResponse.VideoItem(true, "fbad"));
                    showFbNativeAd = true;
                } else {
                    newList.add(new SearchResponse.VideoItem(true, "gad"));
                    showFbNativeAd = false;
                }

                adIndex = 0;

            } else {
                adIndex++;
            }
        }

        return newList;
    }
    /**
     * Same spacing as addAdsToVideos, but with StatusItem placeholders. For example, 4 items give
     * the four items followed by one placeholder, 5 entries in total.
     */
    public ArrayList<Object> addAdsToStatuses(
            ArrayList<StatusListResponse.StatusItem> statusList) {

        ArrayList<Object> newList = new ArrayList<>();
        int adIndex = 0;

        for (int idx = 0; idx < statusList.size(); idx++) {

            newList.add(statusList.get(idx));

            if (adIndex == 3) {

                if (!showFbNativeAd) {
                    newList.add(new StatusListResponse.StatusItem(true, "fbad"));
                    showFbNativeAd = true;
                } else {
                    newList.add(new StatusListResponse.StatusItem(true, "gad"));
                    showFbNativeAd = false;
                }

                adIndex = 0;

            } else {
                adIndex++;
            }
        }

        return newList;
    }


}

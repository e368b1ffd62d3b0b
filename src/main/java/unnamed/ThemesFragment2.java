/*
 * Shows a scrollable list of video themes under a horizontal category strip, inserts ad
 * placeholders into the list, and shows counted interstitial ads in front of some item taps.
 * onViewCreated builds the loading dialog and two interstitials and wires the views; if the
 * network is up, it starts loadCategories, whose success chains into loadThemes. Each network
 * callback either fills the list through insertAds or insertAdsCapped and showThemeList, or
 * reveals the no-video view. Taps reach itemClickListener, which reads and writes counters through
 * PrefsHelper to decide between showing an ad via showInterstitial or showRewardAd and opening the
 * next screen. The loading dialog, both ad objects and the fbAdToggle alternation flag are
 * fragment state shared by these paths.
 */
package unnamed;

import com.google.android.gms.ads.MobileAds;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.iitr.kaishu.nsidedprogressbar.NSidedProgressBar;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_VideoPreviewPlayer;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThemesFragment2 extends Fragment {
    public View rootView;
    /**
     * Static, so every instance shares it: the slot passed to the last interstitial shown, 1 from
     * onVideoOpen and 0 from onVideoSelected, set just before show() runs.
     */
    public static int lastInterstitialSlot;
    /**
     * Static counterpart of lastInterstitialSlot for the AdMob ad, written by showRewardAd.
     */
    public static int lastRewardSlot;
    public LinearLayout noVideoLayout;
    public NSidedProgressBar progressBar;
    public RecyclerView categoryRecycler;
    public RecyclerView videoRecycler;
    public SwipeRefreshLayout swipeRefresh;
    public ApiService videoApi;
    public ApiService categoryApi;
    /**
     * Current list contents: video items mixed with ad placeholder items, replaced as a whole by
     * each successful load.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public VideoListAdapter themeAdapter;
    /**
     * Position of the highlighted category; CategoryAdapter compares each bound position with it,
     * and the default of 0 highlights the first category.
     */
    public int selectedCategory;
    public InterstitialAd interstitialAd;
    /**
     * An AdMob interstitial, whose load is requested in configureAds and which is shown by
     * showRewardAd.
     */
    public com.google.android.gms.ads.InterstitialAd rewardedAd;
    public Dialog loadingDialog;
    public FloatingActionButton scrollUpButton;
    /**
     * Selects the next placeholder: false inserts "fbad" and flips to true, true inserts "gad" and
     * flips back; as a field it carries over between calls and refreshes.
     */
    public boolean fbAdToggle;
    /**
     * Working copies of the "adcount3" and "adcount1" preference counters; each tap reloads them
     * from preferences, so the stored values are the real state.
     */
    public int adCountThemes = 0;
    public int adCountVideos = 0;
    public PrefsHelper prefs;
    public Context context;
    /**
     * Item from the latest onVideoSelected call, stored before any ad is shown so it outlives that
     * call.
     */
    public SearchResponse.VideoItem pendingItem;
    public LyricalVideoApp app;

    public ThemesFragment2() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_themes, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Closes the loading dialog if it is still showing, for example when the fragment is
        // destroyed during the one-second wait before an ad.
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This host context is reused by the ad objects, the dialog, the tap handlers and the
        // adapters.
        context = getContext();
        prefs = new PrefsHelper(context);

        app = LyricalVideoApp.instance;

        // A failure while building the dialog is only printed; showInterstitial and showRewardAd
        // check loadingDialog for null before showing it.
        try {
            loadingDialog = new Dialog(context);
            // ColorDrawable(0) is fully transparent, so only the layout's own content shows around
            // the animation.
            Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
            loadingDialog.setContentView(R.layout.dialog_adloading);
            // Neither back nor an outside touch closes it; in this class only dismissLoadingDialog
            // does.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);

            final LottieAnimationView animationView = (LottieAnimationView) loadingDialog.findViewById(R.id.lottianim);
            animationView.setAnimation("adloading.json");
            animationView.loop(true);
            animationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The Facebook interstitial starts loading at once; the tap handlers check isAdLoaded()
        // before showing it.
        interstitialAd = new InterstitialAd(context, AdIds.fbInterstitialId);
        interstitialAd.loadAd();
        try {
            interstitialAd.setAdListener(new InterstitialListener(this));
        } catch (Exception e) {
        }

        // The unit id and listener are set first; configureAds then issues the load request.
        rewardedAd = new com.google.android.gms.ads.InterstitialAd(context);
        try {
            rewardedAd.setAdUnitId(AdIds.adMobInterstitialId);
            rewardedAd.setAdListener(new RewardListener(this));
            configureAds();
        } catch (Exception e) {
        }

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setColorSchemeResources(R.color.gradcolor3, R.color.gradcolor3, R.color.gradcolor3, R.color.gradcolor3);
        progressBar = (NSidedProgressBar) view.findViewById(R.id.progress_video_list);
        categoryRecycler = (RecyclerView) view.findViewById(R.id.cate_recycle);
        videoRecycler = (RecyclerView) view.findViewById(R.id.videorecycler);
        scrollUpButton = (FloatingActionButton) view.findViewById(R.id.fabscrollup);
        // Starts hidden; the scroll listener below shows it only after a single scroll event of
        // more than 30 pixels downward.
        scrollUpButton.setVisibility(View.GONE);

        // Negative dy acts only while the button is visible and dy above 30 only while it is gone,
        // so each call changes it at most once and small positive values do nothing.
        videoRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                if (dy < 0 && ThemesFragment2.this.scrollUpButton.getVisibility() == View.VISIBLE) {
                    scrollUpButton.hide();
                } else if (dy > 30 && ThemesFragment2.this.scrollUpButton.getVisibility() == View.GONE) {
                    scrollUpButton.show();
                }
            }
        });

        scrollUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoRecycler.smoothScrollToPosition(0);
            }
        });

        // Pull-to-refresh reloads the categories and the themes
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadCategories(true);
            }
        });

        noVideoLayout = (LinearLayout) view.findViewById(R.id.no_video);
        ImageView imgmain = (ImageView) view.findViewById(R.id.ivmainimg);
        TextView tvtitle = (TextView) view.findViewById(R.id.tvtitle);
        TextView tvdesc = (TextView) view.findViewById(R.id.tvdesc);
        // CardView extends FrameLayout, so the refresh control is held by that supertype; only a
        // click listener is set on it.
        FrameLayout btrefresh = (CardView) view.findViewById(R.id.btrefresh);

        // The placeholder's image and text are picked once here by network state: with a
        // connection, the maintenance message that a failed load reveals; without one, the
        // no-internet message.
        if (Checks.isNetworkAvailable()) {
            imgmain.setImageResource(R.drawable.img_maintainance);
            tvtitle.setText(getString(R.string.maintantitle));
            tvdesc.setText(getString(R.string.maintaindesc));
        } else {
            imgmain.setImageResource(R.drawable.img_nointernet);
            tvtitle.setText(getString(R.string.nonettitle));
            tvdesc.setText(getString(R.string.nonetdesc));
        }

        btrefresh.setOnClickListener(new RefreshClickListener(this));

        // Loading starts only with a connection; otherwise the placeholder shows at once and
        // nothing is requested until a refresh.
        if (Checks.isNetworkAvailable()) {
            noVideoLayout.setVisibility(View.GONE);
            loadCategories(false);
        } else {
            noVideoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Detaching and reattaching destroys and recreates the fragment's view, so onCreateView
        // and onViewCreated run again and categories and themes are requested anew each time the
        // page becomes visible.
        if (isVisibleToUser) {
            // With a non-null fragment manager, the two operations are committed with commit(); if
            // that throws, the same two operations are rebuilt and committed with
            // commitAllowingStateLoss() instead. A null fragment manager does nothing.
            try {
                if (getFragmentManager() != null) {
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.detach(this);
                    ft.attach(this);
                    ft.commit();
                }
            } catch (final Exception ex) {
                final FragmentManager fm2 = getFragmentManager();
                if (fm2 != null) {
                    final FragmentTransaction transaction2 = fm2.beginTransaction();
                    transaction2.detach(this);
                    transaction2.attach(this);
                    transaction2.commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Same interleaving as insertAds but over only the first 26 videos: 26 videos get ads after
     * the 4th, 8th and so on up to the 24th, six ads and 32 entries, while 10 videos get two ads
     * and 12 entries.
     */
    public ArrayList<Object> insertAdsCapped(ArrayList<SearchResponse.VideoItem> videoItems) {
        ArrayList<Object> items = new ArrayList<>();
        int counter = 0;
        int limit = Math.min(26, videoItems.size());
        for (int i = 0; i < limit; i++) {
            items.add(videoItems.get(i));
            // counter runs 0 to 3, so an ad follows the videos at indexes 3, 7, 11 and so on; a
            // list of fewer than four gets no ad.
            if (counter == 3) {
                if (!fbAdToggle) {
                    items.add(new SearchResponse.VideoItem(true, "fbad"));
                    fbAdToggle = true;
                } else {
                    items.add(new SearchResponse.VideoItem(true, "gad"));
                    fbAdToggle = false;
                }
                counter = 0;
            } else {
                counter++;
            }
        }
        return items;
    }

    // Inserts an ad placeholder after every fourth item, alternating Facebook and Google ads
    public ArrayList<Object> insertAds(ArrayList<SearchResponse.VideoItem> videoItems) {
        // For 9 videos the result is v0 v1 v2 v3 ad v4 v5 v6 v7 ad v8; an empty list gives an
        // empty result and a null list throws at size().
        ArrayList<Object> items = new ArrayList<>();
        int counter = 0;
        for (int i = 0; i < videoItems.size(); i++) {
            items.add(videoItems.get(i));
            if (counter == 3) {
                if (!fbAdToggle) {
                    items.add(new SearchResponse.VideoItem(true, "fbad"));
                    fbAdToggle = true;
                } else {
                    items.add(new SearchResponse.VideoItem(true, "gad"));
                    fbAdToggle = false;
                }
                counter = 0;
            } else {
                counter++;
            }
        }
        return items;
    }

    /**
     * Tap handler handed to every VideoListAdapter; on some counts it shows an ad and, in those
     * branches, starts no activity itself.
     */
    public VideoListAdapter.VideoActionListener itemClickListener = new VideoListAdapter.VideoActionListener() {
        @Override
        public void onVideoOpen(SearchResponse.VideoItem item) {
            Integer.parseInt(item.videoId);
            // With ads loaded, "adcount1" cycles 0, 1, 2, -1, 0: at 0 the Facebook ad is tried
            // first and the count becomes 1, at 2 the AdMob ad is tried first and the count
            // becomes -1, and every other tap adds one and opens Activity_SelectImages, so every
            // second tap shows an ad.
            adCountVideos = prefs.preferences.getInt("adcount1", 0);
            if (adCountVideos == 0) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    showInterstitial(1);
                    adCountVideos = adCountVideos + 1;
                    prefs.putInt("adcount1", adCountVideos);
                } else if (rewardedAd != null && rewardedAd.isLoaded()) {
                    showRewardAd(1);
                    adCountVideos = adCountVideos + 1;
                    prefs.putInt("adcount1", adCountVideos);
                } else {
                    Intent intent = new Intent(context, Activity_SelectImages.class);
                    context.startActivity(intent);
                    try {
                        // The transition is cosmetic, so any failure, such as getActivity()
                        // returning null after a detach, is only printed.
                        getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    StartAppAd.showAd(context);
                }
            } else if (adCountVideos == 2) {
                if (rewardedAd != null && rewardedAd.isLoaded()) {
                    showRewardAd(1);
                    // Storing -1 sends the next tap into the counting branch, which raises it to
                    // 0, so the tap after that is the next ad tap.
                    prefs.putInt("adcount1", -1);
                } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    showInterstitial(1);
                    prefs.putInt("adcount1", -1);
                } else {
                    Intent intent = new Intent(context, Activity_SelectImages.class);
                    context.startActivity(intent);
                    try {
                        getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    StartAppAd.showAd(context);
                }
            } else {
                // Only a stored value above 3 is reset, and the cycle never writes one; after the
                // reset the increment below stores 1.
                if (prefs.preferences.getInt("adcount1", 0) > 3) {
                    prefs.putInt("adcount1", 0);
                    adCountVideos = 0;
                }
                adCountVideos = adCountVideos + 1;
                prefs.putInt("adcount1", adCountVideos);

                Intent intent = new Intent(context, Activity_SelectImages.class);
                context.startActivity(intent);
                try {
                    getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onVideoSelected(SearchResponse.VideoItem item) {
            pendingItem = item;
            // With ads loaded, "adcount3" cycles 0, 1, 2, 3, -2, -1, 0: ads are tried at 0
            // (Facebook first) and at 3 (AdMob first), and each other tap adds one and opens the
            // preview, so one tap in three shows an ad.
            adCountThemes = prefs.preferences.getInt("adcount3", 0);
            if (adCountThemes == 0) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    showInterstitial(0);
                    adCountThemes = adCountThemes + 1;
                    prefs.putInt("adcount3", adCountThemes);
                } else if (rewardedAd != null && rewardedAd.isLoaded()) {
                    showRewardAd(0);
                    adCountThemes = adCountThemes + 1;
                    prefs.putInt("adcount3", adCountThemes);
                } else {
                    // No ad loaded: the preview opens directly, a StartApp ad is requested, and
                    // the counter stays 0 so the next tap retries.
                    openPreview(item);
                    StartAppAd.showAd(context);
                }
            } else if (adCountThemes == 3) {
                if (rewardedAd != null && rewardedAd.isLoaded()) {
                    showRewardAd(0);
                    // -2 lies two steps below 0, so two plain previews come before the next ad
                    // tap, matching the two between 0 and 3.
                    prefs.putInt("adcount3", -2);
                } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    showInterstitial(0);
                    prefs.putInt("adcount3", -2);
                } else {
                    openPreview(item);
                    StartAppAd.showAd(context);
                }
            } else {
                // Same reset as in onVideoOpen: a stored value above 3 restarts the count so that
                // 1 is written.
                if (prefs.preferences.getInt("adcount3", 0) > 3) {
                    prefs.putInt("adcount3", 0);
                    adCountThemes = 0;
                }
                adCountThemes = adCountThemes + 1;
                prefs.putInt("adcount3", adCountThemes);
                openPreview(item);
            }
        }

        @Override
        public void animateButton(ImageView imgplay) {
            // The intro is shown once: "introshown" is stored as it is shown, as each bind of the
            // first row calls this again.
            boolean seenIntro = prefs.preferences.getBoolean("introshown", false);
            if (!seenIntro) {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.theme_semibold);
                FragmentActivity activity = getActivity();
                TapTarget target = TapTarget.forView(imgplay, "Download Template", "Download template to make video with your photos");
                target.outerCircleColor(R.color.gradcolor1);
                target.outerCircleAlpha(0.86f);
                target.targetCircleColor(R.color.white);
                target.titleTextSize(22);
                target.titleTextColor(R.color.white);
                target.descriptionTextSize(16);
                target.textTypeface(typeface);
                target.dimColor(R.color.black);
                target.drawShadow(true);
                target.cancelable(true);
                target.tintTarget(true);
                target.transparentTarget(true);
                target.targetRadius(50);
                prefs.putBoolean("introshown", true);
                TapTargetView.showFor(activity, target, new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        view.dismiss(true);
                        prefs.putBoolean("introshown", true);
                    }

                    @Override
                    public void onTargetDismissed(TapTargetView view, boolean originalClick) {
                        prefs.putBoolean("introshown", true);
                    }
                });
            }
        }
    };

    /**
     * Builds a new layout manager and adapter on every call rather than updating the old one, so
     * the list restarts at its top whenever data arrives; every adapter shares itemClickListener.
     */
    public void showThemeList(ArrayList<Object> items) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        videoRecycler.setLayoutManager(layoutManager);
        themeAdapter = new VideoListAdapter(getContext(), items, itemClickListener);
        videoRecycler.setAdapter(themeAdapter);
    }

    /**
     * Passes the item's name, preview URL and gradient video URL as the extras "name", "videoUrl"
     * and "webmUrl"; the new-task flag lets startActivity also work from a non-activity context.
     */
    public void openPreview(SearchResponse.VideoItem item) {
        Intent mainIntent = new Intent(context, Activity_VideoPreviewPlayer.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainIntent.putExtra("name", item.videoName);
        mainIntent.putExtra("videoUrl", item.previewVideo);
        mainIntent.putExtra("webmUrl", item.gradVideo);
        context.startActivity(mainIntent);
        try {
            getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    public void loadVideos(final boolean isRefresh, final String catId) {
        noVideoLayout.setVisibility(View.GONE);
        if (isRefresh) {
            swipeRefresh.setRefreshing(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        videoApi = ApiClient.getVideoClient().create(ApiService.class);
        videoApi.getVideoList().enqueue(new Callback<SearchResponse>() {

            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                // A null catId, response.body() or videos list throws inside this try and shows the
                // no-video view.
                try {
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    ArrayList<SearchResponse.VideoItem> noadthemeList = new ArrayList<>();
                    ArrayList<SearchResponse.VideoItem> catthemeList = response.body().data;
                    // Id "18" shows every video unfiltered; any other id keeps only items whose
                    // categoryId equals it, so "5" keeps items with categoryId "5" and an id
                    // matching none leaves an empty list.
                    if (catId.equals("18")) {
                        items = insertAds(catthemeList);
                        showThemeList(items);
                    } else {

                        for (int i = 0; i < catthemeList.size(); i++) {
                            SearchResponse.VideoItem item = catthemeList.get(i);
                            // equals is called on catId, so items with a null categoryId simply do
                            // not match.
                            if (catId.equals(item.categoryId)) {
                                noadthemeList.add(item);
                            }
                        }
                        items = insertAds(noadthemeList);
                        showThemeList(items);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    noVideoLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable error) {
                // Network or conversion failure: both indicators stop and the placeholder appears.
                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                noVideoLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @SuppressLint("WrongConstant")
    public void loadCategories(final boolean isRefresh) {
        noVideoLayout.setVisibility(View.GONE);
        if (isRefresh) {
            swipeRefresh.setRefreshing(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        categoryApi = ApiClient.getCategoryClient().create(ApiService.class);
        categoryApi.getCategory().enqueue(new Callback<CategoryResponse>() {

            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                try {
                    // Any exception in this block, including a null response.body() or categories list,
                    // ends in the no-video view instead of a crash.
                    CategoryResponse categoryList = response.body();
                    ArrayList<CategoryResponse.CategoryItem> categoryItems = new ArrayList<>();
                    categoryItems = categoryList.categories;
                    categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    CategoryAdapter categoryAdapter = new CategoryAdapter(getContext(), categoryItems);
                    // AlphaInAnimationAdapter wraps the category adapter so that rows fade in as
                    // they appear.
                    AlphaInAnimationAdapter wrappedAdapter = new AlphaInAnimationAdapter(categoryAdapter);
                    categoryRecycler.setAdapter(wrappedAdapter);
                    // Passes false, so the progress bar shows even during a pull refresh;
                    // loadThemes's callbacks clear both the progress bar and the swipe spinner.
                    loadThemes(false);
                } catch (Exception e) {
                    // loadThemes is never reached on this path, so the spinner and progress bar
                    // are stopped here instead.
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    e.printStackTrace();
                    noVideoLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable error) {
                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                noVideoLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Adapter for the horizontal category strip; it reads the fragment's selectedCategory to tint
     * one cell and hands each tap to CategoryClickListener with the position, item and holder.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {
        public ThemesFragment2 fragment = ThemesFragment2.this;
        public Context context;
        public List<CategoryResponse.CategoryItem> categories;

        public CategoryAdapter(Context context, List<CategoryResponse.CategoryItem> categories) {
            this.categories = categories;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The holder's views are looked up once here and kept on it, so binding does not
            // search the layout again.
            View view = LayoutInflater.from(context).inflate(R.layout.item_themecategory, parent, false);
            CategoryViewHolder viewHolder = new CategoryViewHolder(view);
            viewHolder.cardLayout = (LinearLayout) view.findViewById(R.id.cardgf);
            viewHolder.thumb = (ImageView) view.findViewById(R.id.catthumb);
            viewHolder.nameText = (TextView) view.findViewById(R.id.tvcatnames);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            // A null categories list shows an empty strip instead of throwing.
            return categories == null ? 0 : categories.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            final CategoryResponse.CategoryItem item = categories.get(position);


            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Thumbnails are cached on disk both as fetched and as transformed, scaled with
            // fitCenter, and cross-faded in over 300 ms.
            RequestBuilder request = ((RequestBuilder) Glide.with(context).load(item.thumbUrl)
                    .fitCenter()).apply(options);
            request.transition(DrawableTransitionOptions.withCrossFade(300));
            request.into(categoryViewHolder.thumb);

            categoryViewHolder.nameText.setText(item.name);
            // A TextView marquee scrolls only while the view is selected, so long names can scroll
            // if the layout enables marquee.
            categoryViewHolder.nameText.setSelected(true);
            categoryViewHolder.cardLayout.setOnClickListener(new CategoryClickListener(this, position, item, categoryViewHolder));

            // Both branches set the filter because holders are recycled; a recycled cell would
            // otherwise keep the white tint of a previously selected one.
            if (selectedCategory == position) {
                categoryViewHolder.thumb.setColorFilter(ContextCompat.getColor(context, R.color.white));
            } else {
                categoryViewHolder.thumb.setColorFilter(ContextCompat.getColor(context, R.color.black));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A single view type: every cell uses item_themecategory.
            return 0;
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout cardLayout;
            public ImageView thumb;
            public TextView nameText;

            public CategoryViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    @SuppressLint("WrongConstant")
    public void loadThemes(final boolean isRefresh) {
        noVideoLayout.setVisibility(View.GONE);
        if (isRefresh) {
            swipeRefresh.setRefreshing(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        videoApi = ApiClient.getVideoClient().create(ApiService.class);
        videoApi.getThemeList().enqueue(new Callback<SearchResponse>() {

            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                try {
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    SearchResponse themelist = response.body();
                    ArrayList<SearchResponse.VideoItem> videoItems = new ArrayList<>();
                    videoItems = themelist.data;
                    items = insertAdsCapped(videoItems);
                    showThemeList(items);
                } catch (Exception e) {
                    e.printStackTrace();
                    noVideoLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable error) {
                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                noVideoLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shows the loading dialog, then one second later, on the calling thread's looper, records the
     * slot, closes the dialog and shows the Facebook interstitial; callers check isAdLoaded()
     * first.
     */
    public void showInterstitial(final int slot) {
        try {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    lastInterstitialSlot = slot;
                    dismissLoadingDialog();
                    interstitialAd.show();
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same one-second sequence for the AdMob interstitial, storing the slot in lastRewardSlot;
     * callers check isLoaded() first.
     */
    public void showRewardAd(final int slot) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                lastRewardSlot = slot;
                dismissLoadingDialog();
                rewardedAd.show();
            }
        }, 1000);
    }

    public void dismissLoadingDialog() {
        // Dismisses only a dialog that is showing, so onDestroy and the ad runnables can both call
        // it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // Registers the test devices and loads the second interstitial
    public final void configureAds() {
        try {
            ArrayList<String> testDevices = new ArrayList<>();
            testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            testDevices.add("38D75725C72451EDF9202332A8674AD1");
            // The request configuration is global to MobileAds, so these test devices apply to
            // every later AdMob request in the app.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build());
            AdRequest rewardAdRequest = new AdRequest.Builder().build();
            // Loading is asynchronous; until it completes, isLoaded() is false and the tap
            // handlers fall back to the other ad or open the screen directly.
            rewardedAd.loadAd(rewardAdRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

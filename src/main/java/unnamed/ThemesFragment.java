/*
 * Shows a horizontal strip of categories above a vertical list of themes or videos fetched with
 * Retrofit, with ad markers mixed into that list. On view creation with a network connection,
 * loadCategories fetches and binds the categories and then chains into loadThemes; tapping a
 * category calls loadThemes or loadVideos, and each rebuilds the mixed list and hands it to
 * showThemes. The fields items, adShown and selectedCategoryIndex are shared between these load
 * paths and the category adapter. Every load hides the empty-state view first and shows it again
 * on a failed call or on any exception while handling the response.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.iitr.kaishu.nsidedprogressbar.NSidedProgressBar;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThemesFragment extends Fragment {
    public View rootView;
    public Context appContext;
    public PrefsHelper preferences;
    public NSidedProgressBar progressBar;
    public RecyclerView categoryRecycler, videoRecycler;
    public FloatingActionButton scrollUpButton;
    /**
     * Position of the highlighted category row, written on a tap and read in onBindViewHolder; it
     * starts at 0, so the first row is highlighted before any tap.
     */
    public int selectedCategoryIndex;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noVideoLayout;
    public ApiService themesService;
    public ApiService categoriesService;
    ArrayList<StatusListResponse.StatusItem> statusList1 = new ArrayList<>();
    ArrayList<StatusListResponse.StatusItem> statusList = new ArrayList<>();
    ArrayList<StatusListResponse.StatusItem> allstatusList = new ArrayList<>();
    /**
     * Last list handed to showThemes, mixing StatusItem rows with ad marker items, hence the
     * Object element type.
     */
    public ArrayList<Object> items = new ArrayList<>();
    /**
     * Decides which of the two ad markers comes next; as a field it keeps its value between calls
     * of insertAds and insertAdsFixed.
     */
    public boolean adShown;
    /**
     * The adapter currently set on videoRecycler; showThemes replaces it on every load.
     */
    public VideoListAdapter2 themeAdapter;

    public ThemesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_themes, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        appContext = getContext();
        // Must be set before any list loads, since introListener reads preferences when the first
        // thumbnail is reported.
        preferences = new PrefsHelper(appContext);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setColorSchemeResources(R.color.gradcolor1, R.color.gradcolor2, R.color.gradcolor1, R.color.gradcolor2);
        progressBar = view.findViewById(R.id.progress_video_list);
        categoryRecycler = view.findViewById(R.id.cate_recycle);
        videoRecycler = view.findViewById(R.id.videorecycler);
        scrollUpButton = view.findViewById(R.id.fabscrollup);
        scrollUpButton.setVisibility(View.GONE);

        // Shows the scroll-up button once a single scroll event moves down more than 30 pixels and
        // hides it on any upward scroll; the visibility checks keep show and hide from being
        // called again while already in that state.
        videoRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy < 0 && scrollUpButton.getVisibility() == View.VISIBLE) {
                    scrollUpButton.hide();
                } else if (dy > 30 && scrollUpButton.getVisibility() == View.GONE) {
                    scrollUpButton.show();
                }
            }
        });

        scrollUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoRecycler.smoothScrollToPosition(0);
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the categories and the themes.
                loadCategories(true);
            }
        });

        noVideoLayout = view.findViewById(R.id.no_video);
        ImageView mainImage = view.findViewById(R.id.ivmainimg);
        TextView maintitle = view.findViewById(R.id.tvtitle);
        TextView maindesc = view.findViewById(R.id.tvdesc);
        CardView btrefresh = view.findViewById(R.id.btrefresh);


        // The empty-state image and text are chosen once here: maintenance with a connection,
        // no-internet without one; later retries do not change them.
        if (Checks.isNetworkAvailable()) {
            mainImage.setImageResource(R.drawable.img_maintainance);
            maintitle.setText(getString(R.string.maintantitle));
            maindesc.setText(getString(R.string.maintaindesc));
        } else {
            mainImage.setImageResource(R.drawable.img_nointernet);
            maintitle.setText(getString(R.string.nonettitle));
            maindesc.setText(getString(R.string.nonetdesc));
        }

        btrefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the empty state before retrying; if the network is still down it shows
                // again straight away and no request is made.
                noVideoLayout.setVisibility(View.GONE);
                if (Checks.isNetworkAvailable()) {
                    loadCategories(false);
                } else {
                    noVideoLayout.setVisibility(View.VISIBLE);
                }

            }
        });

        // The first load happens here only with a connection; otherwise the empty state shows and
        // nothing is fetched until the retry button or a pull-to-refresh.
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
        if (isVisibleToUser) {
            // Run this fragment through a new transaction when it becomes visible
            try {

                if (getFragmentManager() != null) {
                    FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager != null) {
                        // Detaching and then attaching in one transaction tears down and rebuilds
                        // the fragment's view, so onCreateView and onViewCreated run again and the
                        // data is fetched afresh.
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.detach(this);
                        transaction.attach(this);
                        transaction.commit();
                    }
                }
            } catch (Exception e) {

                // If commit() throws, the same two operations are rebuilt on a fresh
                // transaction and finished with commitAllowingStateLoss() instead.
                FragmentManager fragmentManager2 = getFragmentManager();
                if (fragmentManager2 != null) {
                    FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                    transaction2.detach(this);
                    transaction2.attach(this);
                    transaction2.commitAllowingStateLoss();
                }

            }
        }
    }

    /**
     * Builds the main theme feed: takes at most the first 26 items and adds an ad marker after
     * each fourth one. Example: 26 items give markers after items 4, 8, ..., 24, so 6 markers and
     * 32 entries; 3 items give no marker at all.
     */
    public ArrayList<Object> insertAdsFixed(ArrayList<StatusListResponse.StatusItem> movies) {


        ArrayList<Object> mixItems = new ArrayList<>();
        int adPosition = 3; // Insert an ad after every fourth item
        int count = 0;
        // At most the first 26 items are shown
        int size = Math.min(26, movies.size());

        for (int i = 0; i < size; i++) {

            mixItems.add(movies.get(i));

            // count runs from 0 to 3; at 3 the item just added is the fourth since the last
            // marker, so a marker follows and the count restarts.
            if (count == adPosition) {
                // adShown flips on every marker, so the two kinds alternate; which kind comes
                // first depends on where the previous call, of either insert method, left off.
                if (!adShown) {
                    mixItems.add(new StatusListResponse.StatusItem(true, "fbad"));
                    adShown = true;
                } else {
                    mixItems.add(new StatusListResponse.StatusItem(true, "gad"));
                    adShown = false;

                }
                count = 0;
            } else {
                count++;
            }


        }
        return mixItems;
    }

    /**
     * Same interleaving as insertAdsFixed but over the whole input with no cap; it is used for the
     * category video lists. Example: 10 items give markers after items 4 and 8, 12 entries; an
     * empty input gives an empty list.
     */
    public ArrayList<Object> insertAds(ArrayList<StatusListResponse.StatusItem> movies) {
        ArrayList<Object> mixItems = new ArrayList<>();
        int adPosition = 3; // Insert an ad after every fourth item
        int count = 0;
        final int size = movies.size();

        for (int i = 0; i < size; i++) {

            mixItems.add(movies.get(i));

            if (count == adPosition) {
                if (!adShown) {
                    mixItems.add(new StatusListResponse.StatusItem(true,"fbad"));
                    adShown = true;
                } else {
                    mixItems.add(new StatusListResponse.StatusItem(true,"gad"));
                    adShown = false;

                }
                count = 0;
            } else {
                count++;
            }


        }
        return mixItems;
    }



    /**
     * Installs a new layout manager and a new adapter on every call instead of updating the old
     * ones, so the list is rebuilt and starts again from the top.
     */
    public void showThemes(ArrayList<Object> statusList1) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        videoRecycler.setLayoutManager(linearLayoutManager);
        // introListener lets the adapter call back with a thumbnail view that the first-run intro
        // can be anchored to.
        themeAdapter = new VideoListAdapter2(getContext(), statusList1, introListener);
        videoRecycler.setAdapter(themeAdapter);

    }

    public VideoListAdapter2.OnThumbnailLoadedListener introListener = new VideoListAdapter2.OnThumbnailLoadedListener() {
        @Override
        public void onLoaded(ImageView templateimg) {

            // Runs on every bind of the first row until "introshown" is true. The flag is saved
            // as soon as the intro shows, so it appears once and never stacks on a rebind.
            if (!preferences.preferences.getBoolean("introshown", false)) {

                // Builds the tap target around the thumbnail view passed in by the adapter, styled
                // with the theme colours and the semibold font.
                Typeface theamsemibold = ResourcesCompat.getFont(appContext, R.font.theme_semibold);
                FragmentActivity activity = getActivity();
                TapTarget target = TapTarget.forView(templateimg, "Download Template", "Download template to make video with your photos");

                target.outerCircleColor(R.color.gradcolor1);
                target.outerCircleAlpha(0.86f);
                target.targetCircleColor(R.color.white);
                target.titleTextSize(22);
                target.titleTextColor(R.color.white);
                target.descriptionTextSize(16);
                target.textTypeface(theamsemibold);
                target.dimColor(R.color.black);

                target.drawShadow(true);
                target.cancelable(true);
                target.tintTarget(true);
                target.transparentTarget(true);
                target.targetRadius(50);

                preferences.putBoolean("introshown", true);
                // The target is cancelable, so a tap outside it also dismisses it and
                // onTargetDismissed runs, storing the same flag.
                TapTargetView.showFor(activity, target, new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        view.dismiss(true);   // Dismiss the tap target
                        preferences.putBoolean("introshown", true);
                    }

                    @Override
                    public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                        preferences.putBoolean("introshown", true);
                    }
                });
            }


        }

    };

    /**
     * Fetches the full theme list for the default feed. With isRefresh the swipe spinner shows
     * instead of the progress bar. Every response path of this call clears both indicators, which
     * also ends a spinner left running by a refresh through loadCategories.
     */
    @SuppressLint("WrongConstant")
    public void loadThemes(boolean isRefresh) {

        noVideoLayout.setVisibility(View.GONE);
        if (isRefresh) {
            swipeRefresh.setRefreshing(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);

        }

        // A new service is created per call and stored in themesService, which loadVideos
        // overwrites too.
        themesService = RetrofitClient.getThemesRetrofit().create(ApiService.class);
        themesService.getThemes().enqueue(new Callback<StatusListResponse>() {
            @Override
            public void onResponse(Call<StatusListResponse> call, Response<StatusListResponse> response1) {

                try {

                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);

                    // A null body or null data makes the calls below throw, so the catch shows the
                    // empty view; an empty data list instead binds an empty adapter and leaves the
                    // empty view hidden.
                    StatusListResponse response = response1.body();
                    ArrayList<StatusListResponse.StatusItem> categorystatus = new ArrayList<>();
                    ArrayList<StatusListResponse.StatusItem> statusList = response.data;

                    // Replaces the shared items field with the capped list that includes ad
                    // markers, then binds it.
                    items = insertAdsFixed(statusList);
                    showThemes(items);

                } catch (Exception e) {
                    noVideoLayout.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }


            }

            // A network failure clears both indicators and shows the empty view; the previous
            // list, if any, stays on its adapter.
            @Override
            public void onFailure(Call<StatusListResponse> call, Throwable th) {

                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                noVideoLayout.setVisibility(View.VISIBLE);
            }


        });


    }

    /**
     * Fetches the whole video list and filters it on the device by categoryId, since the request
     * itself carries no category. Indicators behave as in loadThemes.
     */
    @SuppressLint("WrongConstant")
    public void loadVideos(boolean isRefresh, String categoryId) {

        noVideoLayout.setVisibility(View.GONE);
        if (isRefresh) {
            swipeRefresh.setRefreshing(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);

        }
        themesService = RetrofitClient.getThemesRetrofit().create(ApiService.class);
        themesService.getVideos().enqueue(new Callback<StatusListResponse>() {
            @Override
            public void onResponse(Call<StatusListResponse> call, Response<StatusListResponse> response1) {

                try {

                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);

                    ArrayList<StatusListResponse.StatusItem> categorystatus = new ArrayList<>();
                    ArrayList<StatusListResponse.StatusItem> statusList = response1.body().data;

                    // Category id "24" takes the whole list unfiltered; any other id keeps only
                    // items whose categoryId string equals it exactly. Example: items with ids
                    // "5", "24", "5" and categoryId "5" keep two items. A null categoryId throws
                    // here and ends in the catch.
                    if (categoryId.equals("24")) {
                        items = insertAds(statusList);
                        showThemes(items);

                    } else {
                        // Matches keep their server order; an item with a null categoryId is
                        // skipped, and a category with no matches binds an empty list with no
                        // empty-state view.
                        for (int i = 0; i < statusList.size(); i++) {
                            StatusListResponse.StatusItem statusItem = statusList.get(i);
                            if (categoryId.equals(statusItem.categoryId)) {
                                categorystatus.add(statusItem);
                            }
                        }

                        // Uses the uncapped insertAds, so a category list can be longer than the
                        // 26 items of the theme feed.
                        items = insertAds(categorystatus);
                        showThemes(items);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    noVideoLayout.setVisibility(View.VISIBLE);
                }


            }

            // A failed call clears both indicators and shows the empty view.
            @Override
            public void onFailure(Call<StatusListResponse> call, Throwable th) {

                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                noVideoLayout.setVisibility(View.VISIBLE);
            }


        });

    }

    /**
     * Used for the first load, the retry button and pull-to-refresh: fetches categories, binds the
     * strip, then chains into loadThemes. The success path clears neither indicator itself;
     * loadThemes clears them when its own call completes.
     */
    @SuppressLint("WrongConstant")
    public void loadCategories(boolean isRefresh) {

        noVideoLayout.setVisibility(View.GONE);
        if (isRefresh) {
            swipeRefresh.setRefreshing(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);

        }
        categoriesService = RetrofitClient.getCategoriesRetrofit().create(ApiService.class);
        categoriesService.getCategories().enqueue(new Callback<CategoriesResponse>() {
            @Override
            public void onResponse(Call<CategoriesResponse> call, Response<CategoriesResponse> response1) {

                try {
                    // Any exception from here on, such as a null response1.body() or a null list, is
                    // caught below and shows the empty-state view instead of the lists.
                    ArrayList<CategoriesResponse.CategoryItem> categoryItems = response1.body().categories;
                    // Horizontal list, not reversed
                    categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    // A new adapter is made per load; selectedCategoryIndex is not reset, so the
                    // highlighted position carries over to the new list.
                    CategoryAdapter categoryAdapter = new CategoryAdapter(getContext(), categoryItems);

                    RecyclerView.Adapter mWrappedAdapter1;
                    // Wrapped so rows fade in as they are bound.
                    mWrappedAdapter1 = new AlphaInAnimationAdapter(categoryAdapter);

                    categoryRecycler.setAdapter(mWrappedAdapter1);

                    // Always passes false, so after a pull-to-refresh the progress bar also shows
                    // while the swipe spinner is still running.
                    loadThemes(false);

                } catch (Exception e) {
                    // Unlike the success path, errors here clear both indicators themselves,
                    // because loadThemes is never reached.
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    e.printStackTrace();
                    noVideoLayout.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFailure(Call<CategoriesResponse> call, Throwable th) {

                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                noVideoLayout.setVisibility(View.VISIBLE);
            }


        });

    }

    /**
     * Binds the category rows and sends each tap to loadThemes or loadVideos; it reads and writes
     * the fragment's selectedCategoryIndex to choose the highlighted row.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<CategoriesResponse.CategoryItem> categories;
        public Context context;


        public CategoryAdapter(Context context, List<CategoriesResponse.CategoryItem> categories) {
            this.categories = categories;
            this.context = context;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Views are looked up once here and kept on the holder, so binding needs no
            // findViewById.
            View view = LayoutInflater.from(context).inflate(R.layout.item_themecategory, parent, false);
            CategoryViewHolder vh = new CategoryViewHolder(view);
            vh.cardLayout = view.findViewById(R.id.cardgf);
            vh.thumbnail = view.findViewById(R.id.catthumb);
            vh.nameText = (TextView) view.findViewById(R.id.tvcatnames);

            return vh;
        }

        /**
         * Every row uses one view type.
         */
        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

            final CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            final CategoriesResponse.CategoryItem item = categories.get(position);

            // Caches thumbnails on disk in both their source and transformed forms.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            RequestBuilder request = ((RequestBuilder) Glide.with(context)
                    .load(item.thumbnail)
                    .fitCenter()).apply(requestOptions);

            // The thumbnail fades in over 300 ms once loaded.
            request.transition(DrawableTransitionOptions.withCrossFade(300));
            request.into(holder.thumbnail);

            holder.nameText.setText(item.name);
            // Selecting the TextView is what starts the marquee on a single-line name that uses
            // marquee ellipsizing.
            holder.nameText.setSelected(true);

            holder.cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was last bound.
                    selectedCategoryIndex = position;

                    // "All" reloads the theme list; any other category loads the videos of that
                    // category.
                    if (item.name.equals("All")) {
                        loadThemes(false);
                    } else {
                        loadVideos(false, item.id);
                    }


                    // Rebinds every row so the colour filters below move the highlight to the
                    // tapped row.
                    notifyDataSetChanged();


                }
            });

            // White tint on the selected row, black on the others; each bind sets one of the two,
            // so a recycled view never keeps a stale tint.
            if (selectedCategoryIndex == position) {
                holder.thumbnail.setColorFilter(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.thumbnail.setColorFilter(ContextCompat.getColor(context, R.color.black));
            }


        }


        @Override
        public int getItemCount() {
            // A null category list shows as an empty strip instead of throwing.
            return (categories == null) ? 0 : categories.size();
        }

        /**
         * Plain holder; its fields are filled in by onCreateViewHolder, not by this constructor.
         */
        public class CategoryViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbnail;
            public LinearLayout cardLayout;
            public TextView nameText;

            public CategoryViewHolder(View itemView) {
                super(itemView);

            }
        }


    }

}

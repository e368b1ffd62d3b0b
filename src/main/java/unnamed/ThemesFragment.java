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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.iitr.kaishu.nsidedprogressbar.NSidedProgressBar;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.util.ArrayList;
import java.util.List;

public class ThemesFragment extends Fragment {
    public View rootView;
    public Context appContext;
    public PrefsHelper preferences;
    public NSidedProgressBar progressBar;
    public RecyclerView categoryRecycler, videoRecycler;
    public FloatingActionButton scrollUpButton;
    public int selectedCategoryIndex;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noVideoLayout;
    public ApiService themesService;
    public ApiService categoriesService;
    ArrayList<StatusListResponse.StatusItem> statusList1 = new ArrayList<>();
    ArrayList<StatusListResponse.StatusItem> statusList = new ArrayList<>();
    ArrayList<StatusListResponse.StatusItem> allstatusList = new ArrayList<>();
    public ArrayList<Object> items = new ArrayList<>();
    public boolean adShown;
    public VideoListAdapter2 themeAdapter;

    public ThemesFragment() {
    }

    @Override
    public void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
    }

    @Override
    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_themes, container, false);
        return rootView;
    }

    @Override
    public void D() {
        E = true;
    }

    @Override
    public void E() {
        E = true;
    }

    @Override
    public void F() {
        E = true;
    }

    @Override
    public void I() {
        E = true;
    }

    @Override
    public void J() {
        E = true;
    }

    @Override
    public void L() {
        E = true;
    }

    @Override
    public void M() {
        E = true;
    }

    @Override
    public void N(View view, Bundle savedInstanceState) {
        appContext = l();
        preferences = new PrefsHelper(appContext);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setColorSchemeResources(R.color.gradcolor1, R.color.gradcolor2, R.color.gradcolor1, R.color.gradcolor2);
        progressBar = view.findViewById(R.id.progress_video_list);
        categoryRecycler = view.findViewById(R.id.cate_recycle);
        videoRecycler = view.findViewById(R.id.videorecycler);
        scrollUpButton = view.findViewById(R.id.fabscrollup);
        scrollUpButton.setVisibility(View.GONE);

        videoRecycler.addOnScrollListener(new RecyclerView.t() {
            @Override
            public void b(RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolling acts on the button only while it is visible. Downward scrolling
                // acts on it only while it is gone and the step exceeds 30 pixels, so small
                // jitters are ignored.
                if (dy < 0 && scrollUpButton.getVisibility() == View.VISIBLE) {
                    scrollUpButton.i(null, true);
                } else if (dy > 30 && scrollUpButton.getVisibility() == View.GONE) {
                    scrollUpButton.o(null, true);
                }
            }
        });

        scrollUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoRecycler.smoothScrollToPosition(0);
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.h() {
            @Override
            public void a() {
                // Pull-to-refresh just stops the indicator; it does not reload any data.
                swipeRefresh.setRefreshing(false);
            }
        });

        noVideoLayout = view.findViewById(R.id.no_video);
        ImageView mainImage = view.findViewById(R.id.ivmainimg);
        TextView maintitle = view.findViewById(R.id.tvtitle);
        TextView maindesc = view.findViewById(R.id.tvdesc);
        CardView btrefresh = view.findViewById(R.id.btrefresh);


        // The empty-state text is chosen once, when the view is created. Online it reads as
        // maintenance and offline as no internet; later connectivity changes do not update it.
        if (NookUtils.isNetworkAvailable()) {
            mainImage.setImageResource(R.drawable.img_maintainance);
            maintitle.setText(u(R.string.maintantitle));
            maindesc.setText(u(R.string.maintaindesc));
        } else {
            mainImage.setImageResource(R.drawable.img_nointernet);
            maintitle.setText(u(R.string.nonettitle));
            maindesc.setText(u(R.string.nonetdesc));
        }

        btrefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hide the empty-state view before retrying, so it only comes back if there is
                // still no network or a later load fails.
                noVideoLayout.setVisibility(View.GONE);
                if (NookUtils.isNetworkAvailable()) {
                    loadCategories(false);
                } else {
                    noVideoLayout.setVisibility(View.VISIBLE);
                }

            }
        });

        // Initial load. Categories go first and loadCategories then starts the theme load itself.
        if (NookUtils.isNetworkAvailable()) {
            noVideoLayout.setVisibility(View.GONE);
            loadCategories(false);
        } else {
            noVideoLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void b0(boolean isVisibleToUser) {
        super.b0(isVisibleToUser);
        if (isVisibleToUser) {
            // Run this fragment through a new transaction when it becomes visible
            try {

                if (this.s != null) {
                    zc fragmentManager = this.s;
                    if (fragmentManager != null) {
                        pc transaction = new pc(fragmentManager);
                        transaction.e(this);
                        transaction.b(new hd.a(7, this));
                        transaction.c();
                    }
                }
            } catch (Exception e) {

                // If committing with c() throws, the same two operations are rebuilt on a fresh
                // transaction and finished with d() instead.
                zc fragmentManager2 = this.s;
                if (fragmentManager2 != null) {
                    pc transaction2 = new pc(fragmentManager2);
                    transaction2.e(this);
                    transaction2.b(new hd.a(7, this));
                    transaction2.d();
                }

            }
        }
    }

    /**
     * Builds the list the theme adapter shows, placing an ad marker after every fourth status item
     * and using at most the first 26 items. For example, 26 items get markers after items 4, 8,
     * 12, 16, 20 and 24, giving 32 entries, while an empty list gives an empty result.
     */
    public ArrayList<Object> insertAdsFixed(ArrayList<StatusListResponse.StatusItem> movies) {


        ArrayList<Object> mixItems = new ArrayList<>();
        int adPosition = 3; // Insert an ad after every fourth item
        int count = 0;
        // At most the first 26 items are shown
        int size = Math.min(26, movies.size());

        for (int i = 0; i < size; i++) {

            mixItems.add(movies.get(i));

            if (count == adPosition) {
                // The ad type alternates between "fbad" and "gad". adShown is a field, so the
                // alternation carries over between calls and into insertAds: a fresh fragment
                // starts with "fbad".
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
     * Same interleaving as insertAdsFixed but with no 26-item cap. For example, 10 items gives
     * markers after items 4 and 8, so 12 entries.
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
     * A new layout manager and adapter are created on every call, so the list starts from the top
     * each time data arrives.
     */
    public void showThemes(ArrayList<Object> statusList1) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(l());
        videoRecycler.setLayoutManager(linearLayoutManager);
        themeAdapter = new VideoListAdapter2(l(), statusList1, introListener);
        videoRecycler.setAdapter(themeAdapter);

    }

    public VideoListAdapter2.OnThumbnailLoadedListener introListener = new VideoListAdapter2.OnThumbnailLoadedListener() {
        @Override
        public void onLoaded(ImageView templateimg) {

            // Runs on every thumbnail load until "introshown" is true, so the intro appears at
            // most until the user interacts with it once.
            if (!preferences.sharedPreferences.getBoolean("introshown", false)) {

                Typeface theamsemibold = FontUtils.getFont(appContext, R.font.theme_semibold);
                tc activity = g();
                h40 target = new k40(templateimg, "Download Template", "Download template to make video with your photos");

                target.i = (R.color.gradcolor1);
                target.d(0.86f);
                target.j = (R.color.white);
                target.u = (22);
                target.l = (R.color.white);
                target.v = (16);
                // Checked before the target is shown, so a missing font throws here and no intro
                // appears.
                if (theamsemibold == null) {
                    throw new IllegalArgumentException("Cannot use a null typeface");
                }
                target.g = theamsemibold;
                target.h = theamsemibold;
                target.k = (R.color.black);

                target.w = true;
                target.x = true;
                target.y = true;
                target.z = true;
                target.d = 50;

                i40.h(activity, target, new i40.l() {
                    @Override
                    public void a(i40 view) {
                        view.c(true);   // Dismiss the tap target
                        // The flag is saved from both callbacks, so either way of leaving the
                        // intro stops it from appearing again.
                        preferences.putBoolean("introshown", true);
                    }

                    @Override
                    public void b(i40 view, boolean userInitiated) {
                        preferences.putBoolean("introshown", true);
                    }
                });
            }


        }

    };

    @SuppressLint("WrongConstant")
    public void loadThemes(boolean isRefresh) {

        noVideoLayout.setVisibility(View.GONE);
        // A refresh uses the swipe indicator; a first load uses the progress bar instead.
        if (isRefresh) {
            swipeRefresh.setRefreshing(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);

        }

        themesService = RetrofitClient.getThemesRetrofit().b(ApiService.class);
        themesService.getThemes().O(new d27<StatusListResponse>() {
            @Override
            public void a(b27<StatusListResponse> call, e37<StatusListResponse> response1) {

                try {

                    // Both loading indicators are cleared whether the load came from
                    // pull-to-refresh or the progress bar.
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);

                    StatusListResponse response = response1.b;
                    ArrayList<StatusListResponse.StatusItem> categorystatus = new ArrayList<>();
                    ArrayList<StatusListResponse.StatusItem> statusList = response.statusItems;

                    // A null statusItems list makes insertAdsFixed throw, which the catch below
                    // turns into the empty-state view.
                    items = insertAdsFixed(statusList);
                    showThemes(items);

                } catch (Exception e) {
                    noVideoLayout.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }


            }

            @Override
            public void b(b27<StatusListResponse> call, Throwable th) {

                noVideoLayout.setVisibility(View.VISIBLE);
            }


        });


    }

    @SuppressLint("WrongConstant")
    public void loadVideos(boolean isRefresh, String categoryId) {

        noVideoLayout.setVisibility(View.GONE);
        if (isRefresh) {
            swipeRefresh.setRefreshing(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);

        }
        themesService = RetrofitClient.getThemesRetrofit().b(ApiService.class);
        themesService.getVideos().O(new d27<StatusListResponse>() {
            @Override
            public void a(b27<StatusListResponse> call, e37<StatusListResponse> response1) {

                try {

                    swipeRefresh.setRefreshing(false);

                    ArrayList<StatusListResponse.StatusItem> categorystatus = new ArrayList<>();
                    ArrayList<StatusListResponse.StatusItem> statusList = response1.b.statusItems;

                    // Category "24" shows every item. Any other id keeps only the items whose
                    // category string equals it. If nothing matches, an empty list is shown and
                    // the empty-state view stays hidden.
                    if (categoryId.equals("24")) {
                        items = insertAds(statusList);
                        showThemes(items);

                    } else {
                        for (int i = 0; i < statusList.size(); i++) {
                            StatusListResponse.StatusItem statusItem = statusList.get(i);
                            if (categoryId.equals(statusItem.category)) {
                                categorystatus.add(statusItem);
                            }
                        }

                        items = insertAds(categorystatus);
                        showThemes(items);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    noVideoLayout.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void b(b27<StatusListResponse> call, Throwable th) {

                noVideoLayout.setVisibility(View.VISIBLE);
            }


        });

    }

    @SuppressLint("WrongConstant")
    public void loadCategories(boolean isRefresh) {

        noVideoLayout.setVisibility(View.GONE);
        if (isRefresh) {
            swipeRefresh.setRefreshing(true);
        } else {
            progressBar.setVisibility(View.VISIBLE);

        }
        categoriesService = RetrofitClient.getCategoriesRetrofit().b(ApiService.class);
        categoriesService.getCategories().O(new d27<CategoriesResponse>() {
            @Override
            public void a(b27<CategoriesResponse> call, e37<CategoriesResponse> response1) {

                try {
                    // Any exception from here on, such as a null response1.b or a null list, is
                    // caught below and shows the empty-state view instead of the lists.
                    ArrayList<CategoriesResponse.CategoryItem> categoryItems = response1.b.categories;
                    l();
                    // Horizontal list, not reversed
                    categoryRecycler.setLayoutManager(new LinearLayoutManager(0, false));
                    CategoryAdapter categoryAdapter = new CategoryAdapter(l(), categoryItems);

                    RecyclerView.g mWrappedAdapter1;
                    mWrappedAdapter1 = new WrappedAdapter(categoryAdapter);

                    categoryRecycler.setAdapter(mWrappedAdapter1);

                    // Themes are requested only after categories load; if the categories call or
                    // its handling fails, themes are never requested.
                    loadThemes(false);

                } catch (Exception e) {
                    e.printStackTrace();
                    noVideoLayout.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void b(b27<CategoriesResponse> call, Throwable th) {

                noVideoLayout.setVisibility(View.VISIBLE);
            }


        });

    }

    @Override
    public void z(Bundle savedInstanceState) {
        E = true;
    }

    /**
     * Horizontal category list; the selected position is stored in the fragment's
     * selectedCategoryIndex so it survives rebinding.
     */
    public class CategoryAdapter extends RecyclerView.g<RecyclerView.d0> {
        public List<CategoriesResponse.CategoryItem> categories;
        public Context context;


        public CategoryAdapter(Context context, List<CategoriesResponse.CategoryItem> categories) {
            this.categories = categories;
            this.context = context;

        }

        @Override
        public RecyclerView.d0 f(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_themecategory, parent, false);
            CategoryViewHolder vh = new CategoryViewHolder(view);
            vh.cardLayout = view.findViewById(R.id.cardgf);
            vh.thumbnail = view.findViewById(R.id.catthumb);
            vh.nameText = (TextView) view.findViewById(R.id.tvcatnames);

            return vh;
        }

        @Override
        public int c(int position) {
            // Every row uses the same layout, so a single view type is enough.
            return 0;
        }

        @Override
        public void e(final RecyclerView.d0 viewHolder, final int position) {

            final CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            final CategoriesResponse.CategoryItem item = categories.get(position);

            d00 requestOptions = new d00()
                    .f(vt.a);

            or request = ((or) ir.f(context)
                    .l(item.thumbnail)
                    .h()).a(requestOptions);

            request.I(zx.b(300));
            request.D(holder.thumbnail);

            holder.nameText.setText(item.name);
            holder.nameText.setSelected(true);

            holder.cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the position captured when this row was bound. notifyDataSetChanged
                    // then rebinds every row so the tint below moves to the new selection.
                    selectedCategoryIndex = position;

                    // Only the "All" category reloads content; other categories only change the
                    // highlight.
                    if (item.name.equals("All")) {
                        loadThemes(false);
                    }


                    notifyDataSetChanged();


                }
            });

            // The selected row gets a white tint and all others black; every bind sets one of the
            // two, so recycled views never keep an old tint.
            if (selectedCategoryIndex == position) {
                holder.thumbnail.setColorFilter(a9.c(context, R.color.white));
            } else {
                holder.thumbnail.setColorFilter(a9.c(context, R.color.black));
            }


        }


        @Override
        public int a() {
            // A null category list is treated as empty rather than failing.
            return (categories == null) ? 0 : categories.size();
        }

        public class CategoryViewHolder extends RecyclerView.d0 {

            public ImageView thumbnail;
            public LinearLayout cardLayout;
            public TextView nameText;

            public CategoryViewHolder(View itemView) {
                super(itemView);

            }
        }


    }

}

/*
 * Fragment for the favourites screen. onViewCreated sets up ads, finds its views, fills the
 * empty-state texts and wires the empty button and pull-to-refresh, then calls loadFavourites.
 * loadFavourites reads the store afresh and inserts an ad row after every fourth item, alternating
 * ad types. It builds a new MyTemplatesAdapter each time rather than updating the old one.
 * fbAdToggle is a field, so the alternation carries on across refreshes.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_LyricalVideos;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.util.ArrayList;

/**
 * Lyrical Favourites: the liked themes of tablefavourite with an ad row after every 4, in
 * MyTemplatesAdapter. Pull to refresh reads them again; with none, the empty state shows and its
 * button goes to the lyrical home.
 */
public class VideoListFragment extends MyTemplatesFragment {
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public SwipeRefreshLayout swipeRefresh;
    public MyTemplatesAdapter adapter;
    /**
     * Flips after each inserted ad row; it starts false, so the first ad row is "fbad".
     */
    public boolean fbAdToggle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_videos, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupAds(getContext());
        recyclerView = view.findViewById(R.id.videorecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        emptyView = view.findViewById(R.id.no_video);
        ImageView ivMainImg = view.findViewById(R.id.ivmainimg);
        TextView tvTitle = view.findViewById(R.id.tvtitle);
        TextView tvDesc = view.findViewById(R.id.tvdesc);
        CardView btRefresh = view.findViewById(R.id.btrefresh);
        TextView tvBtTitle = view.findViewById(R.id.tvbttitle);
        ivMainImg.setImageResource(R.drawable.img_nocreatedvideo);
        tvTitle.setText(getString(R.string.notemplatetitle));
        tvDesc.setText(getString(R.string.notemplatepdesc));
        tvBtTitle.setText(getString(R.string.notemplatebttitle));
        btRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only Activity_LyricalVideos exposes drawerList; in any other host the button
                // does nothing. The tap is simulated on drawer position 0 with a null view and id
                // 0.
                if (getActivity() instanceof Activity_LyricalVideos) {
                    ListView drawerList = ((Activity_LyricalVideos) getActivity()).drawerList;
                    drawerList.performItemClick(null, 0, 0);
                }
            }
        });
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Loading runs synchronously on this thread, so the spinner can be stopped right
                // after it returns.
                loadFavourites();
                swipeRefresh.setRefreshing(false);
            }
        });
        loadFavourites();
    }

    public void loadFavourites() {
        ArrayList<FavouriteItem> favourites = new FavouriteStore(getContext()).getFavourites();
        ArrayList<Object> rows = new ArrayList<>();
        for (int i = 0; i < favourites.size(); i++) {
            rows.add(favourites.get(i));
            // i % 4 == 3 places an ad after items 4, 8, 12 and so on. For example, 9 favourites
            // give 9 + 2 = 11 rows, with item 9 followed by no ad; fewer than 4 favourites give no
            // ad rows.
            if (i % 4 == 3) {
                // Types alternate fbad, gad, fbad and so on. Because the toggle survives
                // refreshes, the first ad type after a refresh depends on how many ads were
                // inserted earlier.
                rows.add(new FavouriteItem(true, fbAdToggle ? "gad" : "fbad"));
                fbAdToggle = !fbAdToggle;
            }
        }
        // A new adapter replaces the old one on every load, so nothing from the previous adapter
        // carries over.
        adapter = new MyTemplatesAdapter(getContext(), rows, new TemplateClickHandler(this));
        recyclerView.setAdapter(adapter);
        // Depends on the favourites alone, which is safe because ad rows only appear once at least
        // four favourites exist.
        emptyView.setVisibility(favourites.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

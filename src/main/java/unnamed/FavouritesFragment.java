/*
 * Shows the particle favourites from TemplateDbHelper in a vertical list with ad rows mixed in. It
 * reuses the fragment_videos layout and gives that layout's empty state the no-template image and
 * texts. loadFavourites copies each stored FavouriteItem into a TemplateItem, passes the list
 * through buildItemsWithAds and installs a brand-new TemplateAdapter. It runs once from
 * onViewCreated, after templateStore and the views are found, and again on every pull-to-refresh.
 */
package unnamed;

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

import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.util.ArrayList;

/**
 * Particle Favourites: the liked themes of the particle database (tablefavourite) in TemplateAdapter,
 * with an ad row after every fourth one. Pull-to-refresh reads them again; with none, the empty
 * state shows.
 */
public class FavouritesFragment extends Fragment {
    public TemplateAdapter adapter;
    public RecyclerView recyclerView;
    public TemplateDbHelper templateStore;
    /**
     * Holds only real favourites. Ad markers exist only in the list handed to the adapter, so the
     * size of this list is the true favourite count.
     */
    public ArrayList<TemplateItem> favourites = new ArrayList<>();
    /**
     * Only buildItemsWithAds flips this and nothing resets it, so a reload continues the
     * alternation. A first load starts with fbad, and if that load placed one ad, the next load
     * starts with gad.
     */
    public boolean adToggle;
    public LinearLayout emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_videos, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must exist before loadFavourites runs, which happens at the end of this method and again
        // on refresh.
        templateStore = new TemplateDbHelper(getContext());
        recyclerView = view.findViewById(R.id.videorecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        emptyView = view.findViewById(R.id.no_video);
        ImageView mainImage = view.findViewById(R.id.ivmainimg);
        TextView title = view.findViewById(R.id.tvtitle);
        TextView desc = view.findViewById(R.id.tvdesc);
        CardView button = view.findViewById(R.id.btrefresh);
        TextView buttonTitle = view.findViewById(R.id.tvbttitle);
        mainImage.setImageResource(R.drawable.img_nocreatedvideo);
        title.setText(getString(R.string.notemplatetitle));
        desc.setText(getString(R.string.notemplatepdesc));
        buttonTitle.setText(getString(R.string.notemplatebttitle));
        button.setOnClickListener(new EmptyStateClickListener(this));
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFavourites();
                // loadFavourites reads and rebuilds before returning, so the spinner can be
                // stopped straight after it.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        loadFavourites();
    }

    /** Reads the favourites again and shows them, or the empty state when there are none. */
    public void loadFavourites() {
        // A new list on every load, so a refresh replaces the rows rather than appending copies.
        favourites = new ArrayList<>();
        for (FavouriteItem favourite : templateStore.getFavourites()) {
            TemplateItem item = new TemplateItem();
            // Only these fields are carried over; categoryId, shares, createdAt, gradImage and the
            // ad fields stay unset on the TemplateItem.
            item.videoId = favourite.videoId;
            item.views = favourite.views;
            item.downloads = favourite.downloads;
            item.themeNo = favourite.themeNo;
            item.themeFormat = favourite.themeFormat;
            item.videoName = favourite.videoName;
            item.thumbImage = favourite.thumbImage;
            item.previewVideo = favourite.previewVideo;
            item.gradVideo = favourite.gradVideo;
            favourites.add(item);
        }
        adapter = new TemplateAdapter(getContext(), buildItemsWithAds(favourites));
        recyclerView.setAdapter(adapter);
        // Zero favourites shows the empty view over an empty list, and any favourite hides it.
        emptyView.setVisibility(favourites.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /** An ad marker after every fourth favourite, alternating "fbad" and "gad". */
    public ArrayList<Object> buildItemsWithAds(ArrayList<TemplateItem> list) {
        ArrayList<Object> items = new ArrayList<>();
        int count = 0;
        for (TemplateItem item : list) {
            items.add(item);
            // count reaches 3 on every fourth item. Nine favourites give f1 to f4, an ad, f5 to
            // f8, an ad, then f9: eleven entries. Three or fewer favourites give no ad, and eight
            // end with an ad.
            if (count == 3) {
                items.add(new TemplateItem(true, adToggle ? "gad" : "fbad"));
                adToggle = !adToggle;
                count = 0;
            } else {
                count++;
            }
        }
        return items;
    }
}

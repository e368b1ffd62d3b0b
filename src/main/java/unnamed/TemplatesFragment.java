/*
 * Loads saved template rows from a local SQLite table, mixes ad placeholders into them and shows
 * the result in a RecyclerView, with a placeholder panel for the empty case. onViewCreated fills
 * templates from the database, builds the display list through interleaveAds and wires
 * swipe-to-refresh. A refresh only reshuffles the in-memory templates list and rebuilds the
 * adapter; it does not query the database again. The adInserted flag is kept across interleaveAds
 * calls, so the alternation of ad kinds carries over from one build to the next. onResume reads
 * templates and emptyView, both of which onViewCreated sets.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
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
import java.util.Collections;
import java.util.Random;

public class TemplatesFragment extends Fragment {
    public View rootView;
    public ArrayList<FavouriteItem> templates = new ArrayList<>();
    /**
     * Selects the ad kind for the next placeholder: false gives "fbad", true gives "gad". It is
     * flipped on every insertion and never reset, so a rebuilt list may start with either kind.
     */
    public boolean adInserted;
    public FavouriteStore dbHelper;
    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public LyricalTemplateAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.rootView = inflater.inflate(R.layout.fragment_videos, container, false);
        return this.rootView;
    }

    @Override
    public void onResume() {
        // A null or empty list shows the placeholder view. This dereferences emptyView, so
        // onViewCreated must have run first.
        if(templates == null || templates.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        dbHelper = new FavouriteStore(getContext());
        ArrayList<FavouriteItem> savedTemplates = new ArrayList<>();
        SQLiteDatabase database = dbHelper.helper.getReadableDatabase();
        // The open database is stored on the helper, and the close after the read goes through
        // this field.
        dbHelper.database = database;
        // With no database the loop is skipped and templates becomes an empty list, so the
        // placeholder panel is shown.
        if (database != null) {
            // Any exception here is only logged. Rows added to savedTemplates before the failure
            // are still used as templates.
            try {
                Cursor cursor = database.rawQuery("select * from tablemytemplate", null);
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        FavouriteItem item = new FavouriteItem();
                        item.videoId = cursor.getString(cursor.getColumnIndex("vidid"));
                        cursor.getString(cursor.getColumnIndex("catid"));
                        item.views = cursor.getString(cursor.getColumnIndex("views"));
                        item.downloads = cursor.getString(cursor.getColumnIndex("downloades"));
                        cursor.getString(cursor.getColumnIndex("sharenum"));
                        item.themeNo = cursor.getString(cursor.getColumnIndex("themeno"));
                        item.themeFormat = cursor.getString(cursor.getColumnIndex("themeformate"));
                        cursor.getString(cursor.getColumnIndex("createat"));
                        item.videoName = cursor.getString(cursor.getColumnIndex("vidname"));
                        item.thumbImage = cursor.getString(cursor.getColumnIndex("thumbimage"));
                        item.previewVideo = cursor.getString(cursor.getColumnIndex("previewvideo"));
                        cursor.getString(cursor.getColumnIndex("gradimage"));
                        item.gradVideo = cursor.getString(cursor.getColumnIndex("gradvideo"));
                        cursor.getInt(cursor.getColumnIndex("gradvideo"));
                        // Moving the cursor before adding is harmless because the item was already
                        // filled from the current row.
                        cursor.moveToNext();
                        savedTemplates.add(item);
                    }
                }
                cursor.close();
                dbHelper.database.close();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("templatedata error", e.getMessage());
            }
        }
        // Replaces the field so that onResume and the refresh handler both work on the loaded
        // rows.
        templates = savedTemplates;

        SwipeRefreshLayout swipeRefresher = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.videorecycler);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager (getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        ArrayList<Object> dataList = interleaveAds(templates);
        adapter = new LyricalTemplateAdapter(getContext(), dataList);
        recyclerView.setAdapter(adapter);

        swipeRefresher.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                final SwipeRefreshLayout refreshLayout = swipeRefresher;
                // The list is rebuilt only after a 1500 ms delay. The refresh spinner stays
                // visible until run clears it.
                swipeRefresher.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Shuffles templates in place, so the new order persists and later
                        // refreshes start from it.
                        Collections.shuffle(templates, new Random(System.currentTimeMillis()));
                        Collections.shuffle(templates, new Random(System.currentTimeMillis()));
                        ArrayList<Object> dataList = interleaveAds(templates);
                        // Each refresh builds a fresh display list and a new adapter instead of
                        // updating the old one. This also advances the ad alternation.
                        adapter = new LyricalTemplateAdapter(getContext(), dataList);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }, 1500);
            }
        });

        // Assigned only after the list setup. onResume dereferences this field, so it must not run
        // before onViewCreated.
        emptyView = view.findViewById(R.id.no_video);
        ImageView ivMainImg = view.findViewById(R.id.ivmainimg);
        TextView tvTitle = view.findViewById(R.id.tvtitle);
        TextView tvDesc = view.findViewById(R.id.tvdesc);
        CardView refreshButton = view.findViewById(R.id.btrefresh);
        TextView tvBTTitle = view.findViewById(R.id.tvbttitle);
        ivMainImg.setImageResource(R.drawable.img_nocreatedvideo);
        tvTitle.setText(getString(R.string.notemplatetitle));
        tvDesc.setText(getString(R.string.notemplatepdesc));
        tvBTTitle.setText(getString(R.string.notemplatebttitle));
        // The click listener receives this fragment, so its handler can reach the fragment's
        // fields.
        refreshButton.setOnClickListener(new RefreshButtonListener(this));
    }

    // Adds an ad placeholder after every fourth item, alternating between the two ad kinds.
    public ArrayList<Object> interleaveAds(ArrayList<FavouriteItem> rows) {
        // Example with nine rows and adInserted false: rows 1–4, "fbad", rows 5–8, "gad", row 9. A
        // final group shorter than four gets no ad, and an empty input returns an empty list.
        ArrayList<Object> dataList = new ArrayList<>();
        int jumper = 0;
        for (int i = 0; i < rows.size(); i++) {
            dataList.add(rows.get(i));
            // jumper counts from 0 to 3 within each group of four rows, so the ad goes in right
            // after the fourth row of the group.
            if (jumper == 3) {
                if (adInserted) {
                    dataList.add(new FavouriteItem(true, "gad"));
                    adInserted = false;
                } else {
                    dataList.add(new FavouriteItem(true, "fbad"));
                    adInserted = true;
                }
                jumper = 0;
            } else {
                jumper++;
            }
        }
        return dataList;
    }
}

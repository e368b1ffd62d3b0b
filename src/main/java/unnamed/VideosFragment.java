/*
 * Shows the templates stored in the tablemytemplate SQLite table as a vertical list with ad
 * placeholder entries mixed in, and shows an empty-state panel when nothing is stored.
 * onViewCreated loads every row into videos, builds the displayed list with buildItemsWithAds, and
 * sets up pull-to-refresh. A refresh waits 1.5 seconds, shuffles videos and installs a fresh
 * adapter. onResume shows or hides the empty panel based on the size of videos. It relies on
 * onViewCreated having set emptyView first. adToggle is shared across builds, so the two ad kinds
 * keep alternating from one refresh to the next.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import java.util.Collections;
import java.util.Random;

public class VideosFragment extends Fragment {
    /**
     * Replaced by a new adapter on every refresh.
     */
    public TemplateAdapter2 adapter;
    public RecyclerView recyclerView;
    public TemplateDbHelper templateStore;
    /**
     * Loaded templates without ad entries; reassigned in onViewCreated and shuffled in place on
     * refresh.
     */
    public ArrayList<TemplateItem> videos = new ArrayList();
    /**
     * Chooses the next ad kind: false inserts "fbad" and true inserts "gad". It is never reset, so
     * the alternation carries over between builds.
     */
    public boolean adToggle;

    public View rootView;
    public LinearLayout emptyView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,ViewGroup viewGroup,Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_videos, viewGroup, false);
        this.rootView = inflate;
        return inflate;
    }

    @Override
    public void onResume() {
        // The fragment lifecycle runs onResume after onViewCreated, so emptyView is already set; 0
        // and 8 are View.VISIBLE and View.GONE.
        if (this.videos == null || this.videos.size() == 0) {
            this.emptyView.setVisibility(0);
        } else {
            this.emptyView.setVisibility(8);
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view,Bundle bundle) {
        // Rows are collected in a local list and assigned to videos only after loading, so a
        // failure leaves videos with the rows read before it.
        ArrayList<TemplateItem> templateItemArrayList = new ArrayList<>();
        TemplateDbHelper databaseHelper;
        databaseHelper = new TemplateDbHelper(getContext());
        this.templateStore = databaseHelper;
        // The readable handle is stored on the helper's database field and closed once every row
        // has been read.
        SQLiteDatabase readableDatabase = databaseHelper.helper.getReadableDatabase();
        databaseHelper.database = readableDatabase;
        if (readableDatabase != null) {
            try {
                String tableName = TemplateOpenHelper.TABLE_NAME;
                Cursor cursor = readableDatabase.rawQuery("select * from tablemytemplate", null);
                // An empty table leaves the list empty, and onResume then shows the empty-state
                // panel.
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        TemplateItem templateItem = new TemplateItem();
                        String columnName = TemplateOpenHelper.VID_ID;
                        templateItem.videoId = cursor.getString(cursor.getColumnIndex("vidid"));
                        columnName = TemplateOpenHelper.CAT_ID;
                        cursor.getString(cursor.getColumnIndex("catid"));
                        columnName = TemplateOpenHelper.VIEWS;
                        templateItem.views = cursor.getString(cursor.getColumnIndex("views"));
                        columnName = TemplateOpenHelper.DOWNLOADS;
                        templateItem.downloads = cursor.getString(cursor.getColumnIndex("downloades"));
                        columnName = TemplateOpenHelper.SHARE_NUM;
                        cursor.getString(cursor.getColumnIndex("sharenum"));
                        columnName = TemplateOpenHelper.THEME_NO;
                        templateItem.themeNo = cursor.getString(cursor.getColumnIndex("themeno"));
                        columnName = TemplateOpenHelper.THEME_FORMAT;
                        templateItem.themeFormat = cursor.getString(cursor.getColumnIndex("themeformate"));
                        columnName = TemplateOpenHelper.CREATE_AT;
                        cursor.getString(cursor.getColumnIndex("createat"));
                        columnName = TemplateOpenHelper.VID_NAME;
                        templateItem.videoName = cursor.getString(cursor.getColumnIndex("vidname"));
                        columnName = TemplateOpenHelper.THUMB_IMAGE;
                        templateItem.thumbImage = cursor.getString(cursor.getColumnIndex("thumbimage"));
                        columnName = TemplateOpenHelper.PREVIEW_VIDEO;
                        templateItem.previewVideo = cursor.getString(cursor.getColumnIndex("previewvideo"));
                        columnName = TemplateOpenHelper.GRAD_IMAGE;
                        cursor.getString(cursor.getColumnIndex("gradimage"));
                        columnName = TemplateOpenHelper.GRAD_VIDEO;
                        templateItem.gradVideo = cursor.getString(cursor.getColumnIndex("gradvideo"));
                        columnName = TemplateOpenHelper.GRAD_VIDEO;
                        cursor.getInt(cursor.getColumnIndex("gradvideo"));
                        // The item is already filled, so advancing before the add only moves the
                        // cursor; the loop ends past the last row.
                        cursor.moveToNext();
                        templateItemArrayList.add(templateItem);
                    }
                }
                cursor.close();
                databaseHelper.database.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        videos = templateItemArrayList;
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.videorecycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the mixed list with ads, not videos itself.
        adapter = new TemplateAdapter2(getContext(), buildItemsWithAds(videos));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The shuffle runs 1500 ms after the pull, keeping the refresh spinner visible
                // until it is cleared below.
                swipeRefreshLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Both shuffles reorder videos in place.
                        Collections.shuffle(videos, new Random(System.currentTimeMillis()));
                        Collections.shuffle(videos, new Random(System.currentTimeMillis()));
                        // A fresh mixed list is needed because videos holds no ad entries; the ad
                        // positions are rebuilt, and the ad kinds continue from adToggle.
                        adapter = new TemplateAdapter2(getContext(), buildItemsWithAds(videos));
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1500);
            }
        });
        // onResume depends on this assignment to toggle the empty panel.
        emptyView = (LinearLayout) view.findViewById(R.id.no_video);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.ivmainimg);
        TextView textView2 = (TextView) view.findViewById(R.id.tvtitle);
        TextView textView3 = (TextView) view.findViewById(R.id.tvdesc);
        CardView cardView = view.findViewById(R.id.btrefresh);
        TextView textView4 = view.findViewById(R.id.tvbttitle);
        // Fills the empty-state panel with its image and texts from resources.
        imageView2.setImageResource(R.drawable.img_nocreatedvideo);
        textView2.setText(getString(R.string.notemplatetitle));
        textView3.setText(getString(R.string.notemplatepdesc));
        textView4.setText(getString(R.string.notemplatebttitle));
        cardView.setOnClickListener(new EmptyStateClickListener(this));
    }

    // Inserts an ad placeholder after every fourth item, alternating between the two ad kinds.
    public ArrayList<Object> buildItemsWithAds(ArrayList<TemplateItem> templates) {
        ArrayList<Object> items = new ArrayList();

        // Counts the items added since the last ad. With 9 templates and adToggle false, the
        // result is t1-t4, "fbad", t5-t8, "gad", t9: 11 entries, with adToggle false again. An
        // empty input gives an empty list. With exactly 4 templates the ad comes last.
        int i = 0;
        for (int index = 0; index < templates.size(); index++) {
            items.add(templates.get(index));
            if (i == 3) {
                if (!adToggle) {
                    items.add(new TemplateItem(true, "fbad"));
                    adToggle = true;
                } else {
                    items.add(new TemplateItem(true, "gad"));
                    adToggle = false;
                }
                i = 0;
            } else {
                i++;
            }
        }
        return items;
    }
}

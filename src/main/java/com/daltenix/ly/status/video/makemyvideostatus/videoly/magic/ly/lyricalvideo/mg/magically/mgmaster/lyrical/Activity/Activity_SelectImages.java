/*
 * Drives image picking for a video from three lists (albums, the images of an album, and the
 * current picks), with a count label, over the shared LyricalVideoApp.selectedItems list. Views
 * here only redraw; the adapters' listeners tell the other lists and the label when to refresh.
 * Next needs at least three picks. It then returns RESULT_OK to a preview caller, opens
 * Activity_VideoMaker for templateId up to 10, or builds ten image paths and starts one
 * VideoGenerateTask behind a full-screen loading dialog.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Custom.ExpandIconView;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AlbumAdapter;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.DialogCancelListener;
import unnamed.BackClickListener;
import unnamed.TextHelper;
import unnamed.ImageAlbumAdapter;
import unnamed.ItemEventListener;
import unnamed.SelectedImagesAdapter;
import unnamed.MediaItem;

/**
 * Picks the images for a video. The selection is kept in LyricalVideoApp.selectedItems, not here, so it
 * outlives this screen. Next either hands off to another screen or starts generation.
 */
public class Activity_SelectImages extends AppCompatActivity implements View.OnClickListener {

    /**
     * Application singleton taken in onCreate; Clear removes items through it, Back clears its
     * media cache, and Next builds paths only when it is non-null.
     */
    public LyricalVideoApp app;

    public RecyclerView imageAlbumRecycler;
    public RecyclerView albumRecycler;
    public RecyclerView selectedImagesRecycler;
    /**
     * Created in initView, then given their listeners in onCreate; until then each listener field
     * is unset.
     */
    public AlbumAdapter albumAdapter;
    public ImageAlbumAdapter imageAlbumAdapter;
    public SelectedImagesAdapter selectedImagesAdapter;

    public TextView imageCountText;

    public Button clearButton;
    public Button nextButton;

    /**
     * Full-screen Lottie dialog built in onCreate and handed to VideoGenerateTask; it stays null
     * if its constructor threw, hence the null checks in Next and onDestroy.
     */
    public Dialog loadingDialog;

    public ExpandIconView expandIconView;

    public View defaultPanel;
    /**
     * True when the launching intent carries extra_from_preview; Next and Back then only return
     * RESULT_OK, with no generation and no cache clearing.
     */
    public boolean fromPreview = false;

    public Activity activity;

    //variable used for video generating
    public ArrayList<MediaItem> selectedImages = new ArrayList<>();
    /**
     * Paths handed to the generation task, cleared and refilled on each Next that takes the
     * generation branch.
     */
    public List<String> imagePaths = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectimages);
        activity = this;
        app = LyricalVideoApp.instance;
        fromPreview = getIntent().hasExtra("extra_from_preview");
        // Must run before the next three lines, because it creates the adapters they attach
        // listeners to.
        initView();

        // Album events only redraw the image grid; grid events update the count and the picks
        // strip; strip events update the count and the grid.
        albumAdapter.listener = new AlbumRefreshListener();
        imageAlbumAdapter.listener = new CountAndSelectedListener();
        selectedImagesAdapter.listener = new CountAndAlbumListener();

        //create loading dialog
        try {
            // A failure part way through is only logged and the screen still opens; loadingDialog
            // is then null or only partly set up.
            loadingDialog = new Dialog(this, R.style.FullScreenDialogStyle);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.dialog_imageload);

            LottieAnimationView lottie = loadingDialog.findViewById(R.id.lottianim);
            lottie.setAnimation("adloading.json");
            lottie.loop(true);
            lottie.playAnimation();
            loadingDialog.setOnCancelListener(new DialogCancelListener(this));

            // Copying the current attributes before overriding width and height keeps the dialog's
            // other window settings while making it fill the screen.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(loadingDialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            loadingDialog.getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initView() {
        imageCountText = (TextView) findViewById(R.id.tvImageCount);
        expandIconView = (ExpandIconView) findViewById(R.id.mExpandIconView);
        albumRecycler = (RecyclerView) findViewById(R.id.mRecyclerViewAlbum);
        imageAlbumRecycler = (RecyclerView) findViewById(R.id.mRecyclerViewImageAlbum);
        selectedImagesRecycler = (RecyclerView) findViewById(R.id.rvSelectedImagesList);
        ImageView backButton = (ImageView) findViewById(R.id.imgback);
        defaultPanel = findViewById(R.id.mLinearLayoutDefault_Panel);

        nextButton = (Button) findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);
        clearButton = (Button) findViewById(R.id.btnClear);

        albumAdapter = new AlbumAdapter(this);
        imageAlbumAdapter = new ImageAlbumAdapter(this);
        selectedImagesAdapter = new SelectedImagesAdapter(this);

        albumRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // All three lists drop their item animators, so the full notifyDataSetChanged refreshes
        // used here redraw without change animations.
        albumRecycler.setItemAnimator(null);
        albumRecycler.setAdapter(albumAdapter);

        imageAlbumRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        imageAlbumRecycler.setItemAnimator(null);
        imageAlbumRecycler.setAdapter(imageAlbumAdapter);

        selectedImagesRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        selectedImagesRecycler.setItemAnimator(null);
        selectedImagesRecycler.setAdapter(selectedImagesAdapter);

        // The label is read from the shared list, which can already hold picks when this screen
        // opens.
        imageCountText.setText(TextHelper.startBuilder("Image(")
                .append(String.valueOf(LyricalVideoApp.selectedItems.size()))
                .append(")")
                .toString());

        backButton.setOnClickListener(new BackClickListener(this));
        clearButton.setOnClickListener(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnClear:
                // Walks from the last index down to 0, so if each removeItem call shortens the
                // list by one, every index passed is still in range.
                for (int i = LyricalVideoApp.selectedItems.size() - 1; i >= 0; i--)
                    app.removeItem(i);
                // Count and both image lists are refreshed by hand once for the whole batch.
                imageCountText.setText("Image(0)");
                selectedImagesAdapter.notifyDataSetChanged();
                imageAlbumAdapter.notifyDataSetChanged();
                break;
            case R.id.btnNext:
                // At least 3 images are needed.
                if (LyricalVideoApp.selectedItems.size() < 3) {
                    Toast.makeText(this, "Select atleast 3 images to create video.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // From preview, the picks are already in the shared list, so the caller just gets
                // RESULT_OK.
                if (!fromPreview) {
                    // Templates with id up to 10 go to Activity_VideoMaker and this screen
                    // finishes; higher ids generate from here.
                    if (LyricalVideoApp.templateId <= 10) {
                        startActivity(new Intent(this, Activity_VideoMaker.class));
                        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                        finish();
                    } else {
                        // String.split with no trimming, so each comma-separated entry reaches the
                        // task exactly as written.
                        String[] parts = LyricalVideoApp.allowedRatios.split(",");
                        ArrayList<String> ratioList = new ArrayList<>(Arrays.asList(parts));

                        // Number of paths to build, whatever the number of picks.
                        int gen_pic = 10;
                        if (app != null) {
                            // Points at the shared list itself, so the loop reads the live
                            // selection.
                            selectedImages = LyricalVideoApp.selectedItems;
                            Log.e("Originals", String.valueOf(selectedImages.size()));

                            // cycle through the selected images until gen_pic paths are collected
                            int count = -1;
                            imagePaths.clear();
                            for (int j = 0; j < gen_pic; j++) {
                                count++;
                                if (count == selectedImages.size() - 1) {
                                    imagePaths.add(selectedImages.get(count).path);
                                    count = -1;
                                } else {
                                    imagePaths.add(selectedImages.get(count).path);
                                }
                            }

                            // Shown before the started check, so it also appears when a task is
                            // already running.
                            if (loadingDialog != null)
                                loadingDialog.show();
                        }

                        // VideoGenerateActivity.started is set true here before execute and this
                        // screen never clears it, so while it stays true later presses of Next
                        // start no task.
                        if (VideoGenerateActivity.started) {
                            Log.d("VideoGenerateActivity", "VideoGenerateActivity started already, no need!");
                        } else {
                            Log.e("imagesize", String.valueOf(imagePaths.size()));
                            VideoGenerateActivity.started = true;
                            // The task gets its own copy, so a later Next that refills imagePaths
                            // leaves a running task's list alone.
                            new VideoGenerateActivity.VideoGenerateTask(this, new ArrayList<>(imagePaths), 6, loadingDialog, ratioList).execute();
                        }
                    }
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
        }
    }

    /**
     * Non-preview Back empties LyricalVideoApp.folderList and calls app.clearMediaCache before the
     * normal back handling and zoom transition.
     */
    @Override
    public void onBackPressed() {
        if (fromPreview) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            LyricalVideoApp.folderList.clear();
            app.clearMediaCache();
            super.onBackPressed();
            overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        }
    }

    /**
     * Set in onPause and checked in onResume, so views refresh only on a return to this screen,
     * not on the first resume after onCreate, where initView already set the count.
     */
    public boolean paused = false;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            imageCountText.setText(TextHelper.startBuilder("Image(")
                    .append(String.valueOf(LyricalVideoApp.selectedItems.size()))
                    .append(")")
                    .toString());
            imageAlbumAdapter.notifyDataSetChanged();
            selectedImagesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog keeps its window from outliving the activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Given to selectedImagesAdapter; after a change in the strip it re-reads the count and
     * redraws the image grid, leaving the strip to its own adapter.
     */
    public class CountAndAlbumListener implements ItemEventListener<Object> {

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onItemEvent(View view, Object item) {
            imageCountText.setText(TextHelper.startBuilder("Image(")
                    .append(String.valueOf(LyricalVideoApp.selectedItems.size()))
                    .append(")")
                    .toString());
            imageAlbumAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Given to imageAlbumAdapter; after a pick in the grid it re-reads the count and redraws the
     * picks strip.
     */
    public class CountAndSelectedListener implements ItemEventListener<Object> {

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onItemEvent(View view, Object item) {
            imageCountText.setText(TextHelper.startBuilder("Image(")
                    .append(String.valueOf(LyricalVideoApp.selectedItems.size()))
                    .append(")")
                    .toString());
            selectedImagesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Given to albumAdapter; an album event only redraws the image grid.
     */
    public class AlbumRefreshListener implements ItemEventListener<Object> {

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onItemEvent(View view, Object item) {
            imageAlbumAdapter.notifyDataSetChanged();
        }
    }
}

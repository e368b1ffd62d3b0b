/*
 * Binds a mixed list of StatusItem entries to two kinds of RecyclerView rows, chosen by each
 * item's isAd flag: template video cards and native ad cards. A video card shows counts and a
 * thumbnail. Its tap, like, share and download controls post counter updates through ApiService,
 * read and write files in the theme, share and gradient folders, keep a favourites table through
 * TemplateDbHelper, and open the preview or image-selection screens. Full-screen ads from one
 * Facebook and one Google interstitial are placed between those navigations by two counters kept
 * in preferences, and the intended destination is stored in the static interstitialTarget or
 * rewardedTarget before the ad shows. Ad rows load either a Google unified native ad or a Facebook
 * native ad, depending on the item's adType.
 */
package unnamed;

import com.google.android.gms.ads.MobileAds;
import com.varunest.sparkbutton.SparkEventListener;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_VideoPreviewPlayer;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.varunest.sparkbutton.SparkButton;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import okhttp3.MultipartBody;

import unnamed.StatusListResponse.StatusItem;

public class VideoListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; they are plain instance fields, so the two values must stay distinct for
     * each row to inflate the right layout.
     */
    public int TYPE_AD = 1;
    public int TYPE_VIDEO = 0;
    public Context context;
    /**
     * In-memory copy of the "adcount3" preference, reloaded on each card tap; it decides whether
     * an ad comes before the preview screen.
     */
    public int shareAdCount = 0;
    /**
     * In-memory copy of the "adcount1" preference, reloaded on each download-button tap for a
     * theme that is already on disk.
     */
    public int downloadAdCount = 0;
    /**
     * Every element must be a StatusItem, because getItemViewType and onBindViewHolder cast
     * without checking; the adapter reads the list it was given directly.
     */
    public ArrayList<Object> items;
    /**
     * A Google InterstitialAd, despite the name; it is loaded in setupAds and shown by
     * showRewardedAd.
     */
    public com.google.android.gms.ads.InterstitialAd rewardedAd;
    /**
     * Facebook interstitial, created and loaded in the constructor and shown by
     * showInterstitialAd.
     */
    public InterstitialAd interstitialAd;
    /**
     * Non-cancellable dialog shown during the one-second gap before either full-screen ad appears;
     * it stays null only if creating the Dialog itself throws.
     */
    public Dialog loadingDialog;
    /**
     * Static, so every adapter instance shares it: showInterstitialAd writes 0 for the preview
     * path or 1 for the image-selection path just before the ad shows.
     */
    public static int interstitialTarget;
    /**
     * Same convention as interstitialTarget, written by showRewardedAd.
     */
    public static int rewardedTarget;
    /**
     * Item of the last tapped card, stored on the adapter before any ad is shown for it.
     */
    public StatusItem selectedVideo;
    public VideoHolder currentHolder;

    public ApiService apiService;

    public TemplateDbHelper favouriteDatabase;

    public PrefsHelper prefsHelper;

    /**
     * Facebook native ad created by the most recent bind of a non-Google ad row; each such bind
     * replaces it.
     */
    public NativeAd nativeAd;
    public LinearLayout adContainer;


    /**
     * Builds the loading dialog, both full-screen ads and the favourites and preference helpers up
     * front, so every bind and tap can use them; thumbnailListener is assigned last and must be
     * non-null by the time row 0 is bound.
     */
    public VideoListAdapter2(Context context, ArrayList<Object> items, OnThumbnailLoadedListener listener) {
        this.items = items;
        this.context = context;

        favouriteDatabase = new TemplateDbHelper(context);

        prefsHelper = new PrefsHelper(context);

        // Any failure while building the dialog is printed and construction continues, so the
        // dialog may be only partly set up.
        try {
            loadingDialog = new Dialog(this.context);
            // requireNonNull throws if the dialog has no window; the transparent background leaves
            // only the layout's animation visible.
            Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setContentView(R.layout.dialog_adloading);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);

            LottieAnimationView ani = loadingDialog.findViewById(R.id.lottianim);
            ani.setAnimation("adloading.json");
            ani.loop(true);
            ani.playAnimation();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The Facebook interstitial starts loading at once so it can be ready by the first tap;
        // its listener is attached inside a try whose failure is ignored.
        interstitialAd = new InterstitialAd(this.context, AdIds.fbInterstitialId);
        interstitialAd.loadAd();

        try {
            interstitialAd.setAdListener(new InterstitialCallback(this));
        } catch (Exception ex) {
        }

        // rewardedAd needs its unit id and listener before setupAds requests the first load, which
        // is why all three calls sit in one try, in this order.
        rewardedAd = new com.google.android.gms.ads.InterstitialAd(this.context);
        try {
            rewardedAd.setAdUnitId(AdIds.adMobInterstitialId);
            rewardedAd.setAdListener(new RewardedAdCallback(this));
            setupAds();
        } catch (Exception ex) {
        }
        this.thumbnailListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Notified each time row 0 is bound; it receives that row's download button, not its thumbnail
     * image.
     */
    public OnThumbnailLoadedListener thumbnailListener;

    public interface OnThumbnailLoadedListener {
        void onLoaded(ImageView thumbnail);
    }

    @Override
    public int getItemViewType(int position) {

        // Only isAd picks the view type; any element that is not a StatusItem throws
        // ClassCastException here.
        if (((StatusItem) items.get(position)).isAd) {
            return TYPE_AD;
        } else {
            return TYPE_VIDEO;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Video branch: fills the card, resets state a recycled holder may still show, then
        // installs new tap, like, share and download handlers that capture this row's item and
        // holder.
        if (getItemViewType(position) == TYPE_VIDEO) {


            final VideoHolder videoHolder = (VideoHolder) holder;

            final StatusItem item = (StatusItem) items.get(position);
            // The bottomscale animation is attached to the card on every bind, including when a
            // holder is recycled.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottomscale);
            videoHolder.itemCard.setAnimation(animation);
            // Glide caches both source and resized images on disk, crops to fill, and shows the
            // placeholder until loading ends; thumbnail(0.09f) first shows a copy at 9% of the
            // target size, then the full image cross-fades in over 300 ms.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(R.drawable.img_placeholder);

            Glide.with(context)
                    .load(item.thumbImage)
                    .thumbnail(0.09f)
                    .apply(requestOptions)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(videoHolder.thumbnail);

            videoHolder.themeName.setText(item.videoName);

            // Only position 0 fires the listener, and it fires again each time that row is
            // rebound.
            if (position == 0)
                thumbnailListener.onLoaded(videoHolder.downloadButton);


            // views, downloads and shares arrive as strings and must parse as numbers; parseDouble
            // throws NumberFormatException otherwise, and nothing here catches it. For example,
            // "12345" is shown as 12K through formatCount.
            videoHolder.viewCountText.setText(formatCount(Double.parseDouble(item.views)));
            videoHolder.downloadCountText.setText(formatCount(Double.parseDouble(item.downloads)));
            String updated = new TimeFormatter().formatTime(item.createdAt);
            videoHolder.updatedText.setText(updated);
            videoHolder.shareCountText.setText(formatCount(Double.parseDouble(item.shares)));

            // Local path of the downloaded theme video: the theme folder, then videoName and
            // .webm. Whether this file exists decides if the card offers apply or create.
            String downloadPath22 = PathBuilder.appendAndBuild(new StringBuilder().append(Checks.getFolderPath(context, context.getString(R.string.Bitthemefolder))), item.videoName, ".webm");


            // Written on every bind, so after scrolling it holds the path of the last row bound;
            // the download handler sets it again for the tapped item.
            LyricalVideoApp.themeVideoPath = downloadPath22;

            File themefile = new File(downloadPath22);
            // A downloaded theme gets the apply image and a visible like button; without the file
            // the like button is hidden, so only downloaded themes can be liked from the card.
            if (themefile.exists()) {

                videoHolder.downloadButton.setImageResource(R.drawable.btn_applyimg);
                videoHolder.likeButton.setVisibility(View.VISIBLE);
            } else {

                videoHolder.downloadButton.setImageResource(R.drawable.btn_create);
                videoHolder.likeButton.setVisibility(View.GONE);
            }
            // A recycled holder may still show another row's download or share in progress.
            videoHolder.downloadProgressLayout.setVisibility(View.GONE);
            videoHolder.downloadButton.setVisibility(View.VISIBLE);
            videoHolder.shareProgressLayout.setVisibility(View.GONE);
            videoHolder.shareButton.setVisibility(View.VISIBLE);

            // The share copy lives in a separate save folder; the filled share icon means it is
            // already on disk and a tap shares it without downloading.
            String downloadPath23 = PathBuilder.appendAndBuild(new StringBuilder().append(Checks.getSaveFolder(context.getString(R.string.Bitsharefolder))), item.videoName, ".webm");


            File sharefile = new File(downloadPath23);
            if (sharefile.exists()) {

                videoHolder.shareButton.setImageResource(R.drawable.btn_share);
            } else {
                videoHolder.shareButton.setImageResource(R.drawable.btn_shareborder);
            }


            // Holds the holder bound last until a card tap sets the tapped one.
            currentHolder = videoHolder;

            // Card tap: stores the item and holder, then uses the "adcount3" counter to choose
            // between showing an ad and opening the preview.
            videoHolder.itemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    selectedVideo = item;
                    currentHolder = videoHolder;
                    // The stored counter decides whether an ad is shown before the preview opens
                    shareAdCount = prefsHelper.preferences.getInt("adcount3", 0);

                    // Trace of the stored counter when an ad is ready at each ad step: 0 shows an
                    // ad and stores 1; 1 and 2 open the preview and store 2 and 3; 3 shows an ad
                    // and stores -2; -2 and -1 open the preview and store -1 and 0. An ad
                    // therefore comes on every third tap, starting with the first.
                    if (shareAdCount == 0) {

                        // At count 0 the Facebook interstitial is tried before the Google one;
                        // openVideoPreview is not called on this path, and only target 0 is
                        // recorded for the ad.
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                            showInterstitialAd(0);
                            shareAdCount++;
                            prefsHelper.putInt("adcount3", shareAdCount);


                        } else if (rewardedAd != null && rewardedAd.isLoaded()) {

                            showRewardedAd(0);
                            shareAdCount++;
                            prefsHelper.putInt("adcount3", shareAdCount);

                        } else {

                            // With neither ad loaded, the preview opens at once, StartAppAd.showAd
                            // is called, and the counter stays at 0, so the next tap tries again.
                            openVideoPreview(item, videoHolder);
                            StartAppAd.showAd(VideoListAdapter2.this.context);
                        }

                    } else if (shareAdCount == 3) {

                        // At count 3 the Google ad is tried first; storing -2 leaves two
                        // preview-only taps before the counter returns to 0.
                        if (rewardedAd != null && rewardedAd.isLoaded()) {

                            showRewardedAd(0);
                            prefsHelper.putInt("adcount3", -2);


                        } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                            showInterstitialAd(0);
                            prefsHelper.putInt("adcount3", -2);


                        } else {

                            openVideoPreview(item, videoHolder);
                            StartAppAd.showAd(VideoListAdapter2.this.context);
                        }
                    } else {
                        // Re-reads the preference rather than using shareAdCount; a stored value
                        // above 3 resets to 0, otherwise the counter moves one step toward the
                        // next ad.
                        if (prefsHelper.preferences.getInt("adcount3", 0) > 3) {

                            prefsHelper.putInt("adcount3", 0);

                        } else {
                            shareAdCount++;
                            prefsHelper.putInt("adcount3", shareAdCount);
                        }
                        openVideoPreview(item, videoHolder);
                    }

                }
            });


            favouriteDatabase.getFavourites();
            // Checks the like button when any stored favourite has the same videoId, and clears it
            // otherwise, since the holder may be recycled. item.videoId must be non-null.
            videoHolder.likeButton.setChecked(false);
            if (favouriteDatabase.getFavourites().size() != 0) {

                favouriteDatabase.getFavourites();
                for (int f = 0; f < favouriteDatabase.getFavourites().size(); f++) {

                    FavouriteItem favouriteTemplateItm = (FavouriteItem) favouriteDatabase.getFavourites().get(f);

                    // The loop does not stop at the first match; any matching stored row checks
                    // the button, and nothing inside the loop unchecks it.
                    if (item.videoId.equals(favouriteTemplateItm.videoId)) {

                        videoHolder.likeButton.setChecked(true);
                    }

                }

            }

            // A like inserts a full copy of the item into tablefavourite; an unlike removes the
            // favourite by videoId through removeFavourite.
            videoHolder.likeButton.setEventListener(new SparkEventListener() {
                @Override
                public void onEvent(ImageView view, boolean like) {
                    if (like) {
                        videoHolder.likeButton.setChecked(true);

                        TemplateDbHelper dbHelper = favouriteDatabase;
                        try {
                            // Opens a writable database on the shared helper for each like and
                            // closes it after the insert, so no handle stays open between likes.
                            dbHelper.database = dbHelper.helper.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            values.put("vidid", item.videoId);
                            values.put("catid", item.categoryId);
                            values.put("views", item.views);
                            values.put("downloades", item.downloads);
                            values.put("sharenum", item.shares);
                            values.put("themeno", item.themeNo);
                            values.put("themeformate", item.themeFormat);
                            values.put("createat", item.createdAt);
                            values.put("vidname", item.videoName);
                            values.put("thumbimage", item.thumbImage);
                            values.put("previewvideo", item.previewVideo);
                            values.put("gradimage", item.gradImage);
                            values.put("gradvideo", item.gradVideo);
                            // isvideoliked is stored as 1 on every row this listener writes; the
                            // other columns copy the item's fields as they are.
                            values.put("isvideoliked", Integer.valueOf(1));
                            if (dbHelper.database != null) {
                                try {
                                    // The inner catch prints insert failures, so the close below
                                    // still runs.
                                    dbHelper.database.insert("tablefavourite", null, values);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            dbHelper.database.close();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            dbHelper.database.close();
                        }

                    } else {
                        // Unchecks the button first, then removes the favourite that matches this
                        // videoId.
                        videoHolder.likeButton.setChecked(false);
                        favouriteDatabase.removeFavourite(item.videoId);


                    }
                }

                @Override
                public void onEventAnimationEnd(ImageView view, boolean like) {

                }

                @Override
                public void onEventAnimationStart(ImageView view, boolean like) {

                }
            });


            // Share tap: reports the share to the server first, then either shares the existing
            // file or downloads it.
            videoHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Rebuilds the share path at tap time, in the same way as the bind, so a file
                    // that finished after binding is found.
                    String downloadPath4 = PathBuilder.appendAndBuild(new StringBuilder().append(Checks.getSaveFolder(context.getString(R.string.Bitsharefolder))), item.videoName, ".webm");

                    apiService = ApiClient.getClient().create(ApiService.class);
                    MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                    formBuilder.setType(MultipartBody.FORM);
                    formBuilder.addFormDataPart("video_id", item.videoId);
                    MultipartBody requestBody = formBuilder.build();
                    // The share count is posted on every tap, even when the file is already local;
                    // ShareCountCallback receives the count TextView so it can update it.
                    apiService.updateShareCount(requestBody).enqueue(new ShareCountCallback(VideoListAdapter2.this, videoHolder.shareCountText));


                    File file2 = new File(downloadPath4);

                    // Existing file: it is scanned first, and ShareScanCallback, created with
                    // "Share", takes over when the scanner reports back.
                    if (file2.exists()) {

                        String fPath = downloadPath4.toString();
                        // Tell the media scanner about the file before sharing it.
                        MediaScannerConnection.scanFile(context, new String[]{fPath}, null,
                                new ShareScanCallback(VideoListAdapter2.this, "Share"));
                    } else {


                        // Missing file: the progress ring replaces the share button while the
                        // download runs, starting at 0 of 100.
                        videoHolder.shareProgressLayout.setVisibility(View.VISIBLE);

                        videoHolder.shareButton.setVisibility(View.GONE);

                        videoHolder.sharePercent.setProgress(0);
                        videoHolder.sharePercent.setProgressMax(100);

                        String shareFolder = Checks.getSaveFolder(context.getString(R.string.Bitsharefolder));
                        StringBuilder fileNameBuilder = new StringBuilder();
                        // Downloads previewVideo into the share folder as videoName plus .webm,
                        // the same path the existence check used.
                        DownloadRequest downloadRequest2 = new DownloadRequest(item.previewVideo, shareFolder, PathBuilder.appendAndBuild(fileNameBuilder, item.videoName, ".webm"));
                        Download download2 = new Download(downloadRequest2);
                        download2.progressListener = new ShareProgressCallback(VideoListAdapter2.this, videoHolder);
                        // The same fileNameBuilder that was given to appendAndBuild is passed,
                        // with the folder, to the completion callback.
                        download2.start(new ShareDownloadCallback(VideoListAdapter2.this, videoHolder, shareFolder, fileNameBuilder));


                    }

                }
            });

            // Download tap: sets the app-wide theme values for the tapped item, then either
            // applies a theme already on disk, with the "adcount1" ad cadence, or downloads the
            // theme video and its gradient image.
            videoHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String downloadPath = PathBuilder.appendAndBuild(new StringBuilder().append(Checks.getFolderPath(context, context.getString(R.string.Bitthemefolder))), item.videoName, ".webm");
                    LyricalVideoApp.themeName = item.videoName;
                    LyricalVideoApp.themeVideoPath = downloadPath;
                    try {
                        // themeNo must parse as an int; if it does not, the exception is printed
                        // and both templateId and allowedRatios keep their earlier values, because
                        // allowedRatios is assigned after the parse.
                        LyricalVideoApp.templateId = Integer.parseInt(item.themeNo);
                        LyricalVideoApp.allowedRatios = item.themeFormat;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Gradient image path: the gradient folder, then videoName, then videoId and
                    // .png, which is the name the download branch below writes.
                    StringBuilder stringBuilder = PathBuilder.startBuilder(Checks.getFolderPath(context, context.getString(R.string.Bitgradimgfolder)));
                    stringBuilder.append(item.videoName);
                    String gradImgFile = PathBuilder.appendAndBuild(stringBuilder, item.videoId, ".png");

                    File file = new File(gradImgFile);

                    if (file.exists()) {
                        // When the png exists, the value is the builder's text after
                        // appendAndBuild has used it; an empty string marks a missing gradient
                        // image.
                        LyricalVideoApp.gradientImagePath = stringBuilder.toString();
                    } else {
                        LyricalVideoApp.gradientImagePath = "";
                    }

                    File file22 = new File(downloadPath);

                    // Theme already downloaded: no server call is made, only the ad cadence runs
                    // before Activity_SelectImages opens.
                    if (file22.exists()) {

                        downloadAdCount = prefsHelper.preferences.getInt("adcount1", 0);


                        // Counter trace when an ad is ready: 0 shows an ad and stores 1; 1 opens
                        // the screen and stores 2; 2 shows an ad and stores -1; -1 opens the
                        // screen and stores 0. An ad therefore comes on every second apply,
                        // starting with the first.
                        if (downloadAdCount == 0) {

                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                                showInterstitialAd(1);
                                downloadAdCount++;
                                prefsHelper.putInt("adcount1", downloadAdCount);


                            } else if (rewardedAd != null && rewardedAd.isLoaded()) {

                                showRewardedAd(1);
                                downloadAdCount++;
                                prefsHelper.putInt("adcount1", downloadAdCount);

                            } else {

                                // With no ad loaded, the screen opens directly, with the zoom
                                // transition when the holder's context is an Activity, and
                                // StartAppAd.showAd is called; the counter stays at 0.
                                context.startActivity(new Intent(context, Activity_SelectImages.class));
                                try {
                                    ((Activity) videoHolder.itemView.getContext()).overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                StartAppAd.showAd(VideoListAdapter2.this.context);
                            }

                        } else if (downloadAdCount == 2) {

                            // At 2 the Google ad is tried first; storing -1 leaves one plain apply
                            // before the next ad.
                            if (rewardedAd != null && rewardedAd.isLoaded()) {

                                showRewardedAd(1);
                                prefsHelper.putInt("adcount1", -1);


                            } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                                showInterstitialAd(1);
                                prefsHelper.putInt("adcount1", -1);


                            } else {

                                context.startActivity(new Intent(context, Activity_SelectImages.class));
                                try {
                                    ((Activity) videoHolder.itemView.getContext()).overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                StartAppAd.showAd(VideoListAdapter2.this.context);
                            }
                        } else {
                            // A stored value above 2 resets to 0; otherwise the counter advances
                            // by one from the value read at the start of the tap.
                            if (prefsHelper.preferences.getInt("adcount1", 0) > 2) {

                                prefsHelper.putInt("adcount1", 0);

                            } else {
                                downloadAdCount++;
                                prefsHelper.putInt("adcount1", downloadAdCount);
                            }

                            context.startActivity(new Intent(context, Activity_SelectImages.class));
                            try {
                                ((Activity) videoHolder.itemView.getContext()).overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } else {

                        // Theme not downloaded yet: the download count is posted, and two
                        // downloads start one after the other without waiting: the gradient image,
                        // then the theme video.
                        apiService = ApiClient.getClient().create(ApiService.class);
                        MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                        formBuilder.setType(MultipartBody.FORM);
                        formBuilder.addFormDataPart("video_id", item.videoId);
                        MultipartBody requestBody = formBuilder.build();
                        apiService.updateDownloadCount(requestBody).enqueue(new DownloadCountCallback(VideoListAdapter2.this, videoHolder.downloadCountText));

                        // Gradient image for the theme
                        String gradFolder = Checks.getFolderPath(context, context.getString(R.string.Bitgradimgfolder));
                        StringBuilder gradNameBuilder = new StringBuilder();
                        gradNameBuilder.append(item.videoName);
                        // Saves gradImage in the gradient folder as videoName plus videoId plus
                        // .png, the file the existence check above looks for.
                        DownloadRequest gradientRequest = new DownloadRequest(item.gradImage, gradFolder, PathBuilder.appendAndBuild(gradNameBuilder, item.videoId, ".png"));
                        Download gradientDownload = new Download(gradientRequest);
                        gradientDownload.progressListener = new GradientProgressCallback(VideoListAdapter2.this);
                        gradientDownload.start(new GradientDownloadCallback(VideoListAdapter2.this, gradFolder, gradNameBuilder));

                        // Only the theme video download drives this card's progress ring; the
                        // gradient download reports to GradientProgressCallback, which is given no
                        // holder.
                        videoHolder.downloadProgressLayout.setVisibility(View.VISIBLE);

                        videoHolder.downloadButton.setVisibility(View.GONE);

                        videoHolder.downloadProgress.setProgress(0);
                        videoHolder.downloadProgress.setProgressMax(100);

                        // The theme video comes from gradVideo, not previewVideo, and is saved at
                        // the same videoName.webm path the bind checks to choose between apply and
                        // create.
                        DownloadRequest downloadRequest = new DownloadRequest(item.gradVideo, Checks.getFolderPath(context, context.getString(R.string.Bitthemefolder)), PathBuilder.appendAndBuild(new StringBuilder(), item.videoName, ".webm"));
                        Download download = new Download(downloadRequest);
                        download.progressListener = new ThemeProgressCallback(VideoListAdapter2.this, videoHolder);
                        // ThemeDownloadCallback receives this holder and item, so completion can
                        // act on this card.
                        download.start(new ThemeDownloadCallback(VideoListAdapter2.this, videoHolder, item));
                    }
                }
            });


        } else if (getItemViewType(position) == TYPE_AD) {

            // Ad branch: animates the card and shows one of the two ad containers while hiding the
            // other.
            NativeAdHolder viewHolder = (NativeAdHolder) holder;
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottomscale);
            viewHolder.adCard.startAnimation(animation);

            StatusItem unifiedNativeAd = (StatusItem) items.get(position);

            // isAd is always true here because the view type came from it; adType must be
            // non-null, and only the exact value gad selects the Google native ad.
            if (unifiedNativeAd.isAd && unifiedNativeAd.adType.equals("gad")) {

                viewHolder.nativeAdContainer.setVisibility(View.GONE);
                try {
                    viewHolder.adLayout.setVisibility(View.VISIBLE);
                    loadGoogleNativeAd(viewHolder);
                } catch (Exception ex) {
                    viewHolder.adLayout.setVisibility(View.GONE);
                    ex.printStackTrace();
                }
            } else {
                viewHolder.adLayout.setVisibility(View.GONE);
                // Any other adType loads a Facebook native ad; NativeAdCallback receives this
                // holder. The nativeAd field is overwritten on every such bind.
                nativeAd = new NativeAd(context, AdIds.fbNativeId);
                nativeAd.setAdListener(new NativeAdCallback(this, viewHolder));

                nativeAd.loadAd();
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only the two known view types inflate a holder; any other value returns null.
        if (viewType == TYPE_VIDEO) {

            return new VideoHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_videos, parent, false));
        } else if (viewType == TYPE_AD) {

            return new NativeAdHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_native_ad, parent, false));
        }
        return null;
    }

    /**
     * Views of one item_videos card. Download and share each pair a button with a progress layout;
     * the bind shows the button of each pair, and the tap handlers swap in the progress layout
     * while a download runs.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView themeName;

        public CardView itemCard;

        public TextView viewCountText;
        public TextView downloadCountText;
        public TextView shareCountText;

        public ImageView viewIcon;
        public ImageView downloadIcon;
        public ImageView shareIcon;

        public TextView updatedText;

        // Download progress
        public RelativeLayout downloadProgressLayout;
        public RelativeLayout shareProgressLayout;
        /**
         * downloadProgress and sharePercent are the progress rings; downloadPercent and
         * sharePercentText are the TextViews beside them.
         */
        public CircularProgressBar downloadProgress;
        public CircularProgressBar sharePercent;
        public TextView downloadPercent;
        public TextView sharePercentText;
        public ImageView downloadButton;
        public SparkButton likeButton;
        public ImageView shareButton;

        public VideoHolder(View v) {
            super(v);

            thumbnail = v.findViewById(R.id.imgthumb);
            themeName = v.findViewById(R.id.themename);

            itemCard = v.findViewById(R.id.itemvideo);

            viewCountText = v.findViewById(R.id.tvView);
            downloadCountText = v.findViewById(R.id.tvDownload);
            shareCountText = v.findViewById(R.id.tvShare);

            viewIcon = v.findViewById(R.id.lottiview);
            downloadIcon = v.findViewById(R.id.lottidownload);
            shareIcon = v.findViewById(R.id.lottishare);

            updatedText = v.findViewById(R.id.tvupdated);

            downloadProgressLayout = v.findViewById(R.id.progresslay);
            shareProgressLayout = v.findViewById(R.id.progresslay2);
            downloadProgress = v.findViewById(R.id.mprogress);
            sharePercent = v.findViewById(R.id.mprogress2);
            downloadPercent = v.findViewById(R.id.mpercentScore);
            sharePercentText = v.findViewById(R.id.mpercentScore2);
            downloadButton = v.findViewById(R.id.btndownload);
            likeButton = v.findViewById(R.id.likebtn);
            shareButton = v.findViewById(R.id.ivbtnshare);

        }
    }

    /**
     * Views of one list_item_native_ad card: adLayout receives the Google native ad view, and
     * nativeAdContainer is hidden on that path.
     */
    public class NativeAdHolder extends RecyclerView.ViewHolder {

        public TextView adLabel;
        public RelativeLayout adLayout;
        public LinearLayout nativeAdContainer;
        public CardView adCard;

        public NativeAdHolder(View itemView) {
            super(itemView);
            adLabel = itemView.findViewById(R.id.tvLabel);
            adLayout = itemView.findViewById(R.id.mRelativeFBAdmob);
            nativeAdContainer = itemView.findViewById(R.id.native_ad_container);
            adCard = itemView.findViewById(R.id.adcard);

        }
    }

    /**
     * Builds a Google native ad loader for AdIds.adMobNativeId and requests one ad. Every step
     * catches its own failure, so nothing propagates to the caller.
     */
    public void loadGoogleNativeAd(NativeAdHolder viewHolder) {

        try {
            Context context = this.context;
            String adUnitId = AdIds.adMobNativeId;
            // Checks the context before any builder is created; the outer catch prints the
            // failure.
            FutureUtils.checkNotNull(context, "context cannot be null");
            AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
            MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
            // Creates the native ad loader builder for adMobNativeId through the registry's client
            // factory; every later step configures this builder, so it must exist before any
            // listener or option is added.
            AdLoaderBuilderDelegate adLoaderBuilder = (AdLoaderBuilderDelegate) new AdLoaderBuilderCreator(clientFactory, context, adUnitId, adapterCreator).create(context, false);

            // Runs when an ad arrives: inflates a new ad_unified_adpt view, binds the ad to it,
            // and puts it into this row's adLayout.
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                    UnifiedNativeAdView unifiedNativeAdView;
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated with a null parent, so the view gets its layout params only when it
                    // is added to adLayout below.
                    unifiedNativeAdView = (UnifiedNativeAdView) inflater.inflate(R.layout.ad_unified_adpt, null);


                    try {
                        // Each asset view is registered before setNativeAd so the ad view can
                        // track clicks and impressions on it.
                        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
                        // Register the view used for each individual asset.
                        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
                        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
                        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
                        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
                        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
                        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
                        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
                        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));

                        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

                        // A missing body, call to action, rating or advertiser is made INVISIBLE
                        // and keeps its space; a missing icon is set to GONE and frees its space.
                        if (unifiedNativeAd.getBody() == null) {
                            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                        } else {
                            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
                        }

                        if (unifiedNativeAd.getCallToAction() == null) {
                            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                        } else {
                            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
                        }

                        // The icon is read through the UnifiedNativeAdImpl field, so the ad object
                        // must be of that class; otherwise the cast throws and the catch below
                        // prints it.
                        if (((UnifiedNativeAdImpl) unifiedNativeAd).icon == null) {
                            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
                        } else {
                            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                                    ((UnifiedNativeAdImpl) unifiedNativeAd).icon.drawable);
                            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
                        }

                        if (unifiedNativeAd.getStarRating() == null) {
                            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                        } else {
                            ((RatingBar) unifiedNativeAdView.getStarRatingView())
                                    .setRating(unifiedNativeAd.getStarRating().floatValue());
                            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                        }

                        if (unifiedNativeAd.getAdvertiser() == null) {
                            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                        } else {
                            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
                            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                        }

                        // Attached only after every asset is filled, so the view is linked to a
                        // fully populated ad.
                        unifiedNativeAdView.setNativeAd(unifiedNativeAd);

                        VideoController videoController = unifiedNativeAd.getVideoController();
                        // Video lifecycle callbacks are set only for ads that carry video content.
                        if (videoController.hasVideoContent()) {
                            videoController.setVideoLifecycleCallbacks(new NativeVideoCallback(VideoListAdapter2.this));
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Runs even when binding above threw, so the row may then show a partly filled
                    // view; old children are removed first, so a recycled row never holds two ad
                    // views.
                    viewHolder.adLayout.removeAllViews();
                    viewHolder.adLayout.addView(unifiedNativeAdView);
                }
            };
            try {
                // Each builder call can throw RemoteException; it is logged, and building
                // continues with the remaining settings.
                adLoaderBuilder.addNativeAdListener(new NativeAdLoadedListenerWrapper(adLoadedListener));
            } catch (RemoteException e) {
                Checks.logWarning("Failed to add google native ad listener", e);
            }

            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Video in these native ads starts muted.
            videoOptionsBuilder.setStartMuted(true);
            optionsBuilder.setVideoOptions(videoOptionsBuilder.build());
            NativeAdOptions nativeAdOptions = optionsBuilder.build();
            try {
                adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
            } catch (RemoteException e2) {
                Checks.logWarning("Failed to specify native ad options", e2);
            }

            // Load failures are ignored: adLayout stays visible with whatever it held before,
            // which is nothing for a new holder.
            AdListener adListener = new AdListener() {

                @Override
                public void onAdFailedToLoad(int i) {

                }
            };

            try {
                adLoaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e3) {
                Checks.logWarning("Failed to set AdListener.", e3);
            }

            // If build fails, adLoader stays null, so the loadAd call below throws, the outer
            // catch prints it, and no ad is requested.
            AdLoader adLoader = null;
            try {
                adLoader = new AdLoader(context, adLoaderBuilder.build());
            } catch (RemoteException e4) {
                Checks.logError("Failed to build AdLoader.", e4);
            }

            // Requests one ad per call, so each bind of a gad row requests a new ad.
            adLoader.loadAd(new AdRequest.Builder().build());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the loading dialog; after 1000 ms, records the target, dismisses the dialog and shows
     * the Facebook interstitial.
     */
    public void showInterstitialAd(int target) {
        try {
            if (loadingDialog != null)
                loadingDialog.show();
            // The Handler binds to the calling thread's Looper, so this must run on a thread that
            // has one, such as the main thread the click handlers use.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The static target is written when the delay ends, just before the ad shows,
                    // not when this method is called.
                    interstitialTarget = target;

                    if (loadingDialog != null && loadingDialog.isShowing())
                        loadingDialog.dismiss();

                    // The surrounding try covers only the scheduling; an exception thrown here,
                    // inside the posted run, is not caught by it.
                    interstitialAd.show();
                }
            }, 1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same timing as showInterstitialAd, but records rewardedTarget and calls rewardedAd.show().
     */
    public void showRewardedAd(int target) {
        try {
            if (loadingDialog != null)
                loadingDialog.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Set just before show, so rewardedTarget matches the ad being shown: 0 for
                    // the preview path, 1 for the image-selection path.
                    rewardedTarget = target;

                    if (loadingDialog != null && loadingDialog.isShowing())
                        loadingDialog.dismiss();

                    rewardedAd.show();
                }
            }, 1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reports a view to the server, then opens the preview player for the video without waiting
     * for the response.
     */
    public void openVideoPreview(StatusItem video, VideoHolder holder) {
        apiService = ApiClient.getClient().create(ApiService.class);
        MultipartBody.Builder formBuilder = new MultipartBody.Builder();
        formBuilder.setType(MultipartBody.FORM);
        formBuilder.addFormDataPart("video_id", video.videoId);
        MultipartBody requestBody = formBuilder.build();
        // ViewCountCallback receives the card's view-count TextView so it can update it when the
        // response arrives.
        apiService.updateViewCount(requestBody).enqueue(new ViewCountCallback(this, holder.viewCountText));

        Intent intent = new Intent(context, Activity_VideoPreviewPlayer.class);
        // NEW_TASK lets the activity start even when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", video.videoName);
        intent.putExtra("videoUrl", video.previewVideo);
        // The player receives previewVideo as videoUrl and gradVideo as webmUrl.
        intent.putExtra("webmUrl", video.gradVideo);
        context.startActivity(intent);

        // The zoom transition needs an Activity; any other context makes the cast throw, which is
        // printed while the preview still opens.
        try {
            ((Activity) holder.itemView.getContext()).overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shortens a count with a K, M, B or T suffix. Example: 12345 gives log10 of about 4.09, so
     * magnitude 4; 4/3 = 1, so it is divided by 10^3 to get 12.345, formatted as 12.3 with K
     * added; 12.3K has 5 characters, so the decimal part is removed, giving 12K.
     */
    public final String formatCount(double num) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#,###.#");
            // Values below 1 count as 1, giving magnitude 0 and a space as the suffix: 0 becomes
            // "0 " and 950 becomes "950 ".
            int magnitude = ((int) StrictMath.log10(Math.max(num, 1)));
            double formattedCount = num / Math.pow(10, ((magnitude / 3) * 3));
            String stringCount = decimalFormat.format(formattedCount) + " KMBT".charAt(magnitude / 3);
            // Results of 4 characters keep their decimal, so 1500 gives 1.5K; results of 5 or more
            // lose it.
            if (stringCount.length() > 4)
                stringCount = (stringCount).replaceAll("\\.[0-9]+", "");
            return stringCount;
        } catch (Exception ex) {
            // On any failure, such as a value of 10^15 or more, whose suffix index 5 lies past T,
            // this returns a random number from 1000 to 3000 as text.
            ex.printStackTrace();
            Random rr = new Random();
            return String.valueOf(rr.nextInt(2001) + 1000);
        }
    }

    /**
     * Passes the listed test device ids in a RequestConfiguration to FutureUtils.setRequestConfiguration, then requests the rewarded ad. It is
     * called from the constructor only after the rewarded listener is set.
     */
    public final void setupAds() {
        try {
            List<String> testDevices = new ArrayList<String>();
            testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            testDevices.add("38D75725C72451EDF9202332A8674AD1");
            // setRequestConfiguration applies to the whole process, so these test device ids also
            // cover the native ad requests made in loadGoogleNativeAd.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build());
            AdRequest adRequest = new AdRequest.Builder().build();


            // Relies on the unit id and listener the constructor set before calling this method.
            rewardedAd.loadAd(adRequest);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

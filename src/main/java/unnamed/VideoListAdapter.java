/*
 * Binds a RecyclerView over one list that mixes video entries and ad slots, and picks each row's
 * layout from the element's isAd flag. Video rows load the thumbnail with Glide and format the
 * view, download and share counts. They choose button images by checking whether the theme or
 * share file already exists on disk. Their click handlers report counts through ApiService, start
 * Download jobs, write favourites through FavouriteStore and call back into VideoActionListener.
 * Ad rows load either a Google native ad (adType "gad") or a com.facebook.ads NativeAd. Binding
 * and clicks write static LyricalVideoApp fields such as themeVideoPath, so those fields hold
 * whatever the last bound or clicked row set.
 */
package unnamed;

import com.google.android.gms.ads.MobileAds;
import com.varunest.sparkbutton.SparkEventListener;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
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
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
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
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.varunest.sparkbutton.SparkButton;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Random;

import okhttp3.MultipartBody;

/**
 * Adapter over a list that mixes videos and ad slots. Every element must be a
 * SearchResponse.VideoItem, and its isAd flag picks the row type.
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced on every bind of a non-"gad" ad row, so it holds only the most recently created ad,
     * not one per row.
     */
    public NativeAd nativeAd;
    /**
     * The two view-type codes, 0 and 1, are returned by getItemViewType and matched in
     * onCreateViewHolder and onBindViewHolder, so they must stay distinct.
     */
    public int viewTypeAd = 0;
    public int viewTypeVideo = 1;
    public LinearLayout adContainer;
    public Context context;
    /**
     * Built in the constructor from the context after the null fallback. Bind reads it to tick the
     * like button, and the like listener writes through it.
     */
    public FavouriteStore favouriteStore;
    public VideoActionListener listener;
    /**
     * The caller's list is stored as is, not copied, so later changes to it show up in the
     * adapter. Every element is cast to SearchResponse.VideoItem.
     */
    public ArrayList<Object> videos;
    /**
     * Service used to report view, share and download counts.
     */
    public ApiService videoService;


    /**
     * The context fallback must run before FavouriteStore is built, so that the store and later
     * resource lookups get the application instance when the caller passes null.
     */
    public VideoListAdapter(Context context, ArrayList<Object> arrayList, VideoActionListener videoActionListener) {
        this.videos = arrayList;
        this.context = context;
        if (context == null) {
            this.context = LyricalVideoApp.instance;
        }
        this.favouriteStore = new FavouriteStore(this.context);
        this.listener = videoActionListener;

        PrefsHelper mPrefs = new PrefsHelper(this.context);
    }

    /**
     * A null list yields 0 rows rather than a NullPointerException, so the adapter can be created
     * before data arrives.
     */
    @Override
    public int getItemCount() {
        ArrayList<Object> arrayList = this.videos;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    /**
     * Any element that is not a SearchResponse.VideoItem throws ClassCastException here, for both row
     * types.
     */
    @Override
    public int getItemViewType(int i) {
        if (((SearchResponse.VideoItem) this.videos.get(i)).isAd) {
            return this.viewTypeAd;
        }
        return this.viewTypeVideo;
    }

    /**
     * Video rows reset their recycled state, fill in text and images and attach three click
     * handlers plus the like listener, each capturing this row's holder and item. Ad rows choose
     * an ad SDK from adType. The view type is recomputed here from the element, not taken from the
     * holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int itemViewType = getItemViewType(i);
        int i2 = this.viewTypeVideo;
        if (itemViewType == i2) {
            final VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
            final SearchResponse.VideoItem video = (SearchResponse.VideoItem) this.videos.get(i);
            // The animation is only set on the card here, not started, unlike the ad branch, which
            // calls startAnimation.
            Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.bottomscale);
            videoViewHolder.videoCard.setAnimation(loadAnimation);
            // Only the row at position 0 hands its download button to the listener for animation.
            if (i == 0) {
                this.listener.animateButton(videoViewHolder.downloadButton);
            }
            // Caches both source and transformed images on disk and shows img_placeholder while
            // loading. A 9% size thumbnail request goes first, then the full image cross-fades in
            // over 300 ms.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.img_placeholder);
            RequestBuilder<Drawable> request = Glide.with(this.context).load(video.thumbImage);
            request.thumbnail(0.09f);
            RequestBuilder optionsRequest = request.apply(options);
            optionsRequest.transition(DrawableTransitionOptions.withCrossFade(300));
            optionsRequest.into(videoViewHolder.thumbImage);
            videoViewHolder.themeNameText.setText(video.videoName);
            // Counts arrive as strings and go through Double.parseDouble, so non-numeric text
            // throws NumberFormatException out of bind. For example, views "15300" is shown as
            // "15K" by formatCount.
            videoViewHolder.viewsText.setText(formatCount(Double.parseDouble(video.views)));
            videoViewHolder.downloadText.setText(formatCount(Double.parseDouble(video.downloads)));
            videoViewHolder.updatedText.setText(new TimeFormatter().formatTime(video.createdAt));
            videoViewHolder.shareText.setText(formatCount(Double.parseDouble(video.shares)));
            StringBuilder sb = new StringBuilder();
            // The theme path is the theme folder path plus videoName plus ".webm". It is written
            // to the global themeVideoPath on every bind, so the download click rebuilds it before
            // relying on it.
            sb.append(Checks.getFolderPath(this.context, this.context.getString(R.string.Lythemefolder)));
            sb.append(video.videoName);
            sb.append(".webm");
            LyricalVideoApp.themeVideoPath = sb.toString();
            // A theme already on disk shows the apply image and makes the like button visible.
            // Otherwise the row shows the create image and hides the like button, so only
            // downloaded themes can be liked.
            if (new File(LyricalVideoApp.themeVideoPath).exists()) {
                videoViewHolder.downloadButton.setImageResource(R.drawable.btn_applyimg);
                videoViewHolder.likeButton.setVisibility(View.VISIBLE);
            } else {
                videoViewHolder.downloadButton.setImageResource(R.drawable.btn_create);
                videoViewHolder.likeButton.setVisibility(View.GONE);
            }
            // A recycled holder may still show another row's download or share in progress.
            videoViewHolder.progressLayout.setVisibility(View.GONE);
            videoViewHolder.downloadButton.setVisibility(View.VISIBLE);
            videoViewHolder.progressLayout2.setVisibility(View.GONE);
            videoViewHolder.shareButton.setVisibility(View.VISIBLE);

            // The share copy lives in a different folder, resolved through getSaveFolder, and its
            // presence picks the filled or the bordered share icon.
            StringBuilder mStringBuilder = new StringBuilder();
            mStringBuilder.append(Checks.getSaveFolder(this.context.getString(R.string.Lysharefolder)));
            mStringBuilder.append(video.videoName);
            mStringBuilder.append(".webm");
            if (new File(mStringBuilder.toString()).exists()) {
                videoViewHolder.shareButton.setImageResource(R.drawable.btn_share);
            } else {
                videoViewHolder.shareButton.setImageResource(R.drawable.btn_shareborder);
            }
            // Builds a multipart form whose only field is video_id and enqueues the view count,
            // whose callback updates viewsText. onVideoSelected runs right away and does not wait
            // for the count response.
            videoViewHolder.videoCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    videoService = ApiClient.getClient().create(ApiService.class);
                    MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                    formBuilder.setType(MultipartBody.FORM);
                    formBuilder.addFormDataPart("video_id", video.videoId);
                    MultipartBody form = formBuilder.build();
                    videoService.countView(form).enqueue(new ViewCountCallback(VideoListAdapter.this, videoViewHolder.viewsText));
                    listener.onVideoSelected(video);
                }
            });

            // Show the like button as checked when the video is already a favourite
            favouriteStore.getFavourites();
            // The holder is reset to unchecked first because it may be recycled from a liked row.
            // The loop then ticks it if any stored favourite has the same videoId, fetching the
            // favourites again on every iteration.
            videoViewHolder.likeButton.setChecked(false);
            if (favouriteStore.getFavourites().size() != 0) {
                for (int o = 0; o < favouriteStore.getFavourites().size(); o++) {
                    FavouriteItem favouriteItem = (FavouriteItem) favouriteStore.getFavourites().get(o);
                    if (video.videoId.equals(favouriteItem.videoId)) {
                        videoViewHolder.likeButton.setChecked(true);
                    }
                }
            }

            // Checking inserts a full copy of the item as one row in "tablefavourite", using the
            // column names below. Unchecking deletes by videoId through deleteFavourite.
            videoViewHolder.likeButton.setEventListener(new SparkEventListener() {
                @Override
                public void onEvent(ImageView imageView, boolean checked) {
                    if (checked) {
                        videoViewHolder.likeButton.setChecked(true);

                        String mThemeFormate;
                        // Any themeFormat containing "-" is stored as an empty string, and any
                        // other value is stored unchanged.
                        if (video.themeFormat.contains("-")) {
                            mThemeFormate = "";
                        } else {
                            mThemeFormate = video.themeFormat;
                        }

                        FavouriteStore store = VideoListAdapter.this.favouriteStore;
                        try {
                            // A writable database is opened from the store's helper for this
                            // single insert and closed afterwards. Insert or open failures are
                            // printed, not rethrown, so the button stays checked even when nothing
                            // was saved.
                            store.database = store.helper.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            values.put("vidid", video.videoId);
                            values.put("catid", video.categoryId);
                            values.put("views", video.views);
                            values.put("downloades", video.downloads);
                            values.put("sharenum", video.shares);
                            values.put("themeno", video.themeNo);
                            values.put("themeformate", mThemeFormate);
                            values.put("createat", video.createdAt);
                            values.put("vidname", video.videoName);
                            values.put("thumbimage", video.thumbImage);
                            values.put("previewvideo", video.previewVideo);
                            values.put("gradimage", video.gradImage);
                            values.put("gradvideo", video.gradVideo);
                            // Stored as integer 1 for each row written by this listener.
                            values.put("isvideoliked", Integer.valueOf(1));
                            if (store.database != null) {
                                try {
                                    store.database.insert("tablefavourite", null, values);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            store.database.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            store.database.close();
                        }
                    } else {
                        videoViewHolder.likeButton.setChecked(false);
                        favouriteStore.deleteFavourite(video.videoId);
                    }
                }

                @Override
                public void onEventAnimationStart(ImageView imageView, boolean checked) {
                }

                @Override
                public void onEventAnimationEnd(ImageView imageView, boolean checked) {
                }
            });

            // The share is counted before the file check, so every tap reports a share, whether it
            // sends the file or starts a download.
            videoViewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(Checks.getSaveFolder(VideoListAdapter.this.context.getString(R.string.Lysharefolder)));
                    sb.append(video.videoName);
                    sb.append(".webm");
                    String sharePath = sb.toString();
                    videoService = ApiClient.getClient().create(ApiService.class);
                    MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                    formBuilder.setType(MultipartBody.FORM);
                    formBuilder.addFormDataPart("video_id", video.videoId);
                    MultipartBody form = formBuilder.build();
                    videoService.countShare(form).enqueue(new ShareCountCallback(VideoListAdapter.this, videoViewHolder.shareText));
                    if (new File(sharePath).exists()) {
                        VideoListAdapter.this.shareVideo("Share", sharePath);
                    } else {
                        String shareFolder = Checks.getSaveFolder(VideoListAdapter.this.context.getString(R.string.Lysharefolder));
                        StringBuilder fileName = new StringBuilder();
                        fileName.append(video.videoName);
                        fileName.append(".webm");
                        // A name whose canonical path leaves the share folder, such as
                        // "../x.webm", ends the tap with no download and no progress shown.
                        if (!isInsideFolder(shareFolder, fileName.toString())) {
                            return;
                        }
                        // Download the preview video into the share folder first
                        videoViewHolder.progressLayout2.setVisibility(View.VISIBLE);
                        // The share button is swapped for its own progress ring, scaled 0 to 100.
                        // The progress and completion listeners get this holder to update and
                        // restore it.
                        videoViewHolder.shareButton.setVisibility(View.GONE);
                        videoViewHolder.shareProgress.setProgress(0.0f);
                        videoViewHolder.shareProgress.setProgressMax(100.0f);
                        // The share copy is downloaded from previewVideo, while the theme download
                        // uses gradVideo.
                        DownloadRequest shareRequest = new DownloadRequest(video.previewVideo, shareFolder, fileName.toString());
                        Download shareDownload = new Download(shareRequest);
                        shareDownload.progressListener = new ShareProgressListener(VideoListAdapter.this, videoViewHolder);
                        shareDownload.start(new ShareDownloadListener(VideoListAdapter.this, videoViewHolder, shareFolder, fileName));
                    }
                }
            });
            // Sets the global theme fields that the next screen reads, then either opens an
            // existing theme or downloads the theme video and the gradient image and reports the
            // download.
            videoViewHolder.downloadButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(Checks.getFolderPath(VideoListAdapter.this.context, VideoListAdapter.this.context.getString(R.string.Lythemefolder)));
                    sb.append(video.videoName);
                    sb.append(".webm");
                    LyricalVideoApp.themeVideoPath = sb.toString();
                    LyricalVideoApp.themeName = video.videoName;
                    try {
                        // If themeNo is not an integer, the throw skips both assignments, so
                        // templateId and allowedRatios keep values left by an earlier row.
                        LyricalVideoApp.templateId = Integer.parseInt(video.themeNo);
                        LyricalVideoApp.allowedRatios = video.themeFormat;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    StringBuilder str = new StringBuilder();
                    // The gradient image path is the gradient folder plus videoName plus videoId
                    // plus ".png". gradientImagePath is set to "" when the file is absent.
                    str.append(Checks.getFolderPath(VideoListAdapter.this.context, VideoListAdapter.this.context.getString(R.string.Lygradimgfolder)));
                    str.append(video.videoName);
                    str.append(video.videoId);
                    str.append(".png");
                    String image = str.toString();
                    if (new File(image).exists()) {
                        LyricalVideoApp.gradientImagePath = str.toString();
                    } else {
                        LyricalVideoApp.gradientImagePath = "";
                    }
                    // An existing theme opens at once, with no download count reported and no
                    // gradient image fetched.
                    if (new File(LyricalVideoApp.themeVideoPath).exists()) {
                        VideoListAdapter.this.listener.onVideoOpen(video);
                        return;
                    }

                    // Download the theme video
                    String themeFolder = Checks.getFolderPath(VideoListAdapter.this.context, VideoListAdapter.this.context.getString(R.string.Lythemefolder));
                    StringBuilder themeFileName = new StringBuilder();
                    themeFileName.append(video.videoName);
                    themeFileName.append(".webm");
                    if (!isInsideFolder(themeFolder, themeFileName.toString())) {
                        return;
                    }
                    // Shows the theme progress ring, scaled 0 to 100, in place of the download
                    // button. ThemeProgressListener and ThemeDownloadListener receive this holder
                    // and the item.
                    videoViewHolder.progressLayout.setVisibility(View.VISIBLE);
                    videoViewHolder.downloadButton.setVisibility(View.GONE);
                    videoViewHolder.downloadProgress.setProgress(0.0F);
                    videoViewHolder.downloadProgress.setProgressMax(100.0F);
                    DownloadRequest themeRequest = new DownloadRequest(video.gradVideo, themeFolder, themeFileName.toString());
                    Download themeDownload = new Download(themeRequest);
                    themeDownload.progressListener = new ThemeProgressListener(VideoListAdapter.this, videoViewHolder);
                    themeDownload.start(new ThemeDownloadListener(VideoListAdapter.this, videoViewHolder, video));

                    // Report the download
                    videoService = ApiClient.getClient().create(ApiService.class);
                    MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                    formBuilder.setType(MultipartBody.FORM);
                    formBuilder.addFormDataPart("video_id", video.videoId);
                    MultipartBody form = formBuilder.build();
                    videoService.countDownload(form).enqueue(new DownloadCountCallback(VideoListAdapter.this, videoViewHolder.downloadText));

                    // Download the gradient image
                    String gradFolder = Checks.getFolderPath(VideoListAdapter.this.context, VideoListAdapter.this.context.getString(R.string.Lygradimgfolder));
                    StringBuilder gradFileName = new StringBuilder();
                    gradFileName.append(video.videoName);
                    gradFileName.append(video.videoId);
                    gradFileName.append(".png");
                    // The gradient image is fetched separately and shows no progress in the row.
                    // Its completion listener gets the folder and file name.
                    if (isInsideFolder(gradFolder, gradFileName.toString())) {
                        DownloadRequest gradientRequest = new DownloadRequest(video.gradImage, gradFolder, gradFileName.toString());
                        Download gradientDownload = new Download(gradientRequest);
                        gradientDownload.progressListener = new GradImageProgressListener(VideoListAdapter.this);
                        gradientDownload.start(new GradImageDownloadListener(VideoListAdapter.this, gradFolder, gradFileName));
                    }
                }
            });

        } else if (itemViewType == this.viewTypeAd) {
            // Ad rows start the same bottomscale animation at once.
            final AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            Animation loadAnimation2 = AnimationUtils.loadAnimation(this.context, R.anim.bottomscale);
            adViewHolder.adCard.startAnimation(loadAnimation2);
            SearchResponse.VideoItem adItem = (SearchResponse.VideoItem) this.videos.get(i);
            // In this branch isAd was already true in getItemViewType, so adType alone decides.
            // Only "gad" uses Google, and any other value uses the com.facebook.ads NativeAd; a
            // null adType throws here.
            if (!adItem.isAd || !adItem.adType.equals("gad")) {
                adViewHolder.adLayout.setVisibility(View.GONE);
                // A new ad object is created and loaded on every bind. InlineAdListener receives
                // the holder to fill it in.
                this.nativeAd = new NativeAd(this.context, AdIds.fbNativeId);
                this.nativeAd.setAdListener(new InlineAdListener(this, adViewHolder));
                this.nativeAd.loadAd();
            } else {
                adViewHolder.adContainer.setVisibility(View.GONE);
                try {
                    // The Google path hides the other SDK's container and shows adLayout. That
                    // layout is hidden again only if loadGoogleNativeAd lets an exception escape.
                    adViewHolder.adLayout.setVisibility(View.VISIBLE);
                    loadGoogleNativeAd(adViewHolder);
                } catch (Exception e) {
                    adViewHolder.adLayout.setVisibility(View.GONE);
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * An unknown view type returns null. getItemViewType only ever yields 0 or 1.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        if (i == this.viewTypeVideo) {
            return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_videos, viewGroup, false));
        }
        if (i == this.viewTypeAd) {
            return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_native_ad, viewGroup, false));
        }
        return null;
    }


    /**
     * Looks up the ad row's views once, so binds only change their visibility and contents.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public CardView adCard;
        public RelativeLayout adLayout;
        public LinearLayout adContainer;
        public TextView labelText;

        public AdViewHolder(View view) {
            super(view);
            this.labelText = view.findViewById(R.id.tvLabel);
            this.adLayout = view.findViewById(R.id.mRelativeFBAdmob);
            this.adContainer = view.findViewById(R.id.native_ad_container);
            this.adCard = view.findViewById(R.id.adcard);
        }
    }

    /**
     * Looks up the video row's views once. progressLayout with downloadProgress serves the theme
     * download, and progressLayout2 with shareProgress serves the share download.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public SparkButton likeButton;
        public ImageView downloadIcon;
        public TextView downloadPercentText;
        public ImageView downloadButton;
        public TextView downloadText;
        public CircularProgressBar downloadProgress;
        public ImageView shareIcon;
        public TextView sharePercentText;
        public ImageView shareButton;
        public TextView shareText;
        public CircularProgressBar shareProgress;
        public ImageView thumbImage;
        public TextView themeNameText;
        public CardView videoCard;
        public ImageView viewIcon;
        public TextView viewsText;
        public TextView updatedText;
        public RelativeLayout progressLayout;
        public RelativeLayout progressLayout2;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbImage = view.findViewById(R.id.imgthumb);
            this.themeNameText = view.findViewById(R.id.themename);
            this.videoCard = view.findViewById(R.id.itemvideo);
            this.viewsText = view.findViewById(R.id.tvView);
            this.downloadText = view.findViewById(R.id.tvDownload);
            this.shareText = view.findViewById(R.id.tvShare);
            this.viewIcon = view.findViewById(R.id.lottiview);
            this.downloadIcon = view.findViewById(R.id.lottidownload);
            this.shareIcon = view.findViewById(R.id.lottishare);
            this.updatedText = view.findViewById(R.id.tvupdated);
            this.progressLayout = view.findViewById(R.id.progresslay);
            this.progressLayout2 = view.findViewById(R.id.progresslay2);
            this.downloadProgress = view.findViewById(R.id.mprogress);
            this.shareProgress = view.findViewById(R.id.mprogress2);
            this.downloadPercentText = view.findViewById(R.id.mpercentScore);
            this.sharePercentText = view.findViewById(R.id.mpercentScore2);
            this.downloadButton = view.findViewById(R.id.btndownload);
            this.likeButton = view.findViewById(R.id.likebtn);
            this.shareButton = view.findViewById(R.id.ivbtnshare);
        }
    }

    /**
     * Builds an AdLoader through the loader-builder delegate for the Google native ad unit. The
     * loaded listener is registered before the options, the test-device configuration and the ad
     * listener are applied, and then one request is made. On load, the ad is bound into a freshly
     * inflated ad_unified_adpt view, which replaces adLayout's contents. Exceptions are printed,
     * not rethrown.
     */
    public void loadGoogleNativeAd(final AdViewHolder holder) {
        try {
            final Context context1 = this.context;
            String adUnitId = AdIds.adMobNativeId;
            FutureUtils.checkNotNull(context1, "context cannot be null");
            AdClientFactory adClient = AdClientRegistry.instance.clientFactory;
            MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
            AdLoader adLoader = null;
            AdLoaderBuilderDelegate loaderBuilder = (AdLoaderBuilderDelegate) new AdLoaderBuilderCreator(adClient, context1, adUnitId, adapterCreator).create(context1, false);
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    // A new ad view is inflated for each loaded ad, with no parent, and is only
                    // attached to the row at the end.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.ad_unified_adpt, null);
                    try {
                        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                        adView.setBodyView(adView.findViewById(R.id.ad_body));
                        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                        adView.setPriceView(adView.findViewById(R.id.ad_price));
                        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                        adView.setStoreView(adView.findViewById(R.id.ad_store));
                        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                        // Optional assets that are missing are made INVISIBLE so the layout keeps
                        // their space. Only the icon, below, uses GONE.
                        if (nativeAd.getBody() == null) {
                            adView.getBodyView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                        }
                        if (nativeAd.getCallToAction() == null) {
                            adView.getCallToActionView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }
                        // The icon is read through the UnifiedNativeAdImpl cast, and its drawable
                        // is set directly.
                        if (((UnifiedNativeAdImpl) nativeAd).icon == null) {
                            adView.getIconView().setVisibility(View.GONE);
                        } else {
                            ((ImageView) adView.getIconView()).setImageDrawable(((UnifiedNativeAdImpl) nativeAd).icon.drawable);
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }
                        if (nativeAd.getStarRating() == null) {
                            adView.getStarRatingView().setVisibility(View.INVISIBLE);
                        } else {
                            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                            adView.getStarRatingView().setVisibility(View.VISIBLE);
                        }
                        if (nativeAd.getAdvertiser() == null) {
                            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                        } else {
                            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                            adView.getAdvertiserView().setVisibility(View.VISIBLE);
                        }
                        // The ad is attached only after all asset views have been registered and
                        // filled.
                        adView.setNativeAd(nativeAd);
                        VideoController videoController = nativeAd.getVideoController();
                        // Lifecycle callbacks are set only when the ad carries video.
                        if (videoController.hasVideoContent()) {
                            videoController.setVideoLifecycleCallbacks(new AdVideoCallbacks(VideoListAdapter.this));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Clearing first keeps a recycled row at exactly one ad view. This runs even
                    // when asset binding threw, so a partly filled view can still be shown.
                    holder.adLayout.removeAllViews();
                    holder.adLayout.addView(adView);

                }
            };
            try {
                // Each RemoteException while configuring the builder is logged, and setup
                // continues with the remaining steps.
                loaderBuilder.addNativeAdListener(new NativeAdLoadedListenerWrapper(adLoadedListener));
            } catch (RemoteException e) {
                Checks.logWarning("Failed to add google native ad listener", e);
            }
            NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
            VideoOptions.Builder builder2 = new VideoOptions.Builder();
            // Native video ads start muted.
            builder2.setStartMuted(true);
            builder.setVideoOptions(builder2.build());
            NativeAdOptions nativeAdOptions = builder.build();
            try {
                loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
            } catch (RemoteException e) {
                Checks.logWarning("Failed to specify native ad options", e);
            }
            ArrayList<String> list = new ArrayList<String>();
            list.add("B3EEABB8EE11C2BE770B684D95219ECB");
            list.add("382F68C1AA05CE79574E0DEF39604705");
            // The request configuration is set process-wide on MobileAds before each load, not
            // just for this row.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(list).build());
            // Load failures are ignored, so adLayout stays visible with no new content.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                }
            };
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                Checks.logWarning("Failed to set AdListener.", e);
            }
            try {
                adLoader = new AdLoader(context1, loaderBuilder.build());
            } catch (RemoteException e) {
                Checks.logError("Failed to build AdLoader.", e);
            }
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e2) {
            e2.printStackTrace();
        }

    }

    /**
     * Both paths are made canonical, so "..", "." and symlinks are resolved before comparing. The
     * appended separator keeps a sibling like "/a/themes2/x" from matching the folder "/a/themes".
     * For example, folder "/a/themes" with "../x.webm" resolves to "/a/x.webm" and returns false.
     * An IOException also returns false.
     */
    private static boolean isInsideFolder(String folder, String fileName) {
        try {
            File base = new File(folder).getCanonicalFile();
            File target = new File(base, fileName).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Picks a power of 1000 from the base-10 magnitude and divides by it, formats with at most one
     * decimal and appends a suffix letter. For example, 15300 gives log10 4, exponent 3, "15.3"
     * plus 'K', which becomes "15K". 999 gives "999 " with a space suffix.
     */
    public final String formatCount(double d) {

        try {
            NumberFormat decimalFormat = new DecimalFormat("#,###.#");
            int log10 = (int) StrictMath.log10(Math.max(d, 1));
            // A count of 0 takes the power of 1 and shows "0 "; one of 10^15 and up indexes outside
            // " KMBT" and throws into the catch.
            String sb2 = decimalFormat.format(d / Math.pow(10.0d, log10 / 3 * 3)) + " KMBT".charAt(log10 / 3);
            // Results longer than four characters drop their fraction. 1234567 gives "1.2M" and
            // stays as is, while "12.3K" becomes "12K".
            if (sb2.length() > 4) {
                sb2 = sb2.replaceAll("\\.[0-9]+", "");
            }
            return sb2;
        } catch (Exception e) {
            e.printStackTrace();
            String a = String.valueOf(new Random().nextInt(2001) + 1000);
            return a;
        }
    }

    /**
     * Shares the file at filePath, with subject as both subject and title. The file is scanned first, and
     * the intent is sent from the scan callback using the path the scanner reports.
     */
    public void shareVideo(final String subject, final String filePath) {
        // The scanner's callback may run off the main thread. The intent is built there so that it
        // uses the path the scan reports.
        MediaScannerConnection.scanFile(this.context, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {

            @Override
            public void onScanCompleted(String path, Uri uri) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TITLE", subject);
                intent.putExtra("android.intent.extra.TEXT", "I have Use " + VideoListAdapter.this.context.getResources().getString(R.string.app_name1) + " Application to create this Beautiful Video. Try This Application \n" + " Download On Google Play : https://play.google.com/store/apps/details?id=" + VideoListAdapter.this.context.getPackageName());
                // The stream URI comes from the FileProvider whose authority is the package name
                // plus ".provider". getUriForFile throws IllegalArgumentException for a file
                // outside that provider's configured paths.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(VideoListAdapter.this.context, VideoListAdapter.this.context.getPackageName() + ".provider", new File(path)));
                // The chooser is started from the adapter's context, which may be the application
                // instance when the constructor fell back to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                VideoListAdapter.this.context.startActivity(Intent.createChooser(intent, "share"));
            }
        });
    }

    /**
     * onVideoOpen fires when a download tap finds the theme already on disk. onVideoSelected fires
     * on each card tap. animateButton receives the download button of the row at position 0.
     */
    public interface VideoActionListener {
        void onVideoOpen(SearchResponse.VideoItem video);

        void onVideoSelected(SearchResponse.VideoItem video);

        void animateButton(ImageView button);
    }
}

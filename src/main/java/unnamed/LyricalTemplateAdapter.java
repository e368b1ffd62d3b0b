/*
 * Lists saved lyrical templates with native ad rows between them, and puts ads in front of the
 * preview and image-selection screens. Both row buttons read and advance counters saved through
 * PrefsHelper under "adcount7" and "adcount8", so the ad cadence survives restarts and is shared
 * by every instance. Before a screen opens, the row's data goes into LyricalVideoApp statics that
 * later screens read. The constructor starts a Facebook interstitial and a Google interstitial
 * held in adManager; once an ad is shown, its listener takes over.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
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
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Adapter for the saved-templates list. Every entry in items must be a FavouriteItem; its isAd
 * flag picks between a template row and a native ad row.
 */
public class LyricalTemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Record which button led to the last interstitial or rewarded ad: 1 for the card, 0 for the
     * download button. They are static, so all adapter instances share them.
     */
    public static int lastInterstitialFlag;
    public static int lastRewardedFlag;
    public Context context;
    /**
     * The same list object the caller passed in. The delete button removes from it, so the
     * caller's list shrinks too.
     */
    public ArrayList<Object> items;
    /**
     * viewTypeAd and viewTypeItem are what getItemViewType returns and onCreateViewHolder
     * compares, so they must stay different.
     */
    public int viewTypeAd = 1;
    public int viewTypeItem = 0;
    /**
     * Only the Facebook native ad started by the latest Facebook ad row is kept here.
     */
    public NativeAd nativeAd;
    public PrefsHelper prefsHelper;
    public LinearLayout adContainer;
    public FavouriteStore favouriteStore;
    public FavouriteItem selectedItem;
    public Dialog adLoadingDialog;
    public com.google.android.gms.ads.InterstitialAd adManager;
    public InterstitialAd interstitialAd;
    /**
     * Working copies of the saved counters, reloaded from preferences at each click; the stored
     * values decide the cadence.
     */
    public int adCount8 = 0;
    public int adCount7 = 0;


    /**
     * Starts loading the interstitial and rewarded ads right away, so they may be ready by the
     * first click. A failure while building the loading dialog is only logged; the show methods
     * check the dialog for null.
     */
    public LyricalTemplateAdapter(Context context, ArrayList<Object> itemsList) {
        this.context = context;
        this.items = itemsList;
        favouriteStore = new FavouriteStore(context);
        prefsHelper = new PrefsHelper(context);
        try {

            // One dialog per adapter, reused for every ad. It cannot be cancelled by back or an
            // outside tap, so it stays up for the full 1000 ms wait.
            adLoadingDialog = new Dialog(context);
            // A transparent window background leaves only the layout's own content visible.
            adLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            adLoadingDialog.setContentView(R.layout.dialog_adloading);
            adLoadingDialog.setCancelable(false);
            adLoadingDialog.setCanceledOnTouchOutside(false);

            LottieAnimationView lotti1 = adLoadingDialog.findViewById(R.id.lottianim);
            // A looping Lottie animation from the adloading.json asset plays while the dialog is
            // up.
            lotti1.setAnimation("adloading.json");
            lotti1.loop(true);
            lotti1.playAnimation();
        } catch (Exception e) {
            // A failure after the Dialog is created leaves it non-null, so the show methods will
            // still show it.
            e.printStackTrace();
        }

        // The listener is attached after loadAd is called. Errors while attaching it are ignored.
        interstitialAd = new InterstitialAd(context,
                AdIds.fbInterstitialId);
        interstitialAd.loadAd();

        try {
            interstitialAd.setAdListener(new TemplateInterstitialListener(this));
        } catch (Exception e) {
        }

        // setupAds runs inside this try, so a failure there leaves the rewarded ad unloaded
        // without any report.
        adManager = new com.google.android.gms.ads.InterstitialAd(context);
        try {
            // The ad unit id has to be set before setupAds calls loadAd.
            adManager.setAdUnitId(AdIds.adMobInterstitialId);
            adManager.setAdListener(new TemplateRewardedListener(this));


            setupAds();
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * Any entry that is not a FavouriteItem throws ClassCastException here.
     */
    @Override
    public int getItemViewType(int position) {
        return ((FavouriteItem) items.get(position)).isAd ? viewTypeAd : viewTypeItem;
    }

    /**
     * Only viewTypeItem (0) and viewTypeAd (1) are expected. Any other type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Template rows use item_mytemplates; ad rows use list_item_native_ad, which holds both ad
        // containers.
        if (viewType == viewTypeItem) {
            View v1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mytemplates, parent, false);
            return new TemplateViewHolder(v1);
        } else if (viewType == viewTypeAd) {
            View v2 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_native_ad, parent, false);
            return new NativeAdViewHolder(v2);
        }
        return null;
    }

    /**
     * Each bind attaches new click listeners. It also starts a new ad load for ad rows.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Computed from items again, so it matches the holder type created for this position.
        int viewType = getItemViewType(position);
        if (viewType == viewTypeItem) {

            final TemplateViewHolder templateViewHolder = (TemplateViewHolder) holder;
            FavouriteItem item = (FavouriteItem) this.items.get(position);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottomscale);
            templateViewHolder.itemCard.setAnimation(animation);

            //To load thumbnail from url
            RequestOptions options =
                    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.img_placeholder);
            RequestBuilder<Drawable> aGlideRequest =
                    Glide.with(context).load(item.thumbImage);
            // Shows a copy at 9% of full size first while the full image loads.
            aGlideRequest.thumbnail(0.09f);
            RequestBuilder optionsRequest = aGlideRequest.apply(options);
            // The cross-fade from placeholder to loaded image lasts 300 ms.
            optionsRequest.transition(DrawableTransitionOptions.withCrossFade(300));
            optionsRequest.into(templateViewHolder.thumbnail);

            //*******************************Set item name********************************************
            templateViewHolder.nameText.setText(item.videoName);

            //**************************Set view count and download count*****************************
            templateViewHolder.viewCount.setText(formatCount(Double.parseDouble(item.views)));
            templateViewHolder.downloadCount.setText(formatCount(Double.parseDouble(item.downloads)));


            // This overwrites the shared static path for every bound row, so it ends up holding
            // the last bound item's path.
            StringBuilder stringBuilder1 = new StringBuilder();
            String folderPath1 =
                    Checks.getFolderPath(context, context.getString(R.string.Lythemefolder));
            LyricalVideoApp.themeVideoPath = StringHelper.buildPath(stringBuilder1.append(folderPath1), item.videoName, ".webm");


            // A new listener per bind replaces the one left from the holder's previous row, so
            // item always refers to the row now shown.
            templateViewHolder.itemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Stored in the adapter, not the holder, so openVideoPreview can read it
                    // whether the preview opens now or after an ad.
                    selectedItem = item;

                    // The counter cycles 0, 1, 2, 3, -2, -1, 0. An ad is tried at 0 and at 3, so
                    // after the first click every third click tries an ad. If neither network has
                    // an ad loaded, the preview opens and a StartApp ad is shown as well.
                    adCount7 = prefsHelper.preferences.getInt("adcount7", 0);

                    // At 0 the rewarded ad is tried first. At 3 the interstitial is tried first.
                    if (adCount7 == 0) {
                        if (adManager != null && adManager.isLoaded()) {
                            showRewardedAd(1);
                            // With an ad shown, the preview is not opened in this handler.
                            prefsHelper.putInt("adcount7", ++adCount7);
                        } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            showInterstitialAd(1);
                            prefsHelper.putInt("adcount7", ++adCount7);
                        } else {
                            prefsHelper.putInt("adcount7", ++adCount7);
                            openVideoPreview(templateViewHolder);
                            // Runs in the same tap, after the preview activity has been started.
                            StartAppAd.showAd(context);
                        }
                    } else if (adCount7 == 3) {
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            showInterstitialAd(1);
                            // Storing -2 instead of 0 makes the next two clicks plain before an ad
                            // is due again.
                            prefsHelper.putInt("adcount7", -2);
                        } else if (adManager != null && adManager.isLoaded()) {
                            showRewardedAd(1);
                            prefsHelper.putInt("adcount7", -2);
                        } else {
                            prefsHelper.putInt("adcount7", -2);
                            openVideoPreview(templateViewHolder);
                            StartAppAd.showAd(context);
                        }
                    } else {
                        // After a reset to 0 the save below stores 1.
                        if (prefsHelper.preferences.getInt("adcount7", 0) > 3) {
                            prefsHelper.putInt("adcount7", 0);
                            adCount7 = 0;
                        }
                        // Also counts up from -2 and -1, bringing the counter back to 0 for the
                        // next ad click.
                        prefsHelper.putInt("adcount7", ++adCount7);
                        openVideoPreview(templateViewHolder);
                    }
                }
            });

            templateViewHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Recomputed on click because the static path set during binding may belong to
                    // a different row.
                    StringBuilder stringBuilder = new StringBuilder();
                    String folderPath1 =
                            Checks.getFolderPath(context, context.getString(R.string.Lythemefolder));
                    LyricalVideoApp.themeVideoPath = StringHelper.buildPath(stringBuilder.append(folderPath1), item.videoName, ".webm");


                    // Set before the ad decision, so the statics are ready whichever path later
                    // opens image selection.
                    LyricalVideoApp.themeName = item.videoName;
                    // A duration that does not parse is logged. When that happens templateLevel is
                    // also left unchanged.
                    try {
                        // If themeNo is null or does not parse, the assignment of allowedRatios is
                        // skipped too, so both keep values from the theme chosen before.
                        LyricalVideoApp.templateId = Integer.parseInt(item.themeNo);
                        LyricalVideoApp.allowedRatios = item.themeFormat;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    StringBuilder stringBuilder1 = StringHelper.newPathBuilder(Checks.getFolderPath(context, context.getString(R.string.Lygradimgfolder)));
                    // Starts from the gradient image folder with the theme name appended.
                    stringBuilder1.append(item.videoName);

                    //To check is there any Image in Gradient Image Folder
                    String path = StringHelper.buildPath(stringBuilder1, item.videoId, ".png");

                    // imagePath is the empty string when this template has no gradient image on
                    // disk.
                    if (new File(path).exists()) {
                        LyricalVideoApp.gradientImagePath = stringBuilder1.toString();
                    } else {
                        LyricalVideoApp.gradientImagePath = "";
                    }

                    // Same counter cycle as adcount7. Unlike that one, when no ad is loaded at 0
                    // or at 3 the counter is left unchanged, so the next click tries an ad again.
                    // When an ad is shown, the images screen is not opened here.
                    adCount8 = prefsHelper.preferences.getInt("adcount8", 0);
                    // The order is reversed from the card: at 0 the Facebook interstitial is tried
                    // before adManager, and at 3 adManager goes first.
                    if (adCount8 == 0) {
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            showInterstitialAd(0);
                            prefsHelper.putInt("adcount8", ++adCount8);
                        } else if (adManager != null && adManager.isLoaded()) {
                            showRewardedAd(0);
                            prefsHelper.putInt("adcount8", ++adCount8);
                        } else {
                            openSelectImages(templateViewHolder);
                            StartAppAd.showAd(context);
                        }
                    } else if (adCount8 == 3) {
                        if (adManager != null && adManager.isLoaded()) {
                            showRewardedAd(0);
                            // As on the card, -2 gives two plain clicks before the next ad try.
                            prefsHelper.putInt("adcount8", -2);
                        } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            showInterstitialAd(0);
                            prefsHelper.putInt("adcount8", -2);
                        } else {
                            openSelectImages(templateViewHolder);
                            StartAppAd.showAd(context);
                        }
                    } else {
                        if (prefsHelper.preferences.getInt("adcount8", 0) > 3) {
                            prefsHelper.putInt("adcount8", 0);
                            adCount8 = 0;
                        }
                        prefsHelper.putInt("adcount8", ++adCount8);
                        openSelectImages(templateViewHolder);
                    }

                }
            });

            templateViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletes the video file, then the image file, then the template row, then the
                    // favourite. position is the value captured when this row was bound.
                    if (items.size() != 0) {
                        // These folder lookups are the same ones used while binding and on
                        // download, so the files deleted are the ones those steps point to.
                        String finalPathvideo = Checks.getFolderPath(context, context.getString(R.string.Lythemefolder));
                        String currentFileNameVideo = item.videoName;

                        String imagesPath = Checks.getFolderPath(context, context.getString(R.string.Lygradimgfolder));
                        // Same naming scheme as the gradient check in the download handler:
                        // videoName, then videoId, then ".png".
                        String imagesNewName = item.videoName + item.videoId + ".png";


                        // Delete Video
                        StringBuilder stringBuilderVideo = StringHelper.newPathBuilder(finalPathvideo);
                        // The video file name is videoName plus ".webm", as used for
                        // themeVideoPath.
                        stringBuilderVideo.append(currentFileNameVideo + ".webm");

                        String videoDeletePath = String.valueOf(stringBuilderVideo);
                        // deleteFile skips a missing file, so a template with no video or image on
                        // disk still gets its database rows removed.
                        deleteFile(videoDeletePath);


                        // Delete Image
                        StringBuilder stringBuilderImage = StringHelper.newPathBuilder(imagesPath);
                        stringBuilderImage.append(imagesNewName);

                        String imageDeletePath = String.valueOf(stringBuilderImage);
                        deleteFile(imageDeletePath);

                        // Remove the template row from the database
                        String videoId = item.videoId;
                        // The handle is stored in favouriteStore.database and closed before
                        // deleteFavourite runs.
                        SQLiteDatabase database = favouriteStore.database = favouriteStore.helper.getWritableDatabase();
                        String tableName = TemplateDbHelper.tableName;
                        String videoIdColumn = TemplateDbHelper.videoIdColumn;
                        // Removes every tablemytemplate row whose vidid equals this videoId; no
                        // match deletes nothing and does not throw.
                        database.delete("tablemytemplate", "vidid= ?", new String[]{videoId});
                        favouriteStore.database.close();
                        favouriteStore.deleteFavourite(item.videoId);

                        // The row's own item is removed, as the position captured at bind is stale
                        // until this rebind has been laid out.
                        items.remove(item);
                        // Rebinds every row, which also starts new native ad loads for the ad rows
                        // on screen.
                        notifyDataSetChanged();

                    }
                }
            });


        } else if (viewType == viewTypeAd) {

            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            Animation animation =
                    AnimationUtils.loadAnimation(context, R.anim.bottomscale);
            nativeAdViewHolder.adCard.startAnimation(animation);

            // The same entry getItemViewType looked at; its adType selects the network.
            FavouriteItem item = (FavouriteItem) this.items.get(position);

            // "gad" rows get a Google native ad. Every other ad row gets a Facebook native ad,
            // which replaces the shared nativeAd field.
            if (item.isAd && item.adType.equals("gad")) {

                // Hides the Facebook container for this row; if the Google load throws, the Google
                // container is hidden as well.
                nativeAdViewHolder.adContainer.setVisibility(View.GONE);
                try {
                    nativeAdViewHolder.fbAdmobContainer.setVisibility(View.VISIBLE);
                    // Made visible first and filled when the Google ad arrives, so until then the
                    // container is empty.
                    loadGoogleNativeAd(nativeAdViewHolder);
                } catch (Exception e) {
                    // Any exception while starting the load hides the container again.
                    nativeAdViewHolder.fbAdmobContainer.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            } else {
                nativeAdViewHolder.fbAdmobContainer.setVisibility(View.GONE);
                // A new Facebook NativeAd is created and loaded on every bind of a non-gad ad row.
                nativeAd = new NativeAd(context,
                        AdIds.fbNativeId);

                // The listener receives this holder so the ad, when it arrives, lands in this
                // row's views.
                nativeAd.setAdListener(new TemplateNativeAdListener(this, nativeAdViewHolder));
                nativeAd.loadAd();
            }
        }
    }

    /**
     * The transition override needs an Activity context. With any other context the
     * ClassCastException is logged and the default transition is used.
     */
    public void openSelectImages(TemplateViewHolder templateViewHolder) {

        Intent intent = new Intent(context, Activity_SelectImages.class);
        context.startActivity(intent);
        try {
            Activity act = (Activity) templateViewHolder.itemView.getContext();
            act.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * selectedItem must already be set. Only the card click sets it.
     */
    public void openVideoPreview(TemplateViewHolder templateViewHolder) {
        Intent intent = new Intent(context, Activity_VideoPreviewPlayer.class);
        // Reads selectedItem rather than the holder's row; the holder only supplies the activity
        // for the transition.
        intent.putExtra("name", selectedItem.videoName);
        intent.putExtra("videoUrl", selectedItem.previewVideo);
        intent.putExtra("webmUrl", selectedItem.gradVideo);
        context.startActivity(intent);
        try {
            Activity act = (Activity) templateViewHolder.itemView.getContext();
            act.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Native Ad Template type here
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public TextView labelText;
        public RelativeLayout fbAdmobContainer;
        public LinearLayout adContainer;
        public CardView adCard;

        public NativeAdViewHolder(View view) {
            super(view);
            labelText = view.findViewById(R.id.tvLabel);
            fbAdmobContainer = view.findViewById(R.id.mRelativeFBAdmob);
            adContainer = view.findViewById(R.id.native_ad_container);
            adCard = view.findViewById(R.id.adcard);
        }
    }

    /**
     * Builds and starts a new Google native ad load every time an ad row is bound. All exceptions
     * are logged, including a failed build of the loader.
     */
    public void loadGoogleNativeAd(NativeAdViewHolder nativeAdViewHolder) {
        // Everything runs inside one try, so any failure here only means no Google ad in this row.
        try {
            final NativeAdViewHolder nativeAdViewHolder1 = nativeAdViewHolder;

            final Context ctx = context;

            final java.lang.String adUnitId = AdIds.adMobNativeId;
            // A null context throws NullPointerException with this message, which the outer catch
            // logs.
            FutureUtils.checkNotNull(ctx, "context cannot be null");
            // The Google loader is built from the registry's client factory rather than through
            // AdLoader.Builder.
            AdsClientRegistry registry = AdsClientRegistry.instance;
            AdsClientFactory clientFactory = registry.clientFactory;
            MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
            // With no client factory registered, the NullPointerException is caught by the outer
            // catch and no ad loads.
            if (clientFactory == null) {
                throw new NullPointerException();
            }
            AdLoaderBuilderDelegate builderDelegate = (AdLoaderBuilderDelegate) new AdLoaderBuilderRequest(clientFactory, ctx, adUnitId, adapterCreator).create(ctx, false);
            try {
                // The callback fills a freshly inflated ad view and places it into this holder's
                // container.
                builderDelegate.setUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd googleNativeAd) {

                        // Inflated without a parent, so the layout root's own layout attributes
                        // are dropped and the container gives it default ones on addView.
                        UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView) ((LayoutInflater) context
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                .inflate(R.layout.ad_unified_adpt, null);
                        try {
                            nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
                            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
                            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
                            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
                            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
                            ((TextView) nativeAdView.getHeadlineView()).setText(googleNativeAd.getHeadline());
                            // A missing body, call to action, rating or advertiser is hidden with
                            // INVISIBLE, which keeps the layout size. A missing icon uses GONE and
                            // frees its space.
                            if (googleNativeAd.getBody() == null) {
                                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                            } else {
                                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                                ((TextView) nativeAdView.getBodyView()).setText(googleNativeAd.getBody());
                            }
                            if (googleNativeAd.getCallToAction() == null) {
                                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                            } else {
                                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                                ((Button) nativeAdView.getCallToActionView()).setText(googleNativeAd.getCallToAction());
                            }
                            // The icon is read through the GoogleNativeAdImpl cast. Any exception
                            // in this block is logged and the view is still added below, possibly
                            // only partly filled.
                            if (((GoogleNativeAdImpl) googleNativeAd).icon == null) {
                                nativeAdView.getIconView().setVisibility(View.GONE);
                            } else {
                                ((ImageView) nativeAdView.getIconView()).setImageDrawable(((GoogleNativeAdImpl) googleNativeAd).icon.drawable);
                                nativeAdView.getIconView().setVisibility(View.VISIBLE);
                            }
                            if (googleNativeAd.getStarRating() == null) {
                                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                            } else {
                                ((RatingBar) nativeAdView.getStarRatingView()).setRating(googleNativeAd.getStarRating().floatValue());
                                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                            }
                            if (googleNativeAd.getAdvertiser() == null) {
                                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                            } else {
                                ((TextView) nativeAdView.getAdvertiserView()).setText(googleNativeAd.getAdvertiser());
                                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                            }
                            // Registered only after all asset views are set and filled.
                            nativeAdView.setNativeAd(googleNativeAd);
                            VideoController videoController = googleNativeAd.getVideoController();
                            // Only ads with video content get the lifecycle callbacks.
                            if (videoController.hasVideoContent()) {
                                videoController.setVideoLifecycleCallbacks(new TemplateVideoCallbacks(LyricalTemplateAdapter.this));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Clears whatever ad view the holder showed before, so a recycled row
                        // holds only the new ad.
                        nativeAdViewHolder1.fbAdmobContainer.removeAllViews();
                        nativeAdViewHolder1.fbAdmobContainer.addView(nativeAdView);

                    }
                }));
            } catch (RemoteException e) {
                // A failed listener setup is logged and the load still goes ahead.
                Checks.logError("Failed to add google native ad listener", e);
            }
            try {
                NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                // Video ads in this row start muted.
                videoOptionsBuilder.setStartMuted(true);
                nativeOptionsBuilder.setVideoOptions(videoOptionsBuilder.build());
                NativeAdOptions nativeOptions = nativeOptionsBuilder.build();
                builderDelegate.setNativeAdOptions(new NativeAdOptionsWrapper(nativeOptions));
            } catch (RemoteException e) {
                Checks.logError("Failed to specify native ad options", e);
            }

            try {
                final AdListener adListener = new AdListener() {
                    // Load failures are ignored, so fbAdmobContainer stays visible but empty.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                };
                builderDelegate.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                Checks.logError("Failed to set AdListener.", e);
            }
            // If build fails, adLoader stays null and the loadAd call below throws; the outer
            // catch logs it and no ad loads.
            AdLoader adLoader = null;
            try {
                // build hands over the loader configured by the delegate, so the listener and
                // options set above apply to it.
                adLoader = new AdLoader(ctx, builderDelegate.build());
            } catch (RemoteException e) {
                Checks.logWarning("Failed to build AdLoader.", e);
            }

            // A plain AdRequest with no targeting; the test devices were already set globally by
            // setupAds.
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView nameText;
        public CardView itemCard;
        public TextView viewCount;
        public TextView downloadCount;
        public ImageView viewIcon;
        public ImageView downloadIcon;
        public ImageView shareIcon;
        public RelativeLayout progressLayout;
        public ImageView downloadButton;
        public ImageView deleteButton;

        public TemplateViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.imgthumb);
            nameText = view.findViewById(R.id.themename);
            itemCard = view.findViewById(R.id.itemvideo);
            viewCount = view.findViewById(R.id.tvView);
            downloadCount = view.findViewById(R.id.tvDownload);
            viewIcon = view.findViewById(R.id.lottiview);
            downloadIcon = view.findViewById(R.id.lottidownload);
            shareIcon = view.findViewById(R.id.lottishare);
            progressLayout = view.findViewById(R.id.progresslay);
            downloadButton = view.findViewById(R.id.btndownload);
            deleteButton = view.findViewById(R.id.ivbtndelete);
        }
    }

    /**
     * Shows the loading dialog for 1000 ms, then shows the ad. The Handler uses the calling
     * thread's looper, so this must be called from a thread with a looper, such as the UI thread.
     */
    public void showInterstitialAd(final int btnflag) {
        try {
            if (adLoadingDialog != null) {
                adLoadingDialog.show();
            }

            // The 1000 ms delay keeps the loading dialog on screen before the ad covers it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Set only when the delayed task runs, right before show.
                    lastInterstitialFlag = btnflag;

                    if (adLoadingDialog != null && adLoadingDialog.isShowing())
                        adLoadingDialog.dismiss();

                    // Called after the delay without checking again whether the ad is still
                    // loaded.
                    interstitialAd.show();

                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same 1000 ms loading-dialog sequence as showInterstitialAd, but for the rewarded ad.
     */
    public void showRewardedAd(final int btnflag) {
        try {
            if (adLoadingDialog != null) {

                adLoadingDialog.show();
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Like lastInterstitialFlag, this is written only when the delayed task runs.
                    lastRewardedFlag = btnflag;

                    if (adLoadingDialog != null && adLoadingDialog.isShowing())
                        adLoadingDialog.dismiss();

                    // Also shown without checking again that it is still loaded.
                    adManager.show();

                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A missing file is skipped without logging. A failed delete is only logged.
     */
    public void deleteFile(String filePathdelete) {//file delete function for both images and video

        File fdelete = new File(filePathdelete);

        if (fdelete.exists()) {

            // delete returns false when the file cannot be removed; both outcomes go to the error
            // log under the "-->" tag.
            if (fdelete.delete()) {
                Log.e("-->", "file Deleted :" + filePathdelete);
            } else {
                Log.e("-->", "file not Deleted :" + filePathdelete);
            }
        }

    }

    /**
     * Abbreviates a count by thousands groups. For 12345: log10 gives 4, 4/3 = 1, 12345/1000
     * formats as "12.3", then 'K' gives "12.3K". That is longer than 4 characters, so it becomes
     * "12K". 1500 gives "1.5K". 999 gives "999 ".
     */
    public final String formatCount(double count) {
        DecimalFormat format;
        // maxLength holds the count's order of magnitude, not a string length.
        int maxLength = 0;
        try {


            // "#,###.#" keeps at most one decimal and groups thousands; the grouping only shows
            // when the scaled value rounds to 1000 or more.
            format = new DecimalFormat("#,###.#");
            /*Order of magnitude of the count*/
            maxLength = (int) StrictMath.log10(Math.max(count, 1));
            /*Scale the count down by whole groups of three digits*/
            String str = format.format(count / Math.pow(10, (maxLength / 3) * 3));
            /*Append the unit of that group (a space below one thousand)*/
            str = str + " KMBT".charAt(maxLength / 3);
            /*Drop the decimal digits when the result is too long*/
            if (str.length() > 4) {
                // Strips only a '.' and its digits, so "1,000K" keeps its length.
                str = str.replaceAll("\\.[0-9]+", "");
            }
            return str;

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception returns a random number from 1000 to 3000 inclusive, as text.
            Random r = new Random();
            return String.valueOf(r.nextInt(2001) + 1000);

        }
    }

    /**
     * Registers the listed ids as test devices before the rewarded ad's first load.
     */
    public final void setupAds() {
        // The request configuration is global to MobileAds, so these test device ids apply to
        // every Google ad request in the app, not only this adapter's.
        ArrayList testDeviceIds = new ArrayList();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDeviceIds.add("38D75725C72451EDF9202332A8674AD1");
        MobileAds.setRequestConfiguration
                (new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loaded once per adapter here; nothing in this class reloads it after it is shown.
        adManager.loadAd(adRequest);
    }
}

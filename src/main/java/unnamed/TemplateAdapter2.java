/*
 * Shows a RecyclerView list of saved templates mixed with native ad rows, and puts full-screen ads
 * in front of some clicks on each row's two actions. Rows are TemplateItem objects. For rows whose
 * isAd flag is set, adType "gad" loads an AdMob native ad and any other value loads a Facebook
 * one. Clicking a template card opens the video preview, and the download button fills
 * LyricalVideoApp's static fields and opens image selection. Each click reads and writes a counter
 * in PrefsHelper, so only some clicks first show an interstitial behind the shared loading dialog.
 * The delete button removes the template's file, its database rows and its list entry.
 */
package unnamed;

import com.google.android.gms.ads.MobileAds;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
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
import java.util.Objects;
import java.util.Random;

public class TemplateAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so one value is shared by every adapter instance. showRewardedAd writes its arg here
     * just before showing the ad: 1 from a card click, 0 from a download click.
     */
    public static int lastRewardedArg = 0;
    /**
     * Same as lastRewardedArg, but written by showInterstitialAd.
     */
    public static int lastInterstitialArg;
    public Context context;
    /**
     * Every element must be a TemplateItem, because getItemViewType and onBindViewHolder cast each
     * entry without checking. A null list counts as empty.
     */
    public ArrayList<Object> items;
    /**
     * Used by the delete button to remove the template's database row and favourite entry.
     */
    public TemplateDbHelper dbHelper;
    public LinearLayout adContainer;
    public InterstitialAd interstitialAd;
    /**
     * An AdMob interstitial, whatever its name says. setupAds loads it and showRewardedAd shows
     * it.
     */
    public com.google.android.gms.ads.InterstitialAd rewardedAd;
    /**
     * Overwritten each time a Facebook ad row is bound, so it refers only to the most recently
     * requested native ad.
     */
    public NativeAd nativeAd;
    public PrefsHelper prefsHelper;
    /**
     * A transparent, non-cancelable Lottie dialog shown during the one-second wait before an
     * interstitial. If its construction throws, the field may be null or only partly set up.
     */
    public Dialog loadingDialog;
    /**
     * typeAd and typeItem are the two view type codes. The counters mirror the values stored under
     * "sadcount4" (card clicks) and "sadcount3" (download button clicks).
     */
    public int typeAd = 1, typeItem = 0, thumbClickCount = 0, downloadClickCount = 0;
    /**
     * Set at the start of a card click and read by openVideoPreview, so it must be assigned before
     * that method runs.
     */
    public TemplateItem selectedTemplate;

    /**
     * Builds the loading dialog, then starts loading both interstitials so they can be ready by
     * the first click.
     */
    public TemplateAdapter2(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
        this.dbHelper = new TemplateDbHelper(context);
        this.prefsHelper = new PrefsHelper(context);

        try {
            this.loadingDialog = new Dialog(this.context);
            // Colour 0 is fully transparent, so only the dialog's own layout is visible.
            Objects.requireNonNull(this.loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
            this.loadingDialog.setContentView(R.layout.dialog_adloading);
            // Neither back presses nor outside taps close it. Only the delayed runnables in the
            // two show methods dismiss it.
            this.loadingDialog.setCancelable(false);
            this.loadingDialog.setCanceledOnTouchOutside(false);

            LottieAnimationView animationView = this.loadingDialog.findViewById(R.id.lottianim);
            animationView.setAnimation("adloading.json");
            animationView.loop(true);
            animationView.playAnimation();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The Facebook interstitial starts loading at once. Its listener is attached afterwards
        // inside its own try, so a failure there does not stop the AdMob setup.
        this.interstitialAd = new InterstitialAd(this.context, AdIds.fbInterstitialId);
        this.interstitialAd.loadAd();

        try {
            this.interstitialAd.setAdListener(new FacebookInterstitialListener(this));
        } catch (Exception ignored) {
        }

        this.rewardedAd = new com.google.android.gms.ads.InterstitialAd(this.context);

        // If setting the unit id or listener throws, setupAds is skipped and the AdMob
        // interstitial never loads. isLoaded then stays false, and the click handlers fall through
        // to their other branches.
        try {
            this.rewardedAd.setAdUnitId(AdIds.adMobInterstitialId);
            this.rewardedAd.setAdListener(new AdManagerListener(this));
            this.setupAds();
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ad rows are marked by the item's isAd flag, not by position, so an ad can sit anywhere
        // in the list.
        if (((TemplateItem) this.items.get(position)).isAd) {
            return typeAd;
        }
        return typeItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = this.getItemViewType(position);
        if (viewType == this.typeItem) {
            TemplateViewHolder holder = (TemplateViewHolder) viewHolder;
            TemplateItem item = (TemplateItem) this.items.get(position);
            // The bottomscale animation is attached to the card on every bind, including binds of
            // recycled rows.
            Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.bottomscale);
            holder.videoCard.setAnimation(animation);
            // Every image variant is cached on disk, and img_placeholder is shown until the
            // thumbnail arrives.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.img_placeholder);
            RequestBuilder<Drawable> glideRequest = Glide.with(this.context).load(item.thumbImage);
            glideRequest.thumbnail(0.09f);
            RequestBuilder optionsRequest = glideRequest.apply(requestOptions);
            optionsRequest.transition(DrawableTransitionOptions.withCrossFade(300));
            optionsRequest.into(holder.thumbImage);
            holder.nameText.setText(item.videoName);
            // Views and downloads arrive as strings and are parsed to double before shortening, so
            // "12345" is shown as 12K.
            holder.viewsText.setText(formatCount(Double.parseDouble(item.views)));
            holder.downloadText.setText(formatCount(Double.parseDouble(item.downloads)));
            // Written on every bind, so this static holds the .webm path of whichever row was
            // bound last. The download click writes it again for the clicked row.
            LyricalVideoApp.themeVideoPath = StringBuilders.appendBoth(new StringBuilder().append(Checks.getFolderPath(this.context, this.context.getString(R.string.Bitthemefolder))), item.videoName, ".webm");
            holder.videoCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored first so that openVideoPreview reads the clicked row's template.
                    TemplateAdapter2.this.selectedTemplate = item;
                    // Shows an ad on the first click and on every few clicks after it
                    TemplateAdapter2.this.downloadClickCount = TemplateAdapter2.this.prefsHelper.preferences.getInt("sadcount4", 0);
                    // Tracing the counter: 0 shows an ad and stores 1; 1 and 2 only open the
                    // preview and count on to 3; 3 shows an ad and stores -2; -2 and -1 count back
                    // up to 0. The ad therefore comes on the 1st, 4th, 7th click and so on.
                    if (TemplateAdapter2.this.downloadClickCount == 0) {
                        // The first-click branch tries the AdMob interstitial before Facebook.
                        // When an ad is shown, the preview is not opened here.
                        if (TemplateAdapter2.this.rewardedAd != null && TemplateAdapter2.this.rewardedAd.isLoaded()) {
                            TemplateAdapter2.this.showRewardedAd(1);
                            TemplateAdapter2 adapter = TemplateAdapter2.this;
                            adapter.downloadClickCount = adapter.downloadClickCount + 1;
                            TemplateAdapter2.this.prefsHelper.putInt("sadcount4", TemplateAdapter2.this.downloadClickCount);
                        } else if (TemplateAdapter2.this.interstitialAd != null && TemplateAdapter2.this.interstitialAd.isAdLoaded()) {
                            TemplateAdapter2.this.showInterstitialAd(1);
                            TemplateAdapter2 adapter = TemplateAdapter2.this;
                            adapter.downloadClickCount = adapter.downloadClickCount + 1;
                            TemplateAdapter2.this.prefsHelper.putInt("sadcount4", TemplateAdapter2.this.downloadClickCount);
                        } else {
                            TemplateAdapter2.this.openVideoPreview(holder);
                            StartAppAd.showAd(TemplateAdapter2.this.context);
                        }
                    } else if (TemplateAdapter2.this.downloadClickCount == 3) {
                        if (TemplateAdapter2.this.interstitialAd != null && TemplateAdapter2.this.interstitialAd.isAdLoaded()) {
                            TemplateAdapter2.this.showInterstitialAd(1);
                            TemplateAdapter2.this.prefsHelper.putInt("sadcount4", -2);
                        } else if (TemplateAdapter2.this.rewardedAd != null && TemplateAdapter2.this.rewardedAd.isLoaded()) {
                            TemplateAdapter2.this.showRewardedAd(1);
                            TemplateAdapter2.this.prefsHelper.putInt("sadcount4", -2);
                        } else {
                            TemplateAdapter2.this.openVideoPreview(holder);
                            StartAppAd.showAd(TemplateAdapter2.this.context);
                        }
                    } else {
                        // Re-reads the stored value. Any value above 3 is reset to 0 instead of
                        // counted further, which keeps the cycle in range; the preview still
                        // opens.
                        if (TemplateAdapter2.this.prefsHelper.preferences.getInt("sadcount4", 0) > 3) {
                            TemplateAdapter2.this.prefsHelper.putInt("sadcount4", 0);
                        } else {
                            TemplateAdapter2 adapter = TemplateAdapter2.this;
                            adapter.downloadClickCount = adapter.downloadClickCount + 1;
                            TemplateAdapter2.this.prefsHelper.putInt("sadcount4", TemplateAdapter2.this.downloadClickCount);
                        }
                        TemplateAdapter2.this.openVideoPreview(holder);
                    }
                }
            });

            // Publishes the clicked template through LyricalVideoApp's static fields and then
            // opens image selection, which receives no intent extras.
            holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LyricalVideoApp.themeVideoPath = StringBuilders.appendBoth(new StringBuilder().append(Checks.getFolderPath(TemplateAdapter2.this.context, TemplateAdapter2.this.context.getString(R.string.Bitthemefolder))), item.videoName, ".webm");
                    LyricalVideoApp.themeName = item.videoName;

                    // If themeNo is not an integer, parseInt throws and allowedRatios is also left
                    // unchanged, because both assignments share one try.
                    try {
                        LyricalVideoApp.templateId = Integer.parseInt(item.themeNo);
                        LyricalVideoApp.allowedRatios = item.themeFormat;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // The gradient image is looked for in the Bitgradimgfolder folder, under a
                    // name built from videoName, videoId and ".png".
                    StringBuilder fileNameBuilder = StringBuilders.startWith(Checks.getFolderPath(context, context.getString(R.string.Bitgradimgfolder)));
                    fileNameBuilder.append(item.videoName);
                    String currentPath = StringBuilders.appendBoth(fileNameBuilder, item.videoId, ".png");

                    // If that file exists, gradientImagePath takes the builder's text. Otherwise
                    // it is set to an empty string.
                    if (new File(currentPath).exists()) {
                        LyricalVideoApp.gradientImagePath = fileNameBuilder.toString();
                    } else {
                        LyricalVideoApp.gradientImagePath = "";
                    }

                    // Shows an ad on the first click and on every few clicks after it
                    TemplateAdapter2.this.thumbClickCount = TemplateAdapter2.this.prefsHelper.preferences.getInt("sadcount3", 0);
                    // Same cycle as the card click, but on the "sadcount3" key, so the two buttons
                    // keep separate counts. Here the first-click ad tries Facebook before AdMob.
                    if (TemplateAdapter2.this.thumbClickCount == 0) {

                        if (TemplateAdapter2.this.interstitialAd != null && TemplateAdapter2.this.interstitialAd.isAdLoaded()) {
                            TemplateAdapter2.this.showInterstitialAd(0);
                            TemplateAdapter2 adapter = TemplateAdapter2.this;
                            adapter.thumbClickCount = adapter.thumbClickCount + 1;
                            TemplateAdapter2.this.prefsHelper.putInt("sadcount3", TemplateAdapter2.this.thumbClickCount);
                        } else if (TemplateAdapter2.this.rewardedAd != null && TemplateAdapter2.this.rewardedAd.isLoaded()) {
                            TemplateAdapter2.this.showRewardedAd(0);
                            TemplateAdapter2 adapter = TemplateAdapter2.this;
                            adapter.thumbClickCount = adapter.thumbClickCount + 1;
                            TemplateAdapter2.this.prefsHelper.putInt("sadcount3", TemplateAdapter2.this.thumbClickCount);

                        } else {
                            // With no ad ready the counter stays at 0, image selection opens and a
                            // StartApp ad is requested.
                            TemplateAdapter2.this.openSelectImages(holder);
                            StartAppAd.showAd(TemplateAdapter2.this.context);
                        }
                    } else if (TemplateAdapter2.this.thumbClickCount == 3) {
                        if (TemplateAdapter2.this.rewardedAd != null && TemplateAdapter2.this.rewardedAd.isLoaded()) {
                            TemplateAdapter2.this.showRewardedAd(0);
                            TemplateAdapter2.this.prefsHelper.putInt("sadcount3", -2);
                        } else if (TemplateAdapter2.this.interstitialAd != null && TemplateAdapter2.this.interstitialAd.isAdLoaded()) {
                            TemplateAdapter2.this.showInterstitialAd(0);
                            TemplateAdapter2.this.prefsHelper.putInt("sadcount3", -2);
                        } else {
                            TemplateAdapter2.this.openSelectImages(holder);
                            StartAppAd.showAd(TemplateAdapter2.this.context);
                        }
                    } else {
                        if (TemplateAdapter2.this.prefsHelper.preferences.getInt("sadcount3", 0) > 3) {
                            TemplateAdapter2.this.prefsHelper.putInt("sadcount3", 0);
                        } else {
                            TemplateAdapter2 adapter = TemplateAdapter2.this;
                            adapter.thumbClickCount = adapter.thumbClickCount + 1;
                            TemplateAdapter2.this.prefsHelper.putInt("sadcount3", TemplateAdapter2.this.thumbClickCount);
                        }
                        TemplateAdapter2.this.openSelectImages(holder);
                    }
                }
            });

            // Removes the template in four places: its .webm in the Bitthemefolder folder, its row
            // in "tablemytemplate", its favourite entry and finally its list item.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TemplateAdapter2.this.items.size() != 0) {
                        String folderPath = Checks.getFolderPath(TemplateAdapter2.this.context, TemplateAdapter2.this.context.getString(R.string.Bitthemefolder));
                        String videoPath = StringBuilders.startWith(folderPath).append(item.videoName + ".webm").toString();
                        File file = new File(videoPath);
                        // A missing file is skipped without a log. A failed delete is only logged,
                        // and the database and list removal still go ahead.
                        if (file.exists()) {
                            if (file.delete()) {
                                Log.e("-->", "file Deleted :" + videoPath);
                            } else {
                                Log.e("-->", "file not Deleted :" + videoPath);
                            }
                        }

                        TemplateDbHelper helper = TemplateAdapter2.this.dbHelper;
                        // Opens a writable database into the helper's database field and closes it
                        // right after the single delete. Every row matching vidid is removed, and
                        // matching none is not an error.
                        SQLiteDatabase database = helper.database = helper.helper.getWritableDatabase();
                        database.delete("tablemytemplate", "vidid= ?", new String[]{item.videoId});
                        helper.database.close();

                        TemplateAdapter2.this.dbHelper.removeFavourite(item.videoId);
                        // The row's own item is removed, as the position captured at bind is stale
                        // until notifyDataSetChanged's rebind has been laid out.
                        TemplateAdapter2.this.items.remove(item);
                        TemplateAdapter2.this.notifyDataSetChanged();
                    }
                }
            });
        } else if (viewType == this.typeAd) {
            NativeAdViewHolder holder = (NativeAdViewHolder) viewHolder;
            Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.bottomscale);
            holder.adCard.startAnimation(animation);
            TemplateItem item = (TemplateItem) this.items.get(position);
            // Only adType "gad" hides the Facebook container and loads AdMob into adLayout. Any
            // other type hides adLayout and requests a Facebook native ad, whose listener is given
            // this holder.
            if (item.isAd && item.adType.equals("gad")) {
                holder.nativeAdContainer.setVisibility(View.GONE);
                try {
                    holder.adLayout.setVisibility(View.VISIBLE);
                    this.loadNativeAd(holder);
                } catch (Exception ex) {
                    holder.adLayout.setVisibility(View.GONE);
                    ex.printStackTrace();
                }
            } else {
                holder.adLayout.setVisibility(View.GONE);

                // A new NativeAd is requested on every bind of such a row, replacing the one held
                // in nativeAd.
                this.nativeAd = new NativeAd(this.context, AdIds.fbNativeId);
                this.nativeAd.setAdListener(new FacebookNativeAdListener(this, holder));
                this.nativeAd.loadAd();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type returns null. getItemViewType only ever yields typeAd or typeItem.
        if (viewType == this.typeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mytemplates, parent, false);
            return new TemplateViewHolder(view);
        } else if (viewType == this.typeAd) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_native_ad, parent, false);
            return new NativeAdViewHolder(view);
        }
        return null;
    }

    /**
     * Starts image selection with no extras. The chosen template reaches it only through the
     * static fields set by the download click, so those must be written first.
     */
    public void openSelectImages(TemplateViewHolder holder) {
        this.context.startActivity(new Intent(this.context, Activity_SelectImages.class));

        // The transition override needs the row's context to be an Activity. With any other
        // context the cast throws, and the exception is only printed.
        try {
            ((Activity) holder.itemView.getContext()).overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests one AdMob native ad and, when it arrives, inflates ad_unified_adpt into the
     * holder's adLayout. The loader is built by hand: AdLoaderBuilderTask yields the builder
     * interface, then the loaded listener, muted-video options and an AdListener are attached
     * through wrapper objects before build. Any exception in this sequence is printed by the outer
     * catch, and no ad is requested.
     */
    public void loadNativeAd(NativeAdViewHolder adHolder) {
        try {
            Context context = this.context;
            String adUnitId = AdIds.adMobNativeId;
            FutureUtils.checkNotNull(context, "context cannot be null");
            AdsClientApi clientApi = AdsClientRegistry.instance.clientApi;
            MediationAdapterFactory adapterFactory = new MediationAdapterFactory();
            AdLoader adLoader = null;
            AdLoaderBuilderApi builderApi = (AdLoaderBuilderApi) new AdLoaderBuilderTask(clientApi, context, adUnitId, adapterFactory).execute(context, false);
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // Inflated with no parent, so the view gets its layout params only when it is
                    // added to adLayout below.
                    UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) ((LayoutInflater) TemplateAdapter2.this.context.getSystemService("layout_inflater")).inflate(R.layout.ad_unified_adpt, null);

                    // All asset views are registered and filled before setNativeAd is called, the
                    // order the Mobile Ads SDK expects.
                    try {
                        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
                        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
                        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
                        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
                        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
                        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
                        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
                        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
                        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
                        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

                        // Missing optional assets are hidden with INVISIBLE, so the layout keeps
                        // their space. Only the icon uses GONE and collapses.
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

                        // The icon is read through a cast to NativeAdContentImpl, so the loaded ad
                        // must be of that type. Otherwise the cast throws into the catch below,
                        // and the remaining assets and setNativeAd are skipped.
                        if (((NativeAdContentImpl) unifiedNativeAd).icon == null) {
                            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
                        } else {
                            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(((NativeAdContentImpl) unifiedNativeAd).icon.drawable);
                            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
                        }

                        if (unifiedNativeAd.getStarRating() == null) {
                            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                        } else {
                            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
                            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                        }

                        if (unifiedNativeAd.getAdvertiser() == null) {
                            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                        } else {
                            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
                            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                        }

                        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
                        VideoController videoController = unifiedNativeAd.getVideoController();

                        // Only video ads get AdVideoCallbacks. Those videos start muted, per the
                        // options set further down.
                        if (videoController.hasVideoContent()) {
                            videoController.setVideoLifecycleCallbacks(new AdVideoCallbacks(TemplateAdapter2.this));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // This runs outside the try, so the ad view is added even if binding an asset
                    // failed. removeAllViews first drops any earlier ad from a recycled holder.
                    adHolder.adLayout.removeAllViews();
                    adHolder.adLayout.addView(unifiedNativeAdView);
                }
            };

            try {
                // Each builder call is wrapped on its own, so a RemoteException in one only logs a
                // warning and the later calls still run.
                builderApi.setUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(loadedListener));
            } catch (RemoteException ex) {
                Checks.logWarning("Failed to add google native ad listener", ex);
            }

            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
            videoBuilder.setStartMuted(true);
            optionsBuilder.setVideoOptions(videoBuilder.build());
            NativeAdOptions nativeOptions = optionsBuilder.build();
            try {
                builderApi.setNativeAdOptions(new NativeAdOptionsWrapper(nativeOptions));
            } catch (RemoteException ex) {
                Checks.logWarning("Failed to specify native ad options", ex);
            }

            // Load failures are received but ignored, leaving adLayout visible and empty.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                }
            };
            try {
                builderApi.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException ex) {
                Checks.logWarning("Failed to set AdListener.", ex);
            }

            // If build throws, only an error is logged and adLoader stays null. The loadAd call
            // below then throws into the outer catch.
            try {
                adLoader = new AdLoader(context, builderApi.build());
            } catch (RemoteException ex) {
                Checks.logError("Failed to build AdLoader.", ex);
            }

            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Passes the selected template's videoName, previewVideo and gradVideo as the extras name,
     * videoUrl and webmUrl. selectedTemplate must be non-null.
     */
    public void openVideoPreview(TemplateViewHolder holder) {
        Intent intent = new Intent(this.context, Activity_VideoPreviewPlayer.class);
        intent.putExtra("name", this.selectedTemplate.videoName);
        intent.putExtra("videoUrl", this.selectedTemplate.previewVideo);
        intent.putExtra("webmUrl", this.selectedTemplate.gradVideo);
        this.context.startActivity(intent);

        try {
            ((Activity) holder.itemView.getContext()).overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the loading dialog, then after 1000 ms on the calling thread's looper records arg in
     * lastInterstitialArg, dismisses the dialog and shows the Facebook interstitial. Callers check
     * isAdLoaded before calling, and the ad is not checked again after the delay.
     */
    public void showInterstitialAd(int arg) {
        try {
            if (this.loadingDialog != null) {
                this.loadingDialog.show();
            }

            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    TemplateAdapter2.lastInterstitialArg = arg;
                    if (TemplateAdapter2.this.loadingDialog != null && TemplateAdapter2.this.loadingDialog.isShowing()) {
                        TemplateAdapter2.this.loadingDialog.dismiss();
                    }

                    TemplateAdapter2.this.interstitialAd.show();
                }
            }, 1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Follows the same one-second sequence as showInterstitialAd, but writes lastRewardedArg and
     * shows the AdMob interstitial held in rewardedAd.
     */
    public void showRewardedAd(int arg) {
        try {
            if (this.loadingDialog != null) {
                this.loadingDialog.show();
            }

            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    TemplateAdapter2.lastRewardedArg = arg;
                    if (TemplateAdapter2.this.loadingDialog != null && TemplateAdapter2.this.loadingDialog.isShowing()) {
                        TemplateAdapter2.this.loadingDialog.dismiss();
                    }

                    TemplateAdapter2.this.rewardedAd.show();
                }
            }, 1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Shortens a count to one of the suffixes K, M, B or T
    public final String formatCount(double count) {
        try {
            // The exponent is floor(log10(max(count, 1)) / 3); it picks both the power of 1000 to
            // divide by and the suffix index. For 12345 the exponent is 1, giving 12.3 plus K, so
            // 12.3K; that is over 4 characters, so the decimal is stripped to 12K. 1500 stays
            // 1.5K. Counts below 1000, including zero and negatives, use index 0, a space, so 500
            // becomes "500 ".
            String formattedNumber = (new DecimalFormat("#,###.#")).format(count / Math.pow(10.0D, (double) ((int) (StrictMath.log10(Math.max(count, 1)) / 3.0d)) * 3.0d)) + "" + " KMBT".charAt((int) (StrictMath.log10(Math.max(count, 1)) / 3.0d));
            // The regex removes the dot and the digits after it, so only results longer than 4
            // characters lose their decimal.
            if (formattedNumber.length() > 4) {
                formattedNumber = formattedNumber.replaceAll("\\.[0-9]+", "");
            }

            return formattedNumber;
        } catch (Exception ex) {
            // Counts of 10^15 or more index past 'T' and land here, returning a random number
            // from 1000 to 3000.
            ex.printStackTrace();
            return String.valueOf((new Random()).nextInt(2001) + 1000);
        }
    }

    /**
     * Registers the listed test device ids through MobileAds, which applies them process-wide to
     * this and later ad requests. It then starts loading the AdMob interstitial.
     */
    public final void setupAds() {

        ArrayList<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDeviceIds.add("38C99FE03679FA6A9DA5CBD37AF5F267");
        RequestConfiguration configuration = (new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
        MobileAds.setRequestConfiguration(configuration);
        AdRequest request = new AdRequest.Builder().build();
        this.rewardedAd.loadAd(request);
    }

    /**
     * Holds the two ad areas: adLayout for AdMob content and nativeAdContainer for the Facebook
     * ad. onBindViewHolder hides whichever area the row's adType does not use.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public RelativeLayout adLayout;
        public LinearLayout nativeAdContainer;
        public CardView adCard;

        public NativeAdViewHolder(View view) {
            super(view);
            this.label = view.findViewById(R.id.tvLabel);
            this.adLayout = view.findViewById(R.id.mRelativeFBAdmob);
            this.nativeAdContainer = view.findViewById(R.id.native_ad_container);
            this.adCard = view.findViewById(R.id.adcard);
        }
    }

    /**
     * Looks up each row view once, when the holder is created, so later binds reuse the references
     * instead of searching the layout again.
     */
    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public CardView videoCard;
        public RelativeLayout progressLayout;

        public TextView nameText;
        public TextView viewsText;
        public TextView downloadText;
        public ImageView downloadButton;
        public ImageView deleteButton;
        public ImageView downloadAnim;
        public ImageView playAnim;
        public ImageView shareAnim;
        public ImageView thumbImage;

        public TemplateViewHolder(View view) {
            super(view);
            this.thumbImage = view.findViewById(R.id.imgthumb);
            this.nameText = view.findViewById(R.id.themename);
            this.videoCard = view.findViewById(R.id.itemvideo);
            this.viewsText = view.findViewById(R.id.tvView);
            this.downloadText = view.findViewById(R.id.tvDownload);
            this.playAnim = view.findViewById(R.id.lottiview);
            this.downloadAnim = view.findViewById(R.id.lottidownload);
            this.shareAnim = view.findViewById(R.id.lottishare);
            this.progressLayout = view.findViewById(R.id.progresslay);
            this.downloadButton = view.findViewById(R.id.btndownload);
            this.deleteButton = view.findViewById(R.id.ivbtndelete);
        }
    }
}

/*
 * Shows a list of templates mixed with native ad rows and routes taps on a template through
 * interstitial ads before opening the preview or the image-selection screen. Every entry in items
 * is cast to TemplateItem, and its isAd flag picks the row type that both onCreateViewHolder and
 * onBindViewHolder switch on. Each click button keeps a counter in preferences that decides
 * whether secondaryAd or interstitialAd is shown. The show methods wait one second behind
 * loadingDialog and store the target (1 for preview, 0 for image selection) in a static field. The
 * card click also sets currentItem for openVideoPreview, and both click paths write static fields
 * on LyricalVideoApp for the next screen.
 */
package unnamed;

import com.google.android.gms.ads.MobileAds;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set inside the delayed runnables to the position argument of the last ad shown: 1 from a
     * card click and 0 from a download click.
     */
    public static int pendingInterstitialPosition;
    public static int pendingSecondaryPosition;

    public Context context;
    /**
     * Must hold only TemplateItem entries, because getItemViewType and onBindViewHolder cast every
     * element; the delete click removes from this same list.
     */
    public ArrayList<Object> items;
    public Dialog loadingDialog;
    /**
     * The two row types returned by getItemViewType; they must differ for onCreateViewHolder to
     * tell the rows apart.
     */
    public int viewTypeNative = 1;
    public int viewTypeItem = 0;
    public TemplateDbHelper storageHelper;
    public PrefsHelper preferenceHelper;
    /**
     * Working copies of the "sadcount1" and "sadcount2" preference counters, reloaded from
     * preferences at the start of each click.
     */
    public int adClickCountThumb = 0;
    public int adClickCountPreview = 0;
    /**
     * Set by the card click before either ad or the preview runs; openVideoPreview reads it, so it
     * must be assigned first.
     */
    public TemplateItem currentItem;
    /**
     * Replaced on each bind of a non-"gad" ad row, so it holds only the most recently requested
     * native ad.
     */
    public NativeAd nativeAd;
    public LinearLayout adContainer;
    public com.google.android.gms.ads.InterstitialAd secondaryAd;
    public InterstitialAd interstitialAd;

    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage, deleteButton, downloadButton, viewAnim, downloadAnim, shareAnim;
        public RelativeLayout progressLayout;
        public CardView itemCard;
        public TextView nameText, viewCountText, downloadCountText;

        public TemplateViewHolder(View view) {
            super(view);

            thumbImage = view.findViewById(R.id.imgthumb);
            nameText = view.findViewById(R.id.themename);
            itemCard = view.findViewById(R.id.itemvideo);
            viewCountText = view.findViewById(R.id.tvView);
            downloadCountText = view.findViewById(R.id.tvDownload);
            viewAnim = view.findViewById(R.id.lottiview);
            downloadAnim = view.findViewById(R.id.lottidownload);
            shareAnim = view.findViewById(R.id.lottishare);
            progressLayout = view.findViewById(R.id.progresslay);
            downloadButton = view.findViewById(R.id.btndownload);
            deleteButton = view.findViewById(R.id.ivbtndelete);
        }
    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public TextView labelText;
        public RelativeLayout adLayout;
        public LinearLayout nativeAdContainer;
        public CardView adCard;

        public NativeAdViewHolder(View view) {
            super(view);

            labelText = view.findViewById(R.id.tvLabel);
            adLayout = view.findViewById(R.id.mRelativeFBAdmob);
            nativeAdContainer = view.findViewById(R.id.native_ad_container);
            adCard = view.findViewById(R.id.adcard);
        }
    }

    public TemplateAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
        this.storageHelper = new TemplateDbHelper(context);
        this.preferenceHelper = new PrefsHelper(context);

        try {
            this.loadingDialog = new Dialog(context);
            Objects.requireNonNull(this.loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.loadingDialog.setContentView(R.layout.dialog_adloading);
            this.loadingDialog.setCancelable(false);
            this.loadingDialog.setCanceledOnTouchOutside(false);

            final LottieAnimationView lottiloader = loadingDialog.findViewById(R.id.lottianim);
            lottiloader.setAnimation("adloading.json");
            lottiloader.loop(true);
            lottiloader.playAnimation();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        this.interstitialAd = new InterstitialAd(context, AdIds.fbInterstitialId);
        interstitialAd.loadAd();
        try {
            this.interstitialAd.setAdListener(new FacebookInterstitialListener(this));
        } catch (Exception ignored) {
        }

        // The unit id and listener are set before initAds issues the load request; an exception at
        // any step skips the remaining steps.
        this.secondaryAd = new com.google.android.gms.ads.InterstitialAd(context);
        try {
            this.secondaryAd.setAdUnitId(AdIds.adMobInterstitialId);
            this.secondaryAd.setAdListener(new ActivityLaunchListener(this));
            initAds();
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return ((this.items == null) ? 0 : this.items.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row type is recomputed from the item, so it must agree with the type used when the
        // holder was created.
        int viewIndex = getItemViewType(position);
        if (viewIndex == viewTypeItem) {
            final TemplateViewHolder viewHolder = (TemplateViewHolder) holder;
            final TemplateItem item = (TemplateItem) this.items.get(position);

            // A new scale animation is attached on every bind, including when a recycled holder is
            // rebound.
            Animation bottomScale = AnimationUtils.loadAnimation(context, R.anim.bottomscale);
            viewHolder.itemCard.setAnimation(bottomScale);

            // Uses a placeholder and full disk caching, requests a thumbnail at 0.09 of full size
            // first, then cross-fades the image in over 300 ms.
            RequestOptions countRequestOption = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.img_placeholder);
            RequestBuilder<Drawable> thumbRequest = Glide.with(context).load(item.thumbImage);
            thumbRequest.thumbnail(0.09f);
            RequestBuilder thumbOptionsRequest = thumbRequest.apply(countRequestOption);
            thumbOptionsRequest.transition(DrawableTransitionOptions.withCrossFade(300));
            thumbOptionsRequest.into(viewHolder.thumbImage);

            viewHolder.nameText.setText(item.videoName);

            // item.views and item.downloads must be numeric strings, because parseDouble throws on
            // anything else and nothing here catches it.
            viewHolder.viewCountText.setText(formatCount(Double.parseDouble(item.views)));
            viewHolder.downloadCountText.setText(formatCount(Double.parseDouble(item.downloads)));

            // Runs on every bind, so this static path holds the most recently bound row until a
            // download click sets it again.
            LyricalVideoApp.themeVideoPath = Checks.getFolderPath(context, context.getString(R.string.Bitthemefolder))
                    + item.videoName + ".webm";

            // Each bind installs fresh listeners that capture this row's item, replacing those
            // from any earlier bind of the holder.
            viewHolder.itemCard.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    currentItem = item;
                    // "sadcount2" decides whether an ad is shown before the preview opens
                    adClickCountPreview = preferenceHelper.preferences.getInt("sadcount2", 0);
                    // Trace from 0 with ads always loaded: 0 shows an ad and stores 1; 1 and 2
                    // open the preview and store 2 and 3; 3 shows an ad and stores -2; -2 and -1
                    // open the preview and store -1 and 0. An ad therefore shows on every third
                    // click.
                    int i = adClickCountPreview;
                    if (i == 0) {
                        // At 0, secondaryAd is tried before interstitialAd; when an ad is shown,
                        // the preview is not opened in this method.
                        if (secondaryAd != null && secondaryAd.isLoaded()) {
                            showSecondaryAd(1);
                            adClickCountPreview++;
                            preferenceHelper.putInt("sadcount2", adClickCountPreview);
                        } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            showInterstitialAd(1);
                            adClickCountPreview++;
                            preferenceHelper.putInt("sadcount2", adClickCountPreview);
                        } else {
                            openVideoPreview(viewHolder);
                            StartAppAd.showAd(context);
                        }
                    } else if (i == 3) {
                        // At 3 the preference is reversed, with interstitialAd tried first.
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            showInterstitialAd(1);
                            preferenceHelper.putInt("sadcount2", -2);
                        } else if (secondaryAd != null && secondaryAd.isLoaded()) {
                            showSecondaryAd(1);
                            preferenceHelper.putInt("sadcount2", -2);
                        } else {
                            openVideoPreview(viewHolder);
                            StartAppAd.showAd(context);
                        }
                    } else {
                        // Only a stored value above 3 is reset to 0 without incrementing; values
                        // from -2 to 2 step up by one.
                        if (preferenceHelper.preferences.getInt("sadcount2", 0) > 3) {
                            preferenceHelper.putInt("sadcount2", 0);
                        } else {
                            adClickCountPreview++;
                            preferenceHelper.putInt("sadcount2", adClickCountPreview);
                        }
                        openVideoPreview(viewHolder);
                    }
                }
            });

            viewHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Recomputed for the clicked row, because the bind-time value belongs to
                    // whichever row was bound last.
                    LyricalVideoApp.themeVideoPath = Checks.getFolderPath(context, context.getString(R.string.Bitthemefolder))
                            + item.videoName + ".webm";

                    LyricalVideoApp.themeName = item.videoName;

                    // If themeNo is not an integer, parseInt throws before either field is
                    // assigned, so both keep their earlier values.
                    try {
                        LyricalVideoApp.templateId = Integer.parseInt(item.themeNo);
                        LyricalVideoApp.allowedRatios = item.themeFormat;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    // The builder is appended in place, so with name "A" and id "7" the path
                    // becomes the image folder path + "A7.png", and imgPath.toString() later
                    // returns that same full path.
                    final StringBuilder imgPath = new StringBuilder(Checks.getFolderPath(context, context.getString(R.string.Bitgradimgfolder)) + item.videoName);
                    File path = new File(imgPath.append(item.videoId).append(".png").toString());

                    if (path.exists())
                        LyricalVideoApp.gradientImagePath = imgPath.toString();
                    else
                        LyricalVideoApp.gradientImagePath = "";

                    // Same three-click cycle as the card click, on its own "sadcount1" counter,
                    // but with interstitialAd tried first at 0 and secondaryAd first at 3; showing
                    // an ad does not open image selection here.
                    adClickCountThumb = preferenceHelper.preferences.getInt("sadcount1", 0);
                    if (adClickCountThumb == 0) {
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            showInterstitialAd(0);
                            adClickCountThumb++;
                            preferenceHelper.putInt("sadcount1", adClickCountThumb);
                        } else if (secondaryAd != null && secondaryAd.isLoaded()) {
                            showSecondaryAd(0);
                            adClickCountThumb++;
                            preferenceHelper.putInt("sadcount1", adClickCountThumb);
                        } else {
                            openSelectImages(viewHolder);
                            StartAppAd.showAd(context);
                        }
                    } else if (adClickCountThumb == 3) {
                        if (secondaryAd != null && secondaryAd.isLoaded()) {
                            showSecondaryAd(0);
                            preferenceHelper.putInt("sadcount1", -2);
                        } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            showInterstitialAd(0);
                            preferenceHelper.putInt("sadcount1", -2);
                        } else {
                            openSelectImages(viewHolder);
                            StartAppAd.showAd(context);
                        }
                    } else {
                        if (preferenceHelper.preferences.getInt("sadcount1", 0) > 3) {
                            preferenceHelper.putInt("sadcount1", 0);
                        } else {
                            adClickCountThumb++;
                            preferenceHelper.putInt("sadcount1", adClickCountThumb);
                        }
                        openSelectImages(viewHolder);
                    }
                }
            });

            // Removes the template from storage by id, and this row's item from the list. Nothing
            // happens on an empty list.
            viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (items.size() != 0) {
                        final String downloads = context.getString(R.string.Bitthemefolder);
                        Checks.getSaveFolder(downloads);
                        new StringBuilder().append(item.videoName).append(".webm");
                        storageHelper.removeFavourite(item.videoId);
                        items.remove(item);
                        // Rebinds every row, which also requests a new native ad for each ad row
                        // that gets bound.
                        TemplateAdapter.this.notifyDataSetChanged();
                    }
                }
            });

        } else if (viewIndex == viewTypeNative) {
            final NativeAdViewHolder adViewHolder = (NativeAdViewHolder) holder;
            Animation bottomScale = AnimationUtils.loadAnimation(this.context, R.anim.bottomscale);
            adViewHolder.adCard.startAnimation(bottomScale);

            final TemplateItem item = (TemplateItem) items.get(position);
            // Rows whose adType is "gad" load through loadUnifiedNativeAd; any other adType
            // requests a Facebook native ad again on every bind.
            if (item.isAd && item.adType.equals("gad")) {
                adViewHolder.nativeAdContainer.setVisibility(View.GONE);
                try {
                    adViewHolder.adLayout.setVisibility(View.VISIBLE);
                    loadUnifiedNativeAd(adViewHolder);
                } catch (Exception ezx) {
                    // An exception from starting the load hides the ad layout instead of leaving
                    // an empty area.
                    adViewHolder.adLayout.setVisibility(View.GONE);
                    ezx.printStackTrace();
                }

            } else {
                adViewHolder.adLayout.setVisibility(View.GONE);
                nativeAd = new NativeAd(context, AdIds.fbNativeId);
                nativeAd.setAdListener(new FacebookNativeAdListener(this, adViewHolder));
                nativeAd.loadAd();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns these two types, so the null return is not reached for rows
        // from this adapter.
        if (viewType == viewTypeItem)
            return new TemplateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mytemplates, parent, false));
        else if (viewType == viewTypeNative)
            return new NativeAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_native_ad, parent, false));

        return null;
    }

    @Override
    public int getItemViewType(int i) {
        // Any element that is not a TemplateItem throws ClassCastException here.
        TemplateItem p = (TemplateItem) items.get(i);
        if (p.isAd)
            return viewTypeNative;
        else
            return viewTypeItem;
    }

    /**
     * Applies the test device list globally through MobileAds, then issues one load request for
     * secondaryAd, whose ad unit id must already be set.
     */
    public final void initAds() {
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDeviceIds.add("38C99FE03679FA6A9DA5CBD37AF5F267");

        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        final AdRequest adRequestAdmob = new AdRequest.Builder().build();
        this.secondaryAd.loadAd(adRequestAdmob);
    }

    /**
     * Starts image selection from the adapter's context; the zoom transition needs the row's
     * context to be an Activity, and a ClassCastException there is only printed.
     */
    public void openSelectImages(final TemplateViewHolder viewHolder) {
        Intent intent = new Intent(context, Activity_SelectImages.class);
        context.startActivity(intent);
        try {
            Activity activity = (Activity) viewHolder.itemView.getContext();
            activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Passes the name, preview video and gradient video of currentItem as extras, using the same
     * transition handling as openSelectImages.
     */
    public void openVideoPreview(TemplateViewHolder viewHolder) {
        Intent intent = new Intent(context, Activity_VideoPreviewPlayer.class);
        intent.putExtra("name", currentItem.videoName);
        intent.putExtra("videoUrl", currentItem.previewVideo);
        intent.putExtra("webmUrl", currentItem.gradVideo);
        context.startActivity(intent);
        try {
            Activity activity = (Activity) viewHolder.itemView.getContext();
            activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void loadUnifiedNativeAd(final NativeAdViewHolder adViewHolder) {
        try {
            Context adContext = this.context;
            String adUnitId = AdIds.adMobNativeId;
            // A missing clientFactory throws NullPointerException, which the outer catch prints,
            // so no ad is requested.
            FutureUtils.checkNotNull(adContext, "context cannot be null");
            AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
            MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
            AdLoader adLoader = null;
            if (clientFactory == null) {
                throw null;
            }
            AdLoaderBuilderDelegate builder = (AdLoaderBuilderDelegate) new AdLoaderBuilderCreator(clientFactory, adContext, adUnitId, adapterCreator).create(adContext, false);

            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    // Runs when an ad arrives: inflates a fresh ad view, binds each asset, then
                    // swaps the view into the row's adLayout.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ad_unified_adpt, null);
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

                        // A missing text asset is set to INVISIBLE and keeps its space, while a
                        // missing icon is set to GONE and frees its space.
                        if (nativeAd.getBody() == null)
                            adView.getBodyView().setVisibility(View.INVISIBLE);
                        else {
                            adView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                        }

                        if (nativeAd.getCallToAction() == null)
                            adView.getCallToActionView().setVisibility(View.INVISIBLE);
                        else {
                            adView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }

                        if (((UnifiedNativeAdImpl) nativeAd).icon == null)
                            adView.getIconView().setVisibility(View.GONE);
                        else {
                            ((ImageView) adView.getIconView()).setImageDrawable(((UnifiedNativeAdImpl) nativeAd).icon.drawable);
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }

                        if (nativeAd.getStarRating() == null)
                            adView.getStarRatingView().setVisibility(View.INVISIBLE);
                        else {
                            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                            adView.getStarRatingView().setVisibility(View.VISIBLE);
                        }

                        if (nativeAd.getAdvertiser() == null)
                            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                        else {
                            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                            adView.getAdvertiserView().setVisibility(View.VISIBLE);
                        }

                        // Attached only after every asset view has been registered and filled.
                        adView.setNativeAd(nativeAd);
                        VideoController vc = nativeAd.getVideoController();
                        // Video lifecycle callbacks are registered only when the ad has video
                        // content.
                        if (vc.hasVideoContent())
                            vc.setVideoLifecycleCallbacks(new NativeVideoCallbacks(TemplateAdapter.this));
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    // Clearing first makes a rebind replace the earlier ad view instead of
                    // stacking another; this also runs when filling the assets threw.
                    adViewHolder.adLayout.removeAllViews();
                    adViewHolder.adLayout.addView(adView);
                }
            };
            // Each builder step that throws RemoteException is logged and skipped, so the loader
            // is still built with whatever was set.
            try {
                builder.setUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(loadedListener));
            } catch (RemoteException e) {
                Checks.logWarning("Failed to add google native ad listener", e);
            }

            NativeAdOptions.Builder adOptBuilder = new NativeAdOptions.Builder();
            VideoOptions.Builder videOptBuilder = new VideoOptions.Builder();
            // Video assets in the native ad start muted.
            videOptBuilder.setStartMuted(true);
            adOptBuilder.setVideoOptions(videOptBuilder.build());
            NativeAdOptions adOpt = adOptBuilder.build();
            try {
                builder.setNativeAdOptions(new NativeAdOptionsParcel(adOpt));
            } catch (RemoteException e) {
                Checks.logWarning("Failed to specify native ad options", e);
            }

            // Load failures are received but nothing is done with them.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                }
            };
            try {
                builder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                Checks.logWarning("Failed to set AdListener.", e);
            }

            try {
                adLoader = new AdLoader(adContext, builder.build());
            } catch (RemoteException e) {
                Checks.logError("Failed to build AdLoader.", e);
            }
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows loadingDialog, then after 1000 ms on the calling thread's Looper records position,
     * dismisses the dialog and shows interstitialAd.
     */
    public void showInterstitialAd(int position) {
        try {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            final int finalPosition = position;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pendingInterstitialPosition = finalPosition;

                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    interstitialAd.show();
                }
            }, 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same one-second sequence as showInterstitialAd, but for secondaryAd and
     * pendingSecondaryPosition.
     */
    public void showSecondaryAd(int position) {
        try {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            final int finalPosition = position;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pendingSecondaryPosition = finalPosition;
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    secondaryAd.show();
                }
            }, 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shortens a count with a K/M/B/T suffix; on failure a random value is shown instead
    public final String formatCount(double count) {
        String suffixes = " KMBT";
        try {
            NumberFormat differentFormat = new DecimalFormat("#,###.#");
            // The suffix index is the decimal exponent divided by 3. Example: 1234 gives exponent
            // 3, index 1, 1.234 formats to "1.2" and becomes "1.2K". 123456 gives index 1 and
            // "123.5K". A count below 1 is treated as 1, so 0 gives "0 ".
            int index = (int) StrictMath.log10(Math.max(count, 1));
            int rValue = index / 3;
            String value = differentFormat.format(count / Math.pow(10, rValue * 3)) + suffixes.charAt(rValue);
            // Results over four characters lose their decimals, so "123.5K" is shown as "123K".
            if (value.length() > 4)
                return value.replaceAll("\\.[0-9]+", "");
            return value;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Reached when the suffix index falls outside " KMBT", for a count of at least 10^15.
            // The value shown is then between 1000 and 3000 inclusive.
            return String.valueOf(new Random().nextInt(2001) + 1000);
        }
    }
}

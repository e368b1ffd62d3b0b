/*
 * RecyclerView adapter for the saved-templates list, whose rows are FavouriteItem objects that are
 * either templates or native-ad slots, told apart by isAd. Template rows load a thumbnail with
 * Glide, show formatted counts, and wire card, download and delete clicks. Card and download
 * clicks go through the owning MyTemplatesFragment, where persisted counters decide whether an
 * interstitial comes first. Ad rows load either an AdMob unified native ad through an AdLoader
 * built from a binder, or a Facebook native ad. The listener must be a
 * MyTemplatesFragment.TemplateClickHandler, because both click paths cast it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.LyricalVideoApp;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

public class MyTemplatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Every element must be a FavouriteItem, because getItemViewType and onBindViewHolder cast to
     * it without checking.
     */
    public ArrayList<Object> items;
    public ItemListener listener;
    public FavouriteStore favouriteStore;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder to pick the layout and holder; the two values must differ.
     */
    public int typeItem = 0;
    public int typeAd = 1;
    public LinearLayout adContainer;
    /**
     * Holds only the most recent Facebook native ad, because each bind of a non-gad ad row
     * replaces it.
     */
    public NativeAd nativeAd;

    public MyTemplatesAdapter(Context context, ArrayList<Object> items, ItemListener listener) {
        this.context = context;
        this.items = items;
        favouriteStore = new FavouriteStore(this.context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so RecyclerView asks for no positions.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only isAd decides the row type; adType is checked later, during binding, to choose the
        // ad network.
        if (((FavouriteItem) items.get(position)).isAd)
            return typeAd;
        else return typeItem;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int TYPE = getItemViewType(position);
        if (TYPE == typeItem) {
            final TemplateViewHolder normalViewHolder = (TemplateViewHolder) holder;
            final FavouriteItem item = (FavouriteItem) items.get(position);
            // Here you apply the animation when the view is bound
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottomscale);
            normalViewHolder.itemCard.setAnimation(animation);

            RequestOptions myOptions = (new RequestOptions())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.img_placeholder);
            RequestBuilder<Drawable> thumbnailrequest = Glide.with(context)
                    .load(item.thumbImage);
            // A copy at 0.09 of the target size is requested as a thumbnail to show while the full
            // image loads.
            thumbnailrequest.thumbnail(0.09f);
            thumbnailrequest.apply(myOptions).into(normalViewHolder.thumbImage);

            normalViewHolder.nameText.setText(item.videoName);
            // views, downloads and shares must be numeric strings; Double.parseDouble throws
            // NumberFormatException on other text, and nothing here catches it.
            normalViewHolder.viewCountText.setText(formatCount(Double.parseDouble(item.views)));
            normalViewHolder.downloadCountText.setText(formatCount(Double.parseDouble(item.downloads)));
            normalViewHolder.shareCountText.setText(formatCount(Double.parseDouble(item.shares)));
            // Each bind overwrites the app-wide themeVideoPath with this row's folder, name and
            // .webm, so after scrolling it holds the last bound row; the download click sets it
            // again for the tapped item.
            LyricalVideoApp.themeVideoPath = StringBuilders.appendAll(new StringBuilder().append(Checks.getFolderPath(context, context.getString(R.string.Lythemefolder))), item.videoName, ".webm");

            normalViewHolder.itemCard.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // listener must be a MyTemplatesFragment.TemplateClickHandler. The cast
                    // reaches the fragment through its fragment field.
                    MyTemplatesFragment fragment = ((MyTemplatesFragment.TemplateClickHandler) listener).fragment;
                    // The tapped item is stored on the fragment so that it knows which row to act
                    // on.
                    fragment.selectedItem = item;
                    // Ad frequency is tracked with a persisted click counter
                    fragment.cardAdCount = fragment.adPrefs.preferences.getInt("adcount6", 0);
                    // Worked cycle starting from 0: a tap at 0 tries AdMob and then Facebook and
                    // stores 1; taps at 1 and 2 go straight to handleCardClick and store 2 and 3;
                    // a tap at 3 tries Facebook first and stores -2; taps at -2 and -1 store -1
                    // and 0. An interstitial is attempted on every third tap. When one is shown,
                    // handleCardClick is not called here.
                    int count = fragment.cardAdCount;
                    if (count == 0) {
                        if (fragment.admobInterstitial != null && fragment.admobInterstitial.isLoaded()) {
                            fragment.showAdmobInterstitial(1);
                            fragment.adPrefs.putInt("adcount6", ++fragment.cardAdCount);
                        } else if (fragment.facebookInterstitial != null && fragment.facebookInterstitial.isAdLoaded()) {
                            fragment.showFacebookInterstitial(1);
                            fragment.adPrefs.putInt("adcount6", ++fragment.cardAdCount);
                        } else {
                            // With neither interstitial loaded, the click goes ahead right away
                            // and a StartApp ad is shown instead; the counter still advances.
                            fragment.adPrefs.putInt("adcount6", ++fragment.cardAdCount);
                            fragment.handleCardClick();
                            StartAppAd.showAd(fragment.activityContext);
                        }
                    } else if (count == 3) {
                        if (fragment.facebookInterstitial != null && fragment.facebookInterstitial.isAdLoaded()) {
                            fragment.showFacebookInterstitial(1);
                            // Storing -2 rather than 0 leaves the next two taps without an ad
                            // before the count is back at 0.
                            fragment.adPrefs.putInt("adcount6", -2);
                        } else if (fragment.admobInterstitial != null && fragment.admobInterstitial.isLoaded()) {
                            fragment.showAdmobInterstitial(1);
                            fragment.adPrefs.putInt("adcount6", -2);
                        } else {
                            fragment.adPrefs.putInt("adcount6", -2);
                            fragment.handleCardClick();
                            StartAppAd.showAd(fragment.activityContext);
                        }
                    } else {
                        // Only a stored value above 3, which this handler never writes, is reset:
                        // the count restarts at 0, and the increment below stores 1.
                        if (fragment.adPrefs.preferences.getInt("adcount6", 0) > 3) {
                            fragment.adPrefs.putInt("adcount6", 0);
                            fragment.cardAdCount = 0;
                        }
                        fragment.adPrefs.putInt("adcount6", ++fragment.cardAdCount);
                        fragment.handleCardClick();
                    }

                }
            });

            normalViewHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The path is worked out again at click time, because the bind-time globals
                    // hold whichever row was bound last.
                    String themePath = StringBuilders.appendAll(new StringBuilder().append(Checks.getFolderPath(context, context.getString(R.string.Lythemefolder))), item.videoName, ".webm");

                    LyricalVideoApp.themeName = item.videoName;
                    LyricalVideoApp.themeVideoPath = themePath;
                    // themeNo must parse as an int. On failure the stack trace is printed,
                    // templateId keeps its earlier value, allowedRatios is not updated, and the
                    // click still goes on.
                    try {
                        LyricalVideoApp.templateId = Integer.parseInt(item.themeNo);
                        LyricalVideoApp.allowedRatios = item.themeFormat;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    StringBuilder str = StringBuilders.newBuilder(Checks.getFolderPath(context, context.getString(R.string.Lygradimgfolder)));
                    str.append(item.videoName);

                    String imageFile = StringBuilders.appendAll(str, item.videoId, ".png");
                    File file = new File(imageFile);
                    // When the png is missing, the gradient path is cleared rather than left over
                    // from an earlier item.
                    if (file.exists()) {
                        LyricalVideoApp.gradientImagePath = str.toString();
                    } else {
                        LyricalVideoApp.gradientImagePath = "";
                    }

                    MyTemplatesFragment fragment = ((MyTemplatesFragment.TemplateClickHandler) listener).fragment;
                    // Same every-third-tap ad cycle as the card click, but with its own counter
                    // under adcount5, action 0 passed to the show methods, and handleDownloadClick
                    // as the action.
                    fragment.downloadAdCount = fragment.adPrefs.preferences.getInt("adcount5", 0);
                    int count = fragment.downloadAdCount;
                    if (count == 0) {
                        if (fragment.admobInterstitial != null && fragment.admobInterstitial.isLoaded()) {
                            fragment.showAdmobInterstitial(0);
                            fragment.adPrefs.putInt("adcount5", ++fragment.downloadAdCount);
                        } else if (fragment.facebookInterstitial != null && fragment.facebookInterstitial.isAdLoaded()) {
                            fragment.showFacebookInterstitial(0);
                            fragment.adPrefs.putInt("adcount5", ++fragment.downloadAdCount);
                        } else {
                            fragment.adPrefs.putInt("adcount5", ++fragment.downloadAdCount);
                            fragment.handleDownloadClick();
                            StartAppAd.showAd(fragment.activityContext);
                        }
                    } else if (count == 3) {
                        if (fragment.facebookInterstitial != null && fragment.facebookInterstitial.isAdLoaded()) {
                            fragment.showFacebookInterstitial(0);
                            fragment.adPrefs.putInt("adcount5", -2);
                        } else if (fragment.admobInterstitial != null && fragment.admobInterstitial.isLoaded()) {
                            fragment.showAdmobInterstitial(0);
                            fragment.adPrefs.putInt("adcount5", -2);
                        } else {
                            fragment.adPrefs.putInt("adcount5", -2);
                            fragment.handleDownloadClick();
                            StartAppAd.showAd(fragment.activityContext);
                        }
                    } else {
                        if (fragment.adPrefs.preferences.getInt("adcount5", 0) > 3) {
                            fragment.adPrefs.putInt("adcount5", 0);
                            fragment.downloadAdCount = 0;
                        }
                        fragment.adPrefs.putInt("adcount5", ++fragment.downloadAdCount);
                        fragment.handleDownloadClick();
                    }

                }
            });
            normalViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row's own item is removed, not the position captured at bind, which
                    // is stale until notifyDataSetChanged's rebind has been laid out.
                    if (items.size() != 0) {
                        favouriteStore.deleteFavourite(item.videoId);
                        items.remove(item);
                        notifyDataSetChanged();
                    }
                }
            });

        } else if (TYPE == typeAd) {
            NativeAdViewHolder nativeViewHolder = (NativeAdViewHolder) holder;
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottomscale);
            nativeViewHolder.adCard.startAnimation(animation);
            FavouriteItem mModel = (FavouriteItem) items.get(position);
            // adType must be non-null here, since equals is called on it; only the exact value
            // "gad" selects AdMob, and any other value falls through to Facebook.
            if (mModel.isAd && mModel.adType.equals("gad")) {
                nativeViewHolder.adContainer.setVisibility(View.GONE);
                try {
                    nativeViewHolder.fbAdmobContainer.setVisibility(View.VISIBLE);
                    loadGoogleNativeAd(nativeViewHolder);
                } catch (Exception e) {
                    // If the AdMob load throws, the container is hidden so the row shows no empty
                    // ad frame.
                    nativeViewHolder.fbAdmobContainer.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            } else {
                nativeViewHolder.fbAdmobContainer.setVisibility(View.GONE);
                // A new Facebook NativeAd is created and loaded on every bind of this row.
                // FacebookAdListener is given this adapter and the holder.
                nativeAd = new NativeAd(context, AdIds.fbNativeId);
                nativeAd.setAdListener(new FacebookAdListener(this, nativeViewHolder));
                nativeAd.loadAd();
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type leaves the holder null; getItemViewType returns only the two codes
        // handled here.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == typeItem) {
            View itemView = inflater.inflate(R.layout.item_mytemplates, parent, false);
            viewHolder = new TemplateViewHolder(itemView);
        } else if (viewType == typeAd) {
            View item = inflater.inflate(R.layout.list_item_native_ad, parent, false);
            viewHolder = new NativeAdViewHolder(item);
        }
        return viewHolder;
    }

    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage, viewLottie, shareLottie, downloadLottie;
        public TextView nameText, viewCountText, downloadCountText, shareCountText;
        public RelativeLayout progressLayout;
        public CardView itemCard;
        public ImageView downloadButton, deleteButton;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            thumbImage = itemView.findViewById(R.id.imgthumb);
            nameText = itemView.findViewById(R.id.themename);
            itemCard = itemView.findViewById(R.id.itemvideo);
            viewCountText = itemView.findViewById(R.id.tvView);
            downloadCountText = itemView.findViewById(R.id.tvDownload);
            viewLottie = itemView.findViewById(R.id.lottiview);
            downloadLottie = itemView.findViewById(R.id.lottidownload);
            shareLottie = itemView.findViewById(R.id.lottishare);
            shareCountText = itemView.findViewById(R.id.tvShare);
            progressLayout = itemView.findViewById(R.id.progresslay);
            downloadButton = itemView.findViewById(R.id.btndownload);
            deleteButton = itemView.findViewById(R.id.ivbtndelete);
        }
    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;
        public RelativeLayout fbAdmobContainer;
        public LinearLayout adContainer;
        public CardView adCard;

        public NativeAdViewHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tvLabel);
            fbAdmobContainer = itemView.findViewById(R.id.mRelativeFBAdmob);
            adContainer = itemView.findViewById(R.id.native_ad_container);
            adCard = (CardView) itemView.findViewById(R.id.adcard);
        }
    }

    /**
     * Worked cases: 1234567 gives power 6, which divides by 10^6 to "1.2" plus 'M'; 500 gives
     * power 2, index 0 and "500 ". The index rounds the power down to a multiple of three, and
     * power / 3 picks the suffix letter.
     */
    public final String formatCount(double count) {
        try {
            DecimalFormat format = new DecimalFormat("#,###.#");
            // A count of 0 is taken as 1 for its power, so it shows as "0 ". Values of 10^15 or more
            // give power/3 above 4, index outside " KMBT" and end in the catch.
            int power = (int) StrictMath.log10(Math.max(count, 1));
            int index = power / 3 * 3;
            String value = format.format(count / Math.pow(10, index)) + " KMBT".charAt(power / 3);
            // Results longer than four characters lose their fraction: 12345 gives "12.3K", which
            // becomes "12K", while "1.2M" is short enough to keep.
            if (value.length() > 4) {
                value = value.replaceAll("\\.[0-9]+", "");//Remove decimal point
            }
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback text is a random whole number from 1000 to 3000 inclusive and has
            // nothing to do with the count.
            return String.valueOf(new Random().nextInt(2001) + 1000);
        }
    }

    public interface ItemListener {

    }
    /**
     * Builds an AdLoader from an AdLoaderBinder made through the client broker's binder creator.
     * It sets the loaded listener, the muted-video options and the failure listener on the binder,
     * then builds the loader and sends one request. All exceptions are caught and printed, so a
     * failure leaves the container as it was.
     */
    public void loadGoogleNativeAd(final NativeAdViewHolder holder) {
        try {
            Context adContext = context;
            String adUnitId = AdIds.adMobNativeId;
            FutureUtils.checkNotNull(adContext, "context cannot be null");
            ClientApiBroker broker = ClientSingletons.instance.broker;
            AdapterCreator adapterCreator = new AdapterCreator();
            AdLoader adLoader = null;
            AdLoaderBinder loaderBinder = (AdLoaderBinder) new AdLoaderBinderCreator(broker, adContext, adUnitId, adapterCreator).create(adContext, false);
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAdContent) {
                    // Show the ad.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ad_unified_adpt, null);
                    populateUnifiedNativeAdView(nativeAdContent, adView);
                    holder.fbAdmobContainer.removeAllViews();
                    holder.fbAdmobContainer.addView(adView);

                }
            };
            try {
                // Each binder setter logs a RemoteException and moves on, so loading continues
                // with whatever settings did succeed.
                loaderBinder.setNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(loadedListener));
            } catch (RemoteException e) {
                Checks.logWarning("Failed to add google native ad listener", e);
            }

            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
            // Video assets in the native ad start muted.
            videoBuilder.setStartMuted(true);
            optionsBuilder.setVideoOptions(videoBuilder.build());
            NativeAdOptions adOptions = optionsBuilder.build();
            try {
                loaderBinder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
            } catch (RemoteException e) {
                Checks.logWarning("Failed to specify native ad options", e);
            }

            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Load failures are ignored.
                }
            };
            try {
                loaderBinder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                Checks.logWarning("Failed to set AdListener.", e);
            }
            try {
                // If buildLoader throws a RemoteException, adLoader stays null and the loadAd call
                // below throws NullPointerException, which the outer catch prints.
                adLoader = new AdLoader(adContext, loaderBinder.buildLoader());
            } catch (RemoteException e) {
                Checks.logError("Failed to build AdLoader.", e);
            }

            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills the views of ad_unified_adpt from the ad's assets; every view ID registered here must
     * exist in that layout. A missing body, call to action, rating or advertiser becomes INVISIBLE
     * and keeps its space, while a missing icon becomes GONE.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        try {
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);

            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

            // Optional assets are hidden when missing.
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

            // The icon is read through a cast to NativeAdImpl, so nativeAd must be that concrete
            // type. Otherwise a ClassCastException goes to the catch, and the remaining views are
            // not filled and setNativeAd is not called.
            if (((NativeAdImpl) nativeAd).icon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(((NativeAdImpl) nativeAd).icon.drawable);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            adView.setNativeAd(nativeAd);
            VideoController vc = nativeAd.getVideoController();
            // Lifecycle callbacks are attached only when the ad has video; AdVideoCallbacks is
            // given this adapter.
            if (vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new AdVideoCallbacks(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

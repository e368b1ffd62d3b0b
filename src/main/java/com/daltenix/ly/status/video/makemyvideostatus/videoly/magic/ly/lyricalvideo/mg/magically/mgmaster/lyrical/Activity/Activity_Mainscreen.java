/*
 * Runs the app's home screen, which is the hub that leads to the video-making screens and runs the
 * ads, update prompt, rating prompt and push setup. onCreate starts an update check and may show a
 * banner taken from the launch intent instead of the menu. It also builds the rating and
 * ad-loading dialogs and preloads two interstitials (Facebook, plus a Google one held in
 * rewardedAd) when a saved counter says an ad is due. It then creates the notification channel,
 * sends the messaging token to the server if it changed, and starts a Facebook native ad. The
 * Lyrical and Spectrum buttons each keep their own counter in preferences ("adhome1", "adhome2").
 * That counter decides whether a click shows an ad, which goes through the show methods after a
 * one-second loading dialog, or opens the target screen directly. Google unified native ads fall
 * back to StartApp native ads when loading fails.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity;

import com.google.android.gms.ads.MobileAds;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Utils.UpdateChecker;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import unnamed.MainVideoCallbacks;
import com.google.android.gms.ads.formats.NativeAdOptions;
import unnamed.MainStartAppAdListener;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import unnamed.NativeAdOptionsParcel;
import unnamed.AdsClientRegistry;
import com.google.android.gms.ads.AdLoader;
import unnamed.Checks;
import com.google.android.gms.ads.AdRequest;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.bumptech.glide.Glide;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.AdIds;
import com.google.android.gms.ads.LoadAdError;
import com.codemybrainsout.ratingdialog.RatingDialog;
import unnamed.GoogleNativeAdImpl;
import unnamed.PromoFlags;
import unnamed.AdLoaderBuilderDelegate;
import com.google.android.gms.ads.RequestConfiguration;
import unnamed.AdsClient;
import com.google.android.gms.ads.VideoController;
import unnamed.UpdateCancelListener;
import com.google.android.gms.ads.VideoOptions;
import okhttp3.MultipartBody;
import unnamed.FutureUtils;
import unnamed.UpdateNowListener;
import unnamed.MainInterstitialListener;
import unnamed.PrefsHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.MainGoogleAdListener;
import unnamed.BannerLinkClickListener;
import unnamed.MediationAdapterCreator;
import unnamed.TokenSaveCallback;
import unnamed.NativeAdLoadedListenerWrapper;
import unnamed.MainNativeAdListener;
import unnamed.AdListenerWrapper;
import unnamed.AdLoaderBuilderTask;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class Activity_Mainscreen extends AppCompatActivity implements View.OnClickListener {

    /**
     * Wraps the app's SharedPreferences; the ad counters and the last sent messaging token are
     * read from and written to it.
     */
    public PrefsHelper prefsHelper;
    public ApiService videoApi;
    public Activity hostActivity;
    public InterstitialAd interstitialAd;
    /**
     * A Google interstitial, not a rewarded ad, despite the name; it is created only when the
     * Lyrical counter is 0 or 4.
     */
    public com.google.android.gms.ads.InterstitialAd rewardedAd;
    /**
     * Working copies of the "adhome1" and "adhome2" preference counters; each click reloads them
     * from preferences first.
     */
    public int lyricalAdCount = 0, spectrumAdCount = 0;
    /**
     * Static, so code outside this instance can read which screen (0 Lyrical, 1 Spectrum) the ad
     * just shown was opened for.
     */
    public static int pendingRewardSlot, pendingInterstitialSlot;
    /**
     * adLoadingDialog covers the one-second delay before an interstitial is shown; updateDialog
     * exists only when an update was found.
     */
    public Dialog adLoadingDialog, updateDialog;
    public RatingDialog promoDialog;
    public LinearLayout noVideoLayout;
    public ScrollView scrollLayout;
    public LinearLayout nativeAdContainer;
    public NativeAd nativeAd;
    public LinearLayout adLayout;
    public LinearLayout adLayout2;
    /**
     * Created during field initialisation with this activity as its context, before onCreate runs;
     * it is used only by the StartApp fallback.
     */
    public StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    public ImageView freeAppImage;
    public NativeAdDetails nativeAdDetails;
    public TextView freeAppText;
    public UnifiedNativeAd unifiedNativeAd;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_mainscreen);
        hostActivity = this;
        prefsHelper = new PrefsHelper(this);
        // The update check runs asynchronously; the listener fires later, and the dialog appears
        // only if an update exists and AdIds.skipUpdateDialog is false.
        new UpdateChecker(this)
                .setOnTaskCompleteListener(new UpdateChecker.OnTaskCompleteListener() {
                    @Override
                    public void onTaskComplete(final UpdateChecker.UpdateResult update) {
                        if (update.hasUpdate()) {
                            if (!AdIds.skipUpdateDialog) {
                                updateDialog = new Dialog(Activity_Mainscreen.this);
                                Objects.requireNonNull(updateDialog.getWindow())
                                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                updateDialog.setContentView(R.layout.dialog_appupdate);
                                TextView btnCancel = (TextView) updateDialog.findViewById(R.id.btncancel);
                                TextView btnUpdate = (TextView) updateDialog.findViewById(R.id.btnupdate);
                                // Cancel and update handling live in separate listener classes;
                                // the update listener receives the result so it can act on that
                                // update.
                                btnCancel.setOnClickListener(new UpdateCancelListener(Activity_Mainscreen.this));
                                btnUpdate.setOnClickListener(new UpdateNowListener(Activity_Mainscreen.this, update));
                                // The layout params are copied from the dialog window and widened
                                // to full screen width, then applied after show() so the dialog
                                // opens at that size.
                                WindowManager.LayoutParams updateParams = new WindowManager.LayoutParams();
                                updateParams.copyFrom(updateDialog.getWindow().getAttributes());
                                updateParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                updateParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                updateDialog.show();
                                updateDialog.getWindow().setAttributes(updateParams);
                            }
                        }

                    }
                })
                .execute();
        // An "image" extra switches the screen into banner mode, which hides the menu scroll view
        // and shows an image, HTML text and a link button instead; a bundle without "image"
        // behaves as if there were no extras.
        Bundle bundle = getIntent().getExtras();
        noVideoLayout = (LinearLayout) findViewById(R.id.no_video);
        scrollLayout = (ScrollView) findViewById(R.id.layscroll);
        if (bundle != null) {
            String img = bundle.getString("image");
            String desc = bundle.getString("desc");
            String link = bundle.getString("link");
            if (img != null) {
                noVideoLayout.setVisibility(View.VISIBLE);
                scrollLayout.setVisibility(View.GONE);
                ImageView mainImg = (ImageView) findViewById(R.id.ivmainimg);
                HtmlTextView mainTxt = (HtmlTextView) findViewById(R.id.tvdesc);
                CardView btnRefresh = findViewById(R.id.btrefresh);

                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                // Glide first shows a thumbnail at 9% of full size, caches both source and result
                // on disk, and cross-fades to the full image over 300 ms.
                Glide.with(this)
                        .load(img)
                        .thumbnail(0.09f)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(mainImg);

                mainTxt.setHtml(desc);

                btnRefresh.setOnClickListener(new BannerLinkClickListener(this, link));
            } else {
                noVideoLayout.setVisibility(View.GONE);
                scrollLayout.setVisibility(View.VISIBLE);
            }
        } else {
            noVideoLayout.setVisibility(View.GONE);
            scrollLayout.setVisibility(View.VISIBLE);
        }

        // PromoFlags.cancelled is static, so once the user cancels the rating dialog it stays
        // hidden until the process restarts, even though the activity is recreated.
        if (!PromoFlags.cancelled) {
            try {
                // Exceptions from building or showing the rating dialog are caught so that a
                // failure there cannot stop the rest of onCreate.
                promoDialog = new RatingDialog.Builder(this).session(20).build();
                promoDialog.show();
                promoDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        PromoFlags.cancelled = true;
                    }
                });
                WindowManager.LayoutParams winParams = new WindowManager.LayoutParams();
                winParams.copyFrom(promoDialog.getWindow().getAttributes());
                winParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                winParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                promoDialog.getWindow().setAttributes(winParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The ad-loading dialog is built once here and reused by both show methods; it cannot be
        // dismissed by back or outside touch, so it stays up for the whole one-second delay.
        try {
            adLoadingDialog = new Dialog(this);
            Objects.requireNonNull(adLoadingDialog.getWindow())
                    .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            adLoadingDialog.setContentView(R.layout.dialog_adloading);
            adLoadingDialog.setCancelable(false);
            adLoadingDialog.setCanceledOnTouchOutside(false);
            LottieAnimationView animAdLoding = adLoadingDialog.findViewById(R.id.lottianim);
            animAdLoding.setAnimation("adloading.json");
            animAdLoding.loop(true);
            animAdLoding.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ads are preloaded only when the Lyrical counter is at a value where the next Lyrical
        // click wants an ad (0 or 4), which avoids loading ads that would not be shown.
        lyricalAdCount = prefsHelper.preferences.getInt("adhome1",0);
        if (lyricalAdCount == 0 || lyricalAdCount == 4) {
            interstitialAd = new InterstitialAd(this, AdIds.fbInterstitialId);
            interstitialAd.loadAd();

            try {
                interstitialAd.setAdListener(new MainInterstitialListener(this));
            } catch (Exception e) {

            }

            rewardedAd = new com.google.android.gms.ads.InterstitialAd(this);
            try {
                // If setting the unit ID or listener throws, loadRewardedAd is skipped and
                // rewardedAd stays unloaded, so the click handlers fall through to the next
                // choice.
                rewardedAd.setAdUnitId(AdIds.adMobInterstitialId);

                rewardedAd.setAdListener(new MainGoogleAdListener(this));
                loadRewardedAd();
            } catch (Exception ignored) {

            }
        }

        //channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager =

                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channel ID "Lyrical" must match the ID used when notifications are posted. Android
            // keeps the first-created channel's importance and similar settings, so recreating it
            // on every launch does not reset user changes.
            String id = "Lyrical";


            CharSequence name = "Lyrical Notification";// The user-visible name of the channel.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);


            mChannel.setDescription("Lyrical APP");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            mNotificationManager.createNotificationChannel(mChannel);
        }

        // Subscribe to the "news" topic
        FirebaseMessaging.getInstance().subscribeToTopic("news");
        // The token is sent only when it differs from the one stored under "token", which also
        // covers the case where none has been saved yet. A null token, meaning none is available
        // yet, skips the upload entirely.
        String token = FirebaseInstanceId.getInstance().getToken();

        if (token != null) {

            if (!prefsHelper.preferences.getString("token", "").equals(token)) {
                Log.e("tokenadded", "true");
                videoApi = ApiClient.getClient().create(ApiService.class);

                // The server expects a multipart form with device_token and device_type fields;
                // the response is handled by TokenSaveCallback, which receives the token.
                MultipartBody formParams = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("device_token", token)
                        .addFormDataPart("device_type", "android")
                        .build();

                videoApi.addToken(formParams).enqueue(new TokenSaveCallback(this, token));
            }
        }

        //Native Ads
        nativeAdContainer = (LinearLayout) findViewById(R.id.ll_native);
        nativeAdContainer.setVisibility(View.VISIBLE);
        freeAppImage = (ImageView) findViewById(R.id.imgFreeApp);
        freeAppText = (TextView) findViewById(R.id.txtFreeApp);
        nativeAdContainer.setVisibility(View.GONE);

        // The Facebook native ad loads right away; what happens on load or failure is decided by
        // MainNativeAdListener.
        nativeAd = new NativeAd(this, AdIds.fbNativeId);
        nativeAd.setAdListener(new MainNativeAdListener(this));
        nativeAd.loadAd();


        // All six menu entries share this activity's onClick, which dispatches on the view ID.
        LinearLayout spectrum = findViewById(R.id.imgSpectrum);
        LinearLayout lyrical = findViewById(R.id.imgLyrical);
        LinearLayout myCreation = findViewById(R.id.imgMyCreation);
        LinearLayout share = findViewById(R.id.imgShareApp);
        LinearLayout rateUs = findViewById(R.id.imgRateUs);
        LinearLayout privacy = findViewById(R.id.imgprivacy);
        spectrum.setOnClickListener(this);
        lyrical.setOnClickListener(this);
        myCreation.setOnClickListener(this);
        share.setOnClickListener(this);
        rateUs.setOnClickListener(this);
        privacy.setOnClickListener(this);
    }

    /**
     * Static entry point so other classes holding the activity can start the Google native ad
     * load.
     */
    public static void requestUnifiedNativeAds(Activity_Mainscreen mainscreen) {
        mainscreen.loadUnifiedNativeAds();
    }

    /**
     * Builds a Google native ad loader through the injected builder delegate. It attaches a
     * listener that shows the ad and sets unmuted video options, plus a failure listener that
     * switches to StartApp, then fires one ad request.
     */
    public final void loadUnifiedNativeAds() {
        String adUnit = AdIds.adMobNativeId;
        FutureUtils.checkNotNull(this, "context cannot be null");
        AdsClient adsClient = AdsClientRegistry.instance.client;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        AdLoader adLoader = null;

        AdLoaderBuilderDelegate builder = (AdLoaderBuilderDelegate) new AdLoaderBuilderTask(adsClient, this, adUnit, adapterCreator)
                .execute(this, false);

        // Each loaded ad replaces the previous one, which is destroyed first to release its
        // resources. A fresh ad_unified view is then inflated, filled in, swapped into
        // fl_adplaceholder and shown with a zoom-in animation.
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                if (Activity_Mainscreen.this.unifiedNativeAd != null) {
                    Activity_Mainscreen.this.unifiedNativeAd.destroy();
                }
                Activity_Mainscreen.this.unifiedNativeAd = unifiedNativeAd;
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);
                @SuppressLint("InflateParams") UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // The old views are removed first so the placeholder holds only one ad view at a
                // time.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                frameLayout.setAnimation(AnimationUtils.loadAnimation(hostActivity, R.anim.adszoom_in));
                frameLayout.setVisibility(View.VISIBLE);


            }

        };
        try {
            builder.addNativeAdListener(new NativeAdLoadedListenerWrapper(loadedListener));
        } catch (RemoteException e) {
            Checks.logWarning("Failed to add google native ad listener", e);
        }

        // Video ads in the native slot start with sound on.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(false);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();

        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
        } catch (RemoteException e) {
            Checks.logWarning("Failed to specify native ad options", e);
        }

        // Falls back to StartApp native ads when the Google native ad fails to load
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                loadStartAppNativeAd();
            }
        };
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            Checks.logWarning("Failed to set AdListener.", e);
        }

        try {
            adLoader = new AdLoader(this, builder.build());
        } catch (RemoteException e) {
            Checks.logError("Failed to build AdLoader.", e);
        }

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Each asset view has to be registered with the ad view before setNativeAd is called. Optional
     * assets that are null are hidden with INVISIBLE, which keeps the layout's spacing, except the
     * icon, which uses GONE and frees its space.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon is read through the GoogleNativeAdImpl cast, so this method expects that
        // concrete type for every ad it receives.
        GoogleNativeAdImpl unifiedNativeAd = (GoogleNativeAdImpl) nativeAd;

        if (unifiedNativeAd.icon == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after all asset views are set, so the SDK can track clicks and impressions on the
        // registered views.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // Video lifecycle callbacks are attached only when the ad actually carries video.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new MainVideoCallbacks(this));
        }
    }

    /**
     * Asks StartApp for 3 native ads with their bitmaps downloaded automatically; the results go
     * to MainStartAppAdListener.
     */
    private void loadStartAppNativeAd() {
        startAppNativeAd.loadAd(new NativeAdPreferences()
                                .setAdsNumber(3)
                                .setAutoBitmapDownload(true)
                                .setPrimaryImageSize(4),
                        new MainStartAppAdListener(this)
        );
    }

    /**
     * Registers the listed devices as test devices in the global Mobile Ads request configuration,
     * then loads the Google interstitial. The configuration applies to every later Google ad
     * request in the process.
     */
    public final void loadRewardedAd() {
        //Testing Devices
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDeviceIds.add("38D75725C72451EDF9202332A8674AD1");

        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());

        rewardedAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Forwards a tap on the free-app tile to StartApp as an ad click, but only once
     * nativeAdDetails has been set; errors from the click are logged and ignored.
     */
    public void freeAppClick(View view) {
        try {
            if (nativeAdDetails != null) {
                nativeAdDetails.sendClick(hostActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgMyCreation:
                Intent myCreation = new Intent(Activity_Mainscreen.this, Activity_MyVideos.class);
                myCreation.putExtra("actname", "My Creation");
                startActivity(myCreation);
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                break;
            // The Lyrical counter cycles through the stored values 0, 1, 2, 3, 4, -2, -1 and back
            // to 0. An ad is attempted only at 0 and 4, so ads come on the 1st, 5th, 8th and 12th
            // clicks, and so on. Example: stored 3 leads to the else branch, which stores 4 and
            // opens the screen; the next click sees 4, tries an ad and stores -2.
            case R.id.imgLyrical:

                lyricalAdCount = prefsHelper.preferences.getInt("adhome1", 0);
                if (lyricalAdCount == 0) {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        // When an ad is shown the screen is not opened here; the slot value 0 is
                        // recorded for whoever handles the ad closing.
                        showInterstitialAd(0);
                        prefsHelper.putInt("adhome1", ++lyricalAdCount);

                    } else if (rewardedAd != null && rewardedAd.isLoaded()) {
                        showRewardedAd(0);
                        prefsHelper.putInt("adhome1", ++lyricalAdCount);
                    } else {
                        prefsHelper.putInt("adhome1", ++lyricalAdCount);
                        openLyricalVideos();
                    }
                } else if (lyricalAdCount == 4) {
                    // At 4 the order is reversed compared with 0: the Google interstitial is tried
                    // first and the Facebook one second.
                    if (rewardedAd != null && rewardedAd.isLoaded()) {
                        showRewardedAd(0);
                        // Storing -2 makes the next two clicks ad-free before the counter returns
                        // to 0.
                        prefsHelper.putInt("adhome1", -2);
                    } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        showInterstitialAd(0);
                        prefsHelper.putInt("adhome1", -2);
                    } else {
                        prefsHelper.putInt("adhome1", -2);
                        openLyricalVideos();
                    }
                } else {
                    if (prefsHelper.preferences.getInt("adhome1", 0) > 4) {
                        prefsHelper.putInt("adhome1", 0);
                    }
                    prefsHelper.putInt("adhome1", ++lyricalAdCount);

                    openLyricalVideos();
                }

                break;
            // Same counter cycle as Lyrical, using "adhome2" and slot 1, but with the opposite ad
            // order: Google first at 0, Facebook first at 4.
            case R.id.imgSpectrum:

                spectrumAdCount = prefsHelper.preferences.getInt("adhome2", 0);
                if (spectrumAdCount == 0) {
                    if (rewardedAd != null && rewardedAd.isLoaded()) {
                        showRewardedAd(1);
                        prefsHelper.putInt("adhome2", ++spectrumAdCount);
                    } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        showInterstitialAd(1);
                        prefsHelper.putInt("adhome2", ++spectrumAdCount);
                    } else {
                        prefsHelper.putInt("adhome2", ++spectrumAdCount);
                        openParticleVideos();
                    }
                } else if (spectrumAdCount == 4) {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        showInterstitialAd(1);
                        prefsHelper.putInt("adhome2", -2);
                    } else if (rewardedAd != null && rewardedAd.isLoaded()) {
                        showRewardedAd(1);
                        prefsHelper.putInt("adhome2", -2);
                    } else {
                        prefsHelper.putInt("adhome2", -2);
                        openParticleVideos();
                    }
                } else {
                    if (prefsHelper.preferences.getInt("adhome2", 0) > 4) {
                        prefsHelper.putInt("adhome2", 0);
                    }
                    prefsHelper.putInt("adhome2", ++spectrumAdCount);
                    openParticleVideos();
                }

                break;
            case R.id.imgShareApp:
                try {
                    Intent shareApp = new Intent(Intent.ACTION_SEND);
                    shareApp.setType("image/*");
                    shareApp.putExtra(Intent.EXTRA_TEXT, "I Am Using " + getResources().getString(R.string.app_name1) + "\n" +
                            "Open it in Google Play Store to\n" +
                            "Download the Application : https://play.google.com/store/apps/details?id=" +
                            getPackageName());
                    // The share banner bitmap is inserted into the MediaStore to get a content URI
                    // that other apps can read. Any failure, such as a null URI or a missing
                    // storage permission, is caught and the share is silently dropped.
                    shareApp.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
                            BitmapFactory.decodeResource(getResources(), R.drawable.appsharebanner), null, null)));
                    startActivity(Intent.createChooser(shareApp, "Share App using"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.imgRateUs:
                // The market: URI opens the store app directly; if no app handles it,
                // ActivityNotFoundException triggers the web store page instead.
                String url = "market://details?id=" + getApplicationContext().getPackageName();
                Intent rateApp = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                rateApp.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(rateApp);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse
                            ("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
                break;
            case R.id.imgprivacy:
                Intent policy = new Intent(Activity_Mainscreen.this, Activity_Privacy.class);
                startActivity(policy);
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        }
    }


    /**
     * Event time of the last back press that showed the exit toast; 0 until the first press.
     */
    public long lastBackPressTime;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:
                    if (event.getDownTime() - lastBackPressTime < 2000) {
                        finish();

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "Please click BACK again to exit",
                                Toast.LENGTH_SHORT).show();
                        lastBackPressTime = event.getEventTime();
                    }
                    return true;
            }
        }
        // Other keys, and back-key events other than ACTION_DOWN, get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    /**
     * Shows the loading dialog, then after 1000 ms on the calling thread's looper stores the slot,
     * dismisses the dialog and shows the Facebook interstitial. Callers check isAdLoaded() before
     * calling.
     */
    public void showInterstitialAd(final int slot) {
        try {
            if (adLoadingDialog != null) {
                adLoadingDialog.show();
            }
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // The slot is stored just before show(), so its value belongs to the ad that
                    // is about to appear.
                    pendingInterstitialSlot = slot;
                    if (adLoadingDialog != null && adLoadingDialog.isShowing()) {
                        adLoadingDialog.dismiss();
                    }
                    interstitialAd.show();
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same one-second loading-dialog sequence as showInterstitialAd, but for the Google
     * interstitial, with the slot stored in pendingRewardSlot.
     */
    public void showRewardedAd(final int slot) {
        try {
            if (adLoadingDialog != null) {
                adLoadingDialog.show();
            }
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    pendingRewardSlot = slot;
                    if (adLoadingDialog != null && adLoadingDialog.isShowing()) {
                        adLoadingDialog.dismiss();
                    }
                    rewardedAd.show();
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the Lyrical list with the same zoom transition used by the other menu entries; public
     * so it can be called once an ad has finished.
     */
    public void openLyricalVideos() {
        Intent intent = new Intent(this, Activity_LyricalVideos.class);
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    /**
     * Opens the particle (Spectrum) video list; public for the same reason as openLyricalVideos.
     */
    public void openParticleVideos() {
        Intent intent = new Intent(this, Activity_ParticleVideos.class);
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    @Override
    public void onDestroy() {
        // Dialogs still showing when the activity is destroyed would leak their windows, so both
        // are dismissed before super.onDestroy().
        if (promoDialog != null && promoDialog.isShowing()) {
            promoDialog.dismiss();
        }
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        super.onDestroy();
    }
}

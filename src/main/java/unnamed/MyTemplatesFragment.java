/*
 * Ad gate for the favourites list: setupAds must run first, since it stores the context, builds
 * the loading dialog and starts loading both interstitials. Each interstitial's close callback
 * calls resumeAction and then reloads. The show methods take the wanted action; after a one-second
 * dialog they set the static pendingAction and show the ad, and closing the ad routes back through
 * resumeAction to handleCardClick or handleDownloadClick. pendingAction is static, so every
 * instance of this fragment shares it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_SelectImages;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity.Activity_VideoPreviewPlayer;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

/**
 * The click side of the lyrical favourites list (MyTemplatesAdapter): it holds the two
 * interstitials and the tap counters, previews the chosen theme (card) or opens image selection
 * (create). When an ad is shown, its closing runs the action the tap asked for.
 */
public class MyTemplatesFragment extends Fragment {
    /** What the last ad stands in front of: 1 the preview, 0 image selection. */
    public static int pendingAction;
    /**
     * The theme handleCardClick previews; it must be set before an ad shown with action 1 closes,
     * because the preview reads its fields.
     */
    public FavouriteItem selectedItem;
    public int cardAdCount;
    public int downloadAdCount;
    public PrefsHelper adPrefs;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public InterstitialAd facebookInterstitial;
    public Context activityContext;
    /**
     * Non-cancelable dialog with a looping Lottie animation, shown for the second before an ad; it
     * stays null if its constructor threw.
     */
    public Dialog loadingDialog;

    public void setupAds(Context context) {
        activityContext = context;
        adPrefs = new PrefsHelper(context);
        // If any step throws, the stack trace is printed and ad loading still goes ahead;
        // loadingDialog may then be null or only partly set up, which is why every later use
        // checks for null.
        try {
            loadingDialog = new Dialog(context);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setContentView(R.layout.dialog_adloading);
            loadingDialog.setCancelable(false);
            LottieAnimationView animationView = loadingDialog.findViewById(R.id.lottianim);
            animationView.setAnimation("adloading.json");
            animationView.loop(true);
            animationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        facebookInterstitial = new InterstitialAd(context, AdIds.fbInterstitialId);
        // Only dismissal is acted on; the other five Facebook callbacks are left empty.
        facebookInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The tapped action continues first, then a reload prepares the next tap, since an
                // interstitial is shown once per load.
                resumeAction();
                facebookInterstitial.loadAd();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // The first load starts right away so an ad can be ready before the first tap.
        facebookInterstitial.loadAd();
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitial.setAdUnitId(AdIds.adMobInterstitialId);
        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                resumeAction();
                admobInterstitial.loadAd(new AdRequest.Builder().build());
            }
        });
        admobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Routes on the static pendingAction: 1 previews selectedItem, and any other value, including
     * the default 0, opens image selection.
     */
    public void resumeAction() {
        if (pendingAction == 1) {
            handleCardClick();
        } else {
            handleDownloadClick();
        }
    }

    /**
     * Both show methods differ only in which network's ad is displayed after the delay.
     */
    public void showAdmobInterstitial(final int action) {
        showAfterDialog(action, true);
    }

    public void showFacebookInterstitial(final int action) {
        showAfterDialog(action, false);
    }

    /** The loading dialog stays up for 1000 ms, then the ad shows. */
    public void showAfterDialog(final int action, final boolean admob) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one, normally the main thread; the ad is shown 1000 ms later even when the dialog is
        // null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Set just before showing, so the close callback acts on the most recent call: two
                // calls within the same second leave only the second action.
                pendingAction = action;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (admob) {
                    admobInterstitial.show();
                } else {
                    facebookInterstitial.show();
                }
            }
        }, 1000);
    }

    /** Previews selectedItem: its name, preview video and theme video. */
    public void handleCardClick() {
        Intent intent = new Intent(activityContext, Activity_VideoPreviewPlayer.class);
        intent.putExtra("name", selectedItem.videoName);
        intent.putExtra("videoUrl", selectedItem.previewVideo);
        intent.putExtra("webmUrl", selectedItem.gradVideo);
        activityContext.startActivity(intent);
    }

    /** Opens image selection for the theme the create button chose (the adapter set the statics). */
    public void handleDownloadClick() {
        activityContext.startActivity(new Intent(activityContext, Activity_SelectImages.class));
    }

    @Override
    public void onDestroy() {
        // A dialog still showing is dismissed before the fragment is destroyed, so its window is
        // not leaked.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /** The adapter's listener; the adapter reaches this fragment through its fragment field. */
    public static class TemplateClickHandler implements MyTemplatesAdapter.ItemListener {
        public final MyTemplatesFragment fragment;

        public TemplateClickHandler(MyTemplatesFragment fragment) {
            this.fragment = fragment;
        }
    }
}

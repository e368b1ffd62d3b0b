// Plain stand-in for StartApp's com.startapp.android.publish.ads.nativead.StartAppNativeAd (not served): it never
// fills, so loadAd() reports onFailedToReceiveAd to the listener on the main Looper and getNativeAds() stays empty.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    /** For tests only: when a test sets it, loadAd() reports onReceiveAd with the asked number of placeholder ads. */
    public static boolean testFill;

    private final Context context;
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
        this.context = context;
    }

    public boolean loadAd(final NativeAdPreferences preferences, final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                nativeAds.clear();
                // testFill is read when the posted task runs, not at loadAd, so a test must set it
                // before the main Looper runs the task.
                if (!testFill) {
                    errorMessage = "No fill.";
                    if (listener != null) {
                        listener.onFailedToReceiveAd(StartAppNativeAd.this);
                    }
                    return;
                }
                errorMessage = null;
                // A count of zero or less leaves the list empty yet still reports onReceiveAd.
                for (int i = 0; i < preferences.getAdsNumber(); i++) {
                    nativeAds.add(new TestAd("Test ad " + (i + 1)));
                }
                if (listener != null) {
                    listener.onReceiveAd(StartAppNativeAd.this);
                }
            }
        });
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return new ArrayList<>(nativeAds);
    }

    /** The placeholder ad that testFill hands out: a title and a 1x1 image; a click goes nowhere. */
    private static final class TestAd implements NativeAdDetails {
        private final String title;

        TestAd(String title) {
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return title;
        }

        @Override
        public Bitmap getImageBitmap() {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void sendClick(Context context) {
        }
    }
}

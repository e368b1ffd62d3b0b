// Plain stand-in for StartApp's com.startapp.android.publish.adsCommon.StartAppSDK (not served): SDK start; it
// contacts nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}

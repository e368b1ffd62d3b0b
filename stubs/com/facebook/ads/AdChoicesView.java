// Plain stand-in for the Facebook Audience Network SDK (the served 5.8.0 cannot run under Robolectric: its ads never call back): a native ad's AdChoices badge, an empty view here.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdChoicesView extends RelativeLayout {
    public AdChoicesView(Context context, NativeAdBase nativeAd, boolean expandable) {
        super(context);
    }
}

// Plain stand-in for StartApp's com.startapp.android.publish.ads.nativead.NativeAdDetails (not served): one loaded
// native ad.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;

public interface NativeAdDetails {
    String getTitle();

    String getDescription();

    Bitmap getImageBitmap();

    void sendClick(Context context);
}

// Plain stand-in for Google Mobile Ads' com.google.android.gms.ads.initialization.OnInitializationCompleteListener (not served).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

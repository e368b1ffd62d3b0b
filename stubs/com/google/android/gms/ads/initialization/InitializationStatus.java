// Plain stand-in for Google Mobile Ads' com.google.android.gms.ads.initialization.InitializationStatus (not served):
// the result MobileAds.initialize reports (no mediation adapters here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

// Plain stand-in for Google Mobile Ads' com.google.android.gms.ads.MediaContent (not served): the main image or video of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
}

// Plain stand-in for the Facebook Audience Network SDK (the served 5.8.0 cannot run under Robolectric: its ads never call back): a banner size.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

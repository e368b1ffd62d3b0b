// Plain stand-in for StartApp's com.startapp.android.publish.adsCommon.Ad (not served): the base of StartApp's ads,
// passed to their listeners.
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
    protected String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}

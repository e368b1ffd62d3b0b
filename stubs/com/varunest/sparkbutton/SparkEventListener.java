// Stand-in for SparkButton's event listener (com.varunest.sparkbutton). SparkButton calls onEvent when a click
// toggled the button (with the new state), onEventAnimationStart when the click animation starts and
// onEventAnimationEnd when it ends.
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface SparkEventListener {
    void onEvent(ImageView button, boolean checked);

    void onEventAnimationEnd(ImageView button, boolean checked);

    void onEventAnimationStart(ImageView button, boolean checked);
}

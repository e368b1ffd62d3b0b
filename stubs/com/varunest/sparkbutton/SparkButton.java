// Stand-in for com.varunest.sparkbutton.SparkButton (SparkButton library): a working replacement, a checkable
// ImageView that toggles on click, pops with a short scale animation and reports to its SparkEventListener.
// Its image follows android:state_checked (the layout's android:src may be a selector); without a src it shows
// Android's star button.
package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;


/**
 * The library's SparkButton is a FrameLayout holding an ImageView and drawing a spark burst; this
 * is the ImageView itself, so listeners get the button, and sparkbutton_* layout attributes are
 * not read.
 */
public class SparkButton extends ImageView implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private boolean checked;
    private SparkEventListener eventListener;

    public SparkButton(Context context) {
        this(context, null);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SparkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getDrawable() == null) {
            setImageResource(android.R.drawable.btn_star);
        }
        setClickable(true);
    }

    public void setEventListener(SparkEventListener listener) {
        eventListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        toggle();
        final boolean state = checked;
        if (eventListener != null) {
            eventListener.onEvent(this, state);
        }
        animate().cancel();
        animate().scaleX(1.3f).scaleY(1.3f).setDuration(150)
                .withStartAction(() -> {
                    if (eventListener != null) eventListener.onEventAnimationStart(this, state);
                })
                .withEndAction(() -> animate().scaleX(1f).scaleY(1f).setDuration(150).withEndAction(() -> {
                    if (eventListener != null) eventListener.onEventAnimationEnd(this, state);
                }));
        return super.performClick();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}

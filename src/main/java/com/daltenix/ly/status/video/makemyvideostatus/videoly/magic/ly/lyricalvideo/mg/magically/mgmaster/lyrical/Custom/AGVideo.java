/*
 * Subclasses the JzvdStd player so a screen can follow its state through one listener. Each state
 * hook lets the base player update first and then tells the listener, if one is set.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * The app's player view: JzvdStd that tells a VideoListener when it starts, pauses, ends or fails, and when
 * its back button is tapped (the listener then handles Back instead of the player).
 */
public class AGVideo extends JzvdStd {
    public VideoListener jzVideoListener;

    public AGVideo(Context context) {
        super(context);
    }

    public AGVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setJzVideoListener(VideoListener listener) {
        this.jzVideoListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is taken over, and only when a listener is set. Otherwise every
        // click, the back button's included, gets the player's own handling.
        if (v == backButton && jzVideoListener != null) {
            jzVideoListener.onVideoBack();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onStatePlaying() {
        // super runs first, so the player's controls already show the new state when the listener
        // runs.
        super.onStatePlaying();
        if (jzVideoListener != null) jzVideoListener.onVideoStart();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (jzVideoListener != null) jzVideoListener.onVideoPause();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (jzVideoListener != null) jzVideoListener.onVideoComplete();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (jzVideoListener != null) jzVideoListener.onVideoError();
    }

    /**
     * Each method matches one hook above; onVideoBack replaces the back button's default
     * behaviour.
     */
    public interface VideoListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoComplete();

        void onVideoError();

        void onVideoBack();
    }
}

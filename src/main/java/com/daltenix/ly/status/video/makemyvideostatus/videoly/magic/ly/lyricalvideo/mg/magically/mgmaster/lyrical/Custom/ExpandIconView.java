/*
 * Draws a single stroked chevron scaled to the view's current size. The view keeps no state, so
 * the shape is the same on every draw.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** The expand/collapse chevron beside the picker's image count (drawn pointing up, the expand state). */
public class ExpandIconView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ExpandIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 3 dp in pixels: on a density of 2 it is 6 px.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        // One Path is reused and reset on every draw, so onDraw allocates nothing. The points sit
        // at 25%, 50% and 75% of the width, with the middle one higher, which makes the chevron
        // point up.
        path.reset();
        path.moveTo(w * 0.25f, h * 0.6f);
        path.lineTo(w * 0.5f, h * 0.4f);
        path.lineTo(w * 0.75f, h * 0.6f);
        canvas.drawPath(path, paint);
    }
}

// Stand-in for com.iitr.kaishu.nsidedprogressbar.NSidedProgressBar: a working replacement, an indeterminate
// progress view that draws a six-sided outline with a highlighted stretch, one side long, running round it
// while the view is visible.
package com.iitr.kaishu.nsidedprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class NSidedProgressBar extends View {
    private static final int SIDES = 6;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, SIDES);
    private float phase;

    public NSidedProgressBar(Context context) {
        this(context, null);
    }

    public NSidedProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Of attrs only View's own attributes take effect; the six sides, the colours, the stroke and
     * the 1.8 s lap are fixed here, while the library reads such settings from its layout
     * attributes.
     */
    public NSidedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(stroke);
        outlinePaint.setColor(0x55888888);
        sidePaint.setStyle(Paint.Style.STROKE);
        sidePaint.setStrokeWidth(stroke);
        sidePaint.setStrokeCap(Paint.Cap.ROUND);
        sidePaint.setColor(0xFFE91E63);
        animator.setDuration(1800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible && !animator.isStarted()) {
            animator.start();
        } else if (!isVisible) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - outlinePaint.getStrokeWidth();
        if (r <= 0) return;
        float[] x = new float[SIDES + 1], y = new float[SIDES + 1];
        for (int i = 0; i <= SIDES; i++) {
            double angle = 2 * Math.PI * i / SIDES - Math.PI / 2;
            x[i] = cx + (float) (r * Math.cos(angle));
            y[i] = cy + (float) (r * Math.sin(angle));
        }
        for (int i = 0; i < SIDES; i++) {
            canvas.drawLine(x[i], y[i], x[i + 1], y[i + 1], outlinePaint);
        }
        // The highlighted stretch, one side long, runs round the outline.
        int side = (int) phase % SIDES;
        float t = phase - (int) phase;
        float hx = x[side] + (x[side + 1] - x[side]) * t, hy = y[side] + (y[side + 1] - y[side]) * t;
        canvas.drawLine(hx, hy, x[side + 1], y[side + 1], sidePaint);
        int next = (side + 1) % SIDES;
        canvas.drawLine(x[next], y[next], x[next] + (x[next + 1] - x[next]) * t, y[next] + (y[next + 1] - y[next]) * t, sidePaint);
    }
}

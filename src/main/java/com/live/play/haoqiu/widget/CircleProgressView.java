/*
 * Draws one stroked arc whose sweep is the share progress/maxProgress of a full circle, starting
 * at the top and running clockwise; each setter stores its value and invalidates, so onDraw always
 * repaints from the stored pair.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise as progress goes from 0 to maxProgress (the voice recorder's timer).
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FF6A8F"));
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 3);
    }

    public void setMaxProgress(int maxProgress) {
        // Kept at 1 or more so the division in onDraw can never divide by zero.
        this.maxProgress = Math.max(1, maxProgress);
        invalidate();
    }

    public void setProgress(int progress) {
        // Capped at maxProgress so the sweep cannot pass a full circle; for example maxProgress 60
        // and progress 15 give a quarter ring.
        this.progress = Math.min(progress, maxProgress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // Inset by half the stroke width because the stroke is centred on the path, which keeps
        // the ring inside the view bounds.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        // -90 degrees is twelve o'clock; 360 * 15 / 60 yields a 90-degree sweep.
        canvas.drawArc(oval, -90, 360f * progress / maxProgress, false, paint);
    }
}

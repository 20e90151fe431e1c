/*
 * Draws two round-capped arcs on one oval. The track always spans 240° from 150°. The progress arc
 * over it sweeps the clamped value's share of 150. setHeartProgress stores the value and requests
 * a redraw. onDraw rebuilds the oval from the current size on every pass, so resizing needs no
 * extra call.
 */
package com.welsatix.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Weight dial: a 240° track with an arc filled in proportion to the weight, up to MAX_VALUE kg.
 */
public class HeartDashBoardView extends View {
    private static final float MAX_VALUE = 150f;
    private static final float START_ANGLE = 150f;
    private static final float SWEEP_ANGLE = 240f;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public HeartDashBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp in pixels; progressPaint.set copies style, cap and width before its colour
        // changes, so both arcs match.
        float stroke = 12 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E8ECF2"));
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.parseColor("#FF5B9BF8"));
    }

    public void setHeartProgress(float value) {
        // Clamped to 0..150, e.g. 180 becomes 150 and -5 becomes 0.
        progress = Math.max(0f, Math.min(value, MAX_VALUE));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's edge, so insetting by half the stroke keeps it
        // inside the largest centred square. For example, a 300x200 view with a 36 px stroke gives
        // size 200, left 68, top 18 and an oval to (232,182).
        float half = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // Sweep is 240 * progress / 150, e.g. 75 kg draws 120°.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / MAX_VALUE, false, progressPaint);
    }
}

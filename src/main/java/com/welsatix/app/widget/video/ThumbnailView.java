/*
 * Draws a selected range across the view's width and lets the user drag either end. start and end
 * are fractions of the width, 0 and 1 at first. onDraw shades the parts outside the range,
 * outlines the range and fills a handle inside each end. A touch moves whichever end is nearer,
 * and the listener hears only when the finger lifts.
 */
package com.welsatix.app.widget.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Range picker laid over the frame strip: two handles, dragged horizontally, mark the start and the
 * end of the clip. The listener gets both as fractions (0..1) of the width.
 */
public class ThumbnailView extends View {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final float handleWidth;
    private float start = 0f;
    private float end = 1f;
    private boolean draggingStart;
    private OnRangeChangeListener listener;

    public interface OnRangeChangeListener {
        void onRangeChange(float start, float end);
    }

    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The handle is 12 dp wide, and the outline's line is a third of that.
        handleWidth = 12 * getResources().getDisplayMetrics().density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(handleWidth / 3);
        shadePaint.setColor(0x99000000);
    }

    public void setOnRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        canvas.drawRect(0, 0, start * w, h, shadePaint);
        canvas.drawRect(end * w, 0, w, h, shadePaint);
        canvas.drawRect(start * w, 0, end * w, h, borderPaint);
        // The shared paint switches to fill for the handles and back to stroke, so the next frame
        // draws the outline again.
        borderPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(start * w, 0, start * w + handleWidth, h, borderPaint);
        canvas.drawRect(end * w - handleWidth, 0, end * w, h, borderPaint);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        // Touch x becomes a clamped fraction. On a 1000-pixel view, x 250 gives 0.25, and a touch
        // past the right edge gives 1.
        float x = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        // The ends stay at least two handle widths apart, so the handles cannot overlap. With
        // 36-pixel handles on 1000 pixels, the gap is 0.072.
        float minGap = 2 * handleWidth / getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A tie goes to the end handle. With start 0.2 and end 0.8, a touch at 0.3 picks
                // the start handle.
                draggingStart = Math.abs(x - start) < Math.abs(x - end);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (draggingStart) {
                    start = Math.min(x, end - minGap);
                } else {
                    end = Math.max(x, start + minGap);
                }
                invalidate();
                // Moves redraw the view as the finger goes, but the range is reported only on
                // lift.
                if (listener != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    listener.onRangeChange(start, end);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

/*
 * Draws a square frame, as tall as the view, that slides along the view's width. position is a
 * fraction from 0 to 1 that places the frame's left edge across the width minus the frame's size.
 * Every touch event moves the frame and reports the new value.
 */
package com.welsatix.app.widget.video.selCover.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Cover picker laid over the frame strip: a square window dragged along the strip. The listener
 * gets the window's position as a fraction (0..1) of the strip.
 */
public class ThumbnailSelTimeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float position;
    private OnSelectListener listener;

    public interface OnSelectListener {
        void onSelect(float fraction);
    }

    public ThumbnailSelTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        float left = position * (getWidth() - size);
        canvas.drawRect(left, 0, left + size, size, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float range = getWidth() - getHeight();
        // A view no wider than it is tall leaves no room to slide; this check also avoids dividing
        // by zero.
        if (range <= 0) {
            return false;
        }
        // Centres the frame under the finger and clamps it. On a 600 by 100 view, x 300 gives (300
        // - 50) / 500 = 0.5.
        position = Math.max(0f, Math.min(1f, (event.getX() - getHeight() / 2f) / range));
        invalidate();
        if (listener != null) {
            listener.onSelect(position);
        }
        return true;
    }
}

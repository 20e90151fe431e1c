// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar): five stars, set by touch in whole steps.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {
    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;
    private OnRatingBarChangeListener listener;

    /**
     * No XML attributes are read in this stub: there are always five stars with fixed colours and
     * a step of one. The library sets the star count, step size and colours from attributes.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        change(rating, false);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    private void change(float value, boolean fromUser) {
        rating = Math.max(0, Math.min(STARS, value));
        invalidate();
        if (listener != null) listener.onRatingChanged(this, rating, fromUser);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            change((float) Math.ceil(event.getX() / Math.max(1f, getWidth() / (float) STARS)), true);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * STARS, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() / (float) STARS, getHeight()), r = size / 2;
        for (int i = 0; i < STARS; i++) {
            Path star = new Path();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float radius = p % 2 == 0 ? r : r * 0.45f;
                float x = (float) (size * i + r + radius * Math.cos(angle)), y = (float) (r + radius * Math.sin(angle));
                if (p == 0) star.moveTo(x, y);
                else star.lineTo(x, y);
            }
            star.close();
            paint.setColor(i < rating ? 0xFFFFB300 : 0xFFDDDDDD);
            canvas.drawPath(star, paint);
        }
    }
}

// Stand-in for ScaleView (com.chiului): a horizontal ruler dragged to pick a value (0 to 300, steps of 0.1),
// starting at the layout's android:defaultValue (0 without one).
package com.chiului;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScaleView extends View {
    public interface OnScaleChangeListener {
        void onScaleChange(double value);
    }

    private static final int MAX_STEPS = 3000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float stepWidth;
    private int steps;
    private float lastX;
    private OnScaleChangeListener listener;

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stepWidth = 8 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        String start = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "defaultValue");
        if (start != null) steps = (int) Math.round(Double.parseDouble(start) * 10);
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        this.listener = listener;
    }

    public void setNowIndex(double value) {
        moveTo((int) Math.round(value * 10));
    }

    private void moveTo(int newSteps) {
        steps = Math.max(0, Math.min(MAX_STEPS, newSteps));
        invalidate();
        if (listener != null) listener.onScaleChange(steps / 10.0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) lastX = event.getX();
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int moved = (int) ((lastX - event.getX()) / stepWidth);
            if (moved != 0) {
                lastX -= moved * stepWidth;
                moveTo(steps + moved);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f, height = getHeight();
        paint.setColor(0xFF999999);
        for (int s = Math.max(0, steps - (int) (center / stepWidth) - 1); s <= Math.min(MAX_STEPS, steps + (int) (center / stepWidth) + 1); s++) {
            float x = center + (s - steps) * stepWidth;
            canvas.drawLine(x, 0, x, height * (s % 10 == 0 ? 0.5f : 0.25f), paint);
            if (s % 10 == 0) canvas.drawText(String.valueOf(s / 10), x, height * 0.8f, paint);
        }
        paint.setColor(0xFF58A389);
        canvas.drawRect(center - 2, 0, center + 2, height * 0.6f, paint);
    }
}

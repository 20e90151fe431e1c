// Stand-in for GADownloadingView (com.gastudio.downloadloadding.library): a progress bar with its percentage.
package com.gastudio.downloadloadding.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class GADownloadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private boolean running;

    public GADownloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void performAnimation() {
        running = true;
        progress = 0;
        invalidate();
    }

    public void releaseAnimation() {
        running = false;
        invalidate();
    }

    public void updateProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec), resolveSize((int) (60 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) return;
        float barTop = getHeight() * 0.6f, barBottom = getHeight() * 0.75f;
        paint.setColor(0xFFDDDDDD);
        canvas.drawRect(0, barTop, getWidth(), barBottom, paint);
        paint.setColor(0xFF58A389);
        canvas.drawRect(0, barTop, getWidth() * progress / 100f, barBottom, paint);
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() * 0.45f, paint);
    }
}

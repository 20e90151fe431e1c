// Stand-in for TimelineView (com.github.vipulasri.timelineview): a marker with line segments before and after it.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public static final int NORMAL = 0, START = 1, END = 2, ONLYONE = 3;

    private final Paint linePaint = new Paint();
    private Drawable marker;
    private int markerSize;
    private boolean drawStartLine = true, drawEndLine = true;

    /**
     * Layout attributes are not read in this stub: the marker starts null, its size is 20dp and
     * the line is a fixed grey 2dp. The library instead takes the marker, its size and the line
     * colours and width from the view's XML attributes.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerSize = (int) (20 * getResources().getDisplayMetrics().density);
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) return ONLYONE;
        if (position == 0) return START;
        return position == totalSize - 1 ? END : NORMAL;
    }

    public Drawable getMarker() {
        return marker;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public int getMarkerSize() {
        return markerSize;
    }

    public void setMarkerSize(int markerSize) {
        this.markerSize = markerSize;
        invalidate();
    }

    public void initLine(int viewType) {
        drawStartLine = viewType == NORMAL || viewType == END;
        drawEndLine = viewType == NORMAL || viewType == START;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean horizontal = getWidth() > getHeight();
        float cx = getWidth() / 2f, cy = getHeight() / 2f, half = Math.min(markerSize, Math.min(getWidth(), getHeight())) / 2f;
        if (drawStartLine) {
            if (horizontal) canvas.drawLine(0, cy, cx - half, cy, linePaint);
            else canvas.drawLine(cx, 0, cx, cy - half, linePaint);
        }
        if (drawEndLine) {
            if (horizontal) canvas.drawLine(cx + half, cy, getWidth(), cy, linePaint);
            else canvas.drawLine(cx, cy + half, cx, getHeight(), linePaint);
        }
        if (marker != null) {
            marker.setBounds((int) (cx - half), (int) (cy - half), (int) (cx + half), (int) (cy + half));
            marker.draw(canvas);
        }
    }
}

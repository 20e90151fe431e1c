// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps what the chart is given and reports the tapped entry; draws the data plainly (lines, bars, dots, a stroke per candle).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet>> extends View {
    protected T mData;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected XAxis mXAxis = new XAxis();
    protected String mNoDataText = "No chart data available.";
    protected int mNoDataTextColor = 0xFFF7BD33, mAnimationMillis;
    protected boolean mTouchEnabled = true, mDragDecelerationEnabled = true, mHighlightPerDragEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f, mMaxHighlightDistance = 500f;
    protected float[] mExtraOffsets = new float[4];
    protected OnChartValueSelectedListener mSelectionListener;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() { return mData; }
    public void setData(T data) { mData = data; invalidate(); }
    public void clear() { mData = null; invalidate(); }
    public void notifyDataSetChanged() { invalidate(); }
    /**
     * This stub only stores the duration; MPAndroidChart animates the chart drawing in along the x
     * axis over that time.
     */
    public void animateX(int durationMillis) { mAnimationMillis = durationMillis; }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description desc) { mDescription = desc; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public String getNoDataText() { return mNoDataText; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mNoDataTextColor = color; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isDragDecelerationEnabled() { return mDragDecelerationEnabled; }
    public void setDragDecelerationEnabled(boolean enabled) { mDragDecelerationEnabled = enabled; }
    public float getDragDecelerationFrictionCoef() { return mDragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float coef) { mDragDecelerationFrictionCoef = coef; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }
    public float getMaxHighlightDistance() { return mMaxHighlightDistance; }
    public void setMaxHighlightDistance(float distance) { mMaxHighlightDistance = distance; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    /**
     * Here the extra offsets are stored but never used for layout; MPAndroidChart adds them around
     * the drawn content.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) { mExtraOffsets = new float[]{left, top, right, bottom}; }
    public void setExtraLeftOffset(float offset) { mExtraOffsets[0] = offset; }
    public void setExtraRightOffset(float offset) { mExtraOffsets[2] = offset; }
    public void setExtraBottomOffset(float offset) { mExtraOffsets[3] = offset; }

    /** Draws each data set in its colour, the x range in even slots across the view and 0 to the highest y up it: bars for
     *  BarData, a stroke from low to high per candle, dots for the rest, joined by lines for LineData. */
    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, not even the no-data text; MPAndroidChart draws
        // that text in the centre.
        if (mData == null) return;
        // The description, legend and axes are not drawn here, and y always spans from zero or
        // lower; MPAndroidChart draws them and fits the axis range to the data.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = 0;
        for (IDataSet set : mData.getDataSets())
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e instanceof CandleEntry ? ((CandleEntry) e).getLow() : e.getY());
                maxY = Math.max(maxY, e instanceof CandleEntry ? ((CandleEntry) e).getHigh() : e.getY());
            }
        float d = getResources().getDisplayMetrics().density, slot = (getWidth() - 16 * d) / (maxX - minX + 1);
        float scale = (getHeight() - 16 * d) / (maxY > minY ? maxY - minY : 1), bottom = getHeight() - 8 * d + minY * scale;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeWidth((mData instanceof CandleData ? 4 : 2) * d);
        for (IDataSet set : mData.getDataSets()) {
            p.setColor(set.getColor());
            float lastX = Float.NaN, lastY = 0;
            for (Entry e : set.getValues()) {
                float x = 8 * d + (e.getX() - minX + 0.5f) * slot, y = bottom - e.getY() * scale;
                if (mData instanceof BarData) {
                    float w = ((BarData) mData).getBarWidth() * slot / 2;
                    canvas.drawRect(x - w, Math.min(y, bottom), x + w, Math.max(y, bottom), p);
                } else if (e instanceof CandleEntry) { // rising, falling and level candles in their set's colours
                    CandleEntry c = (CandleEntry) e;
                    CandleDataSet s = (CandleDataSet) set;
                    int k = c.getClose() > c.getOpen() ? s.getIncreasingColor() : c.getClose() < c.getOpen() ? s.getDecreasingColor() : s.getNeutralColor();
                    p.setColor(k != 0 ? k : set.getColor());
                    canvas.drawLine(x, bottom - c.getHigh() * scale, x, bottom - c.getLow() * scale, p);
                } else {
                    canvas.drawCircle(x, y, 3 * d, p);
                    if (mData instanceof LineData && !Float.isNaN(lastX)) canvas.drawLine(lastX, lastY, x, y, p);
                }
                lastX = x; lastY = y;
            }
        }
    }

    /** A tap selects the entry whose x lies nearest the tapped point, the x range spread over the view's width. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        // Only a lifted touch selects, by x alone, and there is no drag, zoom or highlight
        // distance limit; MPAndroidChart also highlights while dragging and ignores taps farther
        // away than the maximum highlight distance.
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        performClick();
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (IDataSet set : mData.getDataSets())
            for (Entry e : set.getValues()) { min = Math.min(min, e.getX()); max = Math.max(max, e.getX()); }
        float target = min + (max - min) * event.getX() / Math.max(1, getWidth());
        Entry best = null;
        int bestSet = -1;
        for (int i = 0; i < mData.getDataSetCount(); i++)
            for (Entry e : mData.getDataSets().get(i).getValues())
                if (best == null || Math.abs(e.getX() - target) < Math.abs(best.getX() - target)) { best = e; bestSet = i; }
        if (mSelectionListener != null) {
            if (best == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(best, new Highlight(best.getX(), best.getY(), bestSet));
        }
        return true;
    }
}

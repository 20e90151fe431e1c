// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps what the chart is given; draws nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    protected float mGranularity = 1f, mAxisMinimum, mAxisMaximum;
    /**
     * This stub draws no grid lines, axis line or labels and never applies custom axis bounds;
     * MPAndroidChart draws them and fixes the axis range to the set bounds.
     */
    protected boolean mCustomAxisMin, mCustomAxisMax, mForceLabels, mDrawGridLines = true, mDrawAxisLine = true, mDrawLabels = true;
    protected int mLabelCount = 6, mGridColor = 0xFFA0A0A0, mAxisLineColor = 0xFFA0A0A0;
    protected float[] mGridDash;

    public ValueFormatter getValueFormatter() { return mAxisValueFormatter; }
    public void setValueFormatter(ValueFormatter f) { mAxisValueFormatter = f; }
    public float getGranularity() { return mGranularity; }
    public void setGranularity(float granularity) { mGranularity = granularity; }
    public int getLabelCount() { return mLabelCount; }
    public void setLabelCount(int count) { mLabelCount = Math.max(2, Math.min(25, count)); }
    public void setLabelCount(int count, boolean force) { setLabelCount(count); mForceLabels = force; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mCustomAxisMin = true; mAxisMinimum = min; }
    public void setAxisMaxValue(float max) { mCustomAxisMax = true; mAxisMaximum = max; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public void setGridColor(int color) { mGridColor = color; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) { mGridDash = new float[]{lineLength, spaceLength, phase}; }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps what the chart is given; draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet {
    protected List<T> mValues;
    protected String mLabel;
    protected ValueFormatter mValueFormatter;
    protected int mColor = 0xFF8CEAFF, mValueTextColor = 0xFF000000, mHighLightColor = 0xFFBB7364;
    protected float mValueTextSize = 17f, mHighlightLineWidth = 0.5f;
    /**
     * This stub never draws values or highlights, whatever these flags say; MPAndroidChart draws
     * both.
     */
    protected boolean mDrawValues = true, mHighlightEnabled = true;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<T>() : values;
        mLabel = label;
    }

    @Override
    public List<T> getValues() { return mValues; }
    /**
     * Only swaps the list here; MPAndroidChart also recalculates the set's minimum and maximum.
     */
    public void setValues(List<T> values) { mValues = values; }
    public int getColor() { return mColor; }
    public void setColor(int color) { mColor = color; }
    public int getValueTextColor() { return mValueTextColor; }
    public void setValueTextColor(int color) { mValueTextColor = color; }
    public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextSize(float size) { mValueTextSize = size; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public boolean isHighlightEnabled() { return mHighlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
    public int getHighLightColor() { return mHighLightColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    public float getHighlightLineWidth() { return mHighlightLineWidth; }
    public void setHighlightLineWidth(float width) { mHighlightLineWidth = width; }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
}

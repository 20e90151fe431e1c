// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps what the chart is given; draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { HORIZONTAL_BEZIER }

    /**
     * Null until set here, where MPAndroidChart starts at LINEAR; Chart draws straight lines and
     * fixed dots whatever is set.
     */
    private Mode mMode;
    private int mCircleColor = 0xFF8CEAFF, mFillColor = 0xFF8CEAFF;
    private float mCircleRadius = 8f, mLineWidth = 2.5f;
    private boolean mDrawCircleHole = true, mDrawFilled;
    private float[] mHighlightDash;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setMode(Mode mode) { mMode = mode; }
    public void setCircleColor(int color) { mCircleColor = color; }
    public void setCircleRadius(float radius) { mCircleRadius = radius; }
    public void setLineWidth(float width) { mLineWidth = width; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    public void setFillColor(int color) { mFillColor = color; }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) { mHighlightDash = new float[]{lineLength, spaceLength, phase}; }
}

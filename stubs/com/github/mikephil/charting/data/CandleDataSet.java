// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps what the chart is given; draws nothing.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    private float mShadowWidth = 3f, mBarSpace = 0.1f;
    private boolean mShadowColorSameAsCandle;
    /**
     * These colours start at 0 here, which Chart reads as using the set colour; MPAndroidChart
     * starts them at ColorTemplate.COLOR_SKIP.
     */
    private int mShadowColor, mIncreasingColor, mDecreasingColor, mNeutralColor;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE, mDecreasingPaintStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    public float getShadowWidth() { return mShadowWidth; }
    public void setShadowWidth(float width) { mShadowWidth = width; }
    public float getBarSpace() { return mBarSpace; }
    /**
     * There is no range check here; MPAndroidChart clamps bar space to 0–0.45.
     */
    public void setBarSpace(float space) { mBarSpace = space; }
    public boolean getShadowColorSameAsCandle() { return mShadowColorSameAsCandle; }
    public void setShadowColorSameAsCandle(boolean value) { mShadowColorSameAsCandle = value; }
    public int getShadowColor() { return mShadowColor; }
    public void setShadowColor(int color) { mShadowColor = color; }
    public int getIncreasingColor() { return mIncreasingColor; }
    public void setIncreasingColor(int color) { mIncreasingColor = color; }
    public int getDecreasingColor() { return mDecreasingColor; }
    public void setDecreasingColor(int color) { mDecreasingColor = color; }
    public int getNeutralColor() { return mNeutralColor; }
    public void setNeutralColor(int color) { mNeutralColor = color; }
    public Paint.Style getIncreasingPaintStyle() { return mIncreasingPaintStyle; }
    public void setIncreasingPaintStyle(Paint.Style style) { mIncreasingPaintStyle = style; }
    public Paint.Style getDecreasingPaintStyle() { return mDecreasingPaintStyle; }
    public void setDecreasingPaintStyle(Paint.Style style) { mDecreasingPaintStyle = style; }
}

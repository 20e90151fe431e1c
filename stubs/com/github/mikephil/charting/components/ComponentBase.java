// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps what the chart is given; draws nothing.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mTextSize = 10f, mXOffset = 5f, mYOffset = 5f;
    protected int mTextColor = 0xFF000000;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public float getTextSize() { return mTextSize; }
    /**
     * Stored as given; MPAndroidChart clamps to 6–24 and converts dp to pixels.
     */
    public void setTextSize(float size) { mTextSize = size; }
    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }
    public void setXOffset(float xOffset) { mXOffset = xOffset; }
    public void setYOffset(float yOffset) { mYOffset = yOffset; }
}

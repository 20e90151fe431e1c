// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps what the chart is given; draws nothing.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { EMPTY, CIRCLE }
    public enum LegendHorizontalAlignment { CENTER, RIGHT }
    public enum LegendVerticalAlignment { TOP, BOTTOM }

    /**
     * Here the form starts at CIRCLE and the horizontal alignment at null; MPAndroidChart starts
     * them at SQUARE and LEFT.
     */
    private LegendForm mForm = LegendForm.CIRCLE;
    private LegendHorizontalAlignment mHorizontalAlignment;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private boolean mDrawInside, mWordWrapEnabled;
    private float mFormSize = 8f, mFormLineWidth = 3f, mXEntrySpace = 6f;

    public void setForm(LegendForm form) { mForm = form; }
    public void setHorizontalAlignment(LegendHorizontalAlignment value) { mHorizontalAlignment = value; }
    public void setVerticalAlignment(LegendVerticalAlignment value) { mVerticalAlignment = value; }
    public void setDrawInside(boolean value) { mDrawInside = value; }
    public void setWordWrapEnabled(boolean enabled) { mWordWrapEnabled = enabled; }
    public void setFormSize(float size) { mFormSize = size; }
    public void setFormLineWidth(float size) { mFormLineWidth = size; }
    public void setXEntrySpace(float space) { mXEntrySpace = space; }
}

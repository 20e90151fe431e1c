// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps what the chart is given; draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean mDrawZeroLine;

    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps what the chart is given; draws nothing.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) { return String.valueOf(value); }
    public String getFormattedValue(float value, AxisBase axis) { return String.valueOf(value); }
    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value, axis); }
}

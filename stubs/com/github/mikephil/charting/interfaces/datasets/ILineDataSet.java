// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps what the chart is given; draws nothing.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
}

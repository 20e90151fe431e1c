// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps what the chart is given; draws nothing.
package com.github.mikephil.charting.data;

public class CandleData extends ChartData<CandleDataSet> {
    public CandleData(CandleDataSet... dataSets) {
        super(dataSets);
    }
}

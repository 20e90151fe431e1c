/*
 * Configures MPAndroidChart LineChart views for weight, blood pressure, blood sugar and
 * blood-lipid readings, and fills them with one to four line series. A caller gets the shared
 * instance from getsInstance, passes a chart to init, which stores it in mChart, and then calls
 * one of the setData methods, which act on that stored chart; calling a setData method before init
 * fails on the null field. Each setData method first clears the chart. In the branch that builds
 * fresh data, it makes its line sets with createdLineDataSet and usually installs an x-axis
 * formatter. That formatter turns an entry's x value into an index into a caller's list of dated
 * records to produce the label.
 */
package com.welsatix.app.util;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.welsatix.app.R;
import com.welsatix.app.bean.BloodPressureForDateBean;
import com.welsatix.app.bean.BloodSugarForDateBean;
import com.welsatix.app.bean.BloodlopidsForDateBean;
import com.welsatix.app.bean.HealthRecordBean;
import com.welsatix.app.bean.WeightForDateBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lazily created singleton whose one mutable field means every user of the instance shares the
 * same target chart.
 */
public final class ChartHelper {

    /**
     * Created on the first getsInstance call and never replaced afterwards.
     */
    private static ChartHelper sInstance;

    /**
     * Target chart for every setData method; only init sets it, so calling init with another chart
     * redirects later setData calls from every screen that uses this shared instance.
     */
    private LineChart mChart;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static ChartHelper getsInstance() {
        if (sInstance == null) {
            synchronized (ChartHelper.class) {
                if (sInstance == null) {
                    sInstance = new ChartHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Stores the chart as the target for later setData calls and sets its description, empty-state
     * text and background, returning the same chart for the caller's use. When flag is true the
     * description is moved by fixed offsets of 260 and 205 instead of staying in the library's
     * default spot.
     */
    public LineChart init(LineChart chart, String desString, boolean flag) {
        mChart = chart;

        Description desc = new Description();
        desc.setText(desString);
        if (flag) {
            desc.setXOffset(260);
            desc.setYOffset(205);
        }
        chart.setDescription(desc);

        // Shown in blue while the chart holds no data, for example before any setData method has
        // run.
        chart.setNoDataText("没有数据");
        chart.setNoDataTextColor(Color.BLUE);

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);

        return chart;
    }

    /**
     * Shows two series, where each entry's x value is an index into the record list chosen by
     * type: 1 reads weightForDateData, 2 reads bloodPressureForDateData, any other value reads
     * bloodSugarForDateData. Only that one list is ever read, so the other two may be null. title
     * picks the label style, and minYValue and maxYValue fix the y-axis range.
     */
    public void setData(Context context, ArrayList<Entry> yValues1, ArrayList<Entry> yValues2, String title,
                        String str1, String str2, ArrayList<WeightForDateBean.ContentBean> weightForDateData,
                        ArrayList<BloodPressureForDateBean.ContentBean> bloodPressureForDateData,
                        ArrayList<BloodSugarForDateBean.ContentBean> bloodSugarForDateData,
                        float minYValue, float maxYValue, int type) {

        // An empty first series name hides the legend; str1 must not be null, because equals is
        // called on it.
        if (str1.equals("")) {
            mChart.getLegend().setEnabled(false);
        } else {
            mChart.getLegend().setEnabled(true);
        }

        // clear() drops the chart's current data and highlight before the check below looks at
        // getData().
        mChart.clear();

        // Update branch: reuses the existing sets by position, so the chart's data must hold at
        // least two sets in the order the other branch adds them.
        if (mChart.getData() != null &&
                ((LineData) mChart.getData()).getDataSetCount() > 0) {
            LineDataSet dataSet1 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(0);
            LineDataSet dataSet2 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(1);
            dataSet1.setValues(yValues1);
            dataSet2.setValues(yValues2);

            ((LineData) mChart.getData()).notifyDataChanged();
            // LineData.notifyDataChanged recomputes min and max from the new values, and the
            // chart's notifyDataSetChanged then recalculates axes and offsets from them; the order
            // matters.
            mChart.notifyDataSetChanged();
        } else {

            LineDataSet dataSet1 = createdLineDataSet(yValues1, str1, context.getResources().getColor(R.color.line_blue), false);
            LineDataSet dataSet2 = createdLineDataSet(yValues2, str2, context.getResources().getColor(R.color.line_blue2), false);

            // The add order fixes indices 0 and 1, which the update branch reads back by position.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet1); // add the datasets
            dataSets.add(dataSet2);

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            mChart.setData(data);
            mChart.invalidate();
            XAxis xAxis = mChart.getXAxis();//x轴坐标
            xAxis.setEnabled(true);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(true);
            xAxis.setDrawLabels(true);
            // Granularity 1 keeps x labels at whole numbers, matching the integer indices the
            // formatters below expect.
            xAxis.setGranularity(1.0f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.enableGridDashedLine(10f, 10f, 0);
            // Stops the first and last labels from being cut off at the chart edges.
            xAxis.setAvoidFirstLastClipping(true);
            xAxis.setLabelRotationAngle(0f);

            xAxis.setTextSize(10f);
            // A title other than these three installs no new formatter, so the axis keeps whatever
            // formatter it already had.
            switch (title) {
                case "周":
                    xAxis.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getAxisLabel(float value, AxisBase axis) {
                            // The cast truncates toward zero: x = 2.7 reads record 2, x = -0.5
                            // becomes 0 and reads record 0, and only x of -1 or less, or x at or
                            // past the list size, gets an empty label instead of throwing.
                            int dateIndex = (int) value;
                            if (type == 1) {//体重

                                if (dateIndex < 0 || dateIndex >= weightForDateData.size()) {
                                    return "";
                                } else {
                                    // The record's key is passed as a date string to
                                    // Utils.getWeekOfDate2, and its result becomes the label.
                                    String dateStr = weightForDateData.get(dateIndex).getKey();
                                    return Utils.getWeekOfDate2(dateStr);
                                }
                            } else if (type == 2) {//血压
                                if (dateIndex < 0 || dateIndex >= bloodPressureForDateData.size()) {
                                    return "";
                                } else {
                                    String dateStr = bloodPressureForDateData.get(dateIndex).getKey();
                                    return Utils.getWeekOfDate2(dateStr);
                                }
                            } else {//血糖
                                if (dateIndex < 0 || dateIndex >= bloodSugarForDateData.size()) {
                                    return "";
                                } else {
                                    String dateStr = bloodSugarForDateData.get(dateIndex).getKey();
                                    return Utils.getWeekOfDate2(dateStr);
                                }
                            }
                        }
                    });
                    break;
                case "日":
                    xAxis.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getAxisLabel(float value, AxisBase axis) {
                            int dateIndex = (int) value;
                            if (type == 1) {//体重

                                if (dateIndex < 0 || dateIndex >= weightForDateData.size()) {
                                    return "";
                                } else {
                                    // The key is shown unchanged with 时 appended, so a key of 8
                                    // gives the label 8时.
                                    return weightForDateData.get(dateIndex).getKey() + "时";
                                }
                            } else if (type == 2) {//血压
                                if (dateIndex < 0 || dateIndex >= bloodPressureForDateData.size()) {
                                    return "";
                                } else {
                                    // Keys go through getBloodPressureLable, so any key it does
                                    // not match is shown as 其他.
                                    return getBloodPressureLable(bloodPressureForDateData.get(dateIndex).getKey());
                                }
                            } else {//血糖
                                if (dateIndex < 0 || dateIndex >= bloodSugarForDateData.size()) {
                                    return "";
                                } else {
                                    // Blood-sugar keys are shown exactly as stored, without any
                                    // mapping.
                                    return bloodSugarForDateData.get(dateIndex).getKey();
                                }
                            }
                        }
                    });
                    break;
                case "月":
                    xAxis.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getAxisLabel(float value, AxisBase axis) {
                            int dateIndex = (int) value;
                            if (type == 1) {//体重

                                if (dateIndex < 0 || dateIndex >= weightForDateData.size()) {
                                    return "";
                                } else {
                                    // Takes the third element of Utils.splitYMD on the key and
                                    // appends 日; the split must yield at least three elements or
                                    // drawing throws.
                                    return Utils.splitYMD(weightForDateData.get(dateIndex).getKey())[2] + "日";
                                }
                            } else if (type == 2) {//血压
                                if (dateIndex < 0 || dateIndex >= bloodPressureForDateData.size()) {
                                    return "";
                                } else {
                                    return Utils.splitYMD(bloodPressureForDateData.get(dateIndex).getKey())[2] + "日";
                                }
                            } else {//血糖
                                if (dateIndex < 0 || dateIndex >= bloodSugarForDateData.size()) {
                                    return "";
                                } else {
                                    return Utils.splitYMD(bloodSugarForDateData.get(dateIndex).getKey())[2] + "日";
                                }
                            }
                        }
                    });
                    break;
            }

            // Only the left axis is used, and its range comes from the caller rather than from the
            // data.
            mChart.getAxisRight().setEnabled(false);
            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setGranularity(1.0f);
            // setAxisMaxValue is the library's older name for setAxisMaximum, so these two lines
            // set the upper and lower bound.
            leftAxis.setAxisMaxValue(maxYValue);
            leftAxis.setAxisMinimum(minYValue);
            leftAxis.enableGridDashedLine(5f, 5f, 0);
            leftAxis.setDrawZeroLine(false);
            // enable touch gestures
            mChart.setTouchEnabled(true);
            // enable scaling and dragging
            mChart.setDragEnabled(true);
            // setScaleEnabled(true) turns scaling on for both axes, but setScaleXEnabled(false)
            // and setScaleYEnabled(false) below switch both off again. Because the later calls
            // win, the chart can be dragged but not zoomed by pinch or double tap.
            mChart.setScaleEnabled(true);
            // if disabled, scaling can be done on x- and y-axis separately
            mChart.setPinchZoom(true);
            mChart.setDoubleTapToZoomEnabled(true);
            mChart.setHighlightPerDragEnabled(true);
            mChart.setDragDecelerationEnabled(true);
            // A coefficient this close to 1 makes a fling slow down gradually; the library expects
            // values below 1.
            mChart.setDragDecelerationFrictionCoef(0.99f);
            mChart.setScaleXEnabled(false);
            mChart.setScaleYEnabled(false);
            // Extra padding in left, top, right, bottom order.
            mChart.setExtraOffsets(5, 5, 5, 10);
            // Legend sits to the right outside the plot with circle markers; whether it shows at
            // all was decided by str1 at the top.
            Legend l = mChart.getLegend();
            l.setXEntrySpace(20);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setDrawInside(false);
            l.setTextSize(10f);
            l.setForm(Legend.LegendForm.CIRCLE);
            l.setFormSize(8f);
            l.setWordWrapEnabled(true);
            l.setFormLineWidth(8f);

        }
    }

    /**
     * Shows four series whose x labels come from bloodlopidsForDateBean. Unlike setData, the
     * legend is always enabled and the description from init is replaced with the fixed text
     * 单位：mmol/L. The axis text, grid lines, legend and description are drawn in white.
     */
    public void setData2(Context context, ArrayList<Entry> yValues1, ArrayList<Entry> yValues2,
                         ArrayList<Entry> yValues3, ArrayList<Entry> yValues4,
                         String str1, String str2, String str3, String str4,
                         ArrayList<BloodlopidsForDateBean.ContentBean> bloodlopidsForDateBean,
                         float minYValue, float maxYValue) {
        mChart.getLegend().setEnabled(true);
        mChart.clear();
        mChart.setBorderColor(Color.WHITE);
        Description desc = new Description();
        desc.setText("单位：mmol/L");
        desc.setTextColor(Color.WHITE);
        mChart.setDescription(desc);

        // Reads indices 0 to 3, so the chart's data needs at least four sets in the order the
        // other branch adds them.
        if (mChart.getData() != null &&
                ((LineData) mChart.getData()).getDataSetCount() > 0) {
            LineDataSet dataSet0 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(0);
            LineDataSet dataSet1 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(1);
            LineDataSet dataSet2 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(2);
            LineDataSet dataSet3 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(3);

            dataSet0.setValues(yValues1);
            dataSet1.setValues(yValues2);
            dataSet2.setValues(yValues3);
            dataSet3.setValues(yValues4);

            ((LineData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {

            // Each series gets its own colour resource, and the add order below fixes the indices
            // 0 to 3.
            LineDataSet dataSet0 = createdLineDataSet(yValues1, str1, context.getResources().getColor(R.color.c_color), true);
            LineDataSet dataSet1 = createdLineDataSet(yValues2, str2, context.getResources().getColor(R.color.t_color), true);
            LineDataSet dataSet2 = createdLineDataSet(yValues3, str3, context.getResources().getColor(R.color.h_color), true);
            LineDataSet dataSet3 = createdLineDataSet(yValues4, str4, context.getResources().getColor(R.color.l_color), true);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet0); // add the datasets
            dataSets.add(dataSet1);
            dataSets.add(dataSet2);
            dataSets.add(dataSet3);

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            mChart.setData(data);
            mChart.invalidate();
            XAxis xAxis = mChart.getXAxis();
            xAxis.setEnabled(true);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(true);
            xAxis.setDrawLabels(true);
            xAxis.setGranularity(1.0f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.enableGridDashedLine(10f, 10f, 0);
            xAxis.setAvoidFirstLastClipping(true);
            xAxis.setLabelRotationAngle(0f);
            xAxis.setTextColor(Color.WHITE);
            xAxis.setGridColor(Color.WHITE);
            xAxis.setAxisLineColor(Color.WHITE);
            xAxis.setTextSize(10f);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Same truncation as in setData: an index outside the list gets an empty
                    // label.
                    int dateIndex = (int) value;
                    if (dateIndex < 0 || dateIndex >= bloodlopidsForDateBean.size()) {
                        return "";
                    } else {
                        // The label is the third '-'-separated part of recordTime plus 日. For a
                        // value shaped like a-b-c it shows c日, and a recordTime with fewer than
                        // two '-' throws ArrayIndexOutOfBoundsException while the axis is drawn.
                        String dateStr = bloodlopidsForDateBean.get(dateIndex).getRecordTime();
                        return dateStr.split("-")[2] + "日";
                    }
                }
            });

            mChart.getAxisRight().setEnabled(false);
            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setGranularity(1.0f);
            leftAxis.setAxisMaxValue(maxYValue);
            leftAxis.setAxisMinimum(minYValue);
            leftAxis.enableGridDashedLine(5f, 5f, 0);
            leftAxis.setDrawZeroLine(false);
            leftAxis.setTextColor(Color.WHITE);
            // enable touch gestures
            mChart.setTouchEnabled(true);
            // enable scaling and dragging
            mChart.setDragEnabled(true);
            mChart.setScaleEnabled(true);
            // if disabled, scaling can be done on x- and y-axis separately
            mChart.setPinchZoom(true);
            mChart.setDoubleTapToZoomEnabled(true);
            mChart.setHighlightPerDragEnabled(true);
            mChart.setDragDecelerationEnabled(true);
            mChart.setDragDecelerationFrictionCoef(0.99f);
            mChart.setScaleXEnabled(false);
            mChart.setScaleYEnabled(false);
            mChart.setExtraOffsets(5, 5, 5, 10);

            Legend l = mChart.getLegend();
            l.setXEntrySpace(10);
            // Unlike the other methods, this legend is centred below the plot with tighter spacing
            // of 10.
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setDrawInside(false);
            l.setTextSize(10f);
            l.setTextColor(Color.WHITE);
            l.setForm(Legend.LegendForm.CIRCLE);
            l.setFormSize(8f);
            l.setWordWrapEnabled(true);
            l.setFormLineWidth(8f);

        }
    }

    /**
     * Shows one unnamed series in which x value i is labelled with the key of element i of
     * bean.getBloodSugarChart(), in list order. The formatter calls the getter for every label, so
     * labels follow whatever list the bean holds when the chart is drawn.
     */
    public void setSugarData(Context context, ArrayList<Entry> yValues, final HealthRecordBean bean, float minYValue, float maxYValue) {
        mChart.clear();

        if (mChart.getData() != null &&
                ((LineData) mChart.getData()).getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(0);
            set1.setValues(yValues);

            ((LineData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {

            // An empty label, together with the EMPTY legend form set below, leaves the legend
            // entry with neither a marker nor text.
            LineDataSet set1 = createdLineDataSet(yValues, "", context.getResources().getColor(R.color.line_blue), false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            mChart.setData(data);
            mChart.invalidate();
            mChart.setExtraBottomOffset(20f);
            mChart.setExtraRightOffset(30f);
            mChart.setExtraLeftOffset(10f);
            XAxis xAxis = mChart.getXAxis();
            xAxis.setEnabled(true);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(true);
            xAxis.setDrawLabels(true);
            xAxis.setGranularity(1.0f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.enableGridDashedLine(10f, 10f, 0);
            xAxis.setAvoidFirstLastClipping(false);
            // Labels are drawn rotated by -60 degrees, and edge clipping avoidance is off.
            xAxis.setLabelRotationAngle(-60f);
            // Asks for about seven labels; false lets the axis adjust that count rather than
            // forcing exactly seven.
            xAxis.setLabelCount(7, false);
            xAxis.setTextSize(10f);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int dateIndex = (int) value;
                    if (dateIndex < 0 || dateIndex >= bean.getBloodSugarChart().size()) {
                        return "";
                    } else {
                        return bean.getBloodSugarChart().get(dateIndex).getKey();
                    }
                }
            });

            mChart.getAxisRight().setEnabled(false);
            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setGranularity(1.0f);
            leftAxis.setAxisMaxValue(maxYValue);
            leftAxis.setAxisMinimum(minYValue);
            leftAxis.enableGridDashedLine(5f, 5f, 0);
            leftAxis.setDrawZeroLine(false);
            // enable touch gestures
            mChart.setTouchEnabled(true);
            // enable scaling and dragging
            mChart.setDragEnabled(true);
            mChart.setScaleEnabled(true);
            // if disabled, scaling can be done on x- and y-axis separately
            mChart.setPinchZoom(true);
            mChart.setDoubleTapToZoomEnabled(true);
            mChart.setHighlightPerDragEnabled(true);
            mChart.setDragDecelerationEnabled(true);
            mChart.setDragDecelerationFrictionCoef(0.99f);
            mChart.setScaleXEnabled(false);
            mChart.setScaleYEnabled(false);
            // setExtraOffsets sets all four sides (left, top, right, bottom), so it decides the
            // final padding after the per-side offsets set above.
            mChart.setExtraOffsets(5, 5, 5, 10);

            Legend l = mChart.getLegend();
            l.setXEntrySpace(20);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setDrawInside(false);
            l.setTextSize(10f);
            l.setForm(Legend.LegendForm.EMPTY);
            l.setFormSize(8f);
            l.setWordWrapEnabled(true);
            l.setFormLineWidth(8f);
        }
    }

    /**
     * Shows one unnamed weight series whose labels come from bean.getWeightChart(), read through a
     * mirrored index.
     */
    public void setWeightData(Context context, ArrayList<Entry> yValues, final HealthRecordBean bean, float minYValue, float maxYValue) {
        mChart.clear();
        // Reverses the bean's own list in place. The formatter below reads index size - x - 1,
        // which undoes this reversal for labels: [A, B, C] becomes [C, B, A], and x = 0 reads
        // index 2, giving A. A second call with the same bean reverses it back, so x = 0 would
        // then show C. Other code holding the bean also sees the changed order.
        Collections.reverse(bean.getWeightChart());

        if (mChart.getData() != null &&
                ((LineData) mChart.getData()).getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(0);
            set1.setValues(yValues);

            ((LineData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {

            LineDataSet set1 = createdLineDataSet(yValues, "", context.getResources().getColor(R.color.line_blue), false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            mChart.setData(data);
            mChart.invalidate();
            mChart.setExtraBottomOffset(20f);
            mChart.setExtraRightOffset(30f);
            mChart.setExtraLeftOffset(10f);
            XAxis xAxis = mChart.getXAxis();
            xAxis.setEnabled(true);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(true);
            xAxis.setDrawLabels(true);
            xAxis.setGranularity(1.0f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.enableGridDashedLine(10f, 10f, 0);
            xAxis.setAvoidFirstLastClipping(false);
            xAxis.setLabelRotationAngle(-60f);
            xAxis.setLabelCount(7, false);
            xAxis.setTextSize(10f);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int dateIndex = (int) value;
                    if (dateIndex < 0 || dateIndex >= bean.getWeightChart().size()) {
                        return "";
                    } else {
                        // Mirrored read that counts from the end of the list reversed at the top
                        // of this method.
                        return bean.getWeightChart().get(bean.getWeightChart().size() - dateIndex - 1).getKey();
                    }
                }
            });

            mChart.getAxisRight().setEnabled(false);
            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setGranularity(1.0f);
            leftAxis.setAxisMaxValue(maxYValue);
            leftAxis.setAxisMinimum(minYValue);
            leftAxis.enableGridDashedLine(5f, 5f, 0);
            leftAxis.setDrawZeroLine(false);
            // enable touch gestures
            mChart.setTouchEnabled(true);
            // enable scaling and dragging
            mChart.setDragEnabled(true);
            mChart.setScaleEnabled(true);
            // if disabled, scaling can be done on x- and y-axis separately
            mChart.setPinchZoom(true);
            mChart.setDoubleTapToZoomEnabled(true);
            mChart.setHighlightPerDragEnabled(true);
            mChart.setDragDecelerationEnabled(true);
            mChart.setDragDecelerationFrictionCoef(0.99f);
            mChart.setScaleXEnabled(false);
            mChart.setScaleYEnabled(false);
            mChart.setExtraOffsets(5, 5, 5, 10);

            Legend l = mChart.getLegend();
            l.setXEntrySpace(20);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setDrawInside(false);
            l.setTextSize(10f);
            l.setForm(Legend.LegendForm.EMPTY);
            l.setFormSize(8f);
            l.setWordWrapEnabled(true);
            l.setFormLineWidth(8f);
        }
    }

    /**
     * Shows three series whose labels come from bean.getBloodPressureChart(), read from the end of
     * the list. With [A, B, C], x = 0 shows C and x = 2 shows A. Unlike setWeightData, the list
     * itself is never reversed, so the labels appear in reverse list order.
     */
    public void setBloodPressureData(Context context, ArrayList<Entry> yValues1, ArrayList<Entry> yValues2,
                                     ArrayList<Entry> yValues3, String str1, String str2, String str3,
                                     final HealthRecordBean bean, float minYValue, float maxYValue) {
        mChart.clear();

        if (mChart.getData() != null &&
                ((LineData) mChart.getData()).getDataSetCount() > 0) {
            // Update branch: reads three sets by position 0 to 2, in the order the other branch
            // adds them.
            LineDataSet set1 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(0);
            set1.setValues(yValues1);
            set1.setValueTextColor(context.getResources().getColor(R.color.line_blue));

            LineDataSet set2 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(1);
            set2.setValues(yValues2);
            set1.setValueTextColor(context.getResources().getColor(R.color.line_blue2));

            LineDataSet set3 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(2);
            set3.setValues(yValues3);
            set1.setValueTextColor(context.getResources().getColor(R.color.heart_rate));

            ((LineData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {

            // Each series gets its own colour resource, and the add order below fixes the indices
            // 0 to 2.
            LineDataSet set1 = createdLineDataSet(yValues1, str1, context.getResources().getColor(R.color.line_blue), false);
            LineDataSet set2 = createdLineDataSet(yValues2, str2, context.getResources().getColor(R.color.line_blue2), false);
            LineDataSet set3 = createdLineDataSet(yValues3, str3, context.getResources().getColor(R.color.heart_rate), false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            dataSets.add(set2);
            dataSets.add(set3);

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            mChart.setData(data);
            mChart.invalidate();
            XAxis xAxis = mChart.getXAxis();
            xAxis.setEnabled(true);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(true);
            xAxis.setDrawLabels(true);
            xAxis.setGranularity(1.0f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.enableGridDashedLine(10f, 10f, 0);
            xAxis.setAvoidFirstLastClipping(false);
            xAxis.setLabelRotationAngle(-60f);
            xAxis.setTextSize(10f);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int dateIndex = (int) value;
                    if (dateIndex < 0 || dateIndex >= bean.getBloodPressureChart().size()) {
                        return "";
                    } else {
                        return bean.getBloodPressureChart().get(bean.getBloodPressureChart().size() - dateIndex - 1).getKey();
                    }
                }
            });

            mChart.getAxisRight().setEnabled(false);
            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setGranularity(1.0f);
            leftAxis.setAxisMaxValue(maxYValue);
            leftAxis.setAxisMinimum(minYValue);
            leftAxis.enableGridDashedLine(5f, 5f, 0);
            leftAxis.setDrawZeroLine(false);
            // enable touch gestures
            mChart.setTouchEnabled(true);
            // enable scaling and dragging
            mChart.setDragEnabled(true);
            mChart.setScaleEnabled(true);
            // if disabled, scaling can be done on x- and y-axis separately
            mChart.setPinchZoom(true);
            mChart.setDoubleTapToZoomEnabled(true);
            mChart.setHighlightPerDragEnabled(true);
            mChart.setDragDecelerationEnabled(true);
            mChart.setDragDecelerationFrictionCoef(0.99f);
            mChart.setScaleXEnabled(false);
            mChart.setScaleYEnabled(false);
            mChart.setExtraOffsets(5, 5, 5, 10);

            Legend l = mChart.getLegend();
            l.setXEntrySpace(20);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setDrawInside(false);
            l.setTextSize(10f);
            // Circle legend markers here, unlike the EMPTY form in the single-series methods, so
            // each of the three named series gets a coloured dot.
            l.setForm(Legend.LegendForm.CIRCLE);
            l.setFormSize(8f);
            l.setWordWrapEnabled(true);
            l.setFormLineWidth(8f);
        }
    }

    /**
     * Builds one line set whose line, filled point markers and value text all use the given
     * colour. A tapped point gets a thin dashed red highlight line.
     */
    private LineDataSet createdLineDataSet(ArrayList<Entry> yValues1, String str1, int color, boolean flag) {
        LineDataSet lineDataSet1 = new LineDataSet(yValues1, str1);
        lineDataSet1.setColor(color);
        lineDataSet1.setDrawCircleHole(false);//不空心
        // Horizontal Bézier mode joins points with smooth curves instead of straight segments.
        lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//平滑效果

        //设置实心原点
        lineDataSet1.setCircleColor(color);
        lineDataSet1.setLineWidth(3f);
        // Point radius 5 against line width 3 keeps each filled marker visible over the line.
        lineDataSet1.setCircleRadius(5f);
        lineDataSet1.enableDashedHighlightLine(1f, 1f, 0f);
        lineDataSet1.setHighlightLineWidth(1f);
        lineDataSet1.setHighlightEnabled(true);
        lineDataSet1.setHighLightColor(Color.RED);
        lineDataSet1.setValueTextSize(9f);
        lineDataSet1.setValueTextColor(color);
        lineDataSet1.setDrawFilled(false);
        // The pattern has no fraction digits and groups by thousands, and DecimalFormat rounds
        // half-even: 7.8 shows 8, 1234.5 shows 1,234 and 1235.5 shows 1,236.
        final DecimalFormat mFormat = new DecimalFormat("###,###,##0");
        lineDataSet1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return mFormat.format(value);
            }
        });
        lineDataSet1.setFillColor(Color.BLACK);
        return lineDataSet1;
    }

    /**
     * Used by setData's 日 labels for type 2: four fixed keys map to display text, and every other
     * key returns 其他. A null key throws, because equals is called on it.
     */
    private String getBloodPressureLable(String key) {
        String value;
        if (key.equals("GET_UP")) {
            value = "起床1小时";
        } else if (key.equals("AFTER_LUNCH")) {
            value = "午餐后";
        } else if (key.equals("AFTER_DINNER")) {
            value = "晚餐后";
        } else if (key.equals("BEFORE_SLEEP")) {
            value = "入睡前";
        } else {
            value = "其他";
        }
        return value;
    }

    /**
     * Six fixed keys map to display text, and the final else returns 入睡前 for every other key,
     * including unknown ones. A null key throws, because equals is called on it.
     */
    private String getBloodSugarLable(String key) {
        String value;
        if (key.equals("FASTING")) {
            value = "空腹";
        } else if (key.equals("AFTER_BREAKFAST")) {
            value = "早餐后";
        } else if (key.equals("BEFORE_LUNCH")) {
            value = "午餐前";
        } else if (key.equals("AFTER_LUNCH")) {
            value = "午餐后";
        } else if (key.equals("BEFORE_DINNER")) {
            value = "晚餐前";
        } else if (key.equals("AFTER_DINNER")) {
            value = "晚餐后";
        } else {
            value = "入睡前";
        }
        return value;
    }
}

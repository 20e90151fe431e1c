/*
 * Shows a user's maximum grip force as a candlestick chart for a day, week, month or year, and
 * lets them step backward and forward through periods. A radio group sets the period type and
 * resets the start date to today. The last and next buttons move that start date and ask the
 * presenter for data. The presenter calls back into the matching maximumGrip_* method, which
 * replaces trainData, rebuilds the chart through initSetting and fills the summary text. Tapping a
 * candle shows that entry's per-hand ranges in a detail panel, which every navigation action hides
 * again.
 */
package com.welsatix.app.ui.mine.trainDataAnalysis

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.RadioButton

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.welsatix.app.R
import com.welsatix.app.bean.MaximumGripBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.MaximumGripPresenter
import com.welsatix.app.ui.mine.view.MaximumGripView
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.activity_maximum_grip.*

import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as the view for its presenter and also as the chart's selection listener, so chart taps
 * come back to onValueSelected.
 */
class MaximumGripActivity :
    BaseActivity<MaximumGripPresenter>(),
    MaximumGripView,
    OnChartValueSelectedListener {
    /**
     * Companion fields live on the class, not on one screen, so their values outlast a single
     * activity; initData sets selectType back to the day mode on each start.
     */
    companion object {
        var index = 0
        var selectType = "天"
    }

    /**
     * Scratch values reused for each entry inside the initSetting loop; after the loop they hold
     * the last entry's extremes.
     */
    private var maxGrip = 0.0
    private var minGrip = 0.0

    /**
     * Date string sent to the server; its meaning (a day, week start, month or year) depends on
     * selectType, and the navigation buttons shift it by that unit.
     */
    private var startDate = ""

    /**
     * Entries of the last response in chart order; an entry's position here equals its candle's x
     * value, which onValueSelected and the axis formatters rely on.
     */
    private var trainData = ArrayList<MaximumGripBean.ContentBean>()

    override fun createPresenter(): MaximumGripPresenter = MaximumGripPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_maximum_grip

    /**
     * Opens in day mode on today's date and asks for that day's data before the listeners are
     * attached.
     */
    override fun initData() {
        selectType = "天"
        startDate = Utils.stampToDate2(System.currentTimeMillis().toString())
        mytitle.text = "最大握力"
        date.text = startDate
        mPresenter!!.maxGrip_day(setParams())
        setListener()
    }

    /**
     * Runs after each response: it resets the chart, applies axis and touch settings again, builds
     * one candle per entry and picks an x-axis label style for the current period type.
     */
    private fun initSetting() {
        // Clearing first means an empty response leaves the chart showing the no-data text instead
        // of the previous period's candles.
        chart.clear()
        chart.legend.isEnabled = false
        chart.description.text = ""
        chart.description.textColor = Color.RED
        chart.setNoDataText("暂无数据")
        // Registers this activity as the chart's selection listener, so a tap on a candle reaches
        // onValueSelected.
        chart.setOnChartValueSelectedListener(this)
        chart.setDrawBorders(false)
        chart.animateX(500)
        chart.setTouchEnabled(true)
        chart.isDragEnabled = true
        chart.setScaleEnabled(true)
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setPinchZoom(true)
        chart.setDoubleTapToZoomEnabled(true)
        chart.isHighlightPerDragEnabled = false
        chart.isDragDecelerationEnabled = false
        chart.dragDecelerationFrictionCoef = 0.99f
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.GRAY
        xAxis.textSize = 8f
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false)
        val res = ArrayList<CandleEntry>()
        val leftAxis = chart.axisLeft
        leftAxis.axisMinimum = 0f
        leftAxis.textSize = 8f
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
        // For each entry, the candle spans from the lower of the two hands' minimums to the higher
        // of their maximums.
        for (j in 0..trainData.size - 1) {
            // Smaller of the two hands' minimums; a zero value means that hand has no data
            minGrip =
                if (trainData[j].leftMin > 0&& trainData[j].rightMin > 0) {
                    if (trainData[j].leftMin <= trainData[j].rightMin){trainData[j].leftMin}else{
                        trainData[j].rightMin}
                } else if (trainData[j].leftMin==0.0){
                    trainData[j].rightMin
                }else{
                    trainData[j].leftMin
                }
            // Same rule for maximums. For example, leftMax 0.0 and rightMax 25.0 picks 25.0;
            // leftMax 30.0 and rightMax 25.0 picks 30.0.
            maxGrip = if (trainData[j].leftMax>0&&trainData[j].rightMax>0){
                if (trainData[j].leftMax>= trainData[j].rightMax){trainData[j].leftMax}else{
                    trainData[j].rightMax}
            }else if (trainData[j].leftMax==0.0){
                trainData[j].rightMax
            }else{
                trainData[j].leftMax
            }
            // The MPAndroidChart argument order is x, shadow high, shadow low, open, close. Open
            // is the minimum and close is the maximum, so open is never above close and the candle
            // takes the increasing colour, or the neutral colour when they are equal.
            res.add(
                CandleEntry(
                    j.toFloat(),
                    maxGrip.toFloat(),
                    minGrip.toFloat(),
                    minGrip.toFloat(),
                    maxGrip.toFloat()
                )
            )
        }
        // A selectType that matches none of these labels keeps whatever formatter the axis already
        // has.
        when (selectType) {
            "周" -> {
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        val index = value.toInt()
                        // The axis may ask for labels at positions outside the data range when it
                        // draws or scrolls, so any out-of-range index gets an empty label.
                        return if (index >= 0 && index < trainData.size) {
                            Utils.getWeekOfDate2(trainData[index].key)
                        } else {
                            ""
                        }
                    }
                }
            }
            "月" -> {
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        val index = value.toInt()
                        return if (index >= 0 && index < trainData.size) {
                            // Labels month entries with the third part of the split key followed
                            // by the day character.
                            Utils.splitYMD(trainData[index].key)[2] + "日"
                        } else {
                            ""
                        }
                    }
                }
            }
            "年" -> {
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        val index = value.toInt()
                        return if (index >= 0 && index < trainData.size) {
                            trainData[index].key
                        } else {
                            ""
                        }
                    }
                }
            }
            "天" -> {
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        val index = value.toInt()
                        return if (index >= 0 && index < trainData.size) {
                            trainData[index].key
                        } else {
                            ""
                        }
                    }
                }
            }
        }
        // Hands the finished list to the chart; an empty list leaves the chart without data.
        setCandleStickData(res)
    }

    /**
     * Sets chart data only when the list has entries; the null assertion throws if a null list is
     * passed.
     */
    fun setCandleStickData(yVals: List<CandleEntry?>?) {
        val set1 = CandleDataSet(yVals, "")
        if (yVals!!.isNotEmpty()) {
            set1.valueTextColor = Color.BLACK
            set1.valueTextSize = 14f
            set1.shadowColor = Color.TRANSPARENT
            set1.shadowWidth = 5f
            set1.shadowColorSameAsCandle = true
            set1.decreasingColor = Color.GREEN
            set1.decreasingPaintStyle = Paint.Style.FILL
            // Increasing and neutral candles share one colour, which in practice covers every
            // candle built by initSetting.
            set1.increasingColor = resources.getColor(R.color.circle_one)
            set1.increasingPaintStyle = Paint.Style.FILL
            set1.neutralColor = resources.getColor(R.color.circle_one)
            set1.highLightColor = resources.getColor(R.color.circle_one)
            set1.highlightLineWidth = 0.5f
            //            数据之间的间隔
            set1.barSpace = 0.9f
            set1.isHighlightEnabled = true
            set1.setDrawValues(false)
            val data = CandleData(set1)
            chart.data = data
            chart.invalidate()
        }
    }

    /**
     * Wires the back button, the period navigation buttons and the period-type radio group.
     */
    private fun setListener() {
        back.setOnClickListener {
            onBackPressed()
        }
        // Going back always re-enables next, because an earlier period can always move forward
        // again.
        last.setOnClickListener {
            CommonUtils.setNextState(next, true)
            grip_detial_lay.visibility = View.INVISIBLE
            when (selectType) {
                "天" -> {
                    // In day mode the date label is the source: it is shifted one day and then
                    // copied into startDate. Other modes only move startDate, and the label is set
                    // later from the server's response.
                    date.text = Utils.getSpecifiedDayBefore(date.text.toString())
                    startDate = date.text.toString()
                    mPresenter!!.maxGrip_day(setParams())
                }
                "周" -> {
                    startDate = Utils.lastWeekTime(startDate)
                    mPresenter!!.maxGrip_week(setParams())
                }
                "月" -> {
                    startDate = Utils.lastMonthTime(startDate)
                    mPresenter!!.maxGrip_month(setParams())
                }
                "年" -> {
                    startDate = Utils.lastYearTime(startDate)
                    mPresenter!!.maxGrip_year(setParams())
                }
            }
        }
        next.setOnClickListener {
            grip_detial_lay.visibility = View.INVISIBLE
            // Navigates only when CommonUtils allows next for the current startDate.
            if (CommonUtils.checkCanClickNext(next, startDate)) {
                when (selectType) {
                    "天" -> {
                        date.text = Utils.getSpecifiedDayAfter(date.text.toString())
                        startDate = date.text.toString()
                        mPresenter!!.maxGrip_day(setParams())
                    }
                    "周" -> {
                        startDate = Utils.nextWeekTime(startDate)
                        mPresenter!!.maxGrip_week(setParams())
                    }
                    "月" -> {
                        startDate = Utils.nextMonthTime(startDate)
                        mPresenter!!.maxGrip_month(setParams())
                    }
                    "年" -> {
                        startDate = Utils.nextYearTime(startDate)
                        mPresenter!!.maxGrip_year(setParams())
                    }
                }
            }
            // Turns next off once startDate equals today's date string, formatted the same way
            // initData formats it.
            if (startDate == Utils.stampToDate2(System.currentTimeMillis().toString())) {
                CommonUtils.setNextState(next, false)
            }
        }
        // Switching period type always starts again from the current period: setTvBg resets
        // startDate to today before setParams reads it.
        radio1.setOnCheckedChangeListener { group, checkedId ->
            grip_detial_lay.visibility = View.INVISIBLE
            // Next starts disabled because the new period begins at today.
            CommonUtils.setNextState(next, false)
            when (checkedId) {
                R.id.day -> {
                    setTvBg(day)
                    date.text = startDate
                    last.text = resources.getString(R.string.last_day)
                    next.text = resources.getString(R.string.next_day)
                    mPresenter!!.maxGrip_day(setParams())
                }
                R.id.week -> {
                    setTvBg(week)
                    last.text = resources.getString(R.string.last_week)
                    next.text = resources.getString(R.string.next_week)
                    mPresenter!!.maxGrip_week(setParams())
                }
                R.id.month -> {
                    setTvBg(month)
                    last.text = resources.getString(R.string.last_month)
                    next.text = resources.getString(R.string.next_month)
                    mPresenter!!.maxGrip_month(setParams())
                }
                R.id.year -> {
                    setTvBg(year)
                    last.text = resources.getString(R.string.last_year)
                    next.text = resources.getString(R.string.next_year)
                    mPresenter!!.maxGrip_year(setParams())
                }
            }
        }
    }

    /**
     * Highlights the chosen button and clears the other three. It takes selectType from the
     * button's visible text, so those texts must match the labels that the when blocks test for.
     */
    fun setTvBg(tv: RadioButton) {
        day.background = null
        week.background = null
        month.background = null
        year.background = null
        tv.setBackgroundResource(R.drawable.switch_button_touchears_selector)
        selectType = tv.text.toString()
        startDate = Utils.stampToDate2(System.currentTimeMillis().toString())
    }

    /**
     * Builds the request parameters. Day and week send startDate, month sends startMonth and year
     * sends startYear. An unknown selectType yields an empty map.
     */
    private fun setParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        when (selectType) {
            "天" -> {
                map["startDate"] = startDate
            }
            "周" -> {
                map["startDate"] = startDate
            }
            "月" -> {
                map["startMonth"] = startDate
            }
            "年" -> {
                map["startYear"] = startDate
            }
        }
        return map
    }

    /**
     * Builds the period summary from positive values only, treating zeros as missing hand data.
     * For example, minimums 10.2 and 9.8 with one maximum of 20.0 give "9.8～20.0kg".
     */
    fun getAllGrip(): String {
        val list_min = ArrayList<Double>()
        val list_max = ArrayList<Double>()
        for (j in 0..trainData.size - 1) {
            if (trainData[j].leftMin > 0) {
                list_min.add(trainData[j].leftMin)
            }
            if (trainData[j].rightMin > 0) {
                list_min.add(trainData[j].rightMin)
            }
            if (trainData[j].rightMax>0){
                list_max.add(trainData[j].rightMax)
            }
            if (trainData[j].leftMax>0){
                list_max.add(trainData[j].leftMax)
            }
        }
        // If no positive minimum or no positive maximum exists, minOrNull or maxOrNull returns
        // null, the joined text contains "null", and the fixed fallback is shown instead.
        return if ("${list_min.minOrNull()}～${list_max.maxOrNull()}".contains("null")){
            "0.0-0.0kg"
        }else{
            "${list_min.minOrNull()}～${list_max.maxOrNull()}kg"

        }
    }

    /**
     * Same range rule as getAllGrip, applied to one entry, with the unit written after both
     * numbers.
     */
    fun getItemAllGrip(content: MaximumGripBean.ContentBean): String {
        val list_min = ArrayList<Double>()
        val list_max = ArrayList<Double>()
        if (content.leftMin > 0) {
            list_min.add(content.leftMin)
        }
        if (content.rightMin > 0) {
            list_min.add(content.rightMin)
        }
        if (content.rightMax>0){
            list_max.add(content.rightMax)
        }
        if (content.leftMax>0){
            list_max.add(content.leftMax)
        }
        // For example, leftMin 0.0, rightMin 8.0, leftMax 15.0 and rightMax 0.0 gives
        // "8.0kg～15.0kg".
        return if ("${list_min.minOrNull()}～${list_max.maxOrNull()}".contains("null")){
            "0.0-0.0kg"
        }else{
            "${list_min.minOrNull()}kg～${list_max.maxOrNull()}kg"

        }
    }
    /**
     * Each of the four callbacks replaces trainData before initSetting, because the chart and the
     * summary both read the list.
     */
    override fun maximumGrip_day(maximumGripBean: BaseModel<MaximumGripBean>) {
        trainData.clear()
        trainData.addAll(maximumGripBean.data.content)
        initSetting()
        content.text = getAllGrip()
    }

    override fun maximumGrip_week(maximumGripBean: BaseModel<MaximumGripBean>) {
        trainData.clear()
        trainData.addAll(maximumGripBean.data.content)
        initSetting()
        content.text = getAllGrip()
        // Shows the week as its start and end dates, each cut at the first space.
        date.text = "${maximumGripBean.data.startDate.split(" ")[0]}～${
            maximumGripBean.data.endDate.split(
                " "
            )[0]
        }"


    }

    override fun maximumGrip_month(maximumGripBean: BaseModel<MaximumGripBean>) {
        trainData.clear()
        trainData.addAll(maximumGripBean.data.content)
        initSetting()
        content.text = getAllGrip()
        // Shows the month as the first two dash-separated parts of the start date, such as year
        // and month.
        date.text = "${maximumGripBean.data.startDate.split("-")[0]}-${
            maximumGripBean.data.startDate.split(
                "-"
            )[1]
        }"
    }

    override fun maximumGrip_year(maximumGripBean: BaseModel<MaximumGripBean>) {
        trainData.clear()
        trainData.addAll(maximumGripBean.data.content)
        initSetting()
        content.text = getAllGrip()
        // Shows only the part of the start date before the first dash.
        date.text = maximumGripBean.data.startDate.split("-")[0]
    }

    /**
     * The entry's x value was built from its list index, so converting it back to an integer finds
     * the matching entry. The per-hand lines show raw values, including zeros.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        grip_detial_lay.visibility = View.VISIBLE
        train_time.text = trainData[e!!.x.toInt()].key
        grip_all.text = getItemAllGrip(trainData[e.x.toInt()])
        grip_right.text = "${trainData[e.x.toInt()].rightMin}kg～${trainData[e.x.toInt()].rightMax}kg"
        grip_left.text = "${trainData[e.x.toInt()].leftMin}kg～${trainData[e.x.toInt()].leftMax}kg"

    }

    /**
     * Clearing the selection leaves the detail panel as it is; only navigation hides it.
     */
    override fun onNothingSelected() {

    }


}

/*
 * Shows a bar chart of finger free-training counts for one day, week, month or year, and lets the
 * user page backward and forward through those periods. The period type is kept in the companion's
 * selectType and the anchor date in startDate, and setParams turns both into the request map sent
 * with each presenter call. Each presenter callback replaces trainData with the response sorted by
 * key, rebuilds the chart through initchart, and writes a summary line into content. Tapping a bar
 * fills a detail panel from the same trainData entry, so a bar's x value must always equal its
 * list index.
 */
package com.welsatix.app.ui.mine.trainDataAnalysis

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.welsatix.app.R
import com.welsatix.app.bean.FingerFreeTrainBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.FingerFreeTrainPresenter
import com.welsatix.app.ui.mine.view.FingerFreeTrainView
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.activity_finger_free_train.*

class FingerFreeTrainActivity : BaseActivity<FingerFreeTrainPresenter>(),
    FingerFreeTrainView, OnChartValueSelectedListener {
    // Anchor date for the next request. initData and setTvBg reset it to today, and the last and
    // next buttons move it with the Utils helper for the current period.
    private var startDate = ""

    // Holds the data for both the bars and the axis labels. Bar i is built from trainData[i], so
    // this list and the chart must be replaced together.
    private var trainData = ArrayList<FingerFreeTrainBean.ContentBean>()

    override fun createPresenter(): FingerFreeTrainPresenter {
        return FingerFreeTrainPresenter(this)
    }

    // Because it lives in the companion, this value is shared by every instance of the activity,
    // and initData sets it back to "天" on each start.
    companion object {
        // Current period: one of "天", "周", "月", "年" (the radio button text)
        var selectType: String = "天"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_finger_free_train
    }

    // Starts in day mode on today's date. It shows the date, requests that day's data, and then
    // wires up the listeners.
    override fun initData() {
        selectType = "天"
        startDate = Utils.stampToDate2(System.currentTimeMillis().toString())
        mytitle.text = "手指自由训练"
        date.text = startDate
        mPresenter!!.fingerFreeTrain_day(setParams())
        setListener()
    }

    // Runs after every response. It sets the chart's touch behaviour, then setAxis installs the x
    // formatter for the current selectType, and setData draws the bars from trainData.
    private fun initchart() {
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setNoDataText("暂无数据")
        chart.setOnChartValueSelectedListener(this)
        chart.setDrawBorders(false)
        chart.animateX(500)
        chart.isTouchEnabled = true
        chart.isDragEnabled = true
        chart.setScaleEnabled(true)
        chart.isScaleXEnabled = false
        chart.isScaleYEnabled = false
        chart.setPinchZoom(true)
        chart.setDoubleTapToZoomEnabled(true)
        chart.isHighlightPerDragEnabled = false
        chart.isDragDecelerationEnabled = false
        chart.dragDecelerationFrictionCoef = 0.99f
        setAxis()
        setData()
    }

    // Builds one bar per entry, with x set to the list index and y to the value. For example,
    // entries ("08:00", 3) and ("09:00", 5) give bars at x 0 and 1 with heights 3 and 5.
    // chart.clear() runs first, so an empty response leaves the chart with no data.
    private fun setData() {
        chart.clear()
        val dataSets = ArrayList<IBarDataSet>()
        val barEntries = ArrayList<BarEntry>()
        for (i in trainData.indices) {
            barEntries.add(BarEntry(i.toFloat(), trainData[i].value.toFloat()))
        }

        // The data set is built only when there is at least one entry. Otherwise the cleared chart
        // shows the no-data text set in initchart.
        if (barEntries.size > 0) {
            val dataSet = BarDataSet(barEntries, "")
            dataSet.valueTextColor = resources.getColor(R.color.circle_three)
            dataSet.valueTextSize = 8f
            dataSet.color = resources.getColor(R.color.circle_three)
            dataSet.isHighlightEnabled = true
            dataSet.setDrawValues(true)
            dataSets.add(dataSet)
            val data = BarData(dataSets)
            // Bar width is measured in x-axis units, and neighbouring bars sit 1 apart, so each
            // bar fills a tenth of its slot.
            data.barWidth = 0.1f
            chart.data = data
            chart.invalidate()
        }
    }

    private fun setAxis() {
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.GRAY
        xAxis.textSize = 8f
        // A granularity of 1 keeps the labels on whole x values, which are the list indexes the
        // formatters look up.
        xAxis.granularity = 1f
        xAxis.labelCount = 20
        xAxis.setDrawGridLines(false)
        // Each formatter maps an x value back to trainData[index].key and returns an empty label
        // for positions outside the list. The week formatter passes the key through
        // Utils.getWeekOfDate2. The month formatter takes element 2 of Utils.splitYMD and appends
        // "日". The year and day formatters show the key unchanged.
        when (selectType) {
            "周" -> xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    val index = value.toInt()
                    return if (index in trainData.indices) {
                        Utils.getWeekOfDate2(trainData[index].key)
                    } else {
                        ""
                    }
                }
            }
            "月" -> xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    val index = value.toInt()
                    return if (index in trainData.indices) {
                        Utils.splitYMD(trainData[index].key)[2] + "日"
                    } else {
                        ""
                    }
                }
            }
            "年" -> xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    val index = value.toInt()
                    return if (index in trainData.indices) {
                        trainData[index].key
                    } else {
                        ""
                    }
                }
            }
            "天" -> xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    val index = value.toInt()
                    return if (index in trainData.indices) {
                        trainData[index].key
                    } else {
                        ""
                    }
                }
            }
        }
        val leftAxis = chart.axisLeft
        leftAxis.axisMinimum = 0f
        leftAxis.textSize = 8f
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
    }

    // Shows the year detail panel for "年" and the other panel for every other period, then fills
    // the labels from the entry at the tapped bar's x index. For "天" the time label puts the
    // displayed date in front of the key; in every other period it shows the key alone.
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (selectType == "年") {
            grip_detial_lay_year.visibility = View.VISIBLE
            grip_detial_lay.visibility = View.GONE
        } else {
            grip_detial_lay.visibility = View.VISIBLE
            grip_detial_lay_year.visibility = View.GONE
        }
        if (selectType == "天") {
            train_time.text = "${date.text} ${trainData[e!!.x.toInt()].key}"
        } else {
            train_time.text = trainData[e!!.x.toInt()].key
        }
        // Shows the entry's value converted with toInt(), followed by "次".
        count.text = "${trainData[e!!.x.toInt()].value.toInt()}次"
        // train_month and train_name are written in every period, whichever panel was made visible
        // above.
        train_month.text = "${date.text}年${trainData[e!!.x.toInt()].key}"
        train_name.text = "${trainData[e.x.toInt()].key}次数${trainData[e.x.toInt()].value}次"
    }

    // Deselecting a bar leaves the detail panels as they are.
    override fun onNothingSelected() {

    }


    @SuppressLint("SetTextI18n")
    private fun setListener() {
        back.setOnClickListener { onBackPressed() }
        // Steps back one period. It hides the detail panels, enables next again, moves startDate
        // with the matching Utils helper and requests that period. In day mode the date label
        // moves first and startDate is copied from it, so the two stay equal.
        last.setOnClickListener {
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
            CommonUtils.setNextState(next,true)
            when (selectType) {
                "年" -> {
                    startDate = Utils.lastYearTime(startDate)
                    mPresenter!!.fingerFreeTrain_year(setParams())
                }
                "月" -> {
                    startDate = Utils.lastMonthTime(startDate)
                    mPresenter!!.fingerFreeTrain_month(setParams())
                }
                "周" -> {
                    startDate = Utils.lastWeekTime(startDate)
                    mPresenter!!.fingerFreeTrain_week(setParams())
                }
                "天" -> {
                    date.text = Utils.getSpecifiedDayBefore(date.text.toString())
                    startDate = date.text.toString()
                    mPresenter!!.fingerFreeTrain_day(setParams())
                }
            }
        }
        // Moves forward only when CommonUtils.checkCanClickNext allows it for the current
        // startDate. The detail panels are hidden even when the step is refused.
        next.setOnClickListener {
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
            if(CommonUtils.checkCanClickNext(next,startDate)) {
                when (selectType) {
                    "年" -> {
                        startDate = Utils.nextYearTime(startDate)
                        mPresenter!!.fingerFreeTrain_year(setParams())
                    }
                    "月" -> {
                        startDate = Utils.nextMonthTime(startDate)
                        mPresenter!!.fingerFreeTrain_month(setParams())
                    }
                    "周" -> {
                        startDate = Utils.nextWeekTime(startDate)
                        mPresenter!!.fingerFreeTrain_week(setParams())
                    }
                    "天" -> {
                        date.text = Utils.getSpecifiedDayAfter(date.text.toString())
                        startDate = date.text.toString()
                        mPresenter!!.fingerFreeTrain_day(setParams())
                    }
                }
            }
            // This compares startDate with today's date in the same stampToDate2 format that
            // initData uses, and disables next when they match.
            if (startDate == Utils.stampToDate2(System.currentTimeMillis().toString()))
            {
                CommonUtils.setNextState(next,false)
            }
        }
        // Switching period resets startDate to today through setTvBg and disables next. Only the
        // day branch copies startDate to the date label; for the other periods the label is set
        // when the response arrives.
        radio1.setOnCheckedChangeListener { group, checkedId ->
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
            CommonUtils.setNextState(next,false)
            when (checkedId) {
                R.id.day -> {
                    setTvBg(day)
                    date.text = startDate
                    last.text = resources.getString(R.string.last_day)
                    next.text = resources.getString(R.string.next_day)
                    mPresenter!!.fingerFreeTrain_day(setParams())
                }
                R.id.week -> {
                    setTvBg(week)
                    last.text = resources.getString(R.string.last_week)
                    next.text = resources.getString(R.string.next_week)
                    mPresenter!!.fingerFreeTrain_week(setParams())
                }
                R.id.month -> {
                    setTvBg(month)
                    last.text = resources.getString(R.string.last_month)
                    next.text = resources.getString(R.string.next_month)
                    mPresenter!!.fingerFreeTrain_month(setParams())
                }
                R.id.year -> {
                    setTvBg(year)
                    last.text = resources.getString(R.string.last_year)
                    next.text = resources.getString(R.string.next_year)
                    mPresenter!!.fingerFreeTrain_year(setParams())
                }
            }
        }

    }

    // Clears the backgrounds of all four buttons, highlights the chosen one, takes selectType from
    // its text and resets startDate to today. The button texts must therefore match the strings
    // tested in every when block.
    fun setTvBg(tv: RadioButton) {
        day.background = null
        week.background = null
        month.background = null
        year.background = null
        tv.setBackgroundResource(R.drawable.switch_button_finger_selector)
        selectType = tv.text.toString()
        startDate = Utils.stampToDate2(System.currentTimeMillis().toString())
    }

    // Day and week both send startDate, month sends the same value as startMonth, and year sends
    // it as startYear. A selectType that matches none of these gives an empty map.
    private fun setParams(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        when (selectType) {
            "天", "周" -> hashMap["startDate"] = startDate
            "月" -> hashMap["startMonth"] = startDate
            "年" -> hashMap["startYear"] = startDate
        }
        return hashMap
    }

    // Adds up each entry's value converted with toInt() and reports the total for the day.
    fun getAllGripCount(): String {
        var count = 0
        for (i in trainData.indices) {
            count += trainData[i].value.toInt()
        }
        return "当天手指训练${count}次"
    }

    // Divides the total by the number of days in startDate's month, reading year and month from
    // its first two "-" separated parts. The division is on integers, so the remainder is dropped:
    // a total of 100 over 30 days shows 3.
    fun getAverageGripCount_Month(): String {
        var count = 0
        for (i in trainData.indices) {
            count += trainData[i].value.toInt()
        }
        return "平均每天${count / Utils.getMonthLastDay(
            startDate.split("-")[0].toInt(),
            startDate.split("-")[1].toInt()
        )}次"
    }

    // Always divides by 7 as integers, so a total of 20 shows 2.
    fun getAverageGripCount_Week(): String {
        var count = 0
        for (i in trainData.indices) {
            count += trainData[i].value.toInt()
        }
        return "平均每天${count / 7}次"
    }

    // Divides by 366 in a leap year and 365 otherwise, taking the year from the part of startDate
    // before the first "-". For example, a total of 730 in a non-leap year shows 2.
    fun getAverageGripCount_Year(): String {
        var count = 0
        for (i in trainData.indices) {
            count += trainData[i].value.toInt()
        }
        return if (Utils.isLeapYear(startDate.split("-")[0].toInt())) "平均每天${count / 366}次" else "平均每天${count / 365}次"
    }

    // Replaces trainData with the response sorted by key, rebuilds the chart and shows the day's
    // total. The date label keeps the value the buttons gave it.
    override fun fingerFreeTrain_day(fingerFreeTrainBean: BaseModel<FingerFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(fingerFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        content.text = getAllGripCount()
    }

    @SuppressLint("SetTextI18n")
    override fun fingerFreeTrain_week(fingerFreeTrainBean: BaseModel<FingerFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(fingerFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        content.text = getAverageGripCount_Week()
        date.text = fingerFreeTrainBean.data.startDate.split(" ")[0] + "～" + fingerFreeTrainBean.data.endDate.split(" ")[0]
    }

    @SuppressLint("SetTextI18n")
    override fun fingerFreeTrain_month(fingerFreeTrainBean: BaseModel<FingerFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(fingerFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        content.text = getAverageGripCount_Month()
        date.text = fingerFreeTrainBean.data.startDate.split("-")[0] + "-" + fingerFreeTrainBean.data.startDate.split(
            "-"
        )[1]
    }

    @SuppressLint("SetTextI18n")
    override fun fingerFreeTrain_year(fingerFreeTrainBean: BaseModel<FingerFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(fingerFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        content.text = getAverageGripCount_Year()
        date.text = fingerFreeTrainBean.data.startDate.split("-")[0]
    }
}

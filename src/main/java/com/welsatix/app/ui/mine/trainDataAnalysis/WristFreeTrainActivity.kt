/*
 * Shows wrist training counts for one day, week, month or year as a bar chart. A tab change or a
 * previous/next click updates startDate, builds a request map in setParams and calls the matching
 * presenter method. The overridden wristFreeTrain_* view methods then replace trainData, sort it
 * by key, redraw the chart and write a summary line. selectType, startDate and trainData are
 * shared by all of these steps. The axis labels and the detail panel find their row by the bar's x
 * position, so trainData must stay sorted and unchanged between drawing and a tap on a bar.
 */
package com.welsatix.app.ui.mine.trainDataAnalysis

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
import com.welsatix.app.bean.WristFreeTrainBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.WristFreeTrainPresenter
import com.welsatix.app.ui.mine.view.WristFreeTrainView
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.activity_wrist_free_train.*

class WristFreeTrainActivity : BaseActivity<WristFreeTrainPresenter>(), WristFreeTrainView,
    OnChartValueSelectedListener {


    override fun createPresenter() = WristFreeTrainPresenter(this)
    override fun getLayoutId(): Int = R.layout.activity_wrist_free_train
    // Text anchor of the period being shown. It starts as Utils.stampToDate2 of the current time,
    // the last and next buttons shift it, and setTvBg resets it to now on every tab change.
    private var startDate: String = ""

    // Rows of the period being shown, sorted ascending by key after each response; a row's index
    // is the x value of its bar.
    private val trainData: ArrayList<WristFreeTrainBean.ContentBean> = ArrayList()

    // Opens on the day view for the current date: the date label shows startDate, the day request
    // is sent, and the click listeners are attached.
    override fun initData() {
        startDate = Utils.stampToDate2(System.currentTimeMillis().toString())
        mytitle.text = "手腕自由训练"
        date.text = startDate
        mPresenter!!.wristFreeTrain_day(setParams())
        setListener()
    }

    // Runs again after every response, so all chart settings are reapplied each time. setAxis
    // comes before setData so that the formatter for the current selectType is in place when the
    // bars are drawn. Dragging stays on, but X and Y scaling are both switched off.
    private fun initchart() {
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.noDataText = "暂无数据"
        chart.setOnChartValueSelectedListener(this)
        chart.setDrawBorders(false)//是否在图表上添加边框
        chart.animateX(500)
        chart.setTouchEnabled(true)
        chart.isDragEnabled = true
        chart.setScaleEnabled(true)
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setPinchZoom(true)
        chart.isDoubleTapToZoomEnabled = true
        chart.isHighlightPerDragEnabled = false
        chart.isDragDecelerationEnabled = false
        chart.dragDecelerationFrictionCoef = 0.99f
        setAxis()
        setData()
    }

    /**
     * 图表数据设置
     */
    private fun setData() {
        // Clearing first means an empty trainData leaves the chart with no data, so it shows its
        // no-data text instead of the previous period's bars.
        chart.clear()
        val sets = java.util.ArrayList<IBarDataSet>()
        val yValues = java.util.ArrayList<BarEntry>()
        for (i in trainData.indices) {
            // Bar i sits at x = i and takes the row's value as its height; three rows give bars at
            // x 0, 1 and 2.
            yValues.add(BarEntry(i.toFloat(), trainData[i].value.toFloat()))
        }
        if (yValues.size > 0) {
            val set1: BarDataSet
            set1 = BarDataSet(yValues, "")
            set1.valueTextColor = resources.getColor(R.color.circle_four)
            set1.valueTextSize = 8f
            set1.color = resources.getColor(R.color.circle_four)
            set1.isHighlightEnabled = true
            //是否显示值
            set1.setDrawValues(true)
            sets.add(set1)
            val data = BarData(sets)
            // Bar width is in x-axis units. With bars one unit apart, each bar fills a tenth of
            // the spacing.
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
        // Granularity 1 keeps labels on whole x values, so each label maps to exactly one
        // trainData index.
        xAxis.granularity = 1f
        xAxis.setLabelCount(20)
        xAxis.setDrawGridLines(false)
        // The day and year views print the key unchanged. The month view prints the third part of
        // Utils.splitYMD(key) followed by 日, and the week view prints Utils.getWeekOfDate2(key).
        when (selectType) {
            "天" -> {
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        // toInt truncates, so x 2.0 reads row 2. Any index outside 0 until
                        // trainData.size gets an empty label.
                        var num = value.toInt()
                        return if (num >= 0 && num < trainData.size) {
                            trainData.get(num).key
                        } else {
                            ""
                        }
                    }
                }
            }
            "月" -> {
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        var num = value.toInt()
                        return if (num >= 0 && num < trainData.size) {
                            Utils.splitYMD(trainData.get(num).key)[2] + "日"
                        } else {
                            ""
                        }
                    }
                }
            }
            "年" -> {
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        var num = value.toInt()
                        return if (num >= 0 && num < trainData.size) {
                            trainData.get(num).key
                        } else {
                            ""
                        }
                    }
                }
            }
            "周" -> {
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        var num = value.toInt()
                        return if (num >= 0 && num < trainData.size) {
                            Utils.getWeekOfDate2(trainData.get(num).key)
                        } else {
                            ""
                        }
                    }
                }
            }
        }

        val leftAxis = chart.axisLeft
        //最小值
        leftAxis.axisMinimum = 0f
        leftAxis.textSize = 8f
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
    }


    private fun setListener() {
        back.setOnClickListener {
            onBackPressed()
        }
        // Hides both detail panels, because they describe a bar of the old period, and enables
        // next again. In the day view the date label is shifted and copied into startDate. In the
        // other views only startDate moves, and the label is later set from the response.
        last.setOnClickListener {
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
            CommonUtils.setNextState(next, true)
            when (selectType) {
                "天" -> {
                    date.text = Utils.getSpecifiedDayBefore(date.text.toString())
                    startDate = date.text.toString()
                    mPresenter!!.wristFreeTrain_day(setParams())
                }
                "周" -> {
                    startDate = Utils.lastWeekTime(startDate)
                    mPresenter!!.wristFreeTrain_week(setParams())
                }
                "月" -> {
                    startDate = Utils.lastMonthTime(startDate)
                    mPresenter!!.wristFreeTrain_month(setParams())
                }
                "年" -> {
                    startDate = Utils.lastYearTime(startDate)
                    mPresenter!!.wristFreeTrain_year(setParams())
                }
            }
        }
        next.setOnClickListener {
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
            // The step forward happens only when CommonUtils.checkCanClickNext accepts the button
            // and startDate. Otherwise nothing is requested and the old chart stays.
            if (CommonUtils.checkCanClickNext(next, startDate)) {
                when (selectType) {
                    "天" -> {
                        date.text = Utils.getSpecifiedDayAfter(date.text.toString())
                        startDate = date.text.toString()
                        mPresenter!!.wristFreeTrain_day(setParams())
                    }
                    "周" -> {
                        startDate = Utils.nextWeekTime(startDate)
                        mPresenter!!.wristFreeTrain_week(setParams())
                    }
                    "月" -> {
                        startDate = Utils.nextMonthTime(startDate)
                        mPresenter!!.wristFreeTrain_month(setParams())
                    }
                    "年" -> {
                        startDate = Utils.nextYearTime(startDate)
                        mPresenter!!.wristFreeTrain_year(setParams())
                    }
                }
            }
            // This check runs whether or not the step happened. It disables next once startDate
            // equals the exact string Utils.stampToDate2 gives for the current time.
            if (startDate == Utils.stampToDate2(System.currentTimeMillis().toString())) {
                CommonUtils.setNextState(next, false)
            }
        }
        // A tab change disables next because setTvBg resets startDate to now, so the new view
        // opens on the current period. Only the day branch writes the date label here; the other
        // views take it from the response.
        radio1.setOnCheckedChangeListener { group, checkedId ->
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
            CommonUtils.setNextState(next, false)
            when (checkedId) {
                R.id.day -> {
                    var tv = day
                    setTvBg(tv)
                    date.text = startDate
                    last.text = resources.getString(R.string.last_day)
                    next.text = resources.getString(R.string.next_day)
                    mPresenter!!.wristFreeTrain_day(setParams())
                }
                R.id.week -> {
                    var tv = week
                    setTvBg(tv)
                    last.text = resources.getString(R.string.last_week)
                    next.text = resources.getString(R.string.next_week)
                    mPresenter!!.wristFreeTrain_week(setParams())
                }
                R.id.month -> {
                    var tv = month
                    setTvBg(tv)
                    last.text = resources.getString(R.string.last_month)
                    next.text = resources.getString(R.string.next_month)
                    mPresenter!!.wristFreeTrain_month(setParams())
                }
                R.id.year -> {
                    var tv = year
                    setTvBg(tv)
                    last.text = resources.getString(R.string.last_year)
                    next.text = resources.getString(R.string.next_year)
                    mPresenter!!.wristFreeTrain_year(setParams())
                }
            }
        }
    }

    var selectType = "天"
    // All four backgrounds are cleared before tv is marked, so only one tab looks selected.
    // selectType takes the button's text, which has to be 天, 周, 月 or 年 for the when blocks to
    // match.
    fun setTvBg(tv: RadioButton) {
        day.background = null
        week.background = null
        month.background = null
        year.background = null

        tv.setBackgroundResource(R.drawable.switch_button_wrist_selector)
        selectType = tv.text.toString()
        startDate = Utils.stampToDate2(System.currentTimeMillis().toString())
    }

    // Day and week send startDate as startDate, month sends it as startMonth, and year as
    // startYear. Any other selectType yields an empty map.
    private fun setParams(): HashMap<String, String> {
        var pairs = HashMap<String, String>()
        when (selectType) {
            "周" -> {
                pairs["startDate"] = startDate
            }
            "天" -> {
                pairs["startDate"] = startDate
            }
            "月" -> {
                pairs["startMonth"] = startDate
            }
            "年" -> {
                pairs["startYear"] = startDate
            }
        }

        return pairs
    }

    /**
     * 当天训练总数
     */
    fun getAllGripCount(): String {
        // Adds up every row's value after converting it with toInt.
        var count = 0
        trainData.forEach {
            count += it.value.toInt()
        }
        return "当天手腕训练" + count + "次"
    }

    /**
     * 当月平均训练
     */
    fun getAverageGripCount_Month(): String {
        var count = 0
        trainData.forEach {
            count += it.value.toInt()
        }
        val split = startDate.split("-")
        // The day count is the last day of the month named by the first two dash-separated parts
        // of startDate. Integer division truncates, so 95 over a 30-day month gives 3.
        var day = Utils.getMonthLastDay(split[0].toInt(), split[1].toInt())
        return "平均每天" + (count / day) + "次"
    }

    /**
     * 本周平均训练
     */
    fun getAverageGripCount_Week(): String {
        var count = 0
        trainData.forEach {
            count += it.value.toInt()
        }
        // Always divides by 7, however many rows came back; 20 over 7 gives 2.
        return "平均每天" + (count / 7) + "次"
    }

    /**
     * 本年平均训练
     */
    fun getAverageGripCount_Year(): String {
        var count = 0
        trainData.forEach {
            count += it.value.toInt()
        }
        // The year is the part of startDate before the first dash. A leap year divides by 366, any
        // other year by 365.
        var isLeapYear = Utils.isLeapYear(startDate.split("-")[0].toInt())
        if (isLeapYear) {
            return "平均每天" + (count / 366) + "次"
        } else {
            return "平均每天" + (count / 365) + "次"
        }
    }

    override fun wristFreeTrain_day(wristFreeTrainBean: BaseModel<WristFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(wristFreeTrainBean.data.content)

        // Keys are compared as text, and both the axis labels and the tap handler rely on this
        // order matching the bar positions.
        trainData.sortBy {
            it.key
        }

        // The chart is rebuilt from the refilled list, and the summary line sums the same list.
        initchart()
        content.text = getAllGripCount()
    }

    override fun wristFreeTrain_week(wristFreeTrainBean: BaseModel<WristFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(wristFreeTrainBean.data.content)

        trainData.sortBy {
            it.key
        }

        initchart()
        content.text = getAverageGripCount_Week()
        // The range label joins the parts before the first space of the response's startDate and
        // endDate with ～.
        date.text =
            wristFreeTrainBean.data.startDate.split(" ")[0] + "～" + wristFreeTrainBean.data.endDate.split(
                " "
            )[0]
    }

    override fun wristFreeTrain_month(wristFreeTrainBean: BaseModel<WristFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(wristFreeTrainBean.data.content)
        trainData.sortBy {
            it.key
        }

        initchart()
        content.text = getAverageGripCount_Month()
        // The label keeps the year and month, the first two dash-separated parts of the response's
        // startDate.
        date.text =
            wristFreeTrainBean.data.startDate.split("-")[0] + "-" + wristFreeTrainBean.data.startDate.split(
                "-"
            )[1]
    }

    override fun wristFreeTrain_year(wristFreeTrainBean: BaseModel<WristFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(wristFreeTrainBean.data.content)

        trainData.sortBy {
            it.key
        }

        initchart()
        content.text = getAverageGripCount_Year()
        // The label keeps only the year part of the response's startDate.
        date.text = wristFreeTrainBean.data.startDate.split("-")[0]

    }

    // The tapped bar's x, truncated to Int, is the trainData index. The year view shows
    // grip_detial_lay_year and the other views show grip_detial_lay, yet every field of both
    // panels is filled on each tap.
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (selectType == "年") {
            grip_detial_lay_year.visibility = View.VISIBLE
            grip_detial_lay.visibility = View.GONE
        } else {
            grip_detial_lay.visibility = View.VISIBLE
            grip_detial_lay_year.visibility = View.GONE
        }
        if (selectType == "天") {
            // In the day view the key is prefixed with the date label, because the label holds the
            // date the row belongs to.
            train_time.text = date.text.toString() + " " + trainData[e!!.x.toInt()].key
        } else {
            train_time.text = trainData[e!!.x.toInt()].key
        }
        count.text = trainData[e!!.x.toInt()].value.toInt().toString() + "次"
        action1.text = trainData[e!!.x.toInt()].action1Count.toInt().toString() + "次"
        action2.text = trainData[e!!.x.toInt()].action2Count.toInt().toString() + "次"

        // Joins the date label, 年 and the key. In the year view the label holds just the year.
        train_month.text = date.text.toString() + "年" + trainData[e!!.x.toInt()].key

        train_name.text =
            trainData[e!!.x.toInt()].key + "次数" + trainData[e!!.x.toInt()].value + "次"
    }


    // Nothing happens on deselection; the panels stay visible until the next navigation click or
    // tab change.
    override fun onNothingSelected() {
    }
}

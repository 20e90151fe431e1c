/*
 * Shows grip-training counts as a bar chart for one day, week, month or year, and lets the user
 * step between periods or switch the period unit. initData sets the unit to the day, asks the
 * presenter for today's data and then wires the buttons. The last and next buttons and the radio
 * group change startDate and selectType, then send the matching presenter request with parameters
 * from setParams. The four gripFreeTrain_* view callbacks replace trainData, sort it, rebuild the
 * chart and write a summary line. Tapping a bar fills a detail panel from the trainData entry at
 * the bar's x index.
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
import com.welsatix.app.bean.GripFreeTrainBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.GripFreeTrainPresenter
import com.welsatix.app.ui.mine.view.GripFreeTrainView
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.activity_grip_free_train.*

class GripFreeTrainActivity : BaseActivity<GripFreeTrainPresenter>(), GripFreeTrainView, OnChartValueSelectedListener {

    // Left empty, so the detail panels stay as they are when a highlight is cleared.
    override fun onNothingSelected() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_grip_free_train
    }

    override fun createPresenter(): GripFreeTrainPresenter {
        return GripFreeTrainPresenter(this)
    }

    // Period anchor sent with every request; it starts as today's date string, is shifted by last
    // and next, and is reset to today by setTvBg.
    private var startDate = ""
    // Entries from the latest response, sorted by key; a bar's x value is its index in this list,
    // which the axis formatters and onValueSelected rely on.
    private val trainData = ArrayList<GripFreeTrainBean.ContentBean>()

    companion object {
        // Held in the companion object, so it is shared by every instance of this activity.
        // setTvBg sets it from the radio button's text, so the button labels must equal these
        // strings for any when branch to run.
        var selectType = "天"
    }

    override fun initData() {
        // Reset here because the companion value outlives a previous instance of the activity.
        selectType = "天"
        startDate = Utils.stampToDate2(System.currentTimeMillis().toString())
        mytitle.text = "握力自由训练"
        date.text = startDate

        // The day tab is the default, so the first request is the day query for today.
        mPresenter!!.gripFreeTrain_day(setParams())
        setListener()
    }

    // Runs on every response; setAxis comes before setData so the label formatter for the current
    // selectType is in place before the bars are drawn.
    private fun initchart() {
        // 图标描述
        chart.description.isEnabled = false
        // 图例
        chart.legend.isEnabled = false
        chart.noDataText = "暂无数据"
        //点击事件监听
        chart.setOnChartValueSelectedListener(this)
        // 取消图表边框线
        chart.setDrawBorders(false)
        // 图表显示动画
        chart.animateX(500)
        // 可拖拽支持
        chart.setTouchEnabled(true)
        // Touch and drag stay on so that a tapped bar reaches onValueSelected.
        chart.setDragEnabled(true)
        chart.setScaleEnabled(true)
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setPinchZoom(true)
        chart.setDoubleTapToZoomEnabled(true)
        chart.setHighlightPerDragEnabled(false)
        chart.setDragDecelerationEnabled(false)
        chart.setDragDecelerationFrictionCoef(0.99f)
        //坐标轴
        setAxis()
        //数据
        setData()
    }

    private fun setData() {
        // Clearing first means an empty response leaves no bars and shows noDataText, because no
        // data is set when yValues1 is empty.
        chart.clear()
        val sets = ArrayList<IBarDataSet>()
        val yValues1 = ArrayList<BarEntry>()
        for (i in trainData.indices) {
            // X is the list position, not a date: the third entry is drawn at x=2 with its value
            // parsed as the height, and a non-numeric value makes toFloat throw.
            yValues1.add(BarEntry(i.toFloat(), trainData[i].value.toFloat()))
        }
        if (yValues1.size > 0) {
            val set1 = BarDataSet(yValues1, "")
            set1.valueTextColor = resources.getColor(R.color.circle_one)
            set1.valueTextSize = 8f
            set1.color = resources.getColor(R.color.circle_one)
            set1.setHighlightEnabled(true)
            set1.setDrawValues(true)
            sets.add(set1)
            val data = BarData(sets)
            // Width is in x units, so with bars one unit apart each bar covers a tenth of its
            // slot.
            data.barWidth = 0.1f
            chart.setData(data)
            chart!!.invalidate()
        }
    }

    private fun setAxis() {
        //x轴
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.GRAY
        xAxis.textSize = 8f
        // Granularity 1 keeps labels on whole indices, so each label maps to exactly one entry.
        xAxis.granularity = 1F
        xAxis.labelCount = 20
        xAxis.setDrawGridLines(false)
        // Day and year labels show the raw key, week labels go through Utils.getWeekOfDate2, and
        // month labels use the third element of splitYMD plus "日". Any index outside 0 until size,
        // such as -1 from axis padding, gets an empty label.
        when (selectType) {
            "天" ->  xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    var index = value.toInt()
                    if (index in 0 until trainData.size) {
                        return trainData[index].getKey()
                    } else {
                        return ""
                    }
                }
            }
            "周" -> xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    var index = value.toInt()
                    if (index in 0 until trainData.size) {
                        return Utils.getWeekOfDate2(trainData[index].getKey())
                    } else {
                        return ""
                    }
                }
            }

            "月" -> xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    var index = value.toInt()
                    if (index in 0 until trainData.size) {
                        return Utils.splitYMD(trainData[index].getKey())[2] + "日"
                    } else {
                        return ""
                    }
                }
            }
            "年" -> xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    var index = value.toInt()
                    if (index in 0 until trainData.size) {
                        return trainData[index].getKey()
                    } else {
                        return ""
                    }
                }
            }
        }
        //左y
        val leftAxis = chart.axisLeft
        // Fixed at zero so every bar rises from the baseline.
        leftAxis.axisMinimum = 0f
        leftAxis.textSize = 8f
        //右y 不显示
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
    }
    private fun setListener() {
        back.setOnClickListener { onBackPressed() }
        // Both detail panels are hidden because the selected bar belongs to the old data, and next
        // is re-enabled. In day mode the shown date moves back one day and is copied into
        // startDate; the other modes shift startDate, and the response callback rewrites the date
        // text.
        last.setOnClickListener {
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
            CommonUtils.setNextState(next, true)
            when (selectType) {
                "天" -> {
                    date.text = Utils.getSpecifiedDayBefore(date.text.toString())
                    startDate =  date.text.toString()
                    mPresenter!!.gripFreeTrain_day(setParams())
                }
                "周" ->  {
                    startDate = Utils.lastWeekTime(startDate)
                    mPresenter!!.gripFreeTrain_week(setParams())
                }
                "月" ->  {
                    startDate = Utils.lastMonthTime(startDate)
                    mPresenter!!.gripFreeTrain_month(setParams())
                }
                "年" ->  {
                    startDate = Utils.lastYearTime(startDate)
                    mPresenter!!.gripFreeTrain_year(setParams())
                }
            }
        }
        next.setOnClickListener {
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
            // The period moves forward only when CommonUtils.checkCanClickNext allows it for the
            // current startDate.
            if (CommonUtils.checkCanClickNext(next, startDate)) {
            when (selectType) {
                "天" ->  {
                    date.text = Utils.getSpecifiedDayAfter(date.text.toString())
                    startDate = date.text.toString()
                    mPresenter!!.gripFreeTrain_day(setParams())
                }
                "周" ->  {
                    startDate = Utils.nextWeekTime(startDate)
                    mPresenter!!.gripFreeTrain_week(setParams())
                }
                "月" ->  {
                    startDate = Utils.nextMonthTime(startDate)
                    mPresenter!!.gripFreeTrain_month(setParams())
                }
                "年" ->  {
                    startDate = Utils.nextYearTime(startDate)
                    mPresenter!!.gripFreeTrain_year(setParams())
                }
            }
            }
            // Once startDate equals today's date string, next is disabled again.
            if(startDate == Utils.stampToDate2(System.currentTimeMillis().toString())) {
                CommonUtils.setNextState(next, false)
            }
        }
        // Switching units goes through setTvBg, which resets startDate to today, so each tab
        // starts at the current period and next starts disabled. Only the day branch sets the date
        // text here; the other units get it from their callbacks.
        radio1.setOnCheckedChangeListener { group, checkedId ->
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
            CommonUtils.setNextState(next, false)
            when (checkedId) {
                R.id.day -> {
                    setTvBg(day)
                    date.text = startDate
                    last.text = resources.getString(R.string.last_day)
                    next.text = resources.getString(R.string.next_day)
                    mPresenter!!.gripFreeTrain_day(setParams())
                }
                R.id.week -> {
                    setTvBg(week)
                    last.text = resources.getString(R.string.last_week)
                    next.text = resources.getString(R.string.next_week)
                    mPresenter!!.gripFreeTrain_week(setParams())
                }
                R.id.month -> {
                    setTvBg(month)
                    last.text = resources.getString(R.string.last_month)
                    next.text = resources.getString(R.string.next_month)
                    mPresenter!!.gripFreeTrain_month(setParams())
                }
                R.id.year -> {
                    setTvBg(year)
                    last.text = resources.getString(R.string.last_year)
                    next.text = resources.getString(R.string.next_year)
                    mPresenter!!.gripFreeTrain_year(setParams())
                }
            }
        }
    }
    // Clears the background of all four buttons before highlighting the chosen one, and sets the
    // unit from that button's label.
    fun setTvBg(tv : RadioButton) {
        day.background = null
        week.background = null
        month.background = null
        year.background = null
        tv.setBackgroundResource(R.drawable.switch_button_selector)
        selectType = tv.text.toString()
        startDate =  Utils.stampToDate2(System.currentTimeMillis().toString())
    }
    // The key depends on the unit: day and week send startDate, month sends startMonth and year
    // sends startYear, all with the same startDate string. An unmatched selectType gives an empty
    // map.
    private fun setParams(): java.util.HashMap<String, String?> {
        var params = java.util.HashMap<String, String?>()
        when (selectType) {
            "天", "周" -> params["startDate"] = startDate
            "月" -> params["startMonth"] = startDate
            "年" -> params["startYear"] = startDate
        }
        return params
    }
    //当天数据
    fun getAllGripCount(): String {
        // Sums each entry's value parsed with toInt, so a non-integer value throws.
        var count = 0
        for (i in trainData) {
            count += i.value.toInt()
        }
        return "当天握力训练" + count + "次"
    }
    //本月平均
    fun getAverageGripCount_Month(): String {
        var count = 0
        for (i in trainData) {
            count += i.value.toInt()
        }
        // Integer division by the number of days in the month, taken from the first two "-" parts
        // of startDate. For example, 310 grips in a 31-day month gives "平均每天10次".
        return "平均每天" + count / Utils.getMonthLastDay(startDate.split("-")[0].toInt(), startDate.split("-")[1].toInt()) + "次"
    }

    //本周平均
    fun getAverageGripCount_Week(): String {
        var count = 0
        for (i in trainData) {
            count += i.value.toInt()
        }
        // Always divides by 7, however many entries came back: 20 grips gives 2.
        return "平均每天" + count / 7 + "次"
    }
    //本年平均
    fun getAverageGripCount_Year(): String {
        var count = 0
        for (i in trainData) {
            count += i.value.toInt()
        }
        // The divisor is 366 for a leap year of startDate and 365 otherwise, so 730 grips in a
        // common year gives 2.
        return if (Utils.isLeapYear(startDate.split("-")[0].toInt()))
            "平均每天" + count / 366 + "次" else
            "平均每天" + count / 365 + "次"
    }

    // All four callbacks follow this order: replace the list, sort by key as a string, then
    // rebuild the chart, because bar positions come from list order.
    override fun gripFreeTrain_day(gripFreeTrainBean: BaseModel<GripFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(gripFreeTrainBean.data.content)
        trainData.sortBy {
            it.key
        }
        initchart()
        content.text = getAllGripCount()
    }

    override fun gripFreeTrain_week(gripFreeTrainBean: BaseModel<GripFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(gripFreeTrainBean.data.content)
        trainData.sortBy {
            it.key
        }
        initchart()
        content.text = getAverageGripCount_Week()
        // The range is built from the response's start and end dates, keeping only the part before
        // the first space, joined with "～".
        date.text = gripFreeTrainBean.data.startDate.split(" ")[0] + "～" + gripFreeTrainBean.data.endDate.split(" ")[0]
    }

    override fun gripFreeTrain_month(gripFreeTrainBean: BaseModel<GripFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(gripFreeTrainBean.data.content)
        trainData.sortBy {
            it.key
        }
        initchart()
        content.text = getAverageGripCount_Month()
        // Only the year and month parts of the response start date are shown.
        date.text = gripFreeTrainBean.data.startDate.split("-")[0] + "-" + gripFreeTrainBean.data.startDate.split("-")[1]
    }

    override fun gripFreeTrain_year(gripFreeTrainBean: BaseModel<GripFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(gripFreeTrainBean.data.content)
        trainData.sortBy {
            it.key
        }
        initchart()
        content.text = getAverageGripCount_Year()
        date.text = gripFreeTrainBean.data.startDate.split("-")[0]
    }

    // The bar's x value indexes trainData. The year panel replaces the normal panel in year mode,
    // and day mode prefixes the shown date to the entry key. The !! throws if no entry is passed.
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (selectType == "年") {
            grip_detial_lay_year.visibility = View.VISIBLE
            grip_detial_lay.visibility = View.GONE
        } else {
            grip_detial_lay.visibility = View.VISIBLE
            grip_detial_lay_year.visibility = View.GONE
        }
        if (selectType == "天") {
            train_time.text = date.text.toString() + " " + trainData[e!!.x.toInt()].getKey()
        } else {
            train_time.text = trainData[e!!.x.toInt()].getKey()
        }
        // Total of the four level counts parsed as integers: levels "2", "3", "0" and "1" show
        // "6次".
        grip_all.text = (trainData[e!!.x.toInt()].level0Count.toInt() + trainData[e.x.toInt()].level1Count.toInt() + trainData[e.x.toInt()].level2Count.toInt() + trainData[e.x.toInt()].level3Count.toInt()).toString() + "次"
        level0Count.text = trainData[e.x.toInt()].level0Count + "次"
        level1Count.text = trainData[e.x.toInt()].level1Count + "次"
        level2Count.text = trainData[e.x.toInt()].level2Count + "次"
        level3Count.text = trainData[e.x.toInt()].level3Count + "次"
        // Joins the shown date text, "年" and the entry key.
        train_month.text = date.text.toString() + "年" + trainData[e.x.toInt()].getKey()
        train_name.text = trainData[e.x.toInt()].getKey() + "握次数" + trainData[e.x.toInt()].value + "次"
    }
}

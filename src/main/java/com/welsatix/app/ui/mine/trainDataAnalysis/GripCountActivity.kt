/*
 * Shows a user's grip-exercise counts for one day, week, month or year as a bar chart, with a
 * summary line and a per-bar detail panel. initData sets day mode and asks GripCountPresenter for
 * data. The presenter answers through the matching gripCount_* callback, which replaces and sorts
 * trainData, rebuilds the chart and writes the total or the daily average. The shared state is the
 * period type selectType, the period anchor startDate and trainData, whose index equals each bar's
 * x value. The axis labels and the tap handler both look records up by that index. The last/next
 * buttons and the period radio group change selectType or startDate and then send a new request.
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
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.GripCountBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.GripCountPresenter
import com.welsatix.app.ui.mine.view.GripCountView
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.activity_grip_count.*

class GripCountActivity : BaseActivity<GripCountPresenter>(), GripCountView, OnChartValueSelectedListener {

    // Anchor date of the shown period, first set from today via stampToDate2. setParams sends it
    // under a key chosen by selectType, and the last/next handlers shift it by one period.
    private var startDate = ""
    // Records for the shown period, sorted by key. Bar i is drawn at x = i, so the axis formatters
    // and onValueSelected use the x value directly as an index into this list.
    private val trainData = ArrayList<GripCountBean.ContentBean>()

    // Passes this activity as the view, so results come back through the gripCount_* callbacks
    // below.
    override fun createPresenter(): GripCountPresenter {
        return GripCountPresenter(this)
    }

    override fun initData() {
        // selectType lives in the companion object and keeps its value across instances, so it is
        // reset here to match the day request sent below.
        selectType = "天"
        startDate =
            Utils.stampToDate2(System.currentTimeMillis().toString())
        mytitle.text = "握力次数"
        date.text = startDate
        // The first load is always daily data; the response reaches gripCount_day, which draws the
        // chart.
        mPresenter!!.gripCount_day(setParams())
        setListener()
        // For the "BREAST" user type, the forearm, ear-touch, shrug and climb rows are shown and
        // the arm row is hidden; for any other type it is the reverse. onValueSelected still fills
        // every row, whether or not it is visible.
        if (App.getApp().userInfor.type == "BREAST") {
            grip_arm_lay.visibility = View.GONE
            grip_forearm_lay.visibility = View.VISIBLE
            grip_touchEars_lay.visibility = View.VISIBLE
            grip_shrug_lay.visibility = View.VISIBLE
            grip_climb_lay.visibility = View.VISIBLE
        } else {
            grip_arm_lay.visibility = View.VISIBLE
            grip_forearm_lay.visibility = View.GONE
            grip_touchEars_lay.visibility = View.GONE
            grip_shrug_lay.visibility = View.GONE
            grip_climb_lay.visibility = View.GONE
        }
    }


    // Runs after every response, so the chart settings, the label formatter for the current
    // selectType and the bar data are all reapplied each time.
    private fun initchart() {
        chart.run {
            description.isEnabled = false
            legend.isEnabled = false  //不显示图例
            setNoDataText("暂无数据")
            setOnChartValueSelectedListener(this@GripCountActivity)//图形上的点击事件
            setDrawBorders(false)
        }
        chart.animateX(500)
        chart.run {
            setTouchEnabled(true)
            isDragEnabled = true
            setScaleEnabled(true)
            // These per-axis flags come after setScaleEnabled(true) and override it, so neither
            // axis can be scaled.
            isScaleXEnabled = false
            isScaleYEnabled = false
            setPinchZoom(true)
            isDoubleTapToZoomEnabled = true
            // With highlight-per-drag off, dragging pans the chart instead of moving the selected
            // bar and reopening the detail panel.
            isHighlightPerDragEnabled = false
            isDragDecelerationEnabled = false
            dragDecelerationFrictionCoef = 0.99f
        }
        setAxis()
        setData()
    }

    // Builds a single data set with x = list index and y = the record's value parsed as a float.
    // For example, records valued "3" and "5" become entries (0,3) and (1,5).
    private fun setData() {
        // The chart is cleared first. With no records, no new data is set and the chart shows its
        // no-data text instead of the previous period's bars.
        chart.clear()
        val dataSets = ArrayList<IBarDataSet>()
        val values1: MutableList<BarEntry> = mutableListOf()
        for (i in trainData.indices) {
            values1.add(BarEntry(i.toFloat(), trainData[i].value.toFloat()))
        }
        if (values1.size > 0) {
            val barDataSet = BarDataSet(values1, "")
            barDataSet.run {
                valueTextColor = resources.getColor(R.color.train_count)
                valueTextSize = 8f
                color = resources.getColor(R.color.train_count)
                isHighlightEnabled = true
                setDrawValues(true)

            }
            dataSets.add(barDataSet)
            val data = BarData(dataSets)
            // Bars sit one x unit apart, so a width of 0.1 fills a tenth of each slot.
            val barWidth = 0.1f
            data.barWidth = barWidth
            chart.data = data
            chart.invalidate()
        }
    }

    private fun setAxis() {
        val xAxis = chart.xAxis
        xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM
            textColor = Color.GRAY
            textSize = 8f
            // A granularity of 1 keeps labels on whole indices, so each label maps to exactly one
            // record.
            granularity = 1f
            labelCount = 20
            setDrawGridLines(false)    //是否绘制平行于X轴坐标的网格线
        }
        // Picks the label text for the current period. Month mode shows the day-of-month part from
        // splitYMD plus "日", week mode uses getWeekOfDate2, and day and year modes show the raw
        // key. Indices outside trainData give an empty label, because the axis can ask for values
        // past either end.
        when (selectType) {
            "月" -> {
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        return if (value.toInt() >= 0 && value.toInt() < trainData.size) {
                            Utils.splitYMD(trainData[value.toInt()].key)[2] + "日"
                        } else {
                            ""
                        }
                    }
                }
            }
            "年" -> {
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        return if (value.toInt() >= 0 && value.toInt() < trainData.size) {
                            trainData[value.toInt()].key
                        } else {
                            ""
                        }
                    }
                }
            }
            "周" -> {
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        return if (value.toInt() >= 0 && value.toInt() < trainData.size) {
                            Utils.getWeekOfDate2(trainData[value.toInt()].key)
                        } else {
                            ""
                        }
                    }
                }
            }
            "天" -> {
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        return if (value.toInt() >= 0 && value.toInt() < trainData.size) {
                            trainData[value.toInt()].key
                        } else {
                            ""
                        }
                    }
                }
            }
        }

        val yAxis = chart.axisLeft
        yAxis.run {
            // The value axis starts at zero so bar heights can be compared directly.
            axisMinimum = 0f //最小值
            textSize = 8f
        }

        val yAxis2 = chart.axisRight
        yAxis2.run {
            isEnabled = false
        }
    }

    private fun setListener() {
        back.setOnClickListener {
            onBackPressed()
        }
        // Hides both detail panels, because a selected bar's index refers to data that is about to
        // be replaced, and re-enables next since the user has moved back. Only day mode updates
        // the date text here; the other modes get their date text from the response.
        last.setOnClickListener {
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
            CommonUtils.setNextState(next, true)
            when (selectType) {
                "天" -> {
                    // Day mode computes the previous day from the shown date text and then copies
                    // it into startDate.
                    date.text = Utils.getSpecifiedDayBefore(date.text.toString())
                    startDate = date.text.toString()
                    mPresenter!!.gripCount_day(setParams())
                }
                "月" -> {
                    startDate = Utils.lastMonthTime(startDate)
                    mPresenter!!.gripCount_month(setParams())
                }
                "周" -> {
                    startDate = Utils.lastWeekTime(startDate)
                    mPresenter!!.gripCount_week(setParams())
                }
                "年" -> {
                    startDate = Utils.lastYearTime(startDate)
                    mPresenter!!.gripCount_year(setParams())
                }
            }
        }
        // Moves forward only when CommonUtils.checkCanClickNext allows it for the current
        // startDate.
        next.setOnClickListener {
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
            if (CommonUtils.checkCanClickNext(next, startDate)) {
                when (selectType) {
                    "天" -> {
                        date.text = Utils.getSpecifiedDayAfter(date.text.toString())
                        startDate = date.text.toString()
                        mPresenter!!.gripCount_day(setParams())
                    }
                    "月" -> {
                        startDate = Utils.nextMonthTime(startDate)
                        mPresenter!!.gripCount_month(setParams())
                    }
                    "周" -> {
                        startDate = Utils.nextWeekTime(startDate)
                        mPresenter!!.gripCount_week(setParams())
                    }
                    "年" -> {
                        startDate = Utils.nextYearTime(startDate)
                        mPresenter!!.gripCount_year(setParams())
                    }
                }
            }
            // Once startDate equals today's date string, in the same format used by initData, the
            // next button is disabled.
            if (startDate == Utils.stampToDate2(System.currentTimeMillis().toString())) {
                CommonUtils.setNextState(next, false)
            }

        }
        // A new period type starts again from today: setTvBg resets startDate, so next is
        // disabled. Only day mode writes the date text here; the other modes get it from the
        // response.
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
                    mPresenter!!.gripCount_day(setParams())
                }
                R.id.week -> {
                    setTvBg(week)
                    last.text = resources.getString(R.string.last_week)
                    next.text = resources.getString(R.string.next_week)
                    mPresenter!!.gripCount_week(setParams())
                }
                R.id.month -> {
                    setTvBg(month)
                    last.text = resources.getString(R.string.last_month)
                    next.text = resources.getString(R.string.next_month)
                    mPresenter!!.gripCount_month(setParams())
                }
                R.id.year -> {
                    setTvBg(year)
                    last.text = resources.getString(R.string.last_year)
                    next.text = resources.getString(R.string.next_year)
                    mPresenter!!.gripCount_year(setParams())
                }
            }
        }
    }

    // Clears all four button backgrounds and highlights the tapped one. selectType is taken from
    // the button text, so setAxis, setParams and the last/next handlers only act when that text is
    // exactly "天", "周", "月" or "年".
    fun setTvBg(tv: RadioButton) {
        day.background = null
        week.background = null
        month.background = null
        year.background = null
        tv.setBackgroundResource(R.drawable.switch_button_traincount_selector)
        selectType = tv.text.toString()
        startDate =
            Utils.stampToDate2(System.currentTimeMillis().toString())
    }

    // Day and week send startDate, month sends startMonth and year sends startYear, all with the
    // same startDate string. For any other selectType the map is returned empty.
    private fun setParams(): HashMap<String, String?> {
        val params = HashMap<String, String?>()
        when (selectType) {
            "天" -> {
                params["startDate"] = startDate
            }
            "年" -> {
                params["startYear"] = startDate
            }
            "月" -> {
                params["startMonth"] = startDate
            }
            "周" -> {
                params["startDate"] = startDate
            }
        }
        return params
    }

    // Day mode shows the plain total of all record values rather than an average.
    fun getAllGripCount(): String {
        var sum = 0
        for (i in trainData.indices) {
            sum += trainData[i].value.toInt()
        }
        return "当天握次数" + sum + "次"
    }

    //平均每天
    fun getAverageGripCount_Month(): String {
        var sum = 0
        for (i in trainData.indices) {
            sum += trainData[i].value.toInt()
        }
        // Divides the total by the number of days in the month, read from the year and month parts
        // of startDate. Integer division truncates: a total of 310 in a 30-day month gives 10.
        return "平均每天" + sum / Utils.getMonthLastDay(
            startDate.split("-")[0].toInt(),
            startDate.split("-")[1].toInt()
        ) + "次"
    }

    fun getAverageGripCount_Week(): String {
        var sum = 0
        for (i in trainData.indices) {
            sum += trainData[i].value.toInt()
        }
        // Always divides by 7, truncating: a total of 50 shows 7.
        return "平均每天" + sum / 7 + "次"
    }

    fun getAverageGripCount_Year(): String {
        var sum = 0
        for (i in trainData.indices) {
            sum += trainData[i].value.toInt()
        }
        // Divides by 366 in a leap year and by 365 otherwise: a total of 730 in a 365-day year
        // shows 2.
        return if (Utils.isLeapYear(startDate.split("-")[0].toInt())) {
            "平均每天" + sum / 366 + "次"
        } else {
            "平均每天" + sum / 365 + "次"
        }
    }


    override fun getLayoutId() = R.layout.activity_grip_count

    // Every callback follows the same steps: replace trainData, sort it, redraw the chart, then
    // write the summary. Sorting must come first because bar indices and labels depend on the list
    // order.
    override fun gripCount_day(gripCountBean: BaseModel<GripCountBean>) {

        trainData.clear()
        trainData.addAll(gripCountBean.data.content)
        // Keys are compared as strings, so the order is lexicographic. For example, "10" sorts
        // before "9" unless the keys are zero-padded.
        trainData.sortBy { it.key }//手动排一次序
        initchart()
        content.text = getAllGripCount()
    }

    override fun gripCount_week(gripCountBean: BaseModel<GripCountBean>) {
        trainData.clear()
        trainData.addAll(gripCountBean.data.content)
        trainData.sortBy { it.key }//手动排一次序
        initchart()
        content.text = getAverageGripCount_Week()
        // Shows the range the server returned, using the part of each date before the first space,
        // joined by "～".
        date.text = gripCountBean.data.startDate.split(" ")[0] + "～" + gripCountBean.data.endDate.split(" ")[0]
    }

    override fun gripCount_month(gripCountBean: BaseModel<GripCountBean>) {
        trainData.clear()
        trainData.addAll(gripCountBean.data.content)
        trainData.sortBy { it.key }//手动排一次序
        initchart()
        content.text = getAverageGripCount_Month()
        // Shows the year and month from the server's startDate in year-month form.
        date.text = gripCountBean.data.startDate.split("-")[0] + "-" + gripCountBean.data.startDate.split("-")[1]
    }

    override fun gripCount_year(gripCountBean: BaseModel<GripCountBean>) {
        trainData.clear()
        trainData.addAll(gripCountBean.data.content)
        trainData.sortBy { it.key }//手动排一次序
        initchart()
        content.text = getAverageGripCount_Year()
        // Only the year part of the server's startDate is shown.
        date.text = gripCountBean.data.startDate.split("-")[0]
    }

    // Year mode uses its own detail panel and every other mode uses the shared one. The entry's x
    // value is truncated to an index into trainData, which matches how setData placed each bar.
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (selectType == "年") {
            grip_detial_lay_year.visibility = View.VISIBLE
            grip_detial_lay.visibility = View.GONE
        } else {
            grip_detial_lay.visibility = View.VISIBLE
            grip_detial_lay_year.visibility = View.GONE
        }
        if (selectType == "天") {
            // In day mode the key alone does not identify the day, so the shown date is prepended.
            train_time.text = date.text.toString() + " " + trainData[e!!.x.toInt()].key
        } else {
            train_time.text = trainData[e!!.x.toInt()].key
        }
        // The count fields are appended as text with a "次" suffix, not parsed.
        grip_all.text = trainData[e.x.toInt()].value + "次"
        grip_gripTest.text = trainData[e.x.toInt()].gripTestCount + "次"
        grip_train.text = trainData[e.x.toInt()].gripTrainCount + "次"
        grip_finger.text = trainData[e.x.toInt()].fingerCount + "次"
        grip_wrist.text = trainData[e.x.toInt()].wristCount + "次"
        grip_arm.text = trainData[e.x.toInt()].armCount + "次"
        grip_forearm.text = trainData[e.x.toInt()].forearmCount + "次"
        grip_touchEars.text = trainData[e.x.toInt()].touchEarsCount + "次"
        grip_shrug.text = trainData[e.x.toInt()].shrugCount + "次"
        grip_climb.text = trainData[e.x.toInt()].climbCount + "次"
        // Joins the shown date text, "年" and the key; in year mode the date text holds just the
        // year, as set in gripCount_year.
        train_month.text = date.text.toString() + "年" + trainData[e.x.toInt()].key
        train_name.text = trainData[e.x.toInt()].key + "握次数" + trainData[e.x.toInt()].value + "次"
    }

    // Nothing happens on deselect, so the detail panel stays visible until last, next or a period
    // change hides it.
    override fun onNothingSelected() {
    }

    // Stored in the companion object, so all instances share one period type and it outlives any
    // single activity; initData resets it to day.
    companion object {
        var selectType = "天"
    }
}

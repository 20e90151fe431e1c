/*
 * Draws a bar chart of training counts for one day, week, month or year, and lets the user step
 * backward and forward through those periods. initData sets startDate to today and requests the
 * day's data. The presenter answers through one of the climbFreeTrain_* callbacks, which replace
 * trainData, sort it, rebuild the chart with initchart (setAxis, then setData) and write a summary
 * line into content. selectType and startDate are the shared state: the radio group and setTvBg
 * change the period type and reset the date, last and next shift the date, and setParams turns
 * both into request parameters. Tapping a bar fills the detail panels from the trainData entry at
 * that bar's x index.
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
import com.welsatix.app.bean.ClimbFreeTrainBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.ClimbFreeTrainPresenter
import com.welsatix.app.ui.mine.view.ClimbFreeTrainView
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.activity_climb_free_train.*
import java.util.HashMap

/**
 * Acts as both the presenter's view callback target and the chart's value-selection listener;
 * initchart registers the listener.
 */
class ClimbFreeTrainActivity:BaseActivity<ClimbFreeTrainPresenter>(),ClimbFreeTrainView, OnChartValueSelectedListener{

    /**
     * Anchor date of the shown period, in the format returned by Utils.stampToDate2. The month and
     * year averages split it on "-" and read the first parts as year and month.
     */
    private var startDate: String = ""
    /**
     * Holds one entry per bar, and a bar's x value is its index here. Each callback sorts the list
     * by key so that indices follow axis order.
     */
    private val trainData = ArrayList<ClimbFreeTrainBean.ContentBean>()
    /**
     * Must be exactly one of 天, 周, 月 or 年 to match the when blocks. setTvBg copies it from the
     * radio button text, so any other label matches no branch and leaves the axis formatter
     * unchanged and the request unsent.
     */
    var selectType: String = "天"

    override fun createPresenter(): ClimbFreeTrainPresenter {
        return  ClimbFreeTrainPresenter(this)
    }

    /**
     * Runs again after every data callback, so chart settings, axis formatter and data are
     * reapplied on each load.
     */
    private fun initchart() {
        //设置描述
        chart.description.isEnabled = false

        // 隐藏图例
        chart.legend.isEnabled = false

        //设置数据为空的提示
        chart.noDataText = "暂无数据"

        //点击事件
        chart.setOnChartValueSelectedListener(this)

        //是否绘制图表边框
        chart.setDrawBorders(false)

        //动画时长
        chart.animateX(500)

        //是否可以进行触控
        chart.setTouchEnabled(true)

        //是否可以拖拽
        chart.isDragEnabled = true

        //是否可以缩放
        chart.isScaleEnabled = true

        //图表缩放
        chart.isScaleXEnabled = false
        chart.isScaleYEnabled = false

        //设置双指缩放
        chart.setPinchZoom(true)

        //设置双击缩放图表
        chart.setDoubleTapToZoomEnabled(true)

        //拖拽图表时是否高亮
        chart.isHighlightPerDragEnabled = false

        //拖拽松手后是否继续惯性滑动
        chart.isDragDecelerationEnabled = false

        //拖拽阻尼系数
        chart.dragDecelerationFrictionCoef = 0.99f
        // The axis goes first so its formatter matches the current selectType before the new data
        // is drawn.
        setAxis()
        setData()
    }

    private fun setData() {
        // Clearing first means an empty response leaves the chart showing noDataText instead of
        // the previous period's bars.
        chart.clear()
        val dataSets = ArrayList<IBarDataSet>()
        val yVals1 = ArrayList<BarEntry>()
        for (i in 0 until trainData.size) {
            // The x value is the list index, so the axis formatter and onValueSelected can map it
            // back to a trainData entry.
            yVals1.add(BarEntry(i.toFloat(), trainData[i].value.toFloat()))
        }
        // An empty list builds no data set, and the chart stays in its cleared state.
        if (yVals1.size > 0) {
            val set1: BarDataSet?
            set1 = BarDataSet(yVals1, "")
            //设置值颜色
            set1.valueTextColor = resources.getColor(R.color.circle_five)
            //设置值大小
            set1.valueTextSize = 8f
            //柱形图颜色
            set1.color = resources.getColor(R.color.circle_five)
            //是否高亮
            set1.isHighlightEnabled = true
            //是否显示柱状图的值
            set1.setDrawValues(true)
            dataSets.add(set1)

            val data = BarData(dataSets)
            // Bars sit one x unit apart, so a width of 0.1 fills a tenth of each slot.
            data.barWidth = 0.1f
            chart.data = data
            chart.invalidate()
        }
    }

    private fun setAxis() {
        //获取x轴
        val xAxis = chart.xAxis
        //设置x轴在图表底部
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置x轴字体颜色
        xAxis.textColor = Color.GRAY
        //设置x轴字体大小
        xAxis.textSize = 8f
        //设置X轴最小的间隔距离
        xAxis.granularity = 1f
        //x轴标签数量
        xAxis.labelCount = 20

        // With granularity set to 1, labels fall on whole indices, which the formatters below turn
        // into trainData positions with toInt.
        xAxis.setDrawGridLines(false)

        // The formatter is chosen per period type; each returns an empty label for positions
        // outside the list, such as -1 or trainData.size.
        when (selectType) {
            "天" -> xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    val an = value.toInt()
                    var res = ""
                    if (an >= 0 && an < trainData.size) {
                        res = trainData[an].key
                    }
                    return res
                }
            }
            "周" -> xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    val an = value.toInt()
                    var res = ""
                    if (an >= 0 && an < trainData.size) {
                        // Week labels come from Utils.getWeekOfDate2 applied to the entry key.
                        res = Utils.getWeekOfDate2(trainData[an].key)
                    }
                    return res
                }
            }
            "月" -> xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    val an = value.toInt()
                    var res = ""
                    if (an >= 0 && an < trainData.size) {
                        // Month labels use the third part returned by Utils.splitYMD plus 日, so a
                        // key for the 5th of a month is labelled with that day number.
                        res = Utils.splitYMD(trainData[an].key)[2] + "日"
                    }
                    return res
                }
            }
            "年" -> xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    val an = value.toInt()
                    var res = ""
                    if (an >= 0 && an < trainData.size) {
                        res = trainData[an].key
                    }
                    return res
                }
            }
        }

        // The y axis starts at 0, and the right axis is hidden so that only the left scale shows.
        val yAxis = chart.axisLeft
        yAxis.axisMinimum = 0f
        yAxis.textSize = 8f
        val yAxisRight = chart.axisRight
        yAxisRight.isEnabled = false
    }
    override fun initData() {
        // The first request is for today's day view; the week, month and year callbacks later
        // overwrite date with their own ranges.
        this.startDate = Utils.stampToDate2(System.currentTimeMillis().toString())
        mytitle.text = "梳头/爬墙自由训练"
        date.text = startDate

        mPresenter!!.climbFreeTrain_day(setParams())

        setListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_climb_free_train
    }

    private fun setListener(){
        back.setOnClickListener { onBackPressed() }

        // Going back hides the detail panels, because the selected bar's entry is about to be
        // replaced. It also re-enables next, since the new period is earlier than the current one.
        last.setOnClickListener {
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
            CommonUtils.setNextState(next, true)
            when (selectType) {
                "月" -> {
                    startDate = Utils.lastMonthTime(startDate)
                    mPresenter!!.climbFreeTrain_month(setParams())
                }
                "天" -> {
                    // In day mode the displayed date is shifted first and startDate is copied from
                    // it. The other modes shift only startDate and let the response rewrite the
                    // date text.
                    date.text = Utils.getSpecifiedDayBefore(date.text.toString())
                    startDate = date.text.toString()
                    mPresenter!!.climbFreeTrain_day(setParams())
                }
                "周" -> {
                    startDate = Utils.lastWeekTime(startDate)
                    mPresenter!!.climbFreeTrain_week(setParams())
                }
                "年" -> {
                    startDate = Utils.lastYearTime(startDate)
                    mPresenter!!.climbFreeTrain_year(setParams())
                }
            }
        }
        next.setOnClickListener {
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE

            // CommonUtils.checkCanClickNext decides from the button and startDate whether moving
            // forward is allowed.
            if(CommonUtils.checkCanClickNext(next, startDate)){
                when (selectType) {
                    "月" -> {
                        startDate = Utils.nextMonthTime(startDate)
                        mPresenter!!.climbFreeTrain_month(setParams())
                    }
                    "天" -> {
                        date.text = Utils.getSpecifiedDayAfter(date.text.toString())
                        startDate = date.text.toString()
                        mPresenter!!.climbFreeTrain_day(setParams())
                    }
                    "周" -> {
                        startDate = Utils.nextWeekTime(startDate)
                        mPresenter!!.climbFreeTrain_week(setParams())
                    }
                    "年" -> {
                        startDate = Utils.nextYearTime(startDate)
                        mPresenter!!.climbFreeTrain_year(setParams())
                    }
                }
            }
            // Once startDate equals today's stamp string, next is disabled again. This compares
            // exact strings, so it only fires when the shifted date has the same format as
            // today's.
            if (startDate == Utils.stampToDate2(System.currentTimeMillis().toString())){
                CommonUtils.setNextState(next, false)
            }
        }

        // Switching the period type disables next, because setTvBg resets startDate to today.
        radio1.setOnCheckedChangeListener { radioGroup, id ->
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
            CommonUtils.setNextState(next, false)

            when (id) {
                R.id.day -> {
                    setTvBg(day)
                    // Restores the single-day text, which the other period callbacks replaced with
                    // ranges or year-month strings.
                    date.text = startDate
                    last.text = resources.getString(R.string.last_day)
                    next.text = resources.getString(R.string.next_day)

                    mPresenter!!.climbFreeTrain_day(setParams())
                }
                R.id.week -> {
                    setTvBg(week)
                    last.text = resources.getString(R.string.last_week)
                    next.text = resources.getString(R.string.next_week)

                    mPresenter!!.climbFreeTrain_week(setParams())
                }
                R.id.month -> {
                    setTvBg(month)
                    last.text = resources.getString(R.string.last_month)
                    next.text = resources.getString(R.string.next_month)

                    mPresenter!!.climbFreeTrain_month(setParams())
                }
                R.id.year -> {
                    setTvBg(year)
                    last.text = resources.getString(R.string.last_year)
                    next.text = resources.getString(R.string.next_year)

                    mPresenter!!.climbFreeTrain_year(setParams())
                }
            }
        }
    }

    /**
     * Clears all four button backgrounds, highlights the chosen one, updates selectType from its
     * text and resets startDate. The radio listener calls it before setParams, so the request uses
     * the new type.
     */
    fun setTvBg(tv: RadioButton) {
        day.background = null
        week.background = null
        month.background = null
        year.background = null
        tv.setBackgroundResource(R.drawable.switch_button_climb_selector)
        selectType = tv.text.toString()
        startDate = Utils.stampToDate2(System.currentTimeMillis().toString())
    }

    /**
     * The parameter name depends on the period: day and week both send startDate, while month and
     * year send the same string under startMonth or startYear. An unmatched selectType yields an
     * empty map.
     */
    private fun setParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        when (selectType) {
            "天", "周" -> params["startDate"] = startDate
            "月" -> params["startMonth"] = startDate
            "年" -> params["startYear"] = startDate
        }
        return params
    }

    //一天总训练次数
    fun getAllGripCount(): String {
        // Each value is truncated to Int before summing, so 2.7 adds 2.
        var count = 0
        for (bean in trainData) {
            count += bean.getValue().toInt()
        }
        return "当天梳头/爬墙训练" + count + "次"
    }

    //一个月总训练平均次数
    fun getAverageGripCount_Month(): String {
        var count = 0
        for (bean in trainData) {
            count += bean.getValue().toInt()
        }
        // Integer division by the number of days in startDate's month, so a total of 95 over 31
        // days shows 3.
        return "平均每天" + count / Utils.getMonthLastDay(startDate.split("-")[0].toInt(), startDate.split("-")[1].toInt()) + "次"
    }

    //一周总训练平均次数
    fun getAverageGripCount_Week(): String {
        var count = 0
        for (bean in trainData) {
            count += bean.getValue().toInt()
        }
        // Always divides by 7, however many entries came back, so a total of 20 shows 2.
        return "平均每天" + count / 7 + "次"
    }

    //一年总训练平均次数
    fun getAverageGripCount_Year(): String {
        var count = 0
        for (bean in trainData) {
            count += bean.getValue().toInt()
        }

        // The year comes from startDate; a leap year divides by 366, otherwise by 365.
        return if(Utils.isLeapYear(startDate.split("-")[0].toInt())){
            "平均每天" + count / 366 + "次"
        }else{
            "平均每天" + count / 365 + "次"
        }

    }


    /**
     * Every callback follows the same order: replace the list, sort by key string, rebuild the
     * chart, then write the summary that reads the new list.
     */
    override fun climbFreeTrain_day(climbFreeTrainBean: BaseModel<ClimbFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(climbFreeTrainBean.data.content)
        trainData.sortBy{ it.key }
        initchart()
        content.text = getAllGripCount()
    }

    override fun climbFreeTrain_week(climbFreeTrainBean: BaseModel<ClimbFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(climbFreeTrainBean.data.content)
        trainData.sortBy{ it.key }
        initchart()
        content.text = getAverageGripCount_Week()
        // Shows start～end, dropping anything after the first space in each date.
        date.text = climbFreeTrainBean.data.startDate.split(" ")[0] + "～" + climbFreeTrainBean.data.endDate.split(" ")[0]
    }

    override fun climbFreeTrain_month(climbFreeTrainBean: BaseModel<ClimbFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(climbFreeTrainBean.data.content)
        trainData.sortBy{ it.key }
        initchart()
        content.text = getAverageGripCount_Month()
        // Shows year-month, taken from the first two dash-separated parts of the response start
        // date.
        date.text = climbFreeTrainBean.data.startDate.split("-")[0] + "-" + climbFreeTrainBean.data.startDate.split("-")[1]
    }

    override fun climbFreeTrain_year(climbFreeTrainBean: BaseModel<ClimbFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(climbFreeTrainBean.data.content)
        trainData.sortBy{ it.key }
        initchart()
        content.text = getAverageGripCount_Year()
        // Shows only the year part of the response start date.
        date.text = climbFreeTrainBean.data.startDate.split("-")[0]
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // The year view uses its own detail panel, and the other views share grip_detial_lay.
        if (selectType == "年") {
            grip_detial_lay_year.visibility = View.VISIBLE
            grip_detial_lay.visibility = View.GONE
        } else {
            grip_detial_lay.visibility = View.VISIBLE
            grip_detial_lay_year.visibility = View.GONE
        }

        // Day keys are prefixed with the displayed date, and the other views show the key alone.
        if (selectType == "天") {
            val s = date.text.toString()
            train_time.text = s + " " + trainData[e!!.x.toInt()].key
        } else {
            train_time.text = trainData[e!!.x.toInt()].key
        }

        // The entry's x value is its trainData index, as set in setData.
        val value = trainData[e!!.x.toInt()].value

        count.text = value.toInt().toString() + "次"

        val action1Count = trainData[e!!.x.toInt()].action1Count
        action1.text = action1Count.toInt().toString() + "次"

        val action2Count = trainData[e!!.x.toInt()].action2Count
        action2.text = action2Count.toInt().toString() + "次"

        // Joins the displayed date text, 年 and the key for the year panel.
        train_month.text = date.text.toString() + "年" + trainData[e!!.x.toInt()].key
        train_name.text = trainData[e!!.x.toInt()].key + "次数" + trainData[e!!.x.toInt()].value + "次"
    }

    /**
     * Deselecting changes nothing; the detail panel stays until the next navigation or type switch
     * hides it.
     */
    override fun onNothingSelected() {

    }
}

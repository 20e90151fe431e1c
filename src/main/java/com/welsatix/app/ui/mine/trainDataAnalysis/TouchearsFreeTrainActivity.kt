/*
 * Shows training counts for one day, week, month or year as a bar chart, with buttons to step back
 * or forward one period and radio buttons to switch the period. initData sets startDate to today
 * and asks the presenter for day data. Each presenter callback replaces trainData, sorts it by
 * key, rebuilds the chart and sets the summary text. selectType, taken from the checked radio
 * button's text, chooses the presenter call, the request parameter key, the axis label format and
 * the summary. Tapping a bar fills a detail panel from the same trainData index.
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
import com.welsatix.app.bean.TouchearsFreeTrainBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.TouchearsFreeTrainPresenter
import com.welsatix.app.ui.mine.view.TouchearsFreeTrainView
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import com.welsatix.app.util.Utils.getMonthLastDay
import com.welsatix.app.util.Utils.getSpecifiedDayAfter
import com.welsatix.app.util.Utils.getSpecifiedDayBefore
import com.welsatix.app.util.Utils.getWeekOfDate2
import com.welsatix.app.util.Utils.isLeapYear
import com.welsatix.app.util.Utils.splitYMD
import com.welsatix.app.util.Utils.stampToDate2
import kotlinx.android.synthetic.main.activity_touchears_free_train.*

class TouchearsFreeTrainActivity : OnChartValueSelectedListener, TouchearsFreeTrainView,
    BaseActivity<TouchearsFreeTrainPresenter>() {
    // Reference date of the shown period, in the format stampToDate2 produces. last/next move it
    // by one period, and setTvBg resets it to today.
    private var startDate: String = ""
    // Shared by the chart, the axis formatters, the summaries and onValueSelected; a bar's x value
    // is its index in this list.
    private  val trainData=java.util.ArrayList<TouchearsFreeTrainBean.ContentBean >()
    // Must equal one of the radio button texts "年", "月", "周" or "天", because every when block
    // matches on these literals; "天" makes the first load a day request.
    var selectType: String="天"


    // startDate must be set before setParams runs, because the day request reads it.
    override fun initData() {
        startDate=stampToDate2(System.currentTimeMillis().toString())
        mytitle.text="摸耳自由训练"
        date.text=startDate
        mPresenter!!.touchearsFreeTrain_day(setParams())
setListener()
  }

    override fun onNothingSelected() {}



    // Passes this activity as the view, so the presenter's results arrive in the
    // touchearsFreeTrain_* callbacks below.
    override fun createPresenter(): TouchearsFreeTrainPresenter {
        return TouchearsFreeTrainPresenter(this)
    }
    override fun getLayoutId(): Int {
            return R.layout.activity_touchears_free_train
        }
    // Runs after every data load, so the axis formatter and data always match the current
    // selectType and trainData.
    private fun initchart() {
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setNoDataText("暂无数据")
        chart.setOnChartValueSelectedListener(this)

        chart.setDrawBorders(false)
        chart.animateX(500)

        chart.setTouchEnabled(true)

        // enable scaling and dragging


        chart.setDragEnabled(true)
        chart.setScaleEnabled(true)
        // setScaleEnabled sets both axes at once, so these two later calls switch X and Y scaling
        // back off; reordering them would re-enable zoom.
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(true)
        chart.setDoubleTapToZoomEnabled(true)

        chart.setHighlightPerDragEnabled(false)
        chart.setDragDecelerationEnabled(false)
        chart.setDragDecelerationFrictionCoef(0.99f)

        setAxis()
        setData()
    }


    // Clears old bars first. With an empty trainData no data set is attached, so the chart shows
    // the no-data text set in initchart.
    private fun setData() {
        //加载空数据
        chart.clear()

        //Handle chart data set
        val dataSets: MutableList<IBarDataSet> = java.util.ArrayList()
        val entries: MutableList<BarEntry> = java.util.ArrayList()

        for (i in trainData.indices) {
            // x is the list index, so three items give bars at x = 0, 1 and 2; the formatters and
            // onValueSelected rely on this to map x back to trainData.
            entries.add(BarEntry(i.toFloat(), trainData[i].value.toFloat()))
          }

        if (entries.size >0) {
            val chartDataSet = BarDataSet(entries, "")
            chartDataSet.valueTextColor = resources.getColor(R.color.circle_three) //设置柱形图上方数据字体颜色
            chartDataSet.valueTextSize = 8f //设置柱形图上方数据字体大小
            chartDataSet.color = resources.getColor(R.color.circle_three) //设置柱形图颜色
            chartDataSet.isHighlightEnabled = true
            chartDataSet.setDrawValues(true)
            dataSets.add(chartDataSet)
            val chartData = BarData(dataSets)
            // Bars sit one x unit apart, so a width of 0.1 leaves most of each unit as gap.
            chartData.barWidth = 0.1f //设置柱形图宽度
            chart.data = chartData

            //刷新柱形图
            chart.invalidate()
        }
    }

    private fun setAxis() {
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.GRAY
        xAxis.textSize = 8f
        // Granularity 1 keeps labels on whole x values, so each label's value converts to a valid
        // list index.
        xAxis.granularity = 1f
        xAxis.labelCount = 20
        xAxis.setDrawGridLines(false)
        // Each formatter turns x back into an index and returns "" outside the list, since the
        // chart can ask for labels past the first or last bar.
        when (selectType) {
            "年" -> xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    val index = value.toInt()
                    return if (index < 0 || index >= trainData.size) {
                        ""
                    } else {
                        trainData.get(index).key
                    }
                }
            }
            "月" -> xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    val index = value.toInt()
                    return if (index < 0 || index >= trainData.size) {
                        ""
                    } else {
                        // Month labels show only the third part of splitYMD(key) followed by "日".
                        splitYMD(trainData.get(index).key)[2] + "日"
                    }
                }
            }
            "周" -> xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    val index = value.toInt()
                    return if (index < 0 || index >= trainData.size) {
                        ""
                    } else {
                        getWeekOfDate2(trainData.get(index).key)
                    }
                }
            }
            "天" -> xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    val index = value.toInt()
                    return if (index < 0 || index >= trainData.size) {
                        ""
                    } else {
                        trainData.get(index).key
                    }
                }
            }
        }
        val leftAxis = chart.axisLeft
        // Bars start from zero, so heights are comparable.
        leftAxis.axisMinimum = 0f
        leftAxis.textSize = 8f

        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
    }
    // Every handler hides the detail panels first, because the selected bar belongs to data that
    // is about to be replaced.
    private fun setListener() {
        back.setOnClickListener { onBackPressed() }
        last.setOnClickListener {
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
           // Stepping back leaves a later period to return to, so next is enabled again.
           CommonUtils.setNextState(next, true)
            when (selectType) {
                "月" -> {
                    startDate=Utils.lastMonthTime(startDate)
                    mPresenter!!.touchearsFreeTrain_month(setParams())
                }
                "周" -> {
                    startDate=Utils.lastWeekTime(startDate)
                    mPresenter!!.touchearsFreeTrain_week(setParams())
                }
                "天" -> {
                    // In day mode the label is moved first and startDate is copied from it, so the
                    // two stay equal.
                    date.text = getSpecifiedDayBefore(date.text.toString())
                    startDate=date.text.toString()
                    mPresenter!!.touchearsFreeTrain_day(setParams())
                }
                "年" -> {
                    startDate=Utils.lastYearTime(startDate)
                    mPresenter!!.touchearsFreeTrain_year(setParams())
                }
            }
        }
        next.setOnClickListener {
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
            // Moves forward only when CommonUtils.checkCanClickNext approves the current
            // startDate.
            if (CommonUtils.checkCanClickNext(next,startDate)) {
                when (selectType) {
                    "月" -> {
                        startDate=Utils.nextMonthTime(startDate)
                        mPresenter!!.touchearsFreeTrain_month(setParams())
                    }
                    "周" -> {
                        startDate=Utils.nextWeekTime(startDate)
                        mPresenter!!.touchearsFreeTrain_week(setParams())
                    }
                    "天" -> {
                        date.text = getSpecifiedDayAfter(date.text.toString())
                        startDate=date.text.toString()
                        mPresenter!!.touchearsFreeTrain_day(setParams())
                    }
                    "年" -> {
                        startDate=Utils.nextYearTime(startDate)
                        mPresenter!!.touchearsFreeTrain_year(setParams())
                    }
                }
            }
            // Runs even when the step was refused: once startDate equals today's stampToDate2
            // value, next is disabled.
            if (startDate==Utils.stampToDate2(System.currentTimeMillis().toString())) {
                CommonUtils.setNextState(next, false)
            }
        }
        // setTvBg must run before setParams, because it sets selectType and resets startDate to
        // today; that reset is why next is disabled here.
        radio1.setOnCheckedChangeListener { _, checkedId ->
            grip_detial_lay.visibility = View.INVISIBLE
            grip_detial_lay_year.visibility = View.GONE
            CommonUtils.setNextState(next, false)
            when (checkedId) {
                R.id.day -> {
                    setTvBg(day as RadioButton)
                    // Only day mode sets the date label here; the other modes set it from the
                    // server's dates in their callbacks.
                    date.text=startDate
                    last.text=resources.getString(R.string.last_day)
                    next.text=resources.getString(R.string.next_day)
                    mPresenter!!.touchearsFreeTrain_day(setParams())
                }
                R.id.week -> {
                    setTvBg(week as RadioButton)
                    last.text=resources.getString(R.string.last_week)
                    next.text=resources.getString(R.string.next_week)
                    mPresenter!!.touchearsFreeTrain_week(setParams())
                }
                R.id.month -> {
                    setTvBg(month as RadioButton)
                    last.text=resources.getString(R.string.last_month)
                    next.text=resources.getString(R.string.next_month)
                    mPresenter!!.touchearsFreeTrain_month(setParams())
                }
                R.id.year -> {
                    setTvBg(year as RadioButton)
                    last.text=resources.getString(R.string.last_year)
                    next.text=resources.getString(R.string.next_year)
                    mPresenter!!.touchearsFreeTrain_year(setParams())

                }
            }
        }
    }
    // selectType comes from the button text, so renaming a button's text breaks every when block
    // keyed on these strings.
    fun setTvBg(tv: RadioButton) {
        day.background = null
        week.background = null
        month.background = null
        year.background = null
        tv.setBackgroundResource(R.drawable.switch_button_touchears_selector)
        selectType = tv.text.toString()
        startDate=stampToDate2(System.currentTimeMillis().toString())
    }

    // Day and week both send startDate under "startDate". A selectType that matches no branch
    // yields an empty map.
    private fun setParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        when (selectType) {
            "年" -> {
                params["startYear"] = startDate
            }
            "月" -> {
                params["startMonth"] = startDate
            }
            "周" -> {
                params["startDate"] = startDate
            }
            "天" -> {
                params["startDate"] = startDate
            }
        }
        return params
    }

    // Sums every value as an Int; values 3, 5 and 2 give "当天摸耳训练10次".
    fun getAllGripCount(): String {
        var allcount = 0
        for (i in trainData.indices) {
            allcount = allcount + trainData[i].value.toInt()
        }
        return "当天摸耳训练"+allcount.toString() + "次"
    }
    fun getAverageGripCount_Month(): String {
        var allcount = 0
        for (i in trainData.indices) {
            allcount = allcount + trainData[i].value.toInt()
        }

        // Year and month are the first two "-" parts of startDate. Integer division truncates: 100
        // over a 31-day month gives 3.
        return "平均每天" + allcount / getMonthLastDay(startDate.split("-")[0].toInt(), startDate.split("-")[1].toInt()) + "次"
    }

    fun getAverageGripCount_Week(): String {
        var allcount = 0
        for (i in trainData.indices) {
            allcount = allcount + trainData[i].value.toInt()
        }
        // Always divides by 7, whatever the item count; a total of 20 gives 2.
        return "平均每天" + allcount / 7 + "次"
    }

    fun getAverageGripCount_Year(): String {
        var allcount = 0
        for (i in trainData.indices) {
            allcount = allcount + trainData[i].value.toInt()
        }
        // The divisor follows the year in startDate: 366 days for a leap year, otherwise 365.
        return if (isLeapYear(startDate.split("-")[0].toInt())) {
            "平均每天" + allcount / 366 + "次"
        } else {
            "平均每天" + allcount / 365 + "次"
        }
    }
    // Keys are sorted as strings, so the bar order is lexicographic ("10" sorts before "9" unless
    // keys are zero-padded). The list must be filled before initchart, which reads it.
    override fun touchearsFreeTrain_day(touchearsFreeTrainBean: BaseModel<TouchearsFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(touchearsFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        content.text=getAllGripCount()
     }

    override fun touchearsFreeTrain_week(touchearsFreeTrainBean: BaseModel<TouchearsFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(touchearsFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        content.text=getAverageGripCount_Week()
        // Takes the text before the first space of each server date and joins them with "～".
        date.text = touchearsFreeTrainBean.data.startDate.split(" ")[0] + "～" + touchearsFreeTrainBean.data.endDate.split(" ")[0]
     }

    override fun touchearsFreeTrain_month(touchearsFreeTrainBean: BaseModel<TouchearsFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(touchearsFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        content.text=getAverageGripCount_Month()
        // Shows only the year and month parts of the server's startDate.
        date.text = touchearsFreeTrainBean.data.startDate.split("-")[0] + "-" + touchearsFreeTrainBean.data.startDate.split("-")[1]
    }

    override fun touchearsFreeTrain_year(touchearsFreeTrainBean: BaseModel<TouchearsFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(touchearsFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        content.text=getAverageGripCount_Year()
        date.text=touchearsFreeTrainBean.data.startDate.split("-")[0]
    }

    // e.x is the bar index from setData. A null entry makes the e!! calls throw.
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if(selectType == "年")
        {
            grip_detial_lay_year.visibility = View.VISIBLE
            grip_detial_lay.visibility = View.GONE
        }
        else
        {
            grip_detial_lay.visibility = View.VISIBLE
            grip_detial_lay_year.visibility = View.GONE
        }
        if(selectType == "天")
        {
            // Day keys are prefixed with the date label to show a full time.
            train_time.text=date.text.toString()+" "+trainData[e!!.x.toInt()].key
        }
        else
        {
            train_time.text=trainData[e!!.x.toInt()].key
        }
        count.text= trainData[e!!.x.toInt()].value.toInt().toString()+"次"


        // These two fields are filled in every mode, not just year mode, using the current date
        // label and the selected item.
        train_month.text=date.text.toString()+"年"+trainData[e.x.toInt()].key
        train_name.text=trainData[e.x.toInt()].key+""+trainData[e.x.toInt()].value+"次"

     }
}

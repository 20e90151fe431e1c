/*
 * Shows shrug free-training counts for a day, week, month or year as a bar chart, with a summary
 * line and a detail panel for the tapped bar. The period type lives in selectType and the period
 * anchor in startDate. The last, next and radio listeners change them, then ask the presenter for
 * data, with setParams building the request keys. The presenter answers through one of the four
 * shrugFreeTrain_* callbacks. Each callback replaces trainData, rebuilds the chart and writes the
 * summary and date labels.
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
import com.welsatix.app.bean.ShrugFreeTrainBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.ShrugFreeTrainPresenter
import com.welsatix.app.ui.mine.view.ShrugFreeTrainView
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.activity_shrug_free_train.*

/**
 * 耸肩自由训练
 */
class ShrugFreeTrainActivity : BaseActivity<ShrugFreeTrainPresenter>(), ShrugFreeTrainView,
    OnChartValueSelectedListener {
    // Anchor of the period being shown, sent to the server by setParams. initData and setTvBg
    // reset it from the current time, and last/next shift it. The average methods split it on "-"
    // and read the year first and the month second.
    private var startDate = ""
    // Buckets of the current period, sorted by key. Bar x index i always refers to trainData[i],
    // and the axis formatters and onValueSelected depend on that.
    private val trainData: ArrayList<ShrugFreeTrainBean.ContentBean> = ArrayList()
    override fun createPresenter(): ShrugFreeTrainPresenter {
        return ShrugFreeTrainPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shrug_free_train
    }

    override fun initData() {
        startDate = Utils.stampToDate2(System.currentTimeMillis().toString())
        mytitle.text = "耸肩自由训练"
        date.text = startDate
        // The first request is the day view, matching the default selectType "天".
        mPresenter!!.shrugFreeTrain_day(setParams())
        setListener()
    }

    // Called from every data callback after trainData is refilled. setAxis runs before setData, so
    // the label formatter for the current selectType is in place when the new data is drawn.
    private fun initchart() {

        chart.description.isEnabled = false

        chart.setNoDataText("暂无数据")
        chart.setOnChartValueSelectedListener(this)
        chart.setDrawBorders(false)
        chart.animateX(500)

        chart.legend.isEnabled = false //不显示图例

        chart.setTouchEnabled(true)
        chart.setDragEnabled(true)
        chart.setScaleEnabled(true)
        // These two calls override the setScaleEnabled(true) above, leaving neither axis scalable
        // in MPAndroidChart.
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


    private fun setData() {
        // Clearing first means an empty response shows the "暂无数据" text instead of bars left over
        // from the previous period.
        chart.clear()
        val dataSets: ArrayList<IBarDataSet?> = ArrayList()
        val values: ArrayList<BarEntry> = ArrayList()
        for (i in 0..trainData.size - 1) {
            // The x value is the list index, not the key; the axis formatter maps the index back
            // to the key. For example, three buckets give bars at x = 0, 1 and 2.
            values.add(BarEntry(i.toFloat(), trainData.get(i).value.toFloat()))
        }
        // With no buckets, no data set is attached, so the chart stays in its cleared state.
        if (values.size > 0) {
            val set1 = BarDataSet(values, "")
            set1.setValueTextColor(resources.getColor(R.color.circle_four))
            set1.setValueTextSize(8f)
            set1.setColor(resources.getColor(R.color.circle_four))
            set1.setHighlightEnabled(true)
            set1.setDrawValues(true)
            dataSets.add(set1 as IBarDataSet?)
            val data = BarData(dataSets)
            data.setBarWidth(0.1f)
            chart.data = data
            chart.invalidate()

        }
    }


    private fun setAxis() {
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.GRAY
        xAxis.textSize = 8f
        // Granularity 1 keeps labels on whole indexes, so each label matches exactly one bucket.
        xAxis.granularity = 1f
        xAxis.setLabelCount(20) // 设置显示个数
        xAxis.setDrawGridLines(false)

        // The formatter is chosen by selectType. Axis values outside 0..size-1, such as padding at
        // the edges, get an empty label. With three buckets, 2.0 gives the third key and 3.0 gives
        // "".
        when (selectType) {
            "天" -> {
                xAxis.setValueFormatter(object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        var mValue = value.toInt()
                        return if (mValue >= 0 && mValue < trainData.size)
                            trainData.get(mValue).key
                        else ""
                    }
                })
            }
            "周" -> {
                xAxis.setValueFormatter(object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {

                        var mValue = value.toInt()
                        return if (mValue >= 0 && mValue < trainData.size)
                            Utils.getWeekOfDate2(trainData.get(mValue).key)
                        else ""
                    }
                })
            }
            "月" -> {
                xAxis.setValueFormatter(object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        var mValue = value.toInt()
                        return if (mValue >= 0 && mValue < trainData.size)
                            // Labels each month bar with the third piece returned by
                            // Utils.splitYMD for the key, followed by "日".
                            Utils.splitYMD(trainData.get(mValue).key).get(2) + "日"
                        else ""
                    }
                })
            }
            "年" -> {
                xAxis.setValueFormatter(object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase): String {

                        var mValue = value.toInt()
                        return if (mValue >= 0 && mValue < trainData.size)
                            trainData.get(mValue).key
                        else ""
                    }
                })
            }
        }

        val yLeftAxis = chart.axisLeft
        yLeftAxis.axisMinimum = 0f // 固定了y轴的最小值0
        yLeftAxis.textSize = 8f
        val yRightAxis = chart.axisRight
        yRightAxis.isEnabled = false // 不显示右边y 轴
    }


    // Set by setTvBg from the checked button's text. The when blocks in this class only match if
    // that text is exactly "天", "周", "月" or "年"; any other text sends no request and makes
    // setParams return an empty map.
    var selectType: String = "天"

    /**
     * 监听事件
     */
    private fun setListener() {
        back.setOnClickListener { onBackPressed() }
        // Steps back one unit of the selected period and refetches. The next button is re-enabled
        // because an earlier period can always move forward again.
        last.setOnClickListener {
            grip_detial_lay.setVisibility(View.INVISIBLE)
            grip_detial_lay_year.setVisibility(View.GONE)
            CommonUtils.setNextState(next, true)
            when (selectType) {
                "天" -> {
                    // Day mode steps through the date label and copies it into startDate. The
                    // other modes step startDate directly and leave the date label to the
                    // callback.
                    date.text = Utils.getSpecifiedDayBefore(date.text.toString())
                    startDate = date.text.toString()
                    mPresenter!!.shrugFreeTrain_day(setParams())
                }
                "周" -> {
                    startDate = Utils.lastWeekTime(startDate)
                    mPresenter!!.shrugFreeTrain_week(setParams())
                }
                "月" -> {
                    startDate = Utils.lastMonthTime(startDate)
                    mPresenter!!.shrugFreeTrain_month(setParams())
                }
                "年" -> {
                    startDate = Utils.lastYearTime(startDate)
                    mPresenter!!.shrugFreeTrain_year(setParams())
                }
            }
        }

        next.setOnClickListener {
            grip_detial_lay.setVisibility(View.INVISIBLE)
            grip_detial_lay_year.setVisibility(View.GONE)
            // Forward movement happens only if CommonUtils.checkCanClickNext allows it for the
            // current startDate.
            if (CommonUtils.checkCanClickNext(next,startDate)) {
                when (selectType) {
                    "天" -> {
                        date.text = Utils.getSpecifiedDayAfter(date.text.toString())
                        startDate = date.text.toString()
                        mPresenter!!.shrugFreeTrain_day(setParams())
                    }
                    "周" -> {
                        startDate = Utils.nextWeekTime(startDate)
                        mPresenter!!.shrugFreeTrain_week(setParams())
                    }
                    "月" -> {
                        startDate = Utils.nextMonthTime(startDate)
                        mPresenter!!.shrugFreeTrain_month(setParams())
                    }
                    "年" -> {
                        startDate = Utils.nextYearTime(startDate)
                        mPresenter!!.shrugFreeTrain_year(setParams())
                    }
                }
            }
            // Disables next once startDate equals the string for the current time, so the view
            // cannot move past the present period.
            if (startDate == Utils.stampToDate2(System.currentTimeMillis().toString()))
                CommonUtils.setNextState(next, false)
        }
        // Switching period type resets startDate to the current time (through setTvBg), which is
        // why next is disabled before the new request goes out.
        radio1.setOnCheckedChangeListener { group, checkedId ->
            grip_detial_lay.setVisibility(View.INVISIBLE)
            grip_detial_lay_year.setVisibility(View.GONE)
            CommonUtils.setNextState(next, false)
            when (checkedId) {
                R.id.day -> {
                    setTvBg(day)
                    // Only day mode writes the date label here; for the other modes the callback
                    // rewrites it from the response.
                    date.text = startDate
                    last.text = resources.getString(R.string.last_day)
                    next.text = resources.getString(R.string.next_day)
                    mPresenter!!.shrugFreeTrain_day(setParams())
                }
                R.id.week -> {
                    setTvBg(week)
                    last.text = resources.getString(R.string.last_week)
                    next.text = resources.getString(R.string.next_week)
                    mPresenter!!.shrugFreeTrain_week(setParams())
                }
                R.id.month -> {
                    setTvBg(month)
                    last.text = resources.getString(R.string.last_month)
                    next.text = resources.getString(R.string.next_month)
                    mPresenter!!.shrugFreeTrain_month(setParams())
                }
                R.id.year -> {
                    setTvBg(year)
                    last.text = resources.getString(R.string.last_year)
                    next.text = resources.getString(R.string.next_year)
                    mPresenter!!.shrugFreeTrain_year(setParams())
                }
            }

        }
    }

    // Must run before setParams in the radio listener, because it sets both selectType and
    // startDate, which setParams reads.
    fun setTvBg(tv: RadioButton) {
        day.background = null
        week.background = null
        month.background = null
        year.background = null
        tv.setBackgroundResource(R.drawable.switch_button_shrug_selector)
        selectType = tv.text.toString()
        startDate = Utils.stampToDate2(System.currentTimeMillis().toString())
    }

    // Day and week send "startDate", month sends "startMonth" and year sends "startYear". In every
    // case the value is the same startDate string.
    private fun setParams(): HashMap<String, String> {
        var hashMap = HashMap<String, String>()
        when (selectType) {
            "天" -> {
                hashMap["startDate"] = startDate
            }
            "周" -> {
                hashMap["startDate"] = startDate
            }
            "月" -> {
                hashMap["startMonth"] = startDate
            }
            "年" -> {
                hashMap["startYear"] = startDate
            }
        }
        return hashMap
    }

    // Each value is cut to Int before it is added, so values 2.7 and 3.4 give 2 + 3 = 5.
    fun getAllGripCount(): String {
        var str = ""
        var Count = 0
        for (i in 0..trainData.size - 1) {
            Count += trainData.get(i).value.toInt()
        }
        str = "当天耸肩训练" + Count + "次"
        return str
    }

    fun getAverageGripCount_Month(): String {
        var str = ""
        var Count = 0
        for (i in 0..trainData.size - 1) {
            Count += trainData.get(i).value.toInt()
        }
        // The month length comes from the year and month parsed out of startDate. Integer division
        // floors the result: 100 over 30 days gives 3.
        var days = Utils.getMonthLastDay(startDate.split("-")[0].toInt(), startDate.split("-")[1].toInt())
        str = "平均每天" + Count / days + "次"

        return str
    }

    fun getAverageGripCount_Week(): String {
        var str = ""
        var Count = 0
        for (i in 0..trainData.size - 1) {
            Count += trainData.get(i).value.toInt()
        }
        // A fixed 7-day divisor, however many buckets come back.
        var days = 7
        str = "平均每天" + Count / days + "次"

        return str
    }

    fun getAverageGripCount_Year(): String {
        var str = ""
        var Count = 0
        for (i in 0..trainData.size - 1) {
            Count += trainData.get(i).value.toInt()
        }
        // Divides by 366 in a leap year and by 365 otherwise, flooring the result.
        if (Utils.isLeapYear(startDate.split("-")[0].toInt()))
            str = "平均每天" + Count / 366 + "次"
        else
            str = "平均每天" + Count / 365 + "次"

        return str
    }
    // trainData must be refilled before initchart, because setData and the axis formatters read
    // it.
    override fun shrugFreeTrain_day(shrugFreeTrainBean: BaseModel<ShrugFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(shrugFreeTrainBean.data.content)
        // Sorting compares key strings, so buckets appear in time order only when all keys have
        // fixed-width fields.
        trainData.sortBy { it.key }
        initchart()
        content.text = getAllGripCount()
    }

    override fun shrugFreeTrain_week(shrugFreeTrainBean: BaseModel<ShrugFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(shrugFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        content.text = getAverageGripCount_Week()
        // Shows the range as the parts of the start and end strings before their first space,
        // joined with "～".
        date.text = shrugFreeTrainBean.data.startDate.split(" ")[0] + "～" + shrugFreeTrainBean.data.endDate.split(" ")[0]

    }

    override fun shrugFreeTrain_month(shrugFreeTrainBean: BaseModel<ShrugFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(shrugFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        content.text = getAverageGripCount_Month()
        // Labels the month view with the first two "-" pieces of the response's startDate.
        date.text = shrugFreeTrainBean.data.startDate.split("-")[0] + "-" + shrugFreeTrainBean.data.startDate.split("-")[1]

    }

    override fun shrugFreeTrain_year(shrugFreeTrainBean: BaseModel<ShrugFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(shrugFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        content.text = getAverageGripCount_Year()
        // Labels the year view with the first "-" piece of the response's startDate.
        date.text = shrugFreeTrainBean.data.startDate.split("-")[0]

    }

    // The entry's x value indexes trainData, matching how setData built the entries. Year mode
    // uses a separate panel from the other modes.
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (selectType == "年") {
            grip_detial_lay_year.visibility = View.VISIBLE
            grip_detial_lay.visibility = View.GONE
        } else {
            grip_detial_lay.visibility = View.VISIBLE
            grip_detial_lay_year.visibility = View.GONE
        }
        if (selectType == "天") {
            // Day keys get the date label in front of them, since the day view's keys carry no
            // date.
            train_time.text = date.text.toString() + " " + trainData.get(e!!.x.toInt()).key
        } else {
            train_time.text = trainData.get(e!!.x.toInt()).key
        }
        count.text = trainData.get(e!!.x.toInt()).value.toInt().toString() + "次"

        // Joins the date label, "年" and the key: a label Y and key K give "Y年K".
        train_month.text = date.text.toString() + "年" + trainData.get(e!!.x.toInt()).key
        train_name.text = trainData.get(e!!.x.toInt()).key + trainData.get(e!!.x.toInt()).value + "次"
    }

    // Leaves the detail panels as they are when the highlight is cleared.
    override fun onNothingSelected() {
    }
}

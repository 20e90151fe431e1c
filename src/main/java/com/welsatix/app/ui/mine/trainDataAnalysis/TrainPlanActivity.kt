/*
 * Shows training-plan records for a chosen day, week, month or year as a scatter chart, and lists
 * the details of a tapped point below it. The chosen period (selectType) and startDate feed
 * setParams, which goes to one of four presenter requests. Each matching callback replaces
 * trainData, rebuilds the chart and sets the date label. Tapping a point stores its x position in
 * index: day, week and month points then ask for that date's records through
 * setParamsForTrainData, while year points build one summary row locally. The last and next
 * buttons shift startDate by one period and reload.
 */
package com.welsatix.app.ui.mine.trainDataAnalysis

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.welsatix.app.R
import com.welsatix.app.bean.TrainDataOfDateBean
import com.welsatix.app.bean.TrainPlanBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.TrainDataOfDateAdapter
import com.welsatix.app.ui.mine.presenter.TrainPlanPresenter
import com.welsatix.app.ui.mine.view.TrainPlanView
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.activity_train_plan.*
import java.util.HashMap

class TrainPlanActivity : BaseActivity<TrainPlanPresenter>(), TrainPlanView,OnChartValueSelectedListener {

    /**
     * Points of the current chart; a point's x value is its position in this list, which lets the
     * axis formatters and onValueSelected map back to an entry.
     */
    private val trainData = ArrayList<TrainPlanBean.ContentBean>()
    /**
     * Period anchor sent to the server; it starts as today's date from Utils.stampToDate2, and in
     * day mode it always mirrors the date label.
     */
    private var startDate = ""
    private lateinit var adapter : TrainDataOfDateAdapter
    /**
     * Rows shown in xListView; the adapter holds this same list, so every clear or add is followed
     * by notifyDataSetChanged.
     */
    private val data = ArrayList<TrainDataOfDateBean>()

    override fun createPresenter(): TrainPlanPresenter = TrainPlanPresenter(this)
    override fun getLayoutId(): Int = R.layout.activity_train_plan

    /**
     * These live in the companion object, so they are shared by all instances; initData resets
     * selectType but not index.
     */
    companion object {
        /**
         * Holds the text of the checked radio button and is compared against the four literals 周,
         * 天, 月 and 年; any other text leaves setParams empty.
         */
        var selectType: String = "天"
        var index: Int = 0
    }

    override fun initData() {
        selectType = "天"
        // Today's date string; next's handler later compares startDate to the same conversion to
        // detect that the current period has been reached.
        startDate = Utils.stampToDate2(System.currentTimeMillis().toString())
        mytitle.text = "训练计划"
        date.text = startDate
        mPresenter!!.trainPlan_day(setParams())
        setListener()

        xListView.addItemDecoration(
            RecyclerViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 30,
                R.color.navigation_bar_color
            )
        )
        val manager = LinearLayoutManager(this)
        //设置线性布局，默认为垂直布局
        manager.orientation = LinearLayoutManager.VERTICAL
        //给recyclerview设置布局管理器
        xListView.layoutManager = manager
        adapter = TrainDataOfDateAdapter(R.layout.list_item_traindataofdate, data)
        xListView.adapter = adapter

    }

    private fun setListener() {
        back.setOnClickListener { onBackPressed() }
        last.setOnClickListener {
            // The old details are cleared first so that rows from the previous period do not stay
            // under the new chart.
            data.clear()
            adapter.notifyDataSetChanged()
            // Moving back always leaves a later period to return to, so next is set to true here.
            CommonUtils.setNextState(next, true)
            when(selectType){
                "周" -> {
                    startDate = Utils.lastWeekTime(startDate)
                    mPresenter!!.trainPlan_week(setParams())
                }
                "天" -> {
                    // Only day mode moves the date label directly; in the other modes the label is
                    // rewritten by the callback from the server's start and end dates.
                    date.text = Utils.getSpecifiedDayBefore(date.text.toString())
                    startDate = date.text.toString()
                    mPresenter!!.trainPlan_day(setParams())
                }
                "月" -> {
                    startDate = Utils.lastMonthTime(startDate)
                    mPresenter!!.trainPlan_month(setParams())
                }
                "年" -> {
                    startDate = Utils.lastYearTime(startDate)
                    mPresenter!!.trainPlan_year(setParams())
                }
            }
        }
        next.setOnClickListener {
            data.clear()
            adapter.notifyDataSetChanged()
            // CommonUtils.checkCanClickNext decides from startDate whether the move is allowed;
            // the list is cleared even when it is not.
            if (CommonUtils.checkCanClickNext(next,startDate)){
                when(selectType){
                    "周" -> {
                        startDate = Utils.nextWeekTime(startDate)
                        mPresenter!!.trainPlan_week(setParams())
                    }
                    "天" -> {
                        date.text = Utils.getSpecifiedDayAfter(date.text.toString())
                        startDate = date.text.toString()
                        mPresenter!!.trainPlan_day(setParams())
                    }
                    "月" -> {
                        startDate = Utils.nextMonthTime(startDate)
                        mPresenter!!.trainPlan_month(setParams())
                    }
                    "年" -> {
                        startDate = Utils.nextYearTime(startDate)
                        mPresenter!!.trainPlan_year(setParams())
                    }
                }
            }
            // Once startDate equals today's date string, next is set to false.
            if (startDate == Utils.stampToDate2(System.currentTimeMillis().toString())){
                CommonUtils.setNextState(next,false)
            }
        }
        // setTvBg resets startDate to today, so every period switch starts at the current period
        // with next set to false.
        radio1.setOnCheckedChangeListener { group, checkedId ->
            CommonUtils.setNextState(next,false)
            when (checkedId) {
                R.id.day -> {
                    setTvBg(day)
                    // This restores the day label to today, because week, month or year callbacks
                    // may have overwritten it with a range or a partial date.
                    date.text = startDate
                    last.text = resources.getString(R.string.last_day)
                    next.text = resources.getString(R.string.next_day)
                    mPresenter!!.trainPlan_day(setParams())
                }
                R.id.week -> {
                    setTvBg(week)
                    last.text = resources.getString(R.string.last_week)
                    next.text = resources.getString(R.string.next_week)
                    mPresenter!!.trainPlan_week(setParams())
                }
                R.id.month -> {
                    setTvBg(month)
                    last.text = resources.getString(R.string.last_month)
                    next.text = resources.getString(R.string.next_month)
                    mPresenter!!.trainPlan_month(setParams())
                }
                R.id.year -> {
                    setTvBg(year)
                    last.text = resources.getString(R.string.last_year)
                    next.text = resources.getString(R.string.next_year)
                    mPresenter!!.trainPlan_year(setParams())
                }
            }
        }
    }

    /**
     * Clears all four backgrounds and highlights only the chosen button. selectType is copied from
     * the button's text, so that text must match the literals used in every when block.
     */
    fun setTvBg(tv: RadioButton){
        day.background = null
        week.background = null
        month.background = null
        year.background = null
        data.clear()
        adapter.notifyDataSetChanged()
        tv.setBackgroundResource(R.drawable.switch_button_trainplan_selector)
        selectType = tv.text.toString()
        startDate =  Utils.stampToDate2(System.currentTimeMillis().toString())
    }

    /**
     * The key depends on the period: day and week send startDate, month sends startMonth and year
     * sends startYear, each carrying the same startDate string. For example, month mode gives
     * {startMonth=startDate}.
     */
    private fun setParams(): HashMap<String, String> {
        val paramMap = HashMap<String, String>()
        when(selectType){
            "周" -> {
                paramMap["startDate"] = startDate
            }
            "天" -> {
                paramMap["startDate"] = startDate
            }
            "月" -> {
                paramMap["startMonth"] = startDate
            }
            "年" -> {
                paramMap["startYear"] = startDate
            }
        }
        return paramMap
    }

    /**
     * Week and month send the key of the tapped point. Day sends startDate because the whole day
     * chart covers one date. There is no year branch, because onValueSelected handles year taps
     * without a request.
     */
    private fun setParamsForTrainData(): HashMap<String, String> {
        val paramMap = HashMap<String, String>()
        when(selectType){
            "周" -> {
                paramMap["trainDate"] = trainData[index].key
            }
            "天" -> {
                paramMap["trainDate"] = startDate
            }
            "月" -> {
                paramMap["trainDate"] = trainData[index].key
            }
        }
        return paramMap
    }

    private fun initScatterChart() {
        // This removes the previous period's data before reconfiguring; if trainData is empty, no
        // new data is set and the chart shows 暂无数据.
        chart.clear()
        chart!!.description.isEnabled = false
        chart!!.setNoDataText("暂无数据")
        chart!!.legend.isEnabled = false

        chart!!.setOnChartValueSelectedListener(this)
        chart!!.setDrawGridBackground(false)
        // enable touch gestures 启动触摸手势
        chart!!.setTouchEnabled(true)

        // Taps farther than 50 from a point do not select anything, so onValueSelected is not
        // called.
        chart!!.maxHighlightDistance = 50f
        chart!!.isDragEnabled = true
        chart!!.isScaleEnabled = true
        chart!!.setScaleXEnabled(false) //是否支持X轴缩放
        chart!!.setScaleYEnabled(false) //是否支持Y轴缩放
        // 最多绘制200个数值标签
        chart!!.setMaxVisibleValueCount(200)
        // scaling can now only occur in both axis (horizontal and vertical)
        chart!!.setPinchZoom(true)
        val left = chart!!.axisLeft
        // The y axis starts at zero with a step of one, so its labels are whole counts.
        left.axisMinimum = 0f
        left.granularity = 1f //最小刻度

        val rightAxis = chart!!.axisRight
        rightAxis.isEnabled = false

        val xAxis = chart!!.xAxis
        xAxis.granularity = 1f
        //设置横坐标显示位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //不绘制X轴网格线
        xAxis.setDrawGridLines(false)

        val yVals = ArrayList<Entry>()

        // X values are list positions. Each formatter turns value.toInt() back into a trainData
        // entry and returns an empty label outside 0 until size, because the axis can draw ticks
        // beyond the points.
        when(selectType){
            "周" -> {
                xAxis.valueFormatter = object : ValueFormatter() {

                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        return if (value.toInt() >= 0 && value.toInt() < trainData.size) Utils.getWeekOfDate2(
                            trainData[value.toInt()].key
                        ) else ""
                    }
                }
            }
            "天" -> {
                xAxis.valueFormatter = object : ValueFormatter() {

                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        return if (value.toInt() >= 0 && value.toInt() < trainData.size) trainData[value.toInt()].key else ""
                    }
                }
            }
            "月" -> {
                xAxis.valueFormatter = object : ValueFormatter() {

                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        // Month labels use the third part returned by Utils.splitYMD for the key,
                        // followed by 日.
                        return if (value.toInt() >= 0 && value.toInt() < trainData.size) Utils.splitYMD(
                            trainData[value.toInt()].key)[2]+"日" else ""
                    }
                }
            }
            "年" -> {
                xAxis.valueFormatter = object : ValueFormatter() {

                    override fun getAxisLabel(value: Float, axis: AxisBase): String {
                        return if (value.toInt() >= 0 && value.toInt() < trainData.size) trainData[value.toInt()].key else ""
                    }
                }
            }
        }

        // Each record becomes one point: x is its position and y is its value as a float, so the
        // third record becomes an entry at x 2f.
        for (indexx in 0 .. trainData.size-1) {
            yVals.add(
                Entry(
                    indexx.toFloat(),
                    trainData[indexx].value.toFloat()
                )
            )
        }

        if (yVals.size > 0) {
            val set1: ScatterDataSet
            //create set of data
            set1 = ScatterDataSet(yVals, "")

            set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE)
            set1.color = resources.getColor(R.color.train_title)
            set1.highLightColor = resources.getColor(R.color.train_title)
            set1.scatterShapeSize = 16f

            val dataSets = ArrayList<IScatterDataSet>()
            dataSets.add(set1) // add the data sets
            // create a data object with the data sets
            val data = ScatterData(dataSets)

            //set data
            chart!!.data = data
            chart!!.invalidate()
        }

    }

    override fun onNothingSelected() {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // The x value is the position in trainData, so it can be used directly as index; it must
        // be stored before setParamsForTrainData reads it.
        index = e!!.x.toInt()
        when(selectType){
            "周" -> {
                mPresenter!!.getTrainDataOfDate(setParamsForTrainData())
            }
            "天" -> {
                mPresenter!!.getTrainDataOfDate(setParamsForTrainData())
            }
            "月" -> {
                mPresenter!!.getTrainDataOfDate(setParamsForTrainData())
            }
            "年" -> {
                // In year mode the details row is built from the point itself. The tag reads key +
                // 共完成 + value + 组, and startTime joins the year shown in the date label, 年 and the
                // key.
                data.clear()
                var bean = TrainDataOfDateBean()
                bean.tag = trainData[index].key + "共完成"+ trainData[index].value +"组"
                bean.startTime = date.text.toString() + "年"+ trainData[index].key
                data.add(bean)
                adapter.notifyDataSetChanged()
            }
        }

    }
    /**************************************************************************************************/
    //训练计划的回调
    override fun trainPlan_day(trainPlanBean: BaseModel<TrainPlanBean>) {
        // The day, week, month and year callbacks all replace trainData and rebuild the chart;
        // only the day callback shows the content line.
        trainData.clear()
        trainData.addAll(trainPlanBean.data.content)
        initScatterChart()
        content.visibility = View.VISIBLE
        // This counts records, not the sum of their values, against a fixed target of three: two
        // records give 已完成2组/目标3组.
        content.text =
            "已完成" + trainPlanBean.data.content.size + "组/目标3组"
    }

    override fun trainPlan_week(trainPlanBean: BaseModel<TrainPlanBean>) {
        trainData.clear()
        trainData.addAll(trainPlanBean.data.content)
        initScatterChart()
        content.visibility = View.GONE
        // The range label takes the text before the first space of the server's start and end
        // dates and joins them with ～.
        date.text =
            trainPlanBean.data.startDate.split(" ")[0]+"～"+trainPlanBean.data.endDate.split(" ")[0]
    }

    override fun trainPlan_month(trainPlanBean: BaseModel<TrainPlanBean>) {
        trainData.clear()
        trainData.addAll(trainPlanBean.data.content)
        initScatterChart()
        content.visibility = View.GONE
        // Only the first two dash-separated parts of startDate are kept.
        date.text =
            trainPlanBean.data.startDate.split("-")[0]+"-"+trainPlanBean.data.startDate.split("-")[1]

    }

    override fun trainPlan_year(trainPlanBean: BaseModel<TrainPlanBean>) {
        trainData.clear()
        trainData.addAll(trainPlanBean.data.content)
        initScatterChart()
        content.visibility = View.GONE
        // Only the first dash-separated part of startDate is kept, and year-mode rows later prefix
        // it to their startTime.
        date.text =
            trainPlanBean.data.startDate.split("-")[0]
    }

    /********************************************/
    //具体某天的训练数据回调

    override fun trainDataOfDateBean(trainData: BaseModel<List<TrainDataOfDateBean>>) {
        // The parameter shadows the trainData field, so here it means the response. There is no
        // year branch, so in year mode the list simply stays cleared.
        data.clear()
        when(selectType) {
            "周" ->{
                data.addAll(trainData.data)
            }
            "天" ->{
                // Day mode keeps only the response element at the tapped position, which assumes
                // the response has the same order as the chart points.
                data.add(trainData.data[index])
            }
            "月" ->{
                data.addAll(trainData.data)
            }
        }
        adapter.notifyDataSetChanged()
    }
}

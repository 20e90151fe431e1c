/*
 * Shows arm free-training counts as a bar chart for one period at a time: a day, week, month or
 * year, chosen by selectType. initData sets startDate to today and requests the day view. After
 * that, the previous/next buttons and the radio group move startDate or change the period, then
 * call the matching presenter request built by setParams. Each presenter callback replaces
 * trainData with the returned content sorted by key, rebuilds the chart through initchart and
 * writes a summary line and a period label. Tapping a bar fills a detail panel from the trainData
 * entry at that bar's x index, so chart x values and list positions must stay aligned.
 */
package com.welsatix.app.ui.mine.trainDataAnalysis

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.welsatix.app.R
import com.welsatix.app.bean.ArmFreeTrainBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.ArmFreeTrainPresenter
import com.welsatix.app.ui.mine.view.ArmFreeTrainView
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils

class ArmFreeTrainActivity : BaseActivity<ArmFreeTrainPresenter>(),ArmFreeTrainView,OnChartValueSelectedListener {
    /**
     * The active period label. Every when block compares it against these four literal strings,
     * and setTvBg overwrites it with a radio button's text, so those button texts must equal the
     * labels exactly.
     */
    var selectType:String = "天"
    /**
     * The anchor date of the period on screen, in the format Utils.stampToDate2 produces. The
     * Utils last/next helpers step it, and setParams sends it as the request value.
     */
    private var startDate:String = ""
    /**
     * The points of the current chart. Each presenter callback replaces the whole list, and its
     * indices double as the bars' x values.
     */
    private val trainData = ArrayList<ArmFreeTrainBean.ContentBean>()
    override fun getLayoutId(): Int {
       return R.layout.activity_arm_free_train
    }

    override fun createPresenter(): ArmFreeTrainPresenter {
        return ArmFreeTrainPresenter(this)
    }

    override fun initData() {
        // Today becomes the starting anchor. The next button's listener later compares startDate
        // against this same formatted value to decide whether to disable itself.
        startDate=Utils.stampToDate2(System.currentTimeMillis().toString())
        findViewById<TextView>(R.id.mytitle).text="手臂自由训练"
        findViewById<TextView>(R.id.date).text=startDate
        // The first request is always for the day view, matching the default selectType. Nothing
        // is drawn until its response reaches armFreeTrain_day.
        mPresenter!!.armFreeTrain_day(setParams())
        setListener()
    }
    /**
     * This runs after every data load, so all chart settings are reapplied on each response before
     * the axis and bars are rebuilt.
     */
    private fun initchart() {
       findViewById<BarChart>(R.id.chart).description.isEnabled = false
        findViewById<BarChart>(R.id.chart).legend.isEnabled = false
        findViewById<BarChart>(R.id.chart).setNoDataText("暂无数据")
        //图表点击事件
        findViewById<BarChart>(R.id.chart).setOnChartValueSelectedListener(this)

        //设置是否在图表的边缘绘制边框线
        findViewById<BarChart>(R.id.chart).setDrawBorders(false)
        findViewById<BarChart>(R.id.chart).animateX(500)

        //触摸使能，手势可以执行点击，拖动和缩放功能
        findViewById<BarChart>(R.id.chart).setTouchEnabled(true)

        //拖拽可以移动图表
        findViewById<BarChart>(R.id.chart).setDragEnabled(true)
        //缩放使能，表格x和y轴都可以缩放
        findViewById<BarChart>(R.id.chart).setScaleEnabled(true)
        //完全禁止x轴的缩放
        findViewById<BarChart>(R.id.chart).setScaleXEnabled(false)
        //完全禁止y轴的缩放
        findViewById<BarChart>(R.id.chart).setScaleYEnabled(false)
        findViewById<BarChart>(R.id.chart).setPinchZoom(true)           //设置是否在X和y轴都可以进行缩放
        findViewById<BarChart>(R.id.chart).isDoubleTapToZoomEnabled = true             //设置是否可以通过双击对图表进行缩放
        findViewById<BarChart>(R.id.chart).isHighlightPerDragEnabled = false
        findViewById<BarChart>(R.id.chart).isDragDecelerationEnabled = false      //设置是否可以通过拖拽产生辅助滑动
        findViewById<BarChart>(R.id.chart).dragDecelerationFrictionCoef = 0.99f   //配合上方法
        setAxis()
        setData()
    }
    private fun setData() {
        // Clearing first means an empty trainData leaves the chart showing the no-data text set
        // above, because the block below is skipped when there are no values.
        findViewById<BarChart>(R.id.chart).clear()
        val barDatas: ArrayList<IBarDataSet> = ArrayList()
        val values: ArrayList<BarEntry> = ArrayList()
        // Each bar's x is its list index, not its key; the axis formatters and onValueSelected map
        // x back into trainData by that index. For example, three entries give bars at x 0, 1 and
        // 2.
        for (i in 0 until (trainData.size) ) {
            values.add(
                BarEntry(
                    i.toFloat(),trainData.get(i).value.toFloat())
            )
        }
        if (values.size > 0) {
            val barDataSet = BarDataSet(values, "")
            barDataSet.valueTextColor = resources.getColor(R.color.circle_five)
            barDataSet.valueTextSize=8f
            barDataSet.color=resources.getColor(R.color.circle_five)
            barDataSet.isHighlightEnabled=true
            barDataSet.setDrawValues(true)
            barDatas.add(barDataSet)
            val data = BarData(barDatas)
            // Bar width is in x units. Bars sit one unit apart, so 0.1 leaves wide gaps between
            // them.
            data.barWidth=0.1f
            findViewById<BarChart>(R.id.chart).data = data
            findViewById<BarChart>(R.id.chart).invalidate()
        }
    }
    private fun setAxis() {
        val xAxis: XAxis = findViewById<BarChart>(R.id.chart).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor=Color.GRAY
        xAxis.textSize=8f
        // A granularity of 1 keeps labels on whole indices, so each label maps to exactly one
        // trainData position.
        xAxis.granularity=1f
        xAxis.labelCount=20
        xAxis.setDrawGridLines(false)          //设置x轴上的每个点对应的线
        // A formatter is picked for the current period on every rebuild, and it reads trainData
        // when labels are drawn. An x outside 0..size-1 gets an empty label.
        when(selectType){
            "天"->{
                xAxis.valueFormatter=object: ValueFormatter(){
                    override fun getAxisLabel(
                        value: Float,
                        axis: AxisBase
                    ): String {
                        val i=value.toInt()
                        if (i in 0..(trainData.size-1)){
                            return trainData.get(i).key
                        }
                        return ""
                    }
                }
            }
            "周"->{
                xAxis.valueFormatter=object: ValueFormatter(){
                    override fun getAxisLabel(
                        value: Float,
                        axis: AxisBase
                    ): String {
                        val i=value.toInt()
                        if (i in 0..(trainData.size-1)){
                            // Week labels come from passing the entry key through
                            // Utils.getWeekOfDate2 rather than showing the key itself.
                            return Utils.getWeekOfDate2(trainData.get(i).key)
                        }
                        return ""
                    }
                }
            }
            "月"->{
                xAxis.valueFormatter=object: ValueFormatter(){
                    override fun getAxisLabel(
                        value: Float,
                        axis: AxisBase
                    ): String {
                        val i=value.toInt()
                        if (i in 0..(trainData.size-1)){
                        // The key is split into year, month and day parts, and only the third
                        // part, followed by 日, is shown.
                        val sp=Utils.splitYMD(trainData.get(i).key)
                        return sp[2]+"日"
                        }
                        return ""
                    }
                }
            }
            "年"->{
                xAxis.valueFormatter=object: ValueFormatter(){
                    override fun getAxisLabel(
                        value: Float,
                        axis: AxisBase
                    ): String {
                        val i=value.toInt()
                        if (i in 0..(trainData.size-1)){
                            return trainData.get(i).key
                        }
                        return ""
                    }
                }
            }
        }
        val axisLeft: YAxis = findViewById<BarChart>(R.id.chart).axisLeft
        // The Y axis is pinned at zero so bar heights stay proportional to the counts.
        axisLeft.axisMinimum = 0f                    //设置y轴的最小值
        axisLeft.textSize=8f
        val axisRight: YAxis = findViewById<BarChart>(R.id.chart).axisRight
        axisRight.isEnabled = false
    }
    private fun setListener(){
        findViewById<RelativeLayout>(R.id.back).setOnClickListener(View.OnClickListener { onBackPressed() })
        // The previous button hides both detail panels, because a selected bar would no longer
        // match the new data. It also re-enables next, since after stepping back there is a later
        // period to return to.
        findViewById<TextView>(R.id.last).setOnClickListener(View.OnClickListener {
            findViewById<ScrollView>(R.id.grip_detial_lay).visibility=View.INVISIBLE
            findViewById<LinearLayout>(R.id.grip_detial_lay_year).visibility=View.GONE

            CommonUtils.setNextState(findViewById<TextView>(R.id.next),true)
            when(selectType){
                "天"->{
                    // In day mode the date text is stepped first and then copied into startDate,
                    // keeping the label and the anchor in step. The other modes step only
                    // startDate and rely on their callback to rewrite the label.
                    findViewById<TextView>(R.id.date).text=Utils.getSpecifiedDayBefore(findViewById<TextView>(R.id.date).text.toString())
                    startDate=findViewById<TextView>(R.id.date).text.toString()
                    mPresenter!!.armFreeTrain_day(setParams())
                }
                "周"->{
                    startDate=Utils.lastWeekTime(startDate)
                    mPresenter!!.armFreeTrain_week(setParams())
                }
                "月"->{
                    startDate=Utils.lastMonthTime(startDate)
                    mPresenter!!.armFreeTrain_month(setParams())
                }
                "年"->{
                    startDate=Utils.lastYearTime(startDate)
                    mPresenter!!.armFreeTrain_year(setParams())
                }
            }
        })
        findViewById<TextView>(R.id.next).setOnClickListener(View.OnClickListener {
            findViewById<ScrollView>(R.id.grip_detial_lay).visibility=View.INVISIBLE
            findViewById<LinearLayout>(R.id.grip_detial_lay_year).visibility=View.GONE
            // CommonUtils.checkCanClickNext decides, from the next button and startDate, whether
            // to step forward. When it returns false, no request is made.
            if (CommonUtils.checkCanClickNext(findViewById<TextView>(R.id.next),startDate)){
                when(selectType){
                    "天"->{
                        findViewById<TextView>(R.id.date).text=Utils.getSpecifiedDayAfter(findViewById<TextView>(R.id.date).text.toString())
                        startDate=findViewById<TextView>(R.id.date).text.toString()
                        mPresenter!!.armFreeTrain_day(setParams())
                    }
                    "周"->{
                        startDate=Utils.nextWeekTime(startDate)
                        mPresenter!!.armFreeTrain_week(setParams())
                    }
                    "月"->{
                        startDate=Utils.nextMonthTime(startDate)
                        mPresenter!!.armFreeTrain_month(setParams())
                    }
                    "年"->{
                        startDate=Utils.nextYearTime(startDate)
                        mPresenter!!.armFreeTrain_year(setParams())
                    }
                }
            }
            // After a step, next is disabled once startDate equals today's formatted stamp. This
            // equality only holds when startDate is in the format stampToDate2 produces.
            if (startDate==Utils.stampToDate2(System.currentTimeMillis().toString())){
                CommonUtils.setNextState(findViewById<TextView>(R.id.next),false)
            }
        })
        // Switching period hides the details and disables next, because setTvBg resets startDate
        // to today, which is the latest period.
        findViewById<RadioGroup>(R.id.radio1).setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            findViewById<ScrollView>(R.id.grip_detial_lay).visibility=View.INVISIBLE
            findViewById<LinearLayout>(R.id.grip_detial_lay_year).visibility=View.GONE
            CommonUtils.setNextState(findViewById<TextView>(R.id.next),false)
            when (checkedId) {
                R.id.day -> {
                    // setTvBg must run before setParams, because it updates the selectType and
                    // startDate that the request reads.
                    setTvBg(findViewById<RadioButton>(R.id.day))
                    // Only day mode writes the date label here. The other modes get their label
                    // from the response callback.
                    findViewById<TextView>(R.id.date).text=startDate
                    findViewById<TextView>(R.id.last).text = resources.getString(R.string.last_day)
                    findViewById<TextView>(R.id.next).text = resources.getString(R.string.next_day)
                    mPresenter!!.armFreeTrain_day(setParams())
                }
                R.id.week -> {
                    setTvBg(findViewById<RadioButton>(R.id.week))
                    findViewById<TextView>(R.id.last).text = resources.getString(R.string.last_week)
                    findViewById<TextView>(R.id.next).text = resources.getString(R.string.next_week)
                    mPresenter!!.armFreeTrain_week(setParams())

                }
                R.id.month -> {
                    setTvBg(findViewById<RadioButton>(R.id.month))
                    findViewById<TextView>(R.id.last).text = resources.getString(R.string.last_month)
                    findViewById<TextView>(R.id.next).text = resources.getString(R.string.next_month)
                    mPresenter!!.armFreeTrain_month(setParams())

                }
                R.id.year -> {
                    setTvBg(findViewById<RadioButton>(R.id.year))
                    findViewById<TextView>(R.id.last).text = resources.getString(R.string.last_year)
                    findViewById<TextView>(R.id.next).text = resources.getString(R.string.next_year)
                    mPresenter!!.armFreeTrain_year(setParams())

                }
            }
        }
    }
    /**
     * Clears the backgrounds of all four period buttons, then highlights the chosen one. As side
     * effects it sets selectType from the button's text and resets startDate to today.
     */
    fun setTvBg(tv: RadioButton){
        findViewById<RadioButton>(R.id.day).background=null
        findViewById<RadioButton>(R.id.week).background=null
        findViewById<RadioButton>(R.id.month).background=null
        findViewById<RadioButton>(R.id.year).background=null
        tv.setBackgroundResource(R.drawable.switch_button_arms_selector)
        selectType = tv.getText().toString()
        startDate=Utils.stampToDate2(System.currentTimeMillis().toString())
    }
    /**
     * Builds a one-entry map whose key depends on the period: startDate for day and week,
     * startMonth for month and startYear for year. The value is always the full startDate string,
     * and an unmatched selectType yields an empty map.
     */
    private fun setParams(): HashMap<String, String>{
        var params: HashMap<String, String> = HashMap()
        when(selectType){
            "天"->params.put("startDate",startDate)
            "周"->params.put("startDate",startDate)
            "月"->params.put("startMonth",startDate)
            "年"->params.put("startYear",startDate)
        }
        return params
    }
    /**
     * Each entry's value is truncated to Int before being added, so fractional values are dropped
     * one by one rather than after summing.
     */
    fun getAllGripCount():String{
        var tem=0
        for (i in 0 until (trainData.size) ) {
            tem+=trainData.get(i).value.toInt()
        }
        return "当天手臂训练${tem}次"
    }
    fun getAverageGripCount_Month():String{
        var tem=0
        for (i in 0 until (trainData.size) ) {
            tem+=trainData.get(i).value.toInt()
        }
        // Divides the total by the number of days in startDate's month, with year and month parsed
        // from its first two dash-separated parts. Integer division truncates, so a total of 95
        // over 31 days shows 3.
        val averageCount=tem/Utils.getMonthLastDay(startDate.split("-")[0].toInt(),startDate.split("-")[1].toInt())
        return "平均每天${averageCount}次"
    }
    fun getAverageGripCount_Week():String{
        var tem=0
        for (i in 0 until (trainData.size) ) {
            tem+=trainData.get(i).value.toInt()
        }
        // Uses a fixed divisor of 7 whatever the number of entries; a total of 20 shows 2.
        val averageCount=tem/7
        return "平均每天${averageCount}次"
    }
    fun getAverageGripCount_Year():String{
        var tem=0
        for (i in 0 until (trainData.size) ) {
            tem+=trainData.get(i).value.toInt()
        }
        // The divisor is 366 when the year in startDate's first dash-separated part is a leap
        // year, and 365 otherwise.
        if (Utils.isLeapYear(startDate.split("-")[0].toInt())){
            val averageCount=tem/366
            return "平均每天${averageCount}次"
        }else{
            val averageCount=tem/365
            return "平均每天${averageCount}次"
        }
    }

    /**
     * Order matters: trainData must be filled and sorted before initchart, because setData and the
     * axis formatter read it, and before the summary sums it.
     */
    override fun armFreeTrain_day(armFreeTrainBean: BaseModel<ArmFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(armFreeTrainBean.data.content)
        // Sorting compares the key strings, so bar order follows the keys' text order.
        trainData.sortBy { it.key }
        initchart()
        findViewById<TextView>(R.id.content).text=getAllGripCount()
    }

    override fun armFreeTrain_week(armFreeTrainBean: BaseModel<ArmFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(armFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        findViewById<TextView>(R.id.content).text=getAverageGripCount_Week()
        // The label keeps only the part of the start and end values before the first space, joined
        // by ～.
        findViewById<TextView>(R.id.date).text=armFreeTrainBean.data.startDate.split(" ")[0]+"～"+armFreeTrainBean.data.endDate.split(" ")[0]
    }

    override fun armFreeTrain_month(armFreeTrainBean: BaseModel<ArmFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(armFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        findViewById<TextView>(R.id.content).text=getAverageGripCount_Month()
        // The label is the first two dash-separated parts of the response's start date, giving
        // year and month.
        findViewById<TextView>(R.id.date).text=armFreeTrainBean.data.startDate.split("-")[0]+"-"+armFreeTrainBean.data.startDate.split("-")[1]
    }

    override fun armFreeTrain_year(armFreeTrainBean: BaseModel<ArmFreeTrainBean>) {
        trainData.clear()
        trainData.addAll(armFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        findViewById<TextView>(R.id.content).text=getAverageGripCount_Year()
        // The label is only the first dash-separated part of the response's start date.
        findViewById<TextView>(R.id.date).text=armFreeTrainBean.data.startDate.split("-")[0]
    }

    override fun onNothingSelected() {
    }
    /**
     * Year mode shows the year panel and hides the scrolling one; the other modes do the opposite.
     * Every field is then filled from the entry at the tapped bar's x index.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (selectType.equals("年")){
            findViewById<LinearLayout>(R.id.grip_detial_lay_year).visibility=View.VISIBLE
            findViewById<ScrollView>(R.id.grip_detial_lay).visibility=View.GONE
        }else{
            findViewById<ScrollView>(R.id.grip_detial_lay).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.grip_detial_lay_year).visibility=View.GONE
        }
        if (selectType.equals("天")) {
            // In day mode the entry key is prefixed with the current date label text.
            findViewById<TextView>(R.id.train_time).text=findViewById<TextView>(R.id.date).text.toString()+" "+trainData.get(e!!.x.toInt()).key
        }else{
            findViewById<TextView>(R.id.train_time).text=trainData.get(e!!.x.toInt()).key
        }
        findViewById<TextView>(R.id.count).text=trainData.get(e!!.x.toInt()).value.toInt().toString()+"次"
        findViewById<TextView>(R.id.action1).text=trainData.get(e!!.x.toInt()).action1Count.toInt().toString()+"次"
        findViewById<TextView>(R.id.action2).text=trainData.get(e!!.x.toInt()).action2Count.toInt().toString()+"次"
        // train_month and train_name are set in every mode, whichever panel is visible.
        findViewById<TextView>(R.id.train_month).text=findViewById<TextView>(R.id.date).text.toString()+"年"+trainData.get(e!!.x.toInt()).key
        findViewById<TextView>(R.id.train_name).text=trainData.get(e!!.x.toInt()).key+"次数"+trainData.get(e!!.x.toInt()).value+"次"
    }
}

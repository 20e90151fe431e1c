/*
 * Shows forearm free-training counts as a bar chart for a day, week, month or year, and lets the
 * user step between periods with previous/next buttons and a radio group. initData sets startDate
 * to today and asks the presenter for day data. Each presenter callback replaces trainData, sorts
 * it by key, rebuilds the chart through initchart and writes a summary line. selectType and
 * startDate are shared state: the listeners change them, and setParams reads both to build the
 * request. The axis formatters and onValueSelected map a bar's x position straight back to its
 * index in trainData.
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
import com.welsatix.app.bean.ForeamFreeTrainBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.ForeamFreeTrainPresenter
import com.welsatix.app.ui.mine.view.ForeamFreeTrainView
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.activity_foream_free_train.*

class ForeamFreeTrainActivity : BaseActivity<ForeamFreeTrainPresenter>() ,ForeamFreeTrainView,
        OnChartValueSelectedListener{
    override fun createPresenter(): ForeamFreeTrainPresenter {
        return ForeamFreeTrainPresenter(this);
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_foream_free_train;
    }
    // Period anchor sent to the presenter. setTvBg resets it to today, and last/next shift it. The
    // month average splits it on "-" and parses the first two parts as year and month.
    private var startDate: String = "";
    // startDate must be set before setParams runs, because the first request reads it. selectType
    // starts as "天", so the first load is day data.
    override fun initData() {
        startDate = Utils.stampToDate2(System.currentTimeMillis().toString())
        mytitle.text="前臂自由训练"
        date.text=startDate
        mPresenter!!.foreamFreeTrain_day(setParams());
        setListener();
    }
    // Runs from every presenter callback after trainData is replaced. setAxis runs before setData
    // so that the label formatter for the current selectType is in place before the bars are
    // drawn.
    private fun initchart() {
        chart.getDescription().setEnabled(false)
        chart.legend.isEnabled=(false)
        chart.setNoDataText("暂无数据")
        chart.setOnChartValueSelectedListener(this)
        chart.setDrawBorders(false)
        //绘制动画
        chart.animateX(500)

        //设置chart的触屏事件
        chart.setTouchEnabled(true)

        //设置拖拽多数据
        chart.setDragEnabled(true)
        //设置缩放与拖拽功能
        chart.setScaleEnabled(true)
        //设置X轴是否可以缩放
        chart.setScaleXEnabled(false)
        //设置Y轴是否可以缩放
        chart.setScaleYEnabled(false)
        // 设置是否可以通过捏合手势缩放
        chart.setPinchZoom(true)

        //设置是否可以通过双击放大图表。
        chart.setDoubleTapToZoomEnabled(true)
        // 设置是否可以通过拖拽图标高亮
        chart.setHighlightPerDragEnabled(false)
        // With deceleration turned off, the friction coefficient below only has an effect if
        // deceleration is turned back on.
        chart.setDragDecelerationEnabled(false)

        //设置速度拖拽反作用力系数
        chart.setDragDecelerationFrictionCoef(0.99f)

        setAxis()
        setData();
    }

 

  // The chart is cleared first so that bars from the previous period disappear. If trainData is
  // empty, no data is set and the chart falls back to its no-data text. Each bar's x is its index
  // in the sorted list, so three items give bars at 0, 1 and 2.
  private fun  setData() {
      chart.clear();
      val dataSets = ArrayList<IBarDataSet>()
      //设置数据

      val entries = ArrayList<BarEntry>()
      for (i in 0..trainData.size-1) {

          entries.add(BarEntry(i.toFloat(), trainData.get(i).value.toFloat()));
      }
      val dataSet: BarDataSet

      if (entries.size > 0) {
          dataSet = BarDataSet(entries, "")
          dataSet.setValueTextColor(resources.getColor(R.color.circle_five));
          dataSet.setValueTextSize(8f);
          dataSet.color = resources.getColor(R.color.circle_five);
          dataSet.isHighlightEnabled = true
          dataSet.setDrawValues(true);
          dataSets.add(dataSet)
          val barData = BarData(dataSets)
          // The width is in x units, so each bar fills a tenth of the one-unit gap between
          // indices.
          barData.setBarWidth(0.10f);
          chart .setData(barData);
          chart .invalidate();

      }

  }
    // Builds the x-axis label formatter for the current selectType. If no branch matches, the
    // formatter from the previous call stays in place.
    private fun setAxis(){
        // 设置X坐标轴刻度
        val xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setTextSize(8f);
        // Granularity 1 keeps labels on whole indices, so value.toInt() in the formatters lands on
        // a single element.
        xAxis.setGranularity(1f);// 一个刻度
        xAxis.setLabelCount(20)
        xAxis.setDrawGridLines(false);
        when (selectType) {
            "天"->{
                xAxis.valueFormatter =object :ValueFormatter(){
                    override  fun getAxisLabel(value:Float, axis: AxisBase):String {
                        var index:Int = value.toInt();
                        var label:String ="";
                        // The axis can ask for labels just outside the data, for example -1 or
                        // size. Those positions get an empty label instead of an index error.
                        if (index>=0&&index<trainData.size) {
                            label = trainData.get(index).key;

                        }

                        return label;
                    }
                }// 设置 X轴显示
            }
            "周"->{
                xAxis.valueFormatter =object :ValueFormatter(){
                    override   fun getAxisLabel(value:Float, axis: AxisBase):String {
                        var index:Int = value.toInt();
                        var label:String ="";
                        if (index>=0&&index<trainData.size) {
                            label = Utils.getWeekOfDate2(trainData.get(index).key);

                        }

                        return label;
                    }
                }// 设置 X轴显示
            }
            "月"->{
                xAxis.valueFormatter =object :ValueFormatter(){
                    override  fun getAxisLabel(value:Float, axis: AxisBase):String {
                        var index:Int = value.toInt();
                        var label:String ="";
                        if (index>=0&&index<trainData.size) {
                            // Month labels take the third part of the split key plus "日", so month
                            // keys must have at least three date parts.
                            label = Utils.splitYMD(trainData.get(index).key)[2]+"日";

                        }

                        return label;
                    }
                }// 设置 X轴显示
            }
            "年"->{
                xAxis.valueFormatter =object :ValueFormatter(){
                    override  fun getAxisLabel(value:Float, axis: AxisBase):String {
                        var index:Int = value.toInt();
                        var label:String ="";
                        if (index>=0&&index<trainData.size) {
                            label = trainData.get(index).key;

                        }

                        return label;
                    }
                }// 设置 X轴显示
            }
        }

        // 设置Y坐标轴刻度
        val leftYaxis = chart.getAxisLeft();// 得到左边Y轴的对象
        // The axis starts at zero, so bar heights stay proportional to the counts.
        leftYaxis.setAxisMinimum(0f)
        leftYaxis.setTextSize(8f);

        val rightYaxis = chart.getAxisRight();// 得到右边Y轴的对象
        rightYaxis.setEnabled(false);

    }

    private fun  setListener() {
        back.setOnClickListener { onBackPressed(); }

        // Hides the detail panels, because a selection from the old period no longer applies.
        // Re-enables next, since stepping back always leaves a later period to return to.
        last.setOnClickListener {
            //向前选
            grip_detial_lay.visibility=View.INVISIBLE;
            grip_detial_lay_year.visibility=View.GONE
            CommonUtils.setNextState(next,true);
            when (selectType) {
                "天"->{
                    // Day mode steps the shown date text and copies it into startDate so that both
                    // stay equal. The other modes step only startDate, and their callbacks rewrite
                    // the date text.
                    date.text=Utils.getSpecifiedDayBefore(date.text.toString())
                    startDate=date.text.toString();
                    mPresenter!!.foreamFreeTrain_day(setParams());
                }
                "周"->{
                    startDate =Utils.lastWeekTime(startDate);
                    mPresenter!!.foreamFreeTrain_week(setParams());
                }
                "月"->{
                    startDate =Utils.lastMonthTime(startDate);
                    mPresenter!!.foreamFreeTrain_month(setParams());
                }
                "年"->{
                    startDate =Utils.lastYearTime(startDate);
                    mPresenter!!.foreamFreeTrain_year(setParams());
                }
            }


        }

        next.setOnClickListener {

            //向后选
            grip_detial_lay.visibility=View.INVISIBLE;
            grip_detial_lay_year.visibility=View.GONE
            // The forward step only happens when CommonUtils.checkCanClickNext returns true for
            // the button and the current startDate.
            if(CommonUtils.checkCanClickNext(next,startDate)){
                when (selectType) {
                    "天"->{
                        date.text=Utils.getSpecifiedDayAfter(date.text.toString())
                        startDate=date.text.toString();
                        mPresenter!!.foreamFreeTrain_day(setParams());
                    }
                    "周"->{
                        startDate =Utils.nextWeekTime(startDate);
                        mPresenter!!.foreamFreeTrain_week(setParams());
                    }
                    "月"->{
                        startDate =Utils.nextMonthTime(startDate);
                        mPresenter!!.foreamFreeTrain_month(setParams());
                    }
                    "年"->{
                        startDate =Utils.nextYearTime(startDate);
                        mPresenter!!.foreamFreeTrain_year(setParams());

                    }
                }

        }
            // Runs after every next click. Once startDate equals today's formatted string, next is
            // disabled. This can only match when a step's result string equals today's.
            if(startDate==Utils.stampToDate2(System.currentTimeMillis().toString())){
                CommonUtils.setNextState(next,false);
            }
        }

        // next is disabled because setTvBg resets startDate to today. setTvBg must run before
        // setParams, since it sets both selectType and startDate.
        radio1.setOnCheckedChangeListener { group, checkedId ->
            grip_detial_lay.visibility=View.INVISIBLE;
            grip_detial_lay_year.visibility=View.GONE
            CommonUtils.setNextState(next,false);
            when (checkedId) {
                R.id.day -> {
                    setTvBg( day);
                    // Only day mode restores the date text here. The other modes get it from their
                    // presenter callback.
                    date.text= startDate;
                    last!!.text = resources.getString(R.string.last_day)
                    next!!.text = resources.getString(R.string.next_day)

                    mPresenter!!.foreamFreeTrain_day(setParams());


                }
                R.id.week -> {
                    setTvBg( week);
                    last!!.text = resources.getString(R.string.last_week)
                    next!!.text = resources.getString(R.string.next_week)
                    mPresenter!!.foreamFreeTrain_week(setParams());
                }
                R.id.month -> {
                    setTvBg( month);
                    last!!.text = resources.getString(R.string.last_month)
                    next!!.text = resources.getString(R.string.next_month)
                    mPresenter!!.foreamFreeTrain_month(setParams());

                }
                R.id.year -> {
                    setTvBg( year);
                    last!!.text = resources.getString(R.string.last_year)
                    next!!.text = resources.getString(R.string.next_year)
                    mPresenter!!.foreamFreeTrain_year(setParams());
                }
                else -> {
                }
            }
        }
    }
    // selectType comes from the button's text, so the labels must read exactly "天", "周", "月" or
    // "年". Any other text matches no branch, which leaves the params empty and keeps the old axis
    // formatter.
    fun setTvBg(tv: RadioButton) {
        day!!.background = null
        week!!.background = null
        month!!.background = null
        year!!.background = null
        tv.setBackgroundResource(R.drawable.switch_button_arms_selector)
        selectType=tv.text.toString();
        startDate = Utils.stampToDate2(System.currentTimeMillis().toString())

    }

    // 选中的类型
    var selectType = "天";
    // Day and week both send startDate, month sends startMonth and year sends startYear, all
    // carrying the same startDate value. An unmatched selectType returns an empty map.
    private fun setParams():HashMap<String,String>{
        var params=HashMap<String,String>();
        when (selectType) {
            "天","周"->{
                params.put("startDate",startDate )
            }
            "月"->{
                params.put("startMonth",startDate )
            }
            "年"->{
                params.put("startYear",startDate )
            }
        }
        return params;
    }
    // 训练数据
    private var trainData=ArrayList<ForeamFreeTrainBean.ContentBean>();
    // Sums every entry's value as an Int, so the loop order does not matter. Values 3 and 5 give
    // "当天前臂训练8次".
    fun getAllGripCount(): String {
        var count= 0;
        for (i in trainData.size-1 downTo 0){
            count +=trainData.get(i).value.toInt();
        }
        return "当天前臂训练"+count +"次";
    }
    fun getAverageGripCount_Month(): String {
        var count= 0;
        for (i in trainData.indices){
            count +=trainData.get(i).value.toInt();
        }
        // Divides the total by the number of days in the month parsed from startDate. Integer
        // division truncates, so 100 over 30 days gives 3.
        return "平均每天"+count/Utils.getMonthLastDay(startDate.split("-")[0].toInt(),startDate.split("-")[1].toInt()) +"次";
    }
    fun getAverageGripCount_Week(): String {
        var count= 0;
        for (i in trainData.indices){
            count +=trainData.get(i).value.toInt();
        }
        // Always divides by 7 days, so a total of 20 gives 2.
        return "平均每天"+count/7 +"次";
    }
    fun getAverageGripCount_Year(): String {
        var count= 0;
        for (i in trainData.indices){
            count +=trainData.get(i).value.toInt();
        }
        // Divides by 366 in a leap year and 365 otherwise. A total of 730 gives 1 in a leap year
        // and 2 otherwise.
        return if (Utils.isLeapYear(startDate.split("-")[0].toInt())){
            "平均每天"+count/366 +"次";
        }else{
            "平均每天"+count/365 +"次";
        }

    }

   // Clear, add, then sort by the key string, so bars follow the keys' string order. The chart is
   // rebuilt before the summary is written.
   override fun foreamFreeTrain_day(foreamFreeTrainBean: BaseModel<ForeamFreeTrainBean>) {
        trainData.clear();
        trainData.addAll(foreamFreeTrainBean.data.content)
       trainData.sortBy { it.key }
        initchart()
        content.text=getAllGripCount();
    }

    override fun foreamFreeTrain_week(foreamFreeTrainBean: BaseModel<ForeamFreeTrainBean>) {
        trainData.clear();
        trainData.addAll(foreamFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        content.text=getAverageGripCount_Week();
        // Replaces the date text with the server's start and end, each cut at the first space to
        // drop the time part.
        date.text= foreamFreeTrainBean.data.startDate.split(" ")[0]+"～"+ foreamFreeTrainBean.data.endDate.split(" ")[0];
    }

    override fun foreamFreeTrain_month(foreamFreeTrainBean: BaseModel<ForeamFreeTrainBean>) {
        trainData.clear();
        trainData.addAll(foreamFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        content.text=getAverageGripCount_Month();
        // Shows only the first two "-" parts of the server start date, which are the year and
        // month.
        date.text= foreamFreeTrainBean.data.startDate.split("-")[0]+"-"+ foreamFreeTrainBean.data.startDate.split("-")[1];
    }

    override fun foreamFreeTrain_year(foreamFreeTrainBean: BaseModel<ForeamFreeTrainBean>) {
        trainData.clear();
        trainData.addAll(foreamFreeTrainBean.data.content)
        trainData.sortBy { it.key }
        initchart()
        content.text=getAverageGripCount_Year();
        // Keeps only the first "-" part of the server start date, which is the year.
        date.text= foreamFreeTrainBean.data.startDate.split("-")[0];
    }

    // e.x is the bar index, so e.x.toInt() indexes trainData directly. Year mode shows its own
    // layout, and every other mode shares one layout.
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if(selectType.equals("年")){
            grip_detial_lay_year.visibility=View.VISIBLE;
            grip_detial_lay.visibility=View.GONE
        }else
        {
            grip_detial_lay.visibility=View.VISIBLE;
            grip_detial_lay_year.visibility=View.GONE
        }
        if (selectType.equals("天")) {
            // Day keys are shown after the current date text, while other modes show the key
            // alone.
            train_time.text =date.text.toString()+" "+ trainData.get(e!!.x.toInt())!!.key
        } else {
            train_time.text = trainData.get(e!!.x.toInt())!!.key
        }

        count.text=trainData.get(e!!.x.toInt())!!.value.toInt().toString()+"次";
        // Both panels' fields are filled on every selection. This one combines the date text, "年"
        // and the key, and is read from the year layout, where the date text holds the year.
        train_month.text=date.text.toString()+"年"+ trainData.get(e!!.x.toInt())!!.key;
        train_name.text=trainData.get(e!!.x.toInt())!!.key+"次数"+ trainData.get(e!!.x.toInt())!!.value+"次";
    }

    // Deselecting leaves whichever detail panel is showing unchanged.
    override fun onNothingSelected() {
    }
}

/*
 * Shows one person's blood pressure for a day, week or month, chosen by the position argument, as
 * a two-line chart with a detail panel for the tapped point. Each resume resets the period to
 * today and asks BloodPressurePresenter for it, and the last and next buttons move startDate by
 * one period and ask again. The presenter answers through the day, week or month callback, which
 * replaces bloodPressureForDateData, redraws the chart and toggles the empty view. The list index
 * of each record is the x value of its chart entries, which lets onValueSelected find the record
 * behind a tapped point.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.welsatix.app.R
import com.welsatix.app.bean.BloodPressureBean
import com.welsatix.app.bean.BloodPressureForDateBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.presenter.BloodPressurePresenter
import com.welsatix.app.ui.popularzationScience.view.BloodPressureView
import com.welsatix.app.util.ChartHelper
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.fragment_bloodpressure_date.*
import java.util.ArrayList
import java.util.HashMap

/**
 * Companion members are shared by every instance. Each fragment keeps its own selectType, which
 * inside this class is used instead of the companion value.
 */
class BloodPressureDateFragment : BaseFragment<BloodPressurePresenter>(), BloodPressureView, OnChartValueSelectedListener {
    companion object{
        /**
         * Holds the list index of the last tapped chart point; it is set in onValueSelected and,
         * being in the companion, is shared by every instance.
         */
        var index = 0
        var selectType = "日"
    }
    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bloodpressure_date
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    /**
     * Registers the click and chart listeners once; loading data is left to onResume.
     */
    override fun onFirstLoad() {
        initListener()
        chart.setOnChartValueSelectedListener(this)
    }

    var position = 0
    /**
     * Routes the last and next buttons to the day, week or month request; it is set from position
     * in initView.
     */
    private var selectType = "日"
    override fun onResume() {
        // Arguments are reread on every resume. Positions 0, 1 and 2 pick day, week and month; any
        // other position sets only the date and sends no request.
        position=arguments?.getInt("position")?:0
        personId=arguments?.getString("personId").toString()
        initView()
        super.onResume()
    }

    private fun initView(){
        // startDate is reset to today's date string on each call, so returning to the fragment
        // shows the current period again.
        startDate=Utils.stampToDate2(System.currentTimeMillis().toString())
        date.text = startDate
        when (position) {
            0 -> {
                selectType = "日"
                date.text = startDate
                last.text = resources.getString(R.string.last_day)
                next.text = resources.getString(R.string.next_day)
                mPresenter!!.bloodPressure_day(setParams())
            }
            1 -> {
                selectType = "周"
                last.text = resources.getString(R.string.last_week)
                next.text = resources.getString(R.string.next_week)
                mPresenter!!.bloodPressure_week(setParams())
            }
            2 -> {
                selectType = "月"
                last.text = resources.getString(R.string.last_month)
                next.text = resources.getString(R.string.next_month)
                mPresenter!!.bloodPressure_month(setParams())
            }
        }
    }


    private fun initListener(){
        last.setOnClickListener {
            // Details of a tapped point belong to the old period, so the panel is hidden before
            // paging.
            bloodpressureInfo.visibility = View.INVISIBLE
            // Moving back always leaves a later period to return to, so next is re-enabled.
            CommonUtils.setNextState(next, true)
            when (selectType) {
                "日" -> {
                    // In day mode the shown date drives the step and is copied into startDate.
                    // Week and month step startDate itself, and their label is rewritten when the
                    // response arrives.
                    date.text = Utils.getSpecifiedDayBefore(date.text.toString())
                    startDate = date.text.toString()
                    mPresenter!!.bloodPressure_day(setParams())
                }
                "周" -> {
                    startDate = Utils.lastWeekTime(startDate)
                    mPresenter!!.bloodPressure_week(setParams())
                }
                "月" -> {
                    startDate = Utils.lastMonthTime(startDate)
                    mPresenter!!.bloodPressure_month(setParams())
                }
            }
        }
        next.setOnClickListener {
            bloodpressureInfo.visibility = View.INVISIBLE
            // The step only happens when CommonUtils allows it for the current startDate.
            if (CommonUtils.checkCanClickNext(next, startDate)) {
                when (selectType) {
                    "日" -> {
                        date.text = Utils.getSpecifiedDayAfter(date.text.toString())
                        startDate = date.text.toString()
                        mPresenter!!.bloodPressure_day(setParams())
                    }
                    "周" -> {
                        startDate = Utils.nextWeekTime(startDate)
                        mPresenter!!.bloodPressure_week(setParams())
                    }
                    "月" -> {
                        startDate = Utils.nextMonthTime(startDate)
                        mPresenter!!.bloodPressure_month(setParams())
                    }
                }
            }
            // Once startDate matches today's date string, next is disabled; this check runs even
            // when no step was taken.
            if (startDate == Utils.stampToDate2(System.currentTimeMillis().toString())) {
                CommonUtils.setNextState(next, false)
            }
        }
    }


    override fun createPresenter(): BloodPressurePresenter {
        return BloodPressurePresenter(this)
    }

    override fun setBloodPressure(message: String) {

    }

    override fun addBloodPressure(message: String) {

    }

    override fun serarchBloodPressureList(bloodPressureBean: BaseModel<BloodPressureBean>) {

    }

    override fun bloodPressure_day(bloodPressureForDateBean: BaseModel<BloodPressureForDateBean>) {
        bloodPressureForDateData.clear()
        // The list is replaced, not appended, so the chart shows only the latest response.
        bloodPressureForDateData.addAll(bloodPressureForDateBean.data.content)
        setLocalData()
        showEmptyView()
    }

    override fun bloodPressure_week(bloodPressureForDateBean: BaseModel<BloodPressureForDateBean>) {
        bloodPressureForDateData.clear()
        bloodPressureForDateData.addAll(bloodPressureForDateBean.data.content)
        setLocalData()
        showEmptyView()
        // Only the part before the first space of each bound is kept, so bounds like "YYYY-MM-DD
        // hh:mm:ss" show as "YYYY-MM-DD～YYYY-MM-DD".
        date.text=bloodPressureForDateBean.data.startTime.split(" ")[0]+"～"+bloodPressureForDateBean.data.endTime.split(" ")[0]
    }

    override fun bloodPressure_month(bloodPressureForDateBean: BaseModel<BloodPressureForDateBean>) {
        bloodPressureForDateData.clear()
        bloodPressureForDateData.addAll(bloodPressureForDateBean.data.content)
        setLocalData()
        showEmptyView()
        // Takes the year from startTime and the month from endTime. With start "YYYY-MM-DD" and
        // end "YYYY-NN-DD", the label reads "YYYY-NN".
        date.text=bloodPressureForDateBean.data.startTime.split("-")[0]+"-"+bloodPressureForDateBean.data.endTime.split("-")[1]
    }

    override fun deleteBloodPressure(message: String) {

    }

    private var startDate: String = ""

    private var personId: String = ""


    /**
     * A new map is built per request from the current startDate and personId, so any change to
     * startDate must happen before this call.
     */
    private fun setParams(): HashMap<String, String> {
        var map = HashMap<String, String>()
        map["startDate"] = startDate
        map["personId"] = personId

        return map
    }

    /**
     * Holds the records of the current period, filled by the three result callbacks and read by
     * the chart and onValueSelected.
     */
    private var bloodPressureForDateData = ArrayList<BloodPressureForDateBean.ContentBean>()

    private fun setLocalData() {
        var chartHelper = ChartHelper.getsInstance()
        chartHelper.init(chart, "单位：mmHg", false)
        var sysBloodData = ArrayList<Entry>()
        var diaBloodData = ArrayList<Entry>()
        // Each record's index becomes the x of both its systolic and diastolic entry, so record 3
        // yields points at x = 3 in both lines.
        for (i in bloodPressureForDateData.indices) {
            sysBloodData.add(Entry(i.toFloat(), bloodPressureForDateData[i].systolic!!.toFloat()))
            diaBloodData.add(Entry(i.toFloat(), bloodPressureForDateData[i].diastolic!!.toFloat()))
        }
        chartHelper.setData(activity, sysBloodData, diaBloodData, selectType, "收缩压", "舒张压", null,bloodPressureForDateData, null, 1f, 300f, 2)
    }

    private fun showEmptyView(){
        if(bloodPressureForDateData.size==0){
            dataLay.visibility=View.GONE
            noData.visibility=View.VISIBLE
            emptyTv.text="所选时间段暂无血压数据"
        }else{
            dataLay.visibility=View.VISIBLE
            noData.visibility=View.GONE
        }
    }


    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // Entry x is the record's list index, as set in setLocalData, so it indexes
        // bloodPressureForDateData directly.
        index=e!!.x.toInt()
        bloodpressureInfo.visibility=View.VISIBLE
            count.text=bloodPressureForDateData[e.x.toInt()].count.toString()
            normal.text="正常："+bloodPressureForDateData[e.x.toInt()].normalCount
            high.text="偏高："+bloodPressureForDateData[e.x.toInt()].highCount
            low.text="偏低："+bloodPressureForDateData[e.x.toInt()].lowCount
            systolicRange.text=bloodPressureForDateData[e.x.toInt()].systolicMin.toString()+"～"+bloodPressureForDateData[e.x.toInt()].systolicMax
            diastolicRange.text=bloodPressureForDateData[e.x.toInt()].diastolicMin.toString()+"～"+bloodPressureForDateData[e.x.toInt()].diastolicMax
        // Ranges outside the normal band (diastolic 60-89, systolic 90-139) are highlighted
        bloodPressureForDateData[e.x.toInt()].diastolicMin?.let {
            // Both bounds must lie in the band: diastolic 58 to 85 turns circle_one because 58 is
            // below 60. If either bound is null, the previous text color stays.
            bloodPressureForDateData[e.x.toInt()].diastolicMax?.let { it1 ->
                if(it in 60..89&&it1 in 60..89){
                    diastolicRange.setTextColor(resources.getColor(R.color.black))
                }else{
                    diastolicRange.setTextColor(resources.getColor(R.color.circle_one))
                }
            }
        }
        bloodPressureForDateData[e.x.toInt()].systolicMin?.let {
            // The same rule applies to systolic: 95 to 142 is flagged because 142 exceeds 139.
            bloodPressureForDateData[e.x.toInt()].systolicMax?.let { it1 ->
                if(it in 90..139&&it1 in 90..139){
                    systolicRange.setTextColor(resources.getColor(R.color.black))
                }else{
                    systolicRange.setTextColor(resources.getColor(R.color.circle_one))
                }
            }
        }

    }

    override fun onNothingSelected() {
    }


}

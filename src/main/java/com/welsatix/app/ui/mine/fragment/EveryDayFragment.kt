/*
 * Edits the start and end dates of a daily ("DAY") repeat setting and publishes every change on
 * the LiveEventBus key "AddRepeatTypeData". Both dates default to today. If the arguments carry a
 * DAY AddRepeatTypeData, its dates are used instead. Tapping either date field builds a new date
 * picker tied to that TextView. A picked date is kept only if start stays on or before end, and
 * then postData broadcasts both dates. onResume also posts the current dates, so each time this
 * fragment is shown the bus carries its values.
 */
package com.welsatix.app.ui.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.AddRepeatTypeData
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.fragment_every_day.*
import java.util.Calendar
import java.util.Date

/**
 * 每日
 */
class EveryDayFragment : BaseFragment<SciencePresenter>(), ScienceView {
    private var pvTime: TimePickerView? = null
    /**
     * Holds the object read from the arguments; only onFirstLoad reads it, and postData builds its
     * own instance.
     */
    private var addRepeatTypeData: AddRepeatTypeData = AddRepeatTypeData()
    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_every_day
    }

    override fun initData() {
    }

    override fun onFirstLoad() {
        // Both fields start at today in the stampToDate2 format and are overwritten below only for
        // DAY arguments.
        startTime.text = Utils.stampToDate2(System.currentTimeMillis().toString())
        endTime.text = Utils.stampToDate2(System.currentTimeMillis().toString())
        startTime_lay.setOnClickListener {
            // setDate must run before show, because pvTime is null until the first build;
            // rebuilding per tap ties the callback to the tapped field.
            setDate(startTime)
            pvTime!!.show()
        }
        endTime_lay.setOnClickListener {
            setDate(endTime)
            pvTime!!.show()
        }
        val bundle = arguments
        if (bundle != null) {
            // The cast is to a non-null type, so any arguments bundle passed here must contain
            // this key with an AddRepeatTypeData.
            addRepeatTypeData = bundle.getSerializable("addRepeatTypeData") as AddRepeatTypeData
            // Settings of other repeat types keep today's dates, so their values are not shown as
            // a daily range.
            if (addRepeatTypeData.repeatType == "DAY") {
                startTime.text = addRepeatTypeData.startDay
                endTime.text = addRepeatTypeData.endDay
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting on every resume makes the latest bus value match this fragment's dates whenever
        // it becomes visible again.
        val startDate = startTime.text.toString()
        val endDay = endTime.text.toString()
        postData(startDate, endDay)
    }

    private fun setDate(tv: TextView) {
        // Together with the 50-year step below, this limits the picker to dates from today up to
        // 50 years ahead.
        val startDate = CommonUtils.transferDate(Calendar.getInstance())
        val endDate = CommonUtils.transferDate(Calendar.getInstance())
        endDate.add(Calendar.YEAR, 50)
        //时间选择器
        pvTime = TimePickerBuilder(activity) { date: Date, v: View ->//选中事件回调
            val times = Utils.getDate(date)
            if (tv == startTime) {
                // A result of 1 is treated as start after end; the toast is shown and the field
                // keeps its old value. For example, picking a start later than the shown end is
                // rejected.
                val compareResult = Utils.compare_date(times, endTime.text.toString())
                when (compareResult) {
                    1 -> {
                        showToast("结束日期不能早于开始日期")
                    }
                    else -> {
                        tv.text = times
                        val startDate:String=startTime.text.toString()
                        val endDay:String=endTime.text.toString()
                        postData(startDate,endDay)
                    }
                }
            } else {
                // Same check from the other side: the picked date is tested as the new end against
                // the current start.
                val compareResult = Utils.compare_date(startTime.text.toString(), times)
                when (compareResult) {
                    1 -> {
                        showToast("结束日期不能早于开始日期")
                    }
                    else -> {
                        tv.text = times
                        val startDate:String=startTime.text.toString()
                        val endDay:String=endTime.text.toString()
                        postData(startDate,endDay)
                    }
                }
            }
        }.setRangDate(startDate, endDate)
            .isCenterLabel(true)
            .setType(booleanArrayOf(true, true, true, false, false, false)) //年月日时分秒 的显示与否
            .build()
    }

    /**
     * Builds a new object on each call with an empty range, since a DAY setting uses no weekday or
     * interval value.
     */
    private fun postData(startDate:String, endDay:String){
        val addRepeatTypeData = AddRepeatTypeData()
        addRepeatTypeData.startDay = startDate
        addRepeatTypeData.endDay = endDay
        addRepeatTypeData.repeatType = "DAY"
        addRepeatTypeData.range = ""
        // Every observer of this key and class receives the object.
        LiveEventBus.get("AddRepeatTypeData", AddRepeatTypeData::class.java).post(addRepeatTypeData)

    }
}

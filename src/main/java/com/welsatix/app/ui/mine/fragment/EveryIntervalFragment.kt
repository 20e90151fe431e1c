/*
 * Lets the user choose a start day, an end day and a gap of days for a repeating reminder, and
 * posts the current choice as an INTERVAL AddRepeatTypeData over LiveEventBus. onFirstLoad fills
 * in today and a gap of 1, wires the click listeners, then takes values from the
 * "addRepeatTypeData" argument when its repeatType is INTERVAL. postData reads the two date
 * TextViews and the range field, so those hold the shared state. It runs on every accepted date,
 * every gap choice and every onResume. Each tap builds a new picker before showing it.
 */
package com.welsatix.app.ui.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.AddRepeatTypeData
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.fragment_every_interval.*
import java.util.Calendar
import java.util.Date

class EveryIntervalFragment : BaseFragment<SciencePresenter>(), ScienceView {

    /**
     * Rebuilt by setDate on each date tap, so its callback knows which TextView it edits; null
     * until the first tap.
     */
    private var pvTime: TimePickerView? = null
    var rangeOptions:   OptionsPickerView<*>? = null
    var rangeData: ArrayList<String> = ArrayList()
    /**
     * Gap in days as a decimal string, "1" by default.
     */
    var range = "1"
    private var addRepeatTypeData = AddRepeatTypeData()

    override fun getLayoutId() = R.layout.fragment_every_interval

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun createPresenter() = SciencePresenter(this)

    override fun onResume() {
        super.onResume()
        // Re-posts the current selection each time the fragment comes back to the foreground.
        postData(startTime.text.toString(), endTime.text.toString())
    }

    override fun onFirstLoad() {
        startTime.text = Utils.stampToDate2(System.currentTimeMillis().toString())
        endTime.text = Utils.stampToDate2(System.currentTimeMillis().toString())
        range_tv.text = "每隔1天提醒"
        startTime_lay.setOnClickListener {
            setDate(startTime)
            // setDate assigns pvTime just before this line, so the !! holds here.
            pvTime!!.show()
        }

        endTime_lay.setOnClickListener {
            setDate(endTime)
            pvTime!!.show()
        }

        range_lay.setOnClickListener {
            getRangeData_2()
        }
        // Arguments replace the defaults only for an INTERVAL type; any other type keeps today and
        // a gap of 1.
        arguments?.let {
            addRepeatTypeData = it.getSerializable("addRepeatTypeData") as AddRepeatTypeData
            if (addRepeatTypeData.repeatType == "INTERVAL") {
                startTime.text = addRepeatTypeData.startDay
                endTime.text = addRepeatTypeData.endDay
                range = addRepeatTypeData.range
                range_tv.text = "每隔${range}天提醒"
            }
        }
    }

    fun initRangeOptionsPicker() {
        rangeOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
            range_tv.text = rangeData[options1]
            // The picker index starts at zero, so index 0 gives "1" and index 98 gives "99",
            // matching the label at the same index.
            range = (options1 + 1).toString() + ""
            postData(startTime.text.toString(), endTime.text.toString())
        }).setOptionsSelectChangeListener({ options1, options2, options3 -> }).setItemVisibleCount(5).build<Any>()

        rangeOptions!!.setPicker(rangeData as List<Nothing>)
        // The first row (a gap of 1) is preselected on every opening, whatever range holds.
        rangeOptions!!.setSelectOptions(0)
        rangeOptions!!.show()
    }

    fun getRangeData_2() {
        this.rangeData = ArrayList()
        // 99 labels, one for each gap from 1 to 99 days.
        for (i in 1..99) {
            rangeData.add("每隔${i}天提醒")
        }
        initRangeOptionsPicker()
    }

    private fun setDate(tv: TextView) {
        val nowDate = CommonUtils.transferDate(Calendar.getInstance())
        val endDate = CommonUtils.transferDate(Calendar.getInstance())
        // Dates can be chosen from today up to 50 years ahead.
        endDate.add(Calendar.YEAR, 50)
        pvTime = TimePickerBuilder(activity) { date1: Date, _: View? ->
            val time = Utils.getDate(date1)
            // The identity check decides which end of the range the chosen day is for.
            if (tv === startTime) {
                // A result of 1 means the new start lies after the current end; the TextView stays
                // as it was and nothing is posted.
                if (Utils.compare_date(time, endTime.text.toString()) == 1) {
                    showToast("结束日期不能早于开始日期")
                } else {
                    tv.text = time
                    postData(startTime.text.toString(), endTime.text.toString())
                }
            } else {
                // Same rule from the other side: the new end is checked against the current start.
                if (Utils.compare_date(startTime.text.toString(), time) == 1) {
                    showToast("结束日期不能早于开始日期")
                } else {
                    tv.text = time
                    postData(startTime.text.toString(), endTime.text.toString())
                }
            }
        }
            .setRangDate(nowDate, endDate)
            .isCenterLabel(true)
            .setType(booleanArrayOf(true, true, true, false, false, false)).build()
    }

    private fun postData(startDay: String, endDay: String) {
        // A new object for each post, so a value already posted is not changed by later edits.
        val everyIntervalData = AddRepeatTypeData()
        everyIntervalData.startDay = startDay
        everyIntervalData.endDay = endDay
        everyIntervalData.repeatType = "INTERVAL"
        // The picker's choice, which starts from the passed-in range of an interval reminder.
        everyIntervalData.range = range

        LiveEventBus.get("AddRepeatTypeData", AddRepeatTypeData::class.java).post(everyIntervalData)
    }

    override fun initData() {
    }


}

/*
 * Lets the user pick a date span and a set of weekdays for a weekly repeat, and broadcasts the
 * choice as an AddRepeatTypeData on the LiveEventBus channel "AddRepeatTypeData". onFirstLoad sets
 * both date labels to today, attaches a WeekAdapter over seven weekday rows, and then setData
 * restores a saved "WEEK" selection from the fragment arguments. Each click on a date row rebuilds
 * the picker through setDate; the picked date is checked against the other label and then sent
 * through postData. postData also runs on every onResume. The adapter holds both the checked
 * weekdays and the current dates, so postData copies the dates into it before reading its checked
 * set.
 */
package com.welsatix.app.ui.mine.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.AddRepeatTypeData
import com.welsatix.app.bean.WeekBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.mine.adapter.WeekAdapter
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_every_week.*
import java.util.ArrayList
import java.util.Calendar

/**
 * 每周固定天数
 */
class EveryWeekFragment : BaseFragment<SciencePresenter>(), ScienceView {

    /**
     * Rebuilt by setDate on each click of a date row, so its callback is bound to the label that
     * was clicked; null until the first click.
     */
    private var pvTime: TimePickerView? = null

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_every_week
    }

    override fun initToolbar(savedInstanceState: Bundle?) {}

    override fun initData() {

    }

    /**
     * Seven rows, Monday to Sunday in that order, added by setData; this is the same list the
     * adapter renders.
     */
    private val data = ArrayList<WeekBean>()
    private lateinit var adapter: WeekAdapter
    lateinit var bean: WeekBean
    /**
     * Replaced by the serialized value from the arguments in setData; only its WEEK fields are
     * read.
     */
    private var addRepeatTypeData = AddRepeatTypeData()

    override fun onResume() {
        super.onResume()
        // Rebroadcasts the current selection each time the fragment returns to the foreground.
        postData(startTime.text.toString(), endTime.text.toString())
    }

    override fun onFirstLoad() {
        // Both labels start at today, so until the user picks other dates the posted range covers
        // a single day.
        startTime.text = Utils.stampToDate2(System.currentTimeMillis().toString())
        endTime.text = Utils.stampToDate2(System.currentTimeMillis().toString())

        startTime_lay.setOnClickListener {
            setDate(startTime)
            // Not null here because setDate has just assigned it.
            pvTime!!.show()
        }
        endTime_lay.setOnClickListener {
            setDate(endTime)
            pvTime!!.show()
        }

        xListView.addItemDecoration(RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, R.color.navigation_bar_color))
        //纵向线性布局
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        xListView.layoutManager = manager
        //创建适配器并绑定数据
        adapter = WeekAdapter(R.layout.list_item_week, data, startTime.text.toString(), endTime.text.toString())
        xListView.adapter = adapter

        setData()
    }

    private fun setData() {
        bean = (WeekBean("周一", false))
        data.add(bean)
        bean = (WeekBean("周二", false))
        data.add(bean)
        bean = (WeekBean("周三", false))
        data.add(bean)
        bean = (WeekBean("周四", false))
        data.add(bean)
        bean = (WeekBean("周五", false))
        data.add(bean)
        bean = (WeekBean("周六", false))
        data.add(bean)
        bean = (WeekBean("周日", false))
        data.add(bean)

        val bundle = arguments
        if (bundle != null) {
            addRepeatTypeData = bundle.getSerializable("addRepeatTypeData") as AddRepeatTypeData
            // Saved data of any other repeat type is ignored, which leaves all seven days
            // unchecked and both dates on today.
            if (addRepeatTypeData.repeatType == "WEEK") {
                startTime.text = addRepeatTypeData.startDay
                endTime.text = addRepeatTypeData.endDay
                // The adapter's own checked set is seeded from the raw range string, while the
                // loops below only set the row flags used for display.
                adapter.setCheckedWeek(StringBuilder(addRepeatTypeData.range))
                // The range is a comma-joined list of day names: "周一,周三" splits into two names and
                // checks rows 0 and 2. A single name without a comma goes to the else branch and
                // is matched as a whole.
                if (addRepeatTypeData.range!!.isNotEmpty() && addRepeatTypeData.range!!.contains(",")) {
                    repeat(addRepeatTypeData.range.split(",").size) { i ->
                        repeat(data.size) { j ->
                            if (addRepeatTypeData.range.split(",")[i] == data[j].name) {
                                data[j].check = true
                            }
                        }
                    }
                } else if (addRepeatTypeData.range!!.isNotEmpty()) {
                    repeat(data.size) { i ->
                        if (addRepeatTypeData.range == data[i].name) {
                            data[i].check = true
                        }
                    }
                }
            }

        }
        adapter.notifyDataSetChanged()
    }

    private fun setDate(tv: TextView) {
        // The earliest selectable date is today and the latest is 50 years ahead.
        val selectedDate = CommonUtils.transferDate(Calendar.getInstance())//系统当前时间

        val endDate = CommonUtils.transferDate(Calendar.getInstance())
        endDate.add(Calendar.YEAR, 50)//系统时间后推50年

        pvTime = TimePickerBuilder(activity) { date, _ ->
            val dateStr = Utils.getDate(date)

            // This identity check tells which label opened the picker. A compare_date result of 1
            // is handled as the start falling after the end; in that case the label keeps its old
            // value and nothing is posted.
            if (tv == startTime) {
                if (Utils.compare_date(dateStr, endTime.text.toString()) == 1) {
                    showToast("结束日期不能早于开始日期")
                } else {
                    tv.text = dateStr
                    postData(startTime.text.toString(), endTime.text.toString())
                }
            } else {
                if (Utils.compare_date(startTime.text.toString(), dateStr) == 1) {
                    showToast("结束日期不能早于开始日期")
                } else {
                    tv.text = dateStr
                    postData(startTime.text.toString(), endTime.text.toString())
                }
            }
        }.setRangDate(selectedDate, endDate)//设置起止时间
                .isCenterLabel(true)
                .setType(booleanArrayOf(true, true, true, false, false, false))//分别对应年月日时分秒
                .build()
    }

    private fun postData(startDay: String, endDay: String) {
        // The adapter posts these dates when a day is switched, so it keeps the ones on screen.
        adapter.startDay = startDay
        adapter.endDay = endDay
        // This local data shadows the weekday list field; each call builds a fresh object.
        val data = AddRepeatTypeData()
        data.startDay = startDay
        data.endDay = endDay
        data.repeatType = "WEEK"

        // The days checked in the adapter, which starts from the range in the arguments.
        data.range = (adapter.getCheckedWeek().toString())

        // Posts on every call, including from onResume when no date or day has changed.
        LiveEventBus.get("AddRepeatTypeData", AddRepeatTypeData::class.java).post(data)
    }
}

/*
 * Shows the medication reminders that are due today. On each resume it clears the list and asks
 * the presenter for all reminders. searchMedication then keeps only the entries whose repeatType
 * rule matches today and adds them to data. The adapter shares that list. onFirstLoad must have
 * built the adapter before a response arrives.
 */
package com.welsatix.app.ui.mine.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsatix.app.R
import com.welsatix.app.bean.MedicationReminderBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.DailyReminderAdapter
import com.welsatix.app.ui.mine.presenter.DailyReminderPresenter
import com.welsatix.app.ui.mine.view.DailyReminderView
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_remindersetting_list.*

/**
 * 每日用药提醒
 */
class DailyReminderFragment : BaseFragment<DailyReminderPresenter>(), DailyReminderView {
    private lateinit var adapter: DailyReminderAdapter
    private var data: MutableList<MedicationReminderBean> = mutableListOf()

    override fun createPresenter(): DailyReminderPresenter {
        return DailyReminderPresenter(this)
    }

    override fun onResume() {
        super.onResume()
        // searchMedication only appends, so without this clear each resume would repeat every
        // reminder.
        data.clear()
        mPresenter!!.searchMedication()
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_remindersetting_list
    }

    override fun initData() {
    }

    override fun onFirstLoad() {
        xListView!!.addItemDecoration(
            RecyclerViewDivider(
                mContext,
                LinearLayoutManager.VERTICAL,
                8,
                R.color.navigation_bar_color
            )
        )
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        xListView!!.layoutManager = manager
        adapter = DailyReminderAdapter(R.layout.list_item_dailyreminder, data)
        xListView!!.adapter = adapter
    }

    override fun searchMedication(trainData: BaseModel<MutableList<MedicationReminderBean>>) {
        // Entries whose repeatType is not DAY, WEEK or INTERVAL match no branch and are left out.
        for (i in 0 until trainData.data.size) {
            val array: MedicationReminderBean = trainData.data[i]
            when (array.repeatType) {
                "DAY" -> {  //每天提醒
                    val startDay = array.startDay
                    val endDay = array.endDay
                    // DAY reminders need only this start/end test; no weekday or interval check
                    // applies.
                    val effectiveDate = Utils.isEffectiveDate(startDay, endDay)
                    if (effectiveDate) {
                        data.add(array)
                    }
                }
                "WEEK" -> {   //每周几提醒
                    val week = array.range
                    // WEEK: range must contain the weekday string that Utils.getWeekOfDate returns
                    // for today, and today must fall between startDay and endDay.
                    if (week.contains(Utils.getWeekOfDate()) && Utils.isEffectiveDate(array.startDay, array.endDay)) {
                        data.add(array)
                    }
                }
                "INTERVAL" -> {  //间隔几天提醒
                    // Kept when the date list from Utils.isDateIn(range, startDay, endDay) is
                    // non-empty and contains today as formatted by Utils.stampToDate2. A match
                    // therefore depends on both producing the same date text.
                    if (Utils.isDateIn(
                            array.range,
                            array.startDay,
                            array.endDay
                        ).size > 0 &&
                        Utils.isDateIn(array.range, array.startDay, array.endDay).contains(
                            Utils.stampToDate2(System.currentTimeMillis().toString())
                        )
                    ) {
                        data.add(array)
                    }
                }
            }
        }
        // This also covers a server reply with no reminders at all, not just one where none fall
        // on today.
        if (data.size == 0) {
            showToast("今日没有用药提醒")
        }
        // Uses the lateinit adapter with no isInitialized check, so it relies on onFirstLoad
        // having run before the response.
        adapter.notifyDataSetChanged()
    }
}

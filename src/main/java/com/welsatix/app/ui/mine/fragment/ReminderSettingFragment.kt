/*
 * Lists the user's medication reminders and reloads them each time the screen resumes. After each
 * response it passes every reminder to CommonUtils.getReminderTime, along with a message built
 * from the reminder's name, measure and unit. The data list is shared with ReminderSettingAdapter,
 * so the clears and appends here change what the adapter shows. Tapping an item's child view opens
 * AddMeadicatinReminderActivity with flag "edit" for that reminder.
 */
package com.welsatix.app.ui.mine.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsatix.app.R
import com.welsatix.app.bean.MedicationReminderBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.acty.AddMeadicatinReminderActivity
import com.welsatix.app.ui.mine.adapter.ReminderSettingAdapter
import com.welsatix.app.ui.mine.presenter.ReminderSettingPresenter
import com.welsatix.app.ui.mine.view.ReminderSettingView
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_remindersetting_list.*

class ReminderSettingFragment : BaseFragment<ReminderSettingPresenter>(), ReminderSettingView {

    // Backing list handed to the adapter by reference; onResume empties it and searchMedication
    // refills it.
    private var data = ArrayList<MedicationReminderBean>()

    private lateinit var adapter: ReminderSettingAdapter


    override fun createPresenter(): ReminderSettingPresenter {
        return ReminderSettingPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_remindersetting_list
    }

    override fun onFirstLoad() {

        xListView.addItemDecoration(
            RecyclerViewDivider(
                mContext,
                LinearLayoutManager.VERTICAL,
                2,
                R.color.navigation_bar_color
            )
        )
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        xListView.layoutManager = manager
        adapter = ReminderSettingAdapter(R.layout.list_item_remindersetting, data)
        xListView.adapter = adapter
        // Sends flag "edit" with the tapped reminder under "medicationReminderBean"; the nullable
        // cast lets a missing item pass through as null.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MedicationReminderBean?
            val bundle = Bundle()
            bundle.putString("flag", "edit")
            bundle.putSerializable("medicationReminderBean", item)
            startActivity(AddMeadicatinReminderActivity::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is cleared before each request so that the response replaces the old list
        // instead of doubling it.
        data.clear()
        mPresenter!!.searchMedication()
    }

    override fun searchMedication(trainData: BaseModel<List<MedicationReminderBean>>) {

        data.addAll(trainData.data)
        adapter.notifyDataSetChanged()
        // Runs once for each reminder in the list after the refresh, so getReminderTime is called
        // for every loaded reminder on each resume.
        for (i in data.indices) {
            val medicationReminderBean = data[i]
            // Measure and unit are joined with no space between them, so measure "2" and unit "mg"
            // give "2mg" in the message.
            val title = "药名:" + medicationReminderBean.name + "服用:" + medicationReminderBean.measure + medicationReminderBean.unit + "记得准时服用哦"
            CommonUtils.getReminderTime(requireActivity(), medicationReminderBean, title)
        }
    }

    override fun initData() {

    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }
}

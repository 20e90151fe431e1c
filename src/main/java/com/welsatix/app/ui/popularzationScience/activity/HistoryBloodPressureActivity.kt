/*
 * Lists one member's blood-pressure readings grouped by day, with pull-to-refresh and paged
 * load-more. onResume and the refresh listener reset paging and ask the presenter for a page. The
 * reply arrives in serarchBloodPressureList, which appends date groups to data, the list the
 * adapter shows. Deletes posted on the event bus go to the presenter, and its reply drops dates
 * left empty. The other view callbacks are empty because this screen makes none of those requests.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.BloodPressureBean
import com.welsatix.app.bean.BloodPressureBean.ContentBean
import com.welsatix.app.bean.BloodPressureForDateBean
import com.welsatix.app.bean.BloodPressureHistoryBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.BloodPressureAllAdapter
import com.welsatix.app.ui.popularzationScience.presenter.BloodPressurePresenter
import com.welsatix.app.ui.popularzationScience.view.BloodPressureView

class HistoryBloodPressureActivity : BaseActivity<BloodPressurePresenter>(), BloodPressureView {


    private var pageNum = 0
    /**
     * Page size sent with every request; pageNum starts at 0.
     */
    private val pageSize = 100

    private lateinit var adapter: BloodPressureAllAdapter
    /**
     * data collects date groups across pages and is cleared only on resume or refresh. data2 holds
     * only the readings of the latest reply.
     */
    private val data = arrayListOf<BloodPressureHistoryBean>()
    private val data2 = ArrayList<ContentBean>()
    private var bean = BloodPressureHistoryBean()
    private var person = MedicalPersonBean()

    override fun getLayoutId(): Int {
        return R.layout.activity_history_weight
    }

    override fun createPresenter(): BloodPressurePresenter {
        return BloodPressurePresenter(this)
    }

    /**
     * Each return to the screen starts from page 0 with empty lists, so results from an earlier
     * visit are not appended a second time.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 0
        data.clear()
        data2.clear()
        mPresenter.serarchBloodPressureList(setParams())
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "历史记录"
        findViewById<TextView>(R.id.weightUnit).visibility = View.INVISIBLE

        // The cast throws if the opening intent has no person extra. setParams reads person.id, so
        // person must be set before any request is made.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.mRecycler).layoutManager = manager
        // The adapter gets the same data list instance, so the groups appended below appear after
        // notifyDataSetChanged.
        adapter = BloodPressureAllAdapter(R.layout.item_list_history_weight, data, person)
        findViewById<RecyclerView>(R.id.mRecycler).adapter = adapter
        initListener()

        // The observer is bound to this activity's lifecycle. Each posted string is passed
        // unchanged to the presenter's delete call.
        LiveEventBus.get("bloodPressureDelete", String::class.java).observe(this) {
            mPresenter.deleteBloodPressure(it)
        }
    }

    /**
     * Builds the query values as strings. For example, after two load-mores the map holds pageNum
     * 2, pageSize 100 and personId from person.
     */
    private fun setParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["personId"] = person.id
        return map
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        val ref = findViewById<TwinklingRefreshLayout>(R.id.dataRefresh)

        val header = ProgressLayout(ref.context)
        ref.setHeaderView(header)
        ref.setEnableLoadmore(true)
        ref.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // The loading indicator is closed at once, before the page arrives. The next
                // page's date groups are then appended after the ones already shown.
                pageNum++
                findViewById<TwinklingRefreshLayout>(R.id.dataRefresh).finishLoadmore()
                mPresenter.serarchBloodPressureList(setParams())

            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // data2 is not cleared here because the reply handler clears it itself.
                pageNum = 0
                data.clear()
                findViewById<TwinklingRefreshLayout>(R.id.dataRefresh).finishRefreshing()
                mPresenter.serarchBloodPressureList(setParams())
            }
        })
    }

    override fun serarchBloodPressureList(bloodPressureBean: BaseModel<BloodPressureBean>) {
        data2.clear()
        data2.addAll(bloodPressureBean.data.content)

        // Group records by record date, newest reading first within each date
        val groupedBloodPressure = data2.groupBy { it.recordTime }.toMutableMap()
        // groupBy keeps keys in first-seen order, so dates follow the reply's order. Readings
        // dated A, B, A give dates [A, B], with two readings under A.
        val dates = ArrayList(groupedBloodPressure.keys)
        for (i in dates.indices) {
            bean = BloodPressureHistoryBean()
            bean.date = dates[i]
            // Every key comes from the map itself, so this lookup always finds a list.
            bean.content.addAll(groupedBloodPressure[dates[i]]!!)
            if (bean.content.size > 1) {
                bean.content.sortByDescending { it.deviceTime }
            }
            data.add(bean)
        }
        adapter.notifyDataSetChanged()
    }


    /**
     * Empty because BloodPressureView requires it, but this screen never makes that request.
     */
    override fun setBloodPressure(message: String) {
    }


    override fun addBloodPressure(message: String) {
    }


    override fun bloodPressure_week(bloodPressureForDateBean: BaseModel<BloodPressureForDateBean>) {
    }

    override fun bloodPressure_month(bloodPressureForDateBean: BaseModel<BloodPressureForDateBean>) {
    }

    override fun bloodPressure_day(bloodPressureForDateBean: BaseModel<BloodPressureForDateBean>) {
    }

    override fun deleteBloodPressure(message: String) {
        // A date whose last reading was deleted is dropped, as a reload would leave it out.
        data.removeAll { it.content.isEmpty() }
        adapter.notifyDataSetChanged()
    }


}

/*
 * Shows one person's blood sugar history as a paged list grouped by recording date. Each resume
 * and pull-to-refresh resets to page 0 and asks the presenter for records, and load-more bumps the
 * page and appends its groups. The serarchBloodSugarList callback turns each page of flat records
 * into date groups added to the shared data list that the adapter draws. Delete requests come in
 * on the "bloodSugarDelete" event channel and go to the presenter, and the deleteBloodSugar
 * callback then drops dates with no readings left.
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
import com.welsatix.app.bean.BloodSugarBean
import com.welsatix.app.bean.BloodSugarForDateBean
import com.welsatix.app.bean.BloodSugarHistoryBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.BloodSugarAllAdapter
import com.welsatix.app.ui.popularzationScience.presenter.BloodSugarPresenter
import com.welsatix.app.ui.popularzationScience.view.BloodSugarView

class HistoryBloodSugarActivity: BaseActivity<BloodSugarPresenter>(), BloodSugarView {
    /**
     * Zero-based page index, sent as is, so the first request asks for page "0".
     */
    private var pageNum : Int = 0
    private val pageSize:Int =100
    private lateinit var adapter: BloodSugarAllAdapter
    /**
     * The adapter holds this same list, so it is changed in place and each change is followed by
     * notifyDataSetChanged; data2 holds only the raw records of the latest page.
     */
    private val data:ArrayList<BloodSugarHistoryBean>  = ArrayList()
    private val data2:ArrayList<BloodSugarBean.ContentBean>  = ArrayList()
    private var bean: BloodSugarHistoryBean =BloodSugarHistoryBean()
    private var person: MedicalPersonBean =MedicalPersonBean()

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "历史记录"
        findViewById<TextView>(R.id.weightUnit).visibility = View.INVISIBLE
        // The cast throws if the "person" extra is missing, and person must be set before the
        // adapter is built or setParams runs.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.mRecycler)!!.layoutManager = manager
        adapter = BloodSugarAllAdapter(R.layout.item_list_history_weight, data,person)
        findViewById<RecyclerView>(R.id.mRecycler)!!.adapter = adapter
        initListener()
        // Observing with this activity ties delivery to its lifecycle; the received id string goes
        // straight to the presenter.
        LiveEventBus.get("bloodSugarDelete", String::class.java).observe(this) {
            mPresenter.deleteBloodSugar(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing both lists first keeps a return to this screen from appending a second copy of
        // every group.
        pageNum = 0
        data.clear()
        data2.clear()
        mPresenter.serarchBloodSugarList(setParams())
    }

    private fun setParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // For example, the third page gives pageNum "2" and pageSize "100".
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["personId"] = person.id
        return map
    }


    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        val dataRefresh = findViewById<TwinklingRefreshLayout>(R.id.dataRefresh)
        dataRefresh.setHeaderView(ProgressLayout(dataRefresh.context))
        dataRefresh.setEnableLoadmore(true)
        dataRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // The index goes up before the request, and the footer spinner is closed at once
                // rather than when the response arrives.
                pageNum++
                dataRefresh.finishLoadmore()
                mPresenter.serarchBloodSugarList(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                pageNum = 0
                // Only data is cleared here; data2 is reset in the callback anyway.
                data.clear()
                dataRefresh.finishRefreshing()
                mPresenter.serarchBloodSugarList(setParams())
            }
        })
    }

    override fun createPresenter(): BloodSugarPresenter {
        return BloodSugarPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history_weight
    }

    override fun setBloodSugar(message: String) {

    }

    override fun bloodSugar_day(bloodSugarForDateBean: BaseModel<BloodSugarForDateBean>) {
    }

    override fun bloodSugar_week(bloodSugarForDateBean: BaseModel<BloodSugarForDateBean>) {
    }

    override fun bloodSugar_month(bloodSugarForDateBean: BaseModel<BloodSugarForDateBean>) {
    }

    override fun serarchBloodSugarList(bloodSugarBean: BaseModel<BloodSugarBean>) {
        // Grouping covers only this page, so a recordTime that also appeared on the previous page
        // becomes a second entry with that date in data.
        data2.clear()
        data2.addAll(bloodSugarBean.data.content)
        // group the records by recordTime, keeping arrival order
        val linkedHashMap: LinkedHashMap<String, java.util.ArrayList<BloodSugarBean.ContentBean>> = linkedMapOf()
        data2.forEach {
            if (linkedHashMap.containsKey(it.recordTime)) {
                linkedHashMap[it.recordTime]!!.add(it)
                linkedHashMap[it.recordTime!!] = linkedHashMap[it.recordTime]!!
            } else {
                val list = ArrayList<BloodSugarBean.ContentBean>()
                list.add(it)
                // recordTime must be non-null here, or the !! throws.
                linkedHashMap[it.recordTime!!] = list
            }
        }
        // LinkedHashMap keys keep first-seen order, so groups follow the server's record order.
        val list = ArrayList(linkedHashMap.keys)
        for (i in 0 until list.size) {
            // A fresh bean is needed for each date because data keeps references, and reusing one
            // object would make every entry the same group.
            bean = BloodSugarHistoryBean()
            bean.date = list[i]
            bean.content.addAll(linkedHashMap[list[i]]!!)
            if (bean.content.size>1){
                // Within a date, readings run from the largest deviceTime to the smallest.
                bean.content.sortByDescending {
                    it.deviceTime
                }
            }
            data.add(bean)
        }
        adapter.notifyDataSetChanged()
    }

    override fun addBloodSugar(message: String) {
    }

    override fun deleteBloodSugar(message: String) {
        // A date whose last reading was deleted is dropped, as a reload would leave it out.
        data.removeAll { it.content.isEmpty() }
        adapter.notifyDataSetChanged()
    }
}

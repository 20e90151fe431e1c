/*
 * Shows one person's blood-lipid readings as a four-line chart above a paged history list, and
 * links the two so that tapping a chart point highlights the matching list row. Each onResume
 * reads the person from the intent, empties the list and asks the presenter for the chart data.
 * When that data arrives, Bloodlopids_week sends the first list-page request and redraws the
 * chart. List pages are appended by serarchBloodlopidsList; pull-to-refresh restarts paging at
 * page 0 and load-more moves on to the next page.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.BloodlopidsForDateBean
import com.welsatix.app.bean.BloodlopidsHistoryBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.BloodLopidsAdapter
import com.welsatix.app.ui.popularzationScience.presenter.BloodlopidsPresenter
import com.welsatix.app.ui.popularzationScience.view.BloodlopidsView
import com.welsatix.app.util.ChartHelper

class BloodLipidsActivity : BaseActivity<BloodlopidsPresenter>(), BloodlopidsView, OnChartValueSelectedListener {

    override fun addBloodlopids(message: String) {
    }

    /**
     * Zero-based page index sent with every list request; set to 0 on resume and on refresh, and
     * incremented on load-more.
     */
    private var pageNum: Int = 0
    private val pageSize: Int = 10
    /**
     * Backs the adapter; it grows by one appended page per list response and is cleared only on
     * resume or refresh.
     */
    private val data = java.util.ArrayList<BloodlopidsHistoryBean.ContentBean>()
    private lateinit var adapter: BloodLopidsAdapter
    override fun createPresenter(): BloodlopidsPresenter {
        return BloodlopidsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_blood_lipids
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "血脂"
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.mRecycler).layoutManager = layoutManager
        adapter = BloodLopidsAdapter(R.layout.item_list_bloodlipids, data)
        findViewById<RecyclerView>(R.id.mRecycler).adapter = adapter
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // The week response requests page pageNum again and appends it, so the list is emptied
        // and restarted from page 0 to avoid the same rows appearing twice after each resume.
        pageNum = 0
        data.clear()
        adapter.notifyDataSetChanged()
        // Read again on every resume, before any request, so setParams and the write-hand button
        // always see the person from the current intent.
        person = intent.getSerializableExtra("person") as MedicalPersonBean

        val params = HashMap<String, String>()
        params["personId"] = person.id
        // Only the chart request starts here; the list request is sent later from
        // Bloodlopids_week, once this one has returned.
        mPresenter.Bloodlopids_week(params)

    }

    private var person = MedicalPersonBean()
    /**
     * Index into data of the row last marked checked, starting at 0; onValueSelected clears that
     * row before checking a new one.
     */
    private var p: Int = 0
    /**
     * Builds one series per lipid value with x set to the record's position, so three records give
     * points at x 0, 1 and 2 on every line; onValueSelected relies on this to map a tapped x back
     * to its record.
     */
    private fun setLocalData() {
        val mChartHelper = ChartHelper.getsInstance()
        val lineChart = findViewById<LineChart>(R.id.chart) as LineChart
        mChartHelper.init(lineChart, "单位：mmol/L", false)
        val l_one: ArrayList<Entry> = ArrayList()
        val l_two: ArrayList<Entry> = ArrayList()
        val l_three: ArrayList<Entry> = ArrayList()
        val l_four: ArrayList<Entry> = ArrayList()

        for (i in 0 until bloodlopidsForDateData.size) {
            val value = bloodlopidsForDateData[i].cholesterol.toFloat()
            l_one.add(Entry(i.toFloat(), value))
        }
        for (i in 0 until bloodlopidsForDateData.size) {

            val value = bloodlopidsForDateData[i].triglycerides.toFloat()
            l_two.add(Entry(i.toFloat(), value))
        }
        for (i in 0 until bloodlopidsForDateData.size) {
            val value = bloodlopidsForDateData[i].highDensityLipoprotein.toFloat()
            l_three.add(Entry(i.toFloat(), value))
        }
        for (i in 0 until bloodlopidsForDateData.size) {
            val value = bloodlopidsForDateData[i].lowDensityLipoprotein.toFloat()
            l_four.add(Entry(i.toFloat(), value))
        }
        // Passes the four series with their labels and the raw records; the two trailing numbers
        // are handed to ChartHelper unchanged.
        mChartHelper.setData2(
            this, l_one, l_two, l_three, l_four,
            "总胆固醇",
            "甘油三酯",
            "高密度脂蛋白",
            "低密度脂蛋白", bloodlopidsForDateData, 0.1f, 20f
        )


    }

    /**
     * Query for one list page: the current pageNum, the fixed page size of 10 and the person id
     * read in onResume.
     */
    private fun setParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["personId"] = person.id
        return map
    }

    private fun initListener() {
        findViewById<LineChart>(R.id.chart).setOnChartValueSelectedListener(this)
        findViewById<RelativeLayout>(R.id.back).setOnClickListener({ onBackPressed() })
        // The lambda reads person when tapped, so the write-hand screen gets the person set by the
        // most recent onResume.
        findViewById<LinearLayout>(R.id.write_hand).setOnClickListener({
            startActivity(
                WriteHandBloodlopidsActivity::class.java,
                Bundle().apply {
                    putSerializable("person",person)
                })
        })
        val dataRefresh = findViewById<TwinklingRefreshLayout>(R.id.dataRefresh)
        dataRefresh.setHeaderView(ProgressLayout(dataRefresh!!.context))
        dataRefresh!!.setEnableLoadmore(true)
        dataRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // The new page is requested with the incremented number, and
                // serarchBloodlopidsList appends it below the rows already shown.
                pageNum++
                dataRefresh.finishLoadmore()
                mPresenter.serarchBloodlopidsList(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {

                // A refresh drops every loaded row and starts again from page 0, the same reset
                // that onResume performs.
                pageNum = 0
                data.clear()
                adapter.notifyDataSetChanged()
                dataRefresh.finishRefreshing()
                mPresenter.serarchBloodlopidsList(setParams())
            }

        })

    }

    override fun serarchBloodlopidsList(weightBean: BaseModel<BloodlopidsHistoryBean>) {
        // Assumes the response carries data with a non-null content list; each call appends, so
        // the caller must clear data first when paging restarts.
        data.addAll(weightBean.data?.content!!)
        adapter.notifyDataSetChanged()
    }

    // Marks the list record whose id matches the selected chart point as checked
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        for (i in 0 until data.size) {
            // The point's x is used as an index into bloodlopidsForDateData, so tapping the third
            // point (x = 2.0) looks up record 2, and its id is compared as a string with each list
            // row's id.
            if (bloodlopidsForDateData[e!!.x.toInt()].id.toString() == data.get(i).id) {
                // A refresh can shrink data below a stale p, so the old row is unchecked only
                // while p still falls inside the list.
                if (p < data.size) data.get(p).check = false
                data.get(i).check = true
                adapter.notifyDataSetChanged()
                p = i
            }
        }

    }

    override fun onNothingSelected() {
    }

    private val bloodlopidsForDateData = ArrayList<BloodlopidsForDateBean.ContentBean>()
    /**
     * Sends the list request before the chart data is replaced, then rebuilds the chart from
     * scratch with the new records.
     */
    override fun Bloodlopids_week(weightForDateBean: BaseModel<BloodlopidsForDateBean>) {
        mPresenter.serarchBloodlopidsList(setParams())
        bloodlopidsForDateData.clear()
        bloodlopidsForDateData.addAll(weightForDateBean.data?.content!!)
        setLocalData()
    }

}

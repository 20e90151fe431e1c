/*
 * Shows shipment tracking for one delivery, with a vertical list of tracking entries and a
 * horizontal list of four status steps. initData wires both lists, reads the tracking number and
 * carrier name from the launching intent, and asks the presenter to load tracking using a carrier
 * code mapped from that name. The presenter answers through logistics(), which fills the header
 * text and appends the entries. It also builds the step list through setState, then refreshes both
 * adapters. Each adapter is given its list object once, and those lists are vals, so later
 * additions show up after a notify call.
 */
package com.welsatix.app.ui.shop.acty

import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welsatix.app.R
import com.welsatix.app.bean.LogisticsBean
import com.welsatix.app.bean.LogisticsHorizontalBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.shop.adapter.LogisticsHorizontalAdapter
import com.welsatix.app.ui.shop.adapter.LogisticsVerticalAdapter
import com.welsatix.app.ui.shop.presenter.LogisticsPresenter
import com.welsatix.app.ui.shop.view.LogisticsView

class LogisticsActivity:BaseActivity<LogisticsPresenter>(), LogisticsView {
    private var deliverySn:String =""
    private var deliveryCompany:String =""
    private lateinit var adapter: LogisticsVerticalAdapter
    /**
     * Backs the vertical adapter and stays empty until logistics() receives the presenter's reply.
     */
    private val data = ArrayList<LogisticsBean.ResultBean.ListBean>()
    private lateinit var adapter2: LogisticsHorizontalAdapter
    /**
     * Backs the horizontal adapter, with one entry per status step in step order.
     */
    private val data2 = ArrayList<LogisticsHorizontalBean>()
    override fun createPresenter(): LogisticsPresenter {
        return LogisticsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_logistics
    }

    override fun initData() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.mytitle).text ="物流信息"
        var mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.mRecyclerView_vertical).setLayoutManager(mLayoutManager)
        adapter = LogisticsVerticalAdapter(R.layout.item_timeline, data)
        findViewById<RecyclerView>(R.id.mRecyclerView_vertical).adapter = adapter
        var mLayoutManager2 = LinearLayoutManager(this)
        mLayoutManager2.orientation = RecyclerView.HORIZONTAL
        findViewById<RecyclerView>(R.id.mRecyclerView_horizontal).setLayoutManager(mLayoutManager2)
        adapter2 = LogisticsHorizontalAdapter(R.layout.item_timeline_horizontal, data2)
        findViewById<RecyclerView>(R.id.mRecyclerView_horizontal).adapter = adapter2
        // A missing extra makes getStringExtra return null, and toString() then turns it into the
        // text "null" instead of throwing.
        deliverySn = intent.getStringExtra("deliverySn").toString()
        deliveryCompany = intent.getStringExtra("deliveryCompany").toString()
        // The presenter gets the carrier code from getLogistics, not the display name, so a name
        // missing from that table is sent as an empty code.
        mPresenter.logistics(deliverySn,getLogistics(deliveryCompany))
    }

    override fun logistics(logisticsBean: LogisticsBean) {
        findViewById<TextView>(R.id.expName).text ="配送企业："+logisticsBean.result.expName
        findViewById<TextView>(R.id.number).text ="快递单号："+logisticsBean.result.number
        findViewById<TextView>(R.id.expPhone).text ="联系电话："+logisticsBean.result.expPhone
        data.addAll(logisticsBean.result.list)
        adapter.notifyDataSetChanged()
        var status =""
        // Builds the four status steps in order, and index i is the value compared with the
        // server's status string.
        for (i in 0..3) {
            when(i) {
                0 ->{ status="已发货" }
                1 ->{ status="运输中" }
                2 ->{ status="派件中" }
                3 ->{ status="已签收" }
            }
            var deliverystatus = logisticsBean.result.deliverystatus
            setState(i,deliverystatus,status)
        }
        adapter2.notifyDataSetChanged()
    }

    /**
     * Flags the step whose index equals deliverystatus as current; for example, a status of "2"
     * marks the third step true and the other three false. Every entry also stores the raw status
     * string.
     */
    private fun setState(index:Int,deliverystatus:String,deliverystatusName:String){
        if (deliverystatus == index.toString()) {
            data2.add(LogisticsHorizontalBean(deliverystatusName,deliverystatus,true))
        } else {
            data2.add(LogisticsHorizontalBean(deliverystatusName,deliverystatus,false))
        }
    }

    /**
     * 根据物流公司中文返回英文值
     */
    private fun getLogistics(key:String):String{
        // Needs an exact match on the carrier name, and the returned codes differ in letter case
        // as written.
        when(key){
            "圆通"->{ return "YTO" }
            "申通"->{ return "STO" }
            "中通"->{ return "zto" }
            "顺丰"->{ return "SFEXPRESS" }
            "EMS"->{ return "EMS" }
            "京东"->{ return "JD" }
            "汇通快递"->{ return "HTKY" }
            "韵达"->{ return "YUNDA" }
        }
        return ""
    }
}

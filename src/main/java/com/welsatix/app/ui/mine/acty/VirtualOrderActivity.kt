/*
 * Shows the user's virtual orders as a paged list that grows downward. Every request sends the
 * current pageNum and pageSize from setParams() to the presenter. The presenter answers through
 * getOrderData, which appends rows to the shared list and ends the refresh indicator.
 * Pull-to-refresh resets the page to 0 and empties the list first, while load-more moves one page
 * ahead. Tapping a row opens the live room or the course detail, chosen by the row's orderType.
 */
package com.welsatix.app.ui.mine.acty

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsatix.app.R
import com.welsatix.app.bean.VirtualOrderBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.MyVirtualOrderAdapter
import com.welsatix.app.ui.mine.presenter.VirtualOrderListPresenter
import com.welsatix.app.ui.mine.view.VirtualOrderView
import com.welsatix.app.ui.popularzationScience.activity.BroadCastRoomActivity
import com.welsatix.app.ui.popularzationScience.activity.CourseDetialActivity
import com.welsatix.app.widget.RecyclerViewDivider
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class VirtualOrderActivity : BaseActivity<VirtualOrderListPresenter>(), VirtualOrderView {

    /**
     * Pages start at 0, so the first request asks for page "0". Refresh resets this value, and
     * each load-more adds one before the request is built.
     */
    private var pageNum = 0
    private var pageSize = 10

    /**
     * The adapter gets this same list instance, so rows added or cleared here show up once
     * notifyDataSetChanged is called.
     */
    private var data = ArrayList<VirtualOrderBean.ContentBean>()
    private lateinit var adapter: MyVirtualOrderAdapter

    override fun createPresenter(): VirtualOrderListPresenter {
        return VirtualOrderListPresenter(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_virtual_order

    override fun initData() {

        findViewById<TextView>(R.id.mytitle).text = "虚拟订单"
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableFooterFollowWhenLoadFinished(true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableScrollContentWhenLoaded(true)//是否在加载完成时滚动列表显示新的内容
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener {//设置下拉刷新监听
                // Old rows are cleared before page 0 is requested, because getOrderData only
                // appends. Without this, the fresh first page would be added below the stale rows.
                pageNum = 0
                data.clear()
                adapter.notifyDataSetChanged()
                mPresenter.orderList(setParams())
            }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener {//设置加载更多监听
                pageNum++
                mPresenter.orderList(setParams())
                // The load-more indicator stops as soon as the request is sent, not when
                // getOrderData delivers the page.
                it.finishLoadMore()
            }

        val xListView = findViewById<RecyclerView>(R.id.xListView)
        xListView.addItemDecoration(
            RecyclerViewDivider(
                mContext,
                LinearLayoutManager.VERTICAL, 20, R.color.navigation_bar_color
            )
        )
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        xListView.layoutManager = manager
        adapter = MyVirtualOrderAdapter(R.layout.item_list_virtual_order, data)
        xListView.adapter = adapter
        // A LIVE order passes liveId under the "id" key, and a COURSE order passes courseId under
        // "courseId". Any other orderType leaves the tap with no effect.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as VirtualOrderBean.ContentBean
            val bundle = Bundle()
            when (item.orderType) {
                "LIVE" -> {
                    bundle.putString("id", item.liveId)
                    startActivity(BroadCastRoomActivity::class.java, bundle)
                }

                "COURSE" -> {
                    bundle.putString("courseId", item.courseId)
                    startActivity(CourseDetialActivity::class.java, bundle)
                }

                else -> {
                }
            }
        }

        // The first load is started only after the adapter is assigned, because getOrderData uses
        // the lateinit adapter.
        mPresenter.orderList(setParams())
    }

    /**
     * For example, pageNum 2 produces {"pageNum": "2", "pageSize": "10"}. The numbers are sent as
     * strings.
     */
    private fun setParams(): HashMap<String, String> {
        var params = HashMap<String, String>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        return params
    }

    override fun getOrderData(orderBean: BaseModel<VirtualOrderBean>) {
        // Each response is appended to the list rather than replacing it. finishRefresh runs after
        // both refresh and load-more responses.
        data.addAll(orderBean.data.content)
        adapter.notifyDataSetChanged()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }
}

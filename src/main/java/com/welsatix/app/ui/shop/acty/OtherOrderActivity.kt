/*
 * Shows a paged list of other orders that the presenter fetches, with pull-to-refresh and
 * load-more. The fields pageNum and data are shared state: onResume and refresh reset pageNum to 0
 * and empty data, and load-more raises pageNum by one. setParams turns pageNum into the request,
 * and getExternalOrderList reads pageNum again to decide whether the reply replaces the rows or is
 * added after them. onResume calls the lateinit adapter, so initData must have created it first.
 */
package com.welsatix.app.ui.shop.acty

import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welsatix.app.R
import com.welsatix.app.bean.OtherOrderBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.shop.adapter.OtherOrderAdapter
import com.welsatix.app.ui.shop.presenter.OtherOrderListPresenter
import com.welsatix.app.ui.shop.view.OtherOrderView
import com.welsatix.app.widget.RecyclerViewDivider
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * @其他订单列表
 */
class OtherOrderActivity : BaseActivity<OtherOrderListPresenter>(), OtherOrderView {

    /**
     * Zero-based, and 0 is the only value that getExternalOrderList treats as a first page.
     */
    private var pageNum = 0    //订单列表页号
    private var pageSize = 10    //订单列表每页条数
    /**
     * Passed to OtherOrderAdapter when it is built; rows change by editing this list and then
     * calling notifyDataSetChanged.
     */
    private var data: ArrayList<OtherOrderBean.ContentBean> = arrayListOf()
    private lateinit var adapter: OtherOrderAdapter
    override fun createPresenter(): OtherOrderListPresenter {
        return OtherOrderListPresenter(this) }

    override fun onResume() {
        super.onResume()
        pageNum = 0
        // Clear before requesting, so the old rows go while the reply is awaited.
        data.clear()
        adapter.notifyDataSetChanged()

        mPresenter.externalOrderList(setParams())
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "其他订单"
        findViewById<TextView>(R.id.search).text = "立即添加"
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.search).setOnClickListener { startActivity(AddOrderActivity::class.java) }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableFooterFollowWhenLoadFinished(true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableScrollContentWhenLoaded(true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            pageNum = 0
            data.clear()
            adapter.notifyDataSetChanged()

            mPresenter.externalOrderList(setParams())
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // Each load-more asks for the next page. For example, after page 0 the request carries
            // pageNum "1" and pageSize "10", and the reply is added after the first ten rows.
            pageNum++
            mPresenter.externalOrderList(setParams())
            // finishLoadMore runs right after the request is sent, not when the reply arrives.
            it.finishLoadMore()
        }

        findViewById<RecyclerView>(R.id.xListView).addItemDecoration(
            RecyclerViewDivider(
                mContext,
                LinearLayoutManager.VERTICAL,
                20,
                R.color.navigation_bar_color
            )
        )
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.xListView).layoutManager = manager
        adapter = OtherOrderAdapter(R.layout.item_list_other_order, data)
        findViewById<RecyclerView>(R.id.xListView).adapter = adapter

        adapter.setOnItemClickListener { _, _, _ ->
        }

    }



    //获取列表参数
    private fun setParams(): HashMap<String, String> {
        // Both numbers are sent as strings, for example {"pageNum"="2", "pageSize"="10"}.
        val requestData = HashMap<String, String>()
        requestData["pageNum"] = "$pageNum"
        requestData["pageSize"] = "$pageSize"

        return requestData
    }

    override fun getExternalOrderList(orderBean: BaseModel<OtherOrderBean>) {
        // A first-page result replaces the list, a later page is appended to the items already
        // loaded.
        if (pageNum == 0) {
            data.clear()
        }
        data.addAll(orderBean.data.content)
        adapter.notifyDataSetChanged()
        // Ends the refresh indicator after every reply, including load-more pages, where no
        // refresh is running.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_other_order
    }

}

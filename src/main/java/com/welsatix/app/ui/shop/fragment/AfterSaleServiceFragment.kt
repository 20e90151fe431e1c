/*
 * Shows a paged list of after-sale return records, filtered by a status code taken from the
 * "title" argument. onFirstLoad reads the title, wires pull-to-refresh and load-more, and binds
 * the adapter to the shared data list. Each request goes through the presenter with parameters
 * from setParams, and the result returns through searchReturnList. pageNum is the shared state
 * that links these steps: refresh and resume set it to 0, and load-more raises it before
 * requesting. Tapping an item child opens the detail activity with that record.
 */
package com.welsatix.app.ui.shop.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.welsatix.app.R
import com.welsatix.app.bean.ReturnGoodsListBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.shop.acty.AfterSaleServiceDetialActivity
import com.welsatix.app.ui.shop.adapter.AfterSaleServiceAdapter
import com.welsatix.app.ui.shop.presenter.AfterSaleServicePresenter
import com.welsatix.app.ui.shop.view.AfterSaleServiceView
import com.welsatix.app.widget.RecyclerViewDivider

import kotlinx.android.synthetic.main.fragment_order.*

class AfterSaleServiceFragment : BaseFragment<AfterSaleServicePresenter>(), AfterSaleServiceView {

    override fun createPresenter() = AfterSaleServicePresenter(this)
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    // Zero-based page index sent as pageNum, and also read by searchReturnList to decide whether a
    // result replaces the list or is appended to it.
    private var pageNum = 0
    private var pageSize = 10
    // The adapter holds this same list, so it is only changed in place, with notifyDataSetChanged
    // after each change, and never reassigned.
    private var data = arrayListOf<ReturnGoodsListBean.ContentBean>()

    private lateinit var adapter: AfterSaleServiceAdapter
    private var title = "" //标题

    // Maps the tab title to a status code. Unmatched titles and the all-records title both give
    // "", so no filter is sent. For example, a title mapped to WAITING_FOR_RETURNING on page 2
    // gives {status=WAITING_FOR_RETURNING, pageNum=2, pageSize=10}.
    private fun setParams(): HashMap<String, String> {

        val params = HashMap<String, String>()
        val status = when (title) {
            "已拒绝" -> "REJECT"
            "已完成" -> "FINISHED"
            "待审核" -> "WAITING"
            "待寄出" -> "WAITING_FOR_RETURNING"
            "退货中" -> "RETURNING"
            "全部" -> ""
            else -> ""
        }
        // An empty status leaves the key out rather than sending a blank value.
        if (status != "") {
            params["status"] = status
        }
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        return params
    }


    override fun onFirstLoad() {


        // "title" must be present in the arguments, because !! throws if it is missing; setParams
        // depends on it for every request.
        title = requireArguments().getString("title")!!

        refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setOnRefreshListener {
            // The list is emptied before the request, so stale rows are not shown while page 0
            // loads.
            pageNum = 0
            data.clear()
            adapter.notifyDataSetChanged()
            mPresenter.searchReturnList(setParams())
        }
        refreshLayout.setOnLoadMoreListener {
            // The increment comes first so that setParams requests the next page and
            // searchReturnList appends the result.
            pageNum++
            mPresenter.searchReturnList(setParams())
            // The load-more footer is finished as soon as the request is issued, not when its
            // result arrives.
            it.finishLoadMore()
        }
        xListView.addItemDecoration(RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, R.color.navigation_bar_color))
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        xListView.layoutManager = layoutManager
        adapter = AfterSaleServiceAdapter(R.layout.item_list_aftersaleservice, data)
        xListView.adapter = adapter
        // The clicked record is passed to the detail screen as a Serializable under
        // "returnGoodsListBean".
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val returnGoodsListBean = adapter.getItem(position) as ReturnGoodsListBean.ContentBean
            val bundle = Bundle()
            bundle.putSerializable("returnGoodsListBean", returnGoodsListBean)
            startActivity(AfterSaleServiceDetialActivity::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets to page 0 and fetches again through reLoadData.
        reLoadData()
    }

    private fun reLoadData() {
        pageNum = 0
        data.clear()
        adapter.notifyDataSetChanged()
        mPresenter.searchReturnList(setParams())
    }

    override fun searchReturnList(returnGoodsListBean: BaseModel<ReturnGoodsListBean>) {
        // First-page and load-more results both arrive here; a first-page result replaces the list,
        // a load-more result is appended.
        if (pageNum == 0) {
            data.clear()
        }
        // Rows from the response's content list are added after any rows already kept.
        data.addAll(returnGoodsListBean.data.content)
        adapter.notifyDataSetChanged()
        // Called for both refresh and load-more results, and ends the pull-to-refresh indicator.
        refreshLayout.finishRefresh()
    }
}

/*
 * Shows a paged list of comments for one product, filtered by a comment type derived from the
 * "title" argument. onFirstLoad reads the title and product ID, wires refresh and load-more, and
 * binds the adapter to the shared data list. Requests go through the presenter with setParams, and
 * results come back through myCommentList, which replaces the list or appends to it based on
 * pageNum. Refresh and resume reset pageNum to 0, and load-more increments it before requesting.
 */
package com.welsatix.app.ui.shop.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.welsatix.app.R
import com.welsatix.app.bean.CommentBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.shop.adapter.MyCommentAdapter
import com.welsatix.app.ui.shop.presenter.MyCommentListPresenter
import com.welsatix.app.ui.shop.view.MyCommentView
import com.welsatix.app.widget.RecyclerViewDivider

import kotlinx.android.synthetic.main.fragment_order.*

class GoodsCommentFragment : BaseFragment<MyCommentListPresenter>(), MyCommentView {

    override fun createPresenter() = MyCommentListPresenter(this)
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

    // Zero-based page index, which myCommentList also checks to choose between replacing and
    // appending.
    private var pageNum = 0
    private var pageSize = 10
    private var data = arrayListOf<CommentBean.ContentBean>()

    private lateinit var adapter: MyCommentAdapter
    private var title = "" //标题
    // Sent with every request, so the list only ever shows comments for this product.
    private var productId = "" //商品ID

    // Maps the tab title to a commentType. The all-comments title and unmatched titles give "", so
    // the key is left out. For example, a title mapped to PICTURE on page 0 gives
    // {commentType=PICTURE, productId=…, pageNum=0, pageSize=10}.
    private fun setParams(): HashMap<String, String> {

        val params = HashMap<String, String>()
        val commentType = when (title) {
            "好评" -> "GOOD"
            "中评" -> "MEDIUM"
            "差评" -> "BAD"
            "有图" -> "PICTURE"
            "全部" -> ""
            else -> ""
        }
        if (commentType != "") {
            params["commentType"] = commentType
        }
        params["productId"] = productId
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        return params
    }


    override fun onFirstLoad() {


        // Both "title" and "productId" are required arguments, because !! throws if either is
        // missing.
        title = requireArguments().getString("title")!!
        productId = requireArguments().getString("productId")!!

        refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setOnRefreshListener {
            pageNum = 0
            data.clear()
            adapter.notifyDataSetChanged()
            mPresenter.searchCommentList(setParams())
        }
        refreshLayout.setOnLoadMoreListener {
            // Increment first so the request asks for the next page and its result is appended.
            pageNum++
            mPresenter.searchCommentList(setParams())
            // The footer is finished when the request is sent, not when the data returns.
            it.finishLoadMore()
        }
        xListView.addItemDecoration(RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, R.color.navigation_bar_color))
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        xListView.layoutManager = layoutManager
        adapter = MyCommentAdapter(R.layout.item_list_comment, data)
        xListView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
        }
    }

    override fun onResume() {
        super.onResume()
        reLoadData()
    }

    private fun reLoadData() {
        pageNum = 0
        data.clear()
        // The isInitialized check lets this run before onFirstLoad has created the adapter. The
        // fetch still happens, using whatever title and productId are set at that point.
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
        mPresenter.searchCommentList(setParams())
    }

    override fun myCommentList(commentBean: BaseModel<CommentBean>) {
        // A first-page result replaces the list, a load-more result is appended.
        if (pageNum == 0) {
            data.clear()
        }
        // The new page's content is added after the rows already held.
        data.addAll(commentBean.data.content)
        adapter.notifyDataSetChanged()
        refreshLayout.finishRefresh()
    }
}

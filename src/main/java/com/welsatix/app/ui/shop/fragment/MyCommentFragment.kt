/*
 * Shows a paged list of the user's comments, filtered by a category title passed in the fragment's
 * arguments. Requests go out through the presenter, and each result comes back to myCommentList,
 * which fills the same list the adapter was built with. onResume and pull-to-refresh restart from
 * page 0, while load-more asks for the next page.
 */
package com.welsatix.app.ui.shop.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsatix.app.R
import com.welsatix.app.bean.CommentBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.shop.adapter.MyCommentAdapter
import com.welsatix.app.ui.shop.presenter.MyCommentListPresenter
import com.welsatix.app.ui.shop.view.MyCommentView
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_order.*

class MyCommentFragment : BaseFragment<MyCommentListPresenter>() , MyCommentView {
    override fun createPresenter(): MyCommentListPresenter {
        return MyCommentListPresenter(this)
    }

    // Zero-based page index sent as-is; the value 0 also tells myCommentList to replace rather
    // than append.
    private var pageNum = 0
    private var pageSize = 10 // 默认加载10条
    // Shared with the adapter and changed in place, so notifying the adapter is enough to show
    // changes.
    private var data = ArrayList<CommentBean.ContentBean>()
    private var title = ""
    private lateinit var adapter : MyCommentAdapter
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initToolbar(savedInstanceState: Bundle?) {}

    override fun getLayoutId() = R.layout.fragment_order
    override fun initData() {}

    // For example, title "好评" on page 2 gives commentType=GOOD, pageNum=2, pageSize=10; "全部" or
    // any unmatched title sends no commentType.
    private fun setParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        when (title) {
            "全部" -> {}
            "好评" -> { map["commentType"] = "GOOD" }
            "中评" -> { map["commentType"] = "MEDIUM" }
            "差评" -> { map["commentType"] = "BAD" }
            "有图" -> { map["commentType"] = "PICTURE" }
        }
        map["pageNum"] = "$pageNum"
        map["pageSize"] = "$pageSize"
        return map
    }

    override fun onFirstLoad() {
        // requireArguments throws without arguments, and the !! throws if "title" is absent.
        title = requireArguments().getString("title")!!
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        refreshLayout.setEnableScrollContentWhenLoaded(true)
        refreshLayout.setOnRefreshListener {
            pageNum = 0
            data.clear()
            adapter.notifyDataSetChanged()
            mPresenter!!.myCommentList(
                    setParams()
            )
        }
        // pageNum is raised before the params are built, so the first load-more requests
        // pageNum=1.
        refreshLayout.setOnLoadMoreListener {
            pageNum++
            mPresenter!!.myCommentList(
                    setParams()
            )
            it.finishLoadMore()
        }
        xListView.addItemDecoration(
            RecyclerViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 20, R.color.navigation_bar_color
            )
        )
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        xListView.layoutManager = layoutManager
        adapter = MyCommentAdapter(R.layout.item_list_comment,data)
        xListView.adapter = adapter
        adapter.setOnItemChildClickListener{_,_,_ ->

        }
    }

    override fun onResume() {
        super.onResume()
        reLoadData()
    }

    private fun reLoadData() {
        pageNum = 0
        data.clear()
        // The guard is needed because onResume can run before onFirstLoad has created the adapter.
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
        mPresenter.myCommentList(
                setParams()
        )
    }

    override fun myCommentList(commentBean: BaseModel<CommentBean>) {
        // A first-page result replaces, a load-more result is appended to, the list the adapter
        // was built with, so notifying the adapter shows them.
        if (pageNum == 0) {
            data.clear()
        }
        data.addAll(commentBean.data.content)
        adapter.notifyDataSetChanged()
        // Ends the refresh indicator whenever a page arrives, including load-more pages.
        refreshLayout.finishRefresh()
    }
}

/*
 * Runs a keyword search over users and shows the results as a paged list; tapping a row opens a
 * detail screen. A search starts from the keyboard search action, a pull-to-refresh, a load-more,
 * or a resume while the box has text. Each request is built by setParams from the box text and the
 * paging fields and sent through the presenter. The presenter answers through
 * searchMyFriendsByName, which appends that page to data. The adapter holds the same list object,
 * so notifying it is enough to redraw. onFirstLoad creates the adapter, so the code that can run
 * before it checks isInitialized.
 */
package com.welsatix.app.ui.mine.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welsatix.app.R
import com.welsatix.app.bean.MyFriendsByNameBean
import com.welsatix.app.bean.MyFriendsByNameBean.ContentBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.acty.FriendDetialActivity
import com.welsatix.app.ui.mine.adapter.AddFriendsAdapter
import com.welsatix.app.ui.mine.presenter.AddFriendsPresenter
import com.welsatix.app.ui.mine.view.AddFriendsView
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_add_friends.*
import java.util.ArrayList
import java.util.HashMap

/**
 * 邀请好友页面
 */
class AddFriendsFragment : BaseFragment<AddFriendsPresenter>(), AddFriendsView {
    /**
     * Sent as is, so the first page requested is page 0; load-more increments it, and a new
     * search, refresh or pause sets it back to 0.
     */
    private var pageNum: Int = 0
    private var pageSize: Int = 10
    private lateinit var adapter: AddFriendsAdapter
    /**
     * The adapter gets this same list object, so clearing or adding here changes what the list
     * shows once the adapter is notified.
     */
    private var data: MutableList<ContentBean> = ArrayList()
    override fun onResume() {
        super.onResume()
        data.clear()
        // onResume can run before onFirstLoad has assigned the lateinit adapter, and touching it
        // then would throw.
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
        // With an empty box no request is made, so the list stays cleared; otherwise page 0 is
        // fetched, because onPause reset pageNum.
        if (search_name.text.toString() != "") {
            mPresenter!!.searchMyFriendsByName(setParams())
        }
    }

    override fun onPause() {
        super.onPause()
        // Reset here so that the reload in onResume starts from the first page rather than the
        // last one loaded.
        pageNum = 0
    }

    override fun createPresenter(): AddFriendsPresenter {
        return AddFriendsPresenter(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_friends
    }

    /**
     * For example, box text "amy" while on page 2 gives keywords=amy, pageNum=2, pageSize=10.
     */
    private fun setParams(): HashMap<String, String> {
        val map = hashMapOf(
            "keywords" to search_name.text.toString(),
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString()
        )
        return map
    }

    override fun initData() {

        search_name.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH || keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER) {
                pageNum = 0
                data.clear()
                if (::adapter.isInitialized) adapter.notifyDataSetChanged()
                mPresenter!!.searchMyFriendsByName(setParams())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun onFirstLoad() {
        refreshLayout!!.setEnableFooterFollowWhenLoadFinished(true)
        refreshLayout!!.setEnableScrollContentWhenLoaded(true)
        refreshLayout!!.setOnRefreshListener {
            pageNum = 0
            data.clear()
            // No isInitialized check here, because this listener is set in the same onFirstLoad
            // that assigns the adapter.
            adapter.notifyDataSetChanged()
            mPresenter!!.searchMyFriendsByName(setParams())
        }
        refreshLayout!!.setOnLoadMoreListener { refreshLayout ->
            pageNum++
            mPresenter!!.searchMyFriendsByName(setParams())
            // The load-more footer is closed as soon as the request is sent, while the refresh
            // header is closed in searchMyFriendsByName when the response arrives.
            refreshLayout.finishLoadMore()
        }
        xListView!!.addItemDecoration(
            RecyclerViewDivider(
                mContext,
                LinearLayoutManager.VERTICAL,
                10,
                R.color.navigation_bar_color
            )
        )
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        xListView!!.layoutManager = manager
        adapter = AddFriendsAdapter(R.layout.list_item_myfriendsbyusername, data)
        xListView!!.adapter = adapter
        adapter.setOnItemChildClickListener { tadapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val contentBean: ContentBean? = tadapter.getItem(position) as ContentBean?
            val bundle = Bundle()
            // type 2 and the tapped row's ContentBean are what FriendDetialActivity receives from
            // this screen.
            bundle.putInt("type", 2)
            bundle.putSerializable("contentBean", contentBean)
            startActivity(FriendDetialActivity::class.java, bundle)
        }
    }

    override fun searchMyFriendsByName(relativeBean: BaseModel<MyFriendsByNameBean>) {
        //搜索好友后的列表
        refreshLayout!!.finishRefresh()
        // Appends rather than replaces, so any caller starting over must clear data first, as
        // refresh, search and onResume do; load-more keeps earlier pages.
        data.addAll(relativeBean.data.content)
        adapter.notifyDataSetChanged()
    }
}

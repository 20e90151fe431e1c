/*
 * Shows friend requests in a paged list and opens a detail screen for the entry that is tapped.
 * Pages are requested through FriendsApplyInfoPresenter with a map holding pageNum and pageSize.
 * Each searchApplyFriends response is appended to the data list that the adapter renders.
 * Pull-to-refresh and onResume clear the list before fetching, load-more raises pageNum and
 * appends the next page, and onPause resets pageNum so that a later return starts again from the
 * first page.
 */
package com.welsatix.app.ui.mine.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsatix.app.R
import com.welsatix.app.bean.MyFriendsBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.acty.FriendDetialActivity
import com.welsatix.app.ui.mine.adapter.MyFriendsAdapter
import com.welsatix.app.ui.mine.presenter.FriendsApplyInfoPresenter
import com.welsatix.app.ui.mine.view.FriendsApplyInfoView
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_friends_applyinfo.*
import java.util.ArrayList
import java.util.HashMap

/**
 * 好友通知
 */
class FriendsApplyInfoFragment : BaseFragment<FriendsApplyInfoPresenter>(), FriendsApplyInfoView {


    /**
     * Zero-based page index; raised by load-more and reset to 0 by refresh and onPause.
     */
    private var pageNum = 0
    private var pageSize = 10

    override fun createPresenter(): FriendsApplyInfoPresenter {
        return FriendsApplyInfoPresenter(this)
    }

    private val data = ArrayList<MyFriendsBean.ContentBean>()
    private lateinit var adapter: MyFriendsAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_friends_applyinfo
    }

    override fun initToolbar(savedInstanceState: Bundle?) {}

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // The list is cleared and the current page is requested again. The adapter is notified
        // of the clear and again when the response arrives.
        data.clear()
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
        mPresenter!!.searchApplyFriends(setParams())
    }

    /**
     * Builds a new map on each call, so the request carries pageNum as it is at that moment; after
     * two load-mores, for example, page 2 is requested.
     */
    private fun setParams(): HashMap<String, Int> {
        val map = HashMap<String, Int>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        return map
    }

    override fun onPause() {
        super.onPause()
        pageNum = 0
    }

    override fun onFirstLoad() {
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        refreshLayout.setEnableScrollContentWhenLoaded(true)
        refreshLayout.setOnRefreshListener {
            // The list is cleared before the request, so the response replaces the rows instead of
            // being appended after the old ones.
            pageNum=0
            data.clear()
            adapter.notifyDataSetChanged()
            mPresenter!!.searchApplyFriends(setParams())
        }
        refreshLayout.setOnLoadMoreListener {
            pageNum ++
            mPresenter!!.searchApplyFriends(setParams())
            // The loading footer is closed as soon as the request is sent, not when the response
            // arrives.
            it.finishLoadMore()
        }

        xListView.addItemDecoration(RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, 30, R.color.navigation_bar_color))
        //纵向线性布局
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        xListView.layoutManager = manager
        //创建适配器并绑定数据和监听事件
        adapter = MyFriendsAdapter(R.layout.list_item_myfriends, data)
        xListView.adapter = adapter

        adapter.setOnItemChildClickListener { adapter1, _, position ->
            val contentBean = adapter1.getItem(position) as MyFriendsBean.ContentBean?
            val bundle = Bundle()
            // The detail screen receives type 1 and the tapped entry, which is cast to a nullable
            // type.
            bundle.putInt("type", 1)
            bundle.putSerializable("contentBean", contentBean)
            startActivity(FriendDetialActivity::class.java, bundle)
        }
    }

    override fun searchApplyFriends(relativeBean: BaseModel<MyFriendsBean>) {
        // Stops the refresh indicator, then appends this page's content and redraws the whole
        // list.
        refreshLayout.finishRefresh()
        data.addAll(relativeBean.data.content)
        adapter.notifyDataSetChanged()
    }
}

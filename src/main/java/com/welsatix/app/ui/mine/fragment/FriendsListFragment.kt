/*
 * Displays the user's friends in a paged list with pull-to-refresh and load-more, and opens a
 * detail screen when an entry's child view is tapped. The one data list is handed to the adapter,
 * so each clear or append here is followed by notifyDataSetChanged to keep the view in step. Each
 * request goes through the presenter with pageNum and pageSize, and the searchMyFriends callback
 * appends the returned page. onResume reloads the list, and onPause sets pageNum back to 0 so that
 * the reload asks for page 0.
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
import com.welsatix.app.ui.mine.presenter.FriendsListPresenter
import com.welsatix.app.ui.mine.view.FriendsListView
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_friends_list.*

class FriendsListFragment : BaseFragment<FriendsListPresenter>(), FriendsListView {

    // Backing list shared by reference with MyFriendsAdapter; pages pile up in it in the order
    // their responses arrive.
    private var data = ArrayList<MyFriendsBean.ContentBean>()
    private lateinit var adapter: MyFriendsAdapter

    // Page index sent as pageNum; refresh and onPause set it to 0 and each load-more adds 1.
    private var pageNum = 0
    private var pageSize = 10

    override fun createPresenter(): FriendsListPresenter {
        return FriendsListPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_friends_list
    }

    override fun onFirstLoad() {
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        refreshLayout.setEnableScrollContentWhenLoaded(true)
        // Refresh discards every loaded page and asks again for page 0, so the list then shows
        // only the new results.
        refreshLayout.setOnRefreshListener {
            pageNum = 0
            data.clear()
            adapter.notifyDataSetChanged()
            mPresenter!!.searchMyFriends(setParams())
        }
        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            pageNum += 1
            mPresenter!!.searchMyFriends(setParams())
            // finishLoadMore runs as soon as the request is made, not when searchMyFriends
            // receives the page.
            refreshLayout.finishLoadMore()
        }


        xListView.addItemDecoration(
            RecyclerViewDivider(
                mContext,
                LinearLayoutManager.VERTICAL,
                10,
                R.color.navigation_bar_color
            )
        )
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        xListView.layoutManager = manager
        adapter = MyFriendsAdapter(R.layout.list_item_myfriends, data)
        xListView.adapter = adapter

        // Sends the tapped entry under "contentBean" with type 0; the nullable cast lets a missing
        // item pass through as null.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MyFriendsBean.ContentBean?
            val bundle = Bundle()
            bundle.putInt("type", 0)
            bundle.putSerializable("contentBean", item)
            startActivity(FriendDetialActivity::class.java, bundle)
        }


    }

    // Builds a new map on each call, so it reads pageNum as it stands at that moment.
    private fun setParams(): HashMap<String, Int> {
        val params = HashMap<String, Int>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        return params
    }

    override fun onResume() {
        super.onResume()
        data.clear()
        // onResume can run before onFirstLoad has built the adapter, so the notify happens only
        // once the adapter exists.
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
        mPresenter!!.searchMyFriends(
            setParams()
        )
    }

    override fun onPause() {
        super.onPause()
        pageNum = 0
    }

    override fun searchMyFriends(relativeBean: BaseModel<MyFriendsBean>) {
        // Ends any running pull-to-refresh, then appends this page after the entries already
        // shown.
        refreshLayout.finishRefresh()
        data.addAll(relativeBean.data.content)
        adapter.notifyDataSetChanged()
    }

    override fun initData() {

    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }
}

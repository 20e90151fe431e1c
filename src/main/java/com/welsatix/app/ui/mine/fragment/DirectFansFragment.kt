/*
 * Shows the user's direct followers in a list that loads once and cannot be refreshed. On first
 * load it sets up the RecyclerView and disables both refresh gestures. It then asks
 * MyfansPresenter for followers. getMyFollowers appends the directFollowers part of the response
 * to mDatas and shows either the list or the empty-state view.
 */
package com.welsatix.app.ui.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsatix.app.R
import com.welsatix.app.bean.MyFollowerBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.FansAdapter
import com.welsatix.app.ui.mine.presenter.MyfansPresenter
import com.welsatix.app.ui.mine.view.MyfansView
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_directfans.*

class DirectFansFragment : BaseFragment<MyfansPresenter>(), MyfansView {

    private val mDatas = ArrayList<MyFollowerBean.DirectFollowersBean>()

    private lateinit var adapter: FansAdapter

    override fun createPresenter() = MyfansPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_directfans
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {

    }

    // Must run before the presenter call in onFirstLoad, because getMyFollowers uses the lateinit
    // adapter.
    private fun initView(){
        mRecycler.addItemDecoration(
            RecyclerViewDivider(
                mContext,
                LinearLayoutManager.VERTICAL,
                1,
                R.color.navigation_bar_color
            )
        )
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecycler.layoutManager = linearLayoutManager
        adapter = FansAdapter(R.layout.list_item_directfans,mDatas)
        mRecycler.adapter = adapter

        // With both gestures off, the single request in onFirstLoad is the only load.
        refresh.setEnableLoadmore(false)
        refresh.setEnableRefresh(false)
    }

    override fun onFirstLoad() {
        initView()
        mPresenter.getMyFollowers()
    }

    override fun getMyFollowers(info: BaseModel<MyFollowerBean>) {
        mDatas.addAll(info.data.directFollowers)
        adapter.notifyDataSetChanged()
        // Checked after appending; with one request, the empty view appears exactly when the
        // response held no direct followers.
        if (mDatas.isEmpty()) {
            ll_no_data.visibility = View.VISIBLE
            refresh.visibility = View.GONE
        }else{
            ll_no_data.visibility = View.GONE
            refresh.visibility = View.VISIBLE
        }
    }


}

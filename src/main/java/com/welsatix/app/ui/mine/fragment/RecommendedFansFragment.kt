/*
 * Shows the invited followers in a vertical list, loaded once when the fragment first loads.
 * Pull-to-refresh and load-more are turned off, so onFirstLoad makes the only request in this
 * class. The presenter's reply is added to mDatas, and a placeholder view takes the list's place
 * when no followers come back.
 */
package com.welsatix.app.ui.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsatix.app.R
import com.welsatix.app.bean.MyFollowerBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.RecommendFansAdapter
import com.welsatix.app.ui.mine.presenter.MyfansPresenter
import com.welsatix.app.ui.mine.view.MyfansView
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_recommendedfans.*

class RecommendedFansFragment : BaseFragment<MyfansPresenter>(), MyfansView {
    override fun getLayoutId(): Int {
        return R.layout.fragment_recommendedfans
    }

    override fun createPresenter(): MyfansPresenter {
        return MyfansPresenter(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun onFirstLoad() {
        initView()
        // Runs after initView, because the reply handler needs the adapter to exist.
        mPresenter.getMyFollowers()
    }

    private fun initView() {
        mRecycler.addItemDecoration(RecyclerViewDivider(mContext, 1, 1, R.color.navigation_bar_color))
        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        mRecycler!!.layoutManager = manager
        adapter = RecommendFansAdapter(R.layout.list_item_recommendedfans, mDatas)
        mRecycler.adapter = adapter
        // Both gestures are turned off, so the list cannot be reloaded from this screen.
        refresh.setEnableLoadmore(false)
        refresh.setEnableRefresh(false)
    }

    private val mDatas = ArrayList<MyFollowerBean.InviteFollowersBean>()
    private lateinit var adapter: RecommendFansAdapter

    override fun getMyFollowers(info: BaseModel<MyFollowerBean>) {
        // Adds to the list without clearing it first; this class makes only one request, so the
        // list is filled once.
        mDatas.addAll(info.data.inviteFollowers)
        adapter.notifyDataSetChanged()
        // The placeholder and the refresh container are toggled together, so exactly one of them
        // is visible.
        if (mDatas.isEmpty()) {
            ll_no_data.setVisibility(View.VISIBLE)
            refresh.setVisibility(View.GONE)
        }else{
            ll_no_data.setVisibility(View.GONE)
            refresh.setVisibility(View.VISIBLE)
        }
    }


}

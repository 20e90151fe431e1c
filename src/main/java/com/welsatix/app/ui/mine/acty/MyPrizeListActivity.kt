/*
 * Shows the user's prizes as a vertical list that grows page by page. initData sets up the list
 * and pull-to-refresh, then sends the first request. Every request takes its parameters from
 * setParams, and the presenter answers through getMyPrizeList, which appends to mDatas. pageNum
 * and mDatas are the shared state: load-more moves the page forward, and refresh rewinds it to 0
 * and empties the list.
 */
package com.welsatix.app.ui.mine.acty

import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lcodecore.tkrefreshlayout.IHeaderView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.MyPrizeBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.MyPrizeAdapter
import com.welsatix.app.ui.mine.presenter.MyPrizeListPresenter
import com.welsatix.app.ui.mine.view.MyPrizeListView
import com.welsatix.app.widget.RecyclerViewDivider

class MyPrizeListActivity : BaseActivity<MyPrizeListPresenter>(), MyPrizeListView {
    override fun createPresenter(): MyPrizeListPresenter {
        return MyPrizeListPresenter(this)
    }

    override fun initData() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.mytitle).text = "我的奖品"

        val mRecycler = findViewById<RecyclerView>(R.id.mRecycler)
        mRecycler.addItemDecoration(
            RecyclerViewDivider(
                mContext,
                LinearLayoutManager.VERTICAL,
                10,
                R.color.white
            )
        )
        // adapter is lateinit and gets its value only here, so this must run before any refresh
        // callback or response calls notifyDataSetChanged on it. It is handed the same mDatas list
        // that those callbacks fill.
        adapter = MyPrizeAdapter(R.layout.item_list_myprize, mDatas)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecycler.layoutManager = manager
        mRecycler.adapter = adapter
        val refreshLayout = findViewById<TwinklingRefreshLayout>(R.id.refresh)
        val header: IHeaderView?
        header = ProgressLayout(refreshLayout.context)
        refreshLayout.setHeaderView(header)
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // Pages count from 0 and the page moves forward before the request is built. After
                // two load-mores the request carries pageNum "2" and pageSize "20". The loading
                // indicator closes at once, not when the response arrives.
                pageNum += 1
                refreshLayout?.finishLoadmore()
                mPresenter.getMyPrizeList(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Rewinding to page 0 and emptying the list before the request makes the response
                // rebuild the list instead of adding to the old rows.
                pageNum = 0
                mDatas.clear()
                adapter.notifyDataSetChanged()
                refreshLayout?.finishRefreshing()
                mPresenter.getMyPrizeList(setParams())
            }
        })
        mPresenter.getMyPrizeList(setParams())
    }

    private fun setParams(): HashMap<String, String> {
        // A first-page request built while rows are still shown drops those rows, so the coming
        // page replaces them and is not appended.
        if (pageNum == 0 && mDatas.size!=0) {
            //刷新列表
            mDatas.clear()
        }
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        return map
    }


    private var mDatas: MutableList<MyPrizeBean.ContentBean> = arrayListOf()
    private lateinit var adapter: MyPrizeAdapter

    override fun getMyPrizeList(myPrizeBean: BaseModel<MyPrizeBean>) {
        // Appends the returned page after the rows already shown. If the same page arrives twice,
        // its rows appear twice.
        mDatas.addAll(myPrizeBean.data.content)
        adapter.notifyDataSetChanged()
    }

    private var pageNum = 0
    private var pageSize = 20
    override fun getLayoutId(): Int {
        return R.layout.activity_my_prize_list
    }
}

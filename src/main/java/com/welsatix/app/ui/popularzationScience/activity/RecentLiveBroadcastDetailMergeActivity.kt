/*
 * Shows a vertical, paged list of live broadcasts, and tapping a row opens BroadCastRoomActivity
 * with that row's id. Loading runs as a two-step chain through the presenter: getRecentLiveList
 * appends its items and then requests the futures list with the same params, and
 * getFuturesLiveList appends those and redraws. onResume and pull-to-refresh reset pageNum to 0
 * and empty mDatas before starting the chain. Load-more raises pageNum and requests only the
 * futures list. Every request reads the shared pageNum and pageSize through setParams.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.QueryLiveListResBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.RecentLiveBroadcastDetailMergeAdapter
import com.welsatix.app.ui.popularzationScience.presenter.RecentLiveBroadcastDetailMergePresenter
import com.welsatix.app.ui.popularzationScience.view.RecentLiveBroadcastDetailMergeView
import com.littlejerk.rvdivider.builder.XLinearBuilder
import kotlinx.android.synthetic.main.activity_recent_live_broadcast_detail_merge.*

/**
 * 直播更多页面
 */
class RecentLiveBroadcastDetailMergeActivity : BaseActivity<RecentLiveBroadcastDetailMergePresenter>(),
    RecentLiveBroadcastDetailMergeView {

    //数据
    private val mDatas: ArrayList<QueryLiveListResBean.ContentBean> = arrayListOf()

    //适配器
    private lateinit var adapter: RecentLiveBroadcastDetailMergeAdapter

    // Zero-based page index sent as "pageNum". It is reset to 0 on resume and refresh and raised
    // by one on each load-more, so after two load-mores it is 2.
    var pageNum = 0

    // Rows per page, sent as "pageSize" with every request.
    var pageSize = 20

    override fun createPresenter(): RecentLiveBroadcastDetailMergePresenter {
        return RecentLiveBroadcastDetailMergePresenter(this)
    }

    // initView must run before initListener, because initListener registers on adapter, a lateinit
    // that only initView assigns; the reverse order would throw
    // UninitializedPropertyAccessException.
    override fun initData() {
        mytitle.text="直播中心"
        initView()
        initListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recent_live_broadcast_detail_merge
    }

    private fun initListener() {
        back.setOnClickListener {
            onBackPressed()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as QueryLiveListResBean.ContentBean
            val bundle = Bundle()
            // The clicked row's id reaches the room screen under the key "id".
            bundle.putString("id", bean.id)
            startActivity(BroadCastRoomActivity::class.java, bundle)
        }
    }

    private fun initView() {
        //1.设置列表的线性布局  类型纵向
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        //2.设置RecyclerView属性  列表布局  分隔线
        mRecycler.layoutManager = layoutManager
        mRecycler.addItemDecoration(
            XLinearBuilder(
                this
            ).setSpacing(10f)
                .setColor(resources.getColor(R.color.white))
                .build()
        )
        //3.实例化适配器  填充数据源
        adapter = RecentLiveBroadcastDetailMergeAdapter(R.layout.item_broadcast, mDatas)
        mRecycler.adapter = adapter
        // ProgressLayout is the indicator shown while the list is pulled down.
        val headerView = ProgressLayout(refresh.context)
        refresh.setHeaderView(headerView)
        //开启上拉加载
        refresh.setEnableLoadmore(true)
        //刷新
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Refresh restarts from page 0 and clears the rows before reloading, so stale
                // pages are not mixed with new ones. finishRefreshing hides the header right away,
                // before any response has arrived.
                pageNum = 0
                mDatas.clear()
                adapter.notifyDataSetChanged()
                refresh.finishRefreshing()
                mPresenter.getRecentLiveList(setParams())
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // The page number is raised before setParams reads it, so the first load-more asks
                // for page 1. This path requests only the futures list.
                ++pageNum
                refresh.finishLoadmore()
                mPresenter.getFuturesLiveList(setParams())
            }
        })
    }

    // Runs on every return to this screen, so the list is rebuilt from page 0 each time. It relies
    // on initData having already assigned adapter.
    override fun onResume() {
        super.onResume()
        pageNum = 0
        mDatas.clear()
        adapter.notifyDataSetChanged()
        mPresenter.getRecentLiveList(setParams())
    }


    // Builds a new map from the current field values on each call. For example, pageNum 2 gives
    // {"pageNum"="2", "pageSize"="20"}.
    private fun setParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        return map
    }

    // First step of the chain: items are appended without a redraw, so the recent rows appear
    // together with the futures rows when getFuturesLiveList redraws.
    override fun getRecentLiveList(postsListBean: BaseModel<QueryLiveListResBean>) {
        mDatas.addAll(postsListBean.data.content)
        mPresenter.getFuturesLiveList(setParams())
    }

    // Final step of the chain: appends the page and redraws the whole list.
    override fun getFuturesLiveList(postsListBean: BaseModel<QueryLiveListResBean>) {
        mDatas.addAll(postsListBean.data.content)
        adapter.notifyDataSetChanged()
    }

}

/*
 * Shows paged zone search results for a keyword; tapping one opens the encyclopedia detail screen
 * for its id. mDatas backs the adapter, so it is changed in place and then the adapter is
 * notified. A fresh search (onResume, pull-to-refresh or a new search_keywords event) clears the
 * list and sets pageNum to 0. Load-more raises pageNum and appends the next page. setParams builds
 * every request from the current pageNum, pageSize and keywords.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.MyCollectionZoneAdapter
import com.welsatix.app.ui.popularzationScience.activity.HealthEncyclopediaDetialActivity
import com.welsatix.app.ui.popularzationScience.activity.SearchActivity
import com.welsatix.app.ui.popularzationScience.presenter.SearchPresenter
import com.welsatix.app.ui.popularzationScience.view.SearchView
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_square.*

class SearchZoneFragment : BaseFragment<SearchPresenter>(), SearchView {
    override fun createPresenter(): SearchPresenter {
        return SearchPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_square
    }

    lateinit var squareAdapter: MyCollectionZoneAdapter
    // Shared with squareAdapter as its backing list; each reload clears it before requesting, so a
    // reload starts from an empty list.
    var mDatas: MutableList<ZoneSearchInfoBean.ContentBean>  = mutableListOf()
    // Zero-based page index: the first request sends 0 and each load-more sends the next, e.g. 0,
    // 1, 2 with 10 items each.
    private var pageNum = 0
    private var pageSize = 10
    private var keywords = ""

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // Seeds the keyword from the value SearchActivity holds; later changes arrive through the
        // event bus below.
        keywords = SearchActivity.keywords
        square_recycler.addItemDecoration(RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL,
            40, R.color.white))
        squareAdapter = MyCollectionZoneAdapter(R.layout.item_mycollection_zone, mDatas)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        square_recycler.layoutManager = layoutManager
        square_recycler.adapter  = squareAdapter
        // Restart the search from the first page whenever new keywords are posted
        LiveEventBus
            .get("search_keywords", String::class.java)
            .observe(this) {
                keywords = it
                mDatas.clear()
                squareAdapter.notifyDataSetChanged()
                pageNum = 0
                mPresenter.searchZoneList(setParams())
            }
    }

    // Reloads page 0 on every resume, dropping pages already loaded; squareAdapter must already be
    // assigned by initData or the lateinit access throws.
    override fun onResume() {
        super.onResume()
        mDatas.clear()
        squareAdapter.notifyDataSetChanged()
        pageNum = 0
        mPresenter.searchZoneList(setParams())
    }

    override fun searchZoneList(myNoteBean: BaseModel<ZoneSearchInfoBean>) {
        // Appends rather than replaces, which lets load-more build up pages; the reset paths clear
        // mDatas before requesting.
        mDatas.addAll(myNoteBean.data.content)
        squareAdapter.notifyDataSetChanged()
    }

    // Course and post results are not shown here, so these callbacks do nothing.
    override fun searchCourseList(myNoteBean: BaseModel<CourseDataBean>) {

    }

    override fun searchPostList(myNoteBean: BaseModel<PostListBean>) {

    }

    override fun onFirstLoad() {
        refresh.setHeaderView(ProgressLayout(refresh.context))
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            // Raises the page before building the params, so after two load-mores the request
            // carries pageNum=2, pageSize=10.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                pageNum++
                refreshLayout?.finishLoadmore()
                mPresenter.searchZoneList(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                pageNum = 0
                mDatas.clear()
                squareAdapter.notifyDataSetChanged()
                refreshLayout?.finishRefreshing()
                mPresenter.searchZoneList(setParams())
            }
        })

        // Items are ZoneSearchInfoBean.ContentBean because the adapter is backed by mDatas; only
        // the id is passed on.
        squareAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ZoneSearchInfoBean.ContentBean
            val bundle = Bundle()
            bundle.putString("id",bean.id)
            startActivity(HealthEncyclopediaDetialActivity::class.java,bundle)
        })
    }

    private fun setParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageSize"] = pageSize.toString()
        map["pageNum"] = pageNum.toString()
        map["keywords"] = keywords.toString()
        return map
    }
}

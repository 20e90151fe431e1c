/*
 * Shows course search results for the current keyword as a vertical, paged list backed by mDatas.
 * The keyword starts from SearchActivity.keywords and is replaced whenever a "search_keywords"
 * event arrives on LiveEventBus. A keyword event, onResume or pull-to-refresh each clear mDatas,
 * reset mPageNum to 0 and ask SearchPresenter for a page. Load-more only increments mPageNum.
 * Results come back through searchCourseList, which appends them. initData must run before
 * onResume and onFirstLoad, because both use the lateinit squareAdapter.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.AllCourseReqBean
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.MyCollectionCourseAdapter
import com.welsatix.app.ui.popularzationScience.activity.CourseDetialActivity
import com.welsatix.app.ui.popularzationScience.activity.SearchActivity
import com.welsatix.app.ui.popularzationScience.presenter.SearchPresenter
import com.welsatix.app.ui.popularzationScience.view.SearchView
import com.welsatix.app.widget.RecyclerViewDivider

class SearchCourseFragment : BaseFragment<SearchPresenter>(), SearchView {

    private lateinit var squareAdapter: MyCollectionCourseAdapter
    /**
     * This is the adapter's backing list, so it is changed in place and each change is followed by
     * a notify call rather than a reassignment.
     */
    var mDatas: MutableList<CourseDataBean.ContentBean> = mutableListOf()
    /**
     * Zero-based page index sent as pageNum; 0 is the first page.
     */
    private var mPageNum = 0
    private var mPageSize = 10
    private var keywordsStr: String = "";

    override fun createPresenter(): SearchPresenter {
        return SearchPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_square
    }

    override fun initToolbar(saveInstant: Bundle?) {

    }

    override fun initData() {
        keywordsStr = SearchActivity.keywords;
        requireView().findViewById<RecyclerView>(R.id.square_recycler)
            .addItemDecoration(
                RecyclerViewDivider(
                    mContext,
                    LinearLayoutManager.VERTICAL,
                    40,
                    R.color.white
                )
            )
        squareAdapter = MyCollectionCourseAdapter(R.layout.item_mycollection_course, mDatas)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.square_recycler).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.square_recycler).adapter = squareAdapter
        // The observer is bound to this fragment's lifecycle; each keyword event restarts the
        // search from page 0 with an emptied list.
        LiveEventBus.get<String>("search_keywords", String::class.java).observe(this, Observer {
            keywordsStr = it
            mDatas.clear()
            squareAdapter.notifyDataSetChanged()
            mPageNum = 0
            mPresenter.searchCourseList(setParams())
        })
    }

    override fun onFirstLoad() {
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh).apply {
            setHeaderView(ProgressLayout(context))
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    super.onLoadMore(refreshLayout)
                    // After page 0, the first load-more requests pageNum 1, and its results are
                    // appended after the existing rows.
                    mPageNum++
                    refreshLayout?.finishLoadmore()
                    mPresenter.searchCourseList(setParams())
                }

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    super.onRefresh(refreshLayout)
                    mPageNum = 0
                    mDatas.clear()
                    squareAdapter.notifyDataSetChanged()
                    // The refresh indicator is closed right away, before the request is sent, not
                    // when the results arrive.
                    refreshLayout?.finishRefreshing()
                    mPresenter.searchCourseList(setParams())
                }
            })
        }
        squareAdapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.getItem(position) as CourseDataBean.ContentBean
            var bundle = Bundle()
            bundle.putString("courseId", item.id)
            startActivity(CourseDetialActivity::class.java, bundle)
        }
    }

    /**
     * Reloads from page 0 every time the fragment resumes, so returning from CourseDetialActivity
     * shows a fresh first page.
     */
    override fun onResume() {
        super.onResume()
        mDatas.clear()
        squareAdapter.notifyDataSetChanged()
        mPageNum = 0
        mPresenter.searchCourseList(setParams())
    }

    /**
     * Builds the request from current state: categoryId and zoneId stay empty and searchType is
     * fixed to "HOT", so only keywords and pageNum vary between calls.
     */
    private fun setParams(): AllCourseReqBean {
        var params = AllCourseReqBean();
        params.categoryId = ""
        params.keywords = keywordsStr
        params.pageSize = mPageSize
        params.pageNum = mPageNum
        params.zoneId = ""
        params.searchType = "HOT"
        return params;
    }


    /**
     * This fragment shows only courses, so these post and zone callbacks do nothing.
     */
    override fun searchPostList(myNoteBean: BaseModel<PostListBean>) {

    }

    override fun searchZoneList(myNoteBean: BaseModel<ZoneSearchInfoBean>) {

    }

    /**
     * Appends without removing duplicates; clearing for a new search happens before the request is
     * sent, not here.
     */
    override fun searchCourseList(myNoteBean: BaseModel<CourseDataBean>) {
        mDatas.addAll(myNoteBean.data.content)
        squareAdapter.notifyDataSetChanged()
    }

}

/*
 * Lists the user's collected courses with pull-to-refresh and load-more paging, backed by
 * MyCollectionPresenter. Every request sends pageSize and pageNum from setParams. Responses arrive
 * in getMyCollectionCourseList, which appends the page's content to mDatas, the list the adapter
 * was built on. onResume and a pull-down refresh both clear the list and reset pageNum to 0, while
 * load-more increments pageNum so the next page is appended. The note, zone and implanted-edu
 * callbacks do nothing here. Tapping a course opens its detail screen.
 */
package com.welsatix.app.ui.mine.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.ImplatedEduBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.MyCollectionCourseAdapter
import com.welsatix.app.ui.mine.presenter.MyCollectionPresenter
import com.welsatix.app.ui.mine.view.MyCollectionView
import com.welsatix.app.ui.popularzationScience.activity.CourseDetialActivity
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_square.*

class CourseCollectionFragment : BaseFragment<MyCollectionPresenter>(), MyCollectionView {
    override fun createPresenter() = MyCollectionPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_square
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    // Starts at 0 and is sent as it stands, so the first request asks for page 0 and the first
    // load-more for page 1.
    private var pageNum = 0
    private var pageSize = 10
    // Shared by reference with squareAdapter; changes here take effect on screen after
    // notifyDataSetChanged.
    var mDatas: MutableList<CourseDataBean.ContentBean> = ArrayList()
    lateinit var squareAdapter: MyCollectionCourseAdapter

    override fun onFirstLoad() {
        square_recycler.addItemDecoration(
            RecyclerViewDivider(
                mContext,
                LinearLayoutManager.VERTICAL,
                40,
                R.color.white
            )
        )
        squareAdapter = MyCollectionCourseAdapter(R.layout.item_mycollection_course, mDatas)
        var layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        square_recycler.layoutManager = layoutManager
        square_recycler.adapter = squareAdapter
        var headerView = ProgressLayout(refresh.context)
        refresh.setHeaderView(headerView)
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                pageNum++
                refreshLayout?.finishLoadmore()
                mPresenter.getMyCollectionCourseList(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Cleared before the request because the response handler appends; without it a
                // refresh would list every item twice.
                mDatas.clear()
                pageNum = 0
                refreshLayout?.finishRefreshing()
                mPresenter.getMyCollectionCourseList(setParams())
            }
        })
        // The item is cast to ContentBean, the type the adapter was given, and its id goes to
        // CourseDetialActivity under the key courseId.
        squareAdapter.setOnItemClickListener { adapter, view, position ->
            val ctBean = adapter.getItem(position) as CourseDataBean.ContentBean
            val bundle = Bundle()
            bundle.putString("courseId", ctBean.id)
            startActivity(CourseDetialActivity::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment resumes, so the list restarts from page 0 and any pages
        // added by load-more are dropped.
        mDatas.clear()
        pageNum = 0
        mPresenter.getMyCollectionCourseList(setParams())
    }

    override fun getMyCollectionNoteList(postListBean: BaseModel<PostListBean>) {
    }

    override fun getMyCollectionZoneList(myNoteBean: BaseModel<ZoneSearchInfoBean>) {
    }

    override fun getMyCollectionCourseList(myNoteBean: BaseModel<CourseDataBean>) {
        // Appends rather than replaces, and there is no end-of-data check, so an empty page simply
        // adds nothing.
        mDatas.addAll(myNoteBean.data.content)
        squareAdapter.notifyDataSetChanged()
    }

    override fun getMyCollectionImplantedEduList(orderBean: BaseModel<ImplatedEduBean>) {
    }


    // For example, after two load-more pulls this yields pageSize=10 and pageNum=2.
    private fun setParams(): HashMap<String, String> {
        var params = HashMap<String, String>()
        params["pageSize"] = pageSize.toString()
        params["pageNum"] = pageNum.toString()
        return params
    }
}

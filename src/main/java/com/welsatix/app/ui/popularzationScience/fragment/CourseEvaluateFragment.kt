/*
 * Lists a course's comments page by page and posts new comments for that course. The course bean
 * comes from the "bean" argument on first load, and its id goes into every search and post
 * request. Each page is appended to the shared data list that backs the adapter. Pull-down resets
 * to page 0, and pull-up asks for the next page until data.size reaches the server's
 * totalElements. A string on the "comment" LiveEventBus channel is sent through addCourseComment;
 * on success "finishComment" is posted and the list reloads from page 0.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.CourseDetialBean
import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.HealthEncyclopediaCommentBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.HealthEncyclopediaCommentAdapter
import com.welsatix.app.ui.popularzationScience.presenter.CourseCommentPresenter
import com.welsatix.app.ui.popularzationScience.view.CourseCommentView
import com.welsatix.app.util.RecyclerViewUtil
import com.welsatix.app.widget.VerticalCommentLayout
import kotlinx.android.synthetic.main.fragment_course_evaluate.*

class CourseEvaluateFragment : BaseFragment<CourseCommentPresenter>(), CourseCommentView,
    VerticalCommentLayout.CommentItemClickListener {
    // Replaced from the arguments in onFirstLoad; its id is read by setCommentParams and by the
    // "comment" observer.
    private var courseDetialBean = CourseDetialBean()
    private lateinit var mRecyclerViewUtil: RecyclerViewUtil
    private lateinit var healthEncyclopediaCommentAdapter: HealthEncyclopediaCommentAdapter
    // The adapter is given this same list instance through setNewData, so changing it and calling
    // notifyDataSetChanged updates the screen. Reassigning the list would break that link.
    private val data: ArrayList<HealthEncyclopediaCommentBean.ContentBean> = arrayListOf()
    // Page index sent as pageNum. It starts at 0 and goes back to 0 whenever data is cleared.
    private var mPageNum = 0
    private var mPageSize = 10
    // Starts equal to the page size and is overwritten by totalElements from each response. The
    // load-more check compares data.size against it.
    private var totalNum = 10
    override fun createPresenter(): CourseCommentPresenter {
        return CourseCommentPresenter(this)
    }

    override fun initData() {
        LiveEventBus.get("comment", String::class.java).observe(this, Observer {
            val map = HashMap<String, String>()
            map["content"] = it
            map["courseId"] = courseDetialBean.id
            mPresenter.addCourseComment(map)
        })
    }

    override fun onFirstLoad() {
        courseDetialBean = arguments?.getSerializable("bean") as CourseDetialBean
        mRecyclerViewUtil = RecyclerViewUtil()
        healthEncyclopediaCommentAdapter = HealthEncyclopediaCommentAdapter(this)
        healthEncyclopediaCommentAdapter.setNewData(data)
        mRecycler.setHasFixedSize(true)
        mRecycler.isNestedScrollingEnabled = false
        mRecycler.layoutManager = LinearLayoutManager(mContext)
        mRecycler.itemAnimator = DefaultItemAnimator()
        healthEncyclopediaCommentAdapter.setLoadMoreView(SimpleLoadMoreView())
        // Paging is driven by the refresh layout's onLoadMore below, not by this listener.
        healthEncyclopediaCommentAdapter.setOnLoadMoreListener(null, mRecycler)
        mRecycler.adapter = healthEncyclopediaCommentAdapter
        mPresenter.courseCommentSearch(setCommentParams())
        initListener()
    }

    private fun initListener() {
        refresh.setHeaderView(ProgressLayout(refresh.context))
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // 上拉加载
                if (data.size >= totalNum) {
                    refreshLayout?.finishLoadmore()
                } else {
                    mPageNum += 1
                    mPresenter.courseCommentSearch(setCommentParams())
                    // This runs right after the request is sent, before any results arrive;
                    // courseCommentSearch appends the results later.
                    refreshLayout?.finishLoadmore()
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // 处理刷新
                data.clear()
                healthEncyclopediaCommentAdapter.notifyDataSetChanged()
                mPageNum = 0
                refreshLayout?.finishRefreshing()
                mPresenter.courseCommentSearch(setCommentParams())
            }
        })
    }

    private fun setCommentParams(): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        map["pageNum"] = mPageNum.toString()
        map["pageSize"] = mPageSize.toString()
        map["courseId"] = courseDetialBean.id
        return map
    }


    override fun getLayoutId() = R.layout.fragment_course_evaluate

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun courseCommentSearch(healthEncyclopediaCommentBean: BaseModel<HealthEncyclopediaCommentBean>) {
        // Appends instead of replacing. Every path that starts over at page 0 clears data first.
        data.addAll((healthEncyclopediaCommentBean.data.content))
        // Updated with every page, so the load-more limit follows the current server total.
        totalNum = healthEncyclopediaCommentBean.data.totalElements
        healthEncyclopediaCommentAdapter.notifyDataSetChanged()
    }

    override fun addCourseComment() {
        showToast("评论成功，等待系统审核！")
        // Listeners on "finishComment" learn that the post succeeded. The list is then rebuilt
        // from page 0.
        LiveEventBus.get("finishComment", Boolean::class.java).post(true)
        data.clear()
        healthEncyclopediaCommentAdapter.notifyDataSetChanged()
        mPageNum = 0
        mPresenter.courseCommentSearch(setCommentParams())
    }

    // Item, like and more callbacks from the comment adapter are accepted here but do nothing.
    override fun onItemClick(view: View?, bean: FirstLevelBean.ContentBean?, position: Int) {
    }

    override fun onLikeClick(layout: View?, bean: FirstLevelBean.ContentBean?, position: Int) {

    }

    override fun onMoreClick(layout: View?, position: Int) {
    }
}

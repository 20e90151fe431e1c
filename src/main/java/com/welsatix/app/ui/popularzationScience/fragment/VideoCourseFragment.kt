/*
 * Lists courses in a vertical list, filtered by the categoryId and zoneId arguments and a keyword,
 * and ordered by the hot or time buttons. Every change sets mPageNum and calls search: first load,
 * a sort tap, a keyword from LiveEventBus, refresh or load-more. search sends one AllCourseReqBean
 * to the presenter, and getAllCourse then replaces mDatas on page 0 or appends to it.
 * isHotSelected picks the sort field and isTimeSelected the direction, and each tap on either
 * button flips the direction.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.AllCourseReqBean
import com.welsatix.app.bean.CategoryCourseBean
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.activity.CourseDetialActivity
import com.welsatix.app.ui.popularzationScience.activity.CourseListActivity
import com.welsatix.app.ui.popularzationScience.adapter.CourseListAdapter
import com.welsatix.app.ui.popularzationScience.presenter.CourseListPresenter
import com.welsatix.app.ui.popularzationScience.view.CourseListView

class VideoCourseFragment : BaseFragment<CourseListPresenter>(), CourseListView {
    private var zoneIdStr:String = ""
    private var categoryIdStr:String = ""
    private var category = true
    private lateinit var adapter: CourseListAdapter
    /**
     * Zero-based page; 0 makes getAllCourse replace the list.
     */
    private var mPageNum: Int = 0
    /**
     * True sends searchType HOT, false sends TIME.
     */
    private var isHotSelected: Boolean = false;
    /**
     * Starts false and is toggled by both sort buttons; true sends DESC and shows the down icon,
     * false sends ASC and shows the up icon.
     */
    private var isTimeSelected: Boolean = false
    private var keywordsStr: String = ""
    private var mDatas: MutableList<CourseDataBean.ContentBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_class
    }

    override fun initData() {
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun createPresenter(): CourseListPresenter {
        return CourseListPresenter(this)
    }

    override fun onFirstLoad() {
        // Missing arguments become empty strings, which are sent as they are.
        categoryIdStr = arguments?.getString("categoryId")?:""
        zoneIdStr = arguments?.getString("zoneId")?:""
        initRec()
        initListener()
        // Flips isTimeSelected from false to true, so the first search sorts by time, DESC, with
        // the time button highlighted.
        onSortTimeCLick()
        // Reads the host's keyword once, so this fragment must be hosted by CourseListActivity, or
        // the cast throws.
        keywordsStr = (requireActivity() as CourseListActivity).keywords
        search()
        // Bound to this fragment's lifecycle. A new keyword re-queries from page 0 with the current
        // sort, so its results replace the list.
        LiveEventBus
            .get("keywords", String::class.java)
            .observe(
                this
            ) { keywords: String ->
                keywordsStr = keywords
                mPageNum = 0
                search()
            }
    }

    private fun initListener() {
        requireView().findViewById<LinearLayout>(R.id.ll_sort_hot)!!.setOnClickListener { v: View? ->
            onSortHotClick()
            // The list is emptied at once and stays blank until the page-0 reply arrives.
            mDatas.clear()
            adapter.notifyDataSetChanged()
            mPageNum = 0
            search()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_sort_time)!!.setOnClickListener { v: View? ->
            onSortTimeCLick()
            mDatas.clear()
            adapter.notifyDataSetChanged()
            mPageNum = 0
            search()
        }
    }

    // 按时间排序，切换升降序
    fun onSortTimeCLick() {

        requireView().findViewById<LinearLayout>(R.id.ll_sort_hot)!!.setBackground(null)
        requireView().findViewById<ImageView>(R.id.image_hot)!!.setBackground(null)
        isHotSelected = false
        requireView().findViewById<LinearLayout>(R.id.ll_sort_time)!!.setBackground(
            resources.getDrawable(
                R.drawable.button_style23
            )
        )
        // Toggling rather than setting means repeated taps on time reverse the order each time:
        // DESC, then ASC, then DESC.
        isTimeSelected = !isTimeSelected
        refreshSortTime(isTimeSelected)
    }


    // 最热
    fun onSortHotClick() {
        requireView().findViewById<LinearLayout>(R.id.ll_sort_time)!!.setBackground(null)
        requireView().findViewById<ImageView>(R.id.image_time)!!.setBackground(null)
        requireView().findViewById<LinearLayout>(R.id.ll_sort_hot)!!.setBackground(
            resources.getDrawable(
                R.drawable.button_style23
            )
        )
        isHotSelected = true
        // The hot button flips the same flag, so the direction carries across buttons. After the
        // initial DESC, one tap on hot sends HOT with ASC, and a second tap sends HOT with DESC.
        isTimeSelected = !isTimeSelected
        refreshSortHot(isTimeSelected)
    }


    /**
     * Returns to the first sort, time with DESC, and highlights it, so the next search asks for
     * what the buttons show.
     */
    fun onResetClick() {
        requireView().findViewById<LinearLayout>(R.id.ll_sort_time)!!.setBackground(resources.getDrawable(R.drawable.button_style23))
        isTimeSelected = true
        refreshSortTime(isTimeSelected)
        requireView().findViewById<LinearLayout>(R.id.ll_sort_hot)!!.setBackground(null)
        requireView().findViewById<ImageView>(R.id.image_hot)!!.setBackground(null)
        isHotSelected = false
    }

    // 刷新时间图标
    fun refreshSortTime(sortTypeTime:Boolean) {
        // True shows the down icon, matching DESC in search; false shows the up icon for ASC.
        requireView().findViewById<ImageView>(R.id.image_time)!!.setBackground(
            if(sortTypeTime) resources.getDrawable(R.mipmap.down) else resources.getDrawable(R.mipmap.up)
        )
    }

    // 刷新最热图标
    fun refreshSortHot(sortTypeHot:Boolean) {
        // Same mapping as refreshSortTime, applied to the hot icon.
        requireView().findViewById<ImageView>(R.id.image_hot)!!.setBackground(
            if(sortTypeHot) resources.getDrawable(R.mipmap.down) else resources.getDrawable(R.mipmap.up)
        )
    }


    private fun initRec() {
        //创建默认的线性LayoutManager
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        (mLayoutManager as LinearLayoutManager).orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.popular_class_recycler)!!.layoutManager = mLayoutManager

        adapter = CourseListAdapter(R.layout.item_search_course, mDatas)
        requireView().findViewById<RecyclerView>(R.id.popular_class_recycler)!!.adapter = adapter
        val refreshLayout: TwinklingRefreshLayout = requireView().findViewById(R.id.refresh)
        refreshLayout.setHeaderView(ProgressLayout(refreshLayout.context))
        refreshLayout.setEnableLoadmore(true)
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // getAllCourse appends whatever the next page returns, even nothing, and mPageNum
                // stays advanced.
                mPageNum += 1
                // The spinner closes at once, not when the reply arrives.
                requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh).finishLoadmore()
                search()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // Pull-to-refresh discards the chosen sort but keeps the keyword; onResetClick
                // restores time DESC before page 0 is sent.
                onResetClick()
                mPageNum = 0
                requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh).finishRefreshing()
                search()

            }

        })
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as CourseDataBean.ContentBean
            val bundle = Bundle()
            // The detail screen receives only the course id.
            bundle.putString("courseId", bean.id)
            startActivity(CourseDetialActivity::class.java, bundle)
        }
    }

    fun search() {
        val params = AllCourseReqBean()
        params.categoryId = categoryIdStr
        // E.g. hot chosen with the flag false sends searchType HOT with sortType ASC.
        params.sortType = if(isTimeSelected) "DESC" else "ASC"
        params.searchType = if(isHotSelected) "HOT" else "TIME"
        params.keywords = keywordsStr
        // Fixed page size of 20; mPageNum is sent as it is.
        params.pageSize = 20
        params.pageNum = mPageNum
        params.zoneId = zoneIdStr
        mPresenter.getAllCourse(params)
    }

    override fun getAllCourse(courseDataBean: BaseModel<CourseDataBean>) {
        // Page 0 replaces the list and any other page is appended, so two pages of 20 leave 40
        // items.
        if (mPageNum == 0 && mDatas.size != 0) {
            mDatas.clear()
        }
        courseDataBean.data.content.let { mDatas.addAll(it) }
        // The whole list is redrawn even when a page was only appended.
        adapter!!.notifyDataSetChanged()
    }
    override fun categoryList(categoryCourseBean: BaseModel<List<CategoryCourseBean>>) {
    }
}

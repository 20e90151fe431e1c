/*
 * Shows the special area described by the AppMenuItemBean argument: name, summary and banner, a
 * grid of hot courses and a list of encyclopedia entries for the same zone. Loading is chained:
 * searchCourse asks for courses, getAllCourse fills the grid and then requests the entries, and
 * zoneInfoSearch fills that list and stops the refresh spinner. Pull-to-refresh restarts the same
 * chain.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.welsatix.app.R
import com.welsatix.app.bean.AllCourseReqBean
import com.welsatix.app.bean.AppMenuItemBean
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.activity.CourseDetialActivity
import com.welsatix.app.ui.popularzationScience.activity.CourseListActivity
import com.welsatix.app.ui.popularzationScience.activity.HealthEncyclopediaActivity
import com.welsatix.app.ui.popularzationScience.activity.HealthEncyclopediaDetialActivity
import com.welsatix.app.ui.popularzationScience.adapter.CourseAdapter
import com.welsatix.app.ui.popularzationScience.adapter.HealthEncyclopediaAdapter
import com.welsatix.app.ui.popularzationScience.presenter.SpecialAreaPresenter
import com.welsatix.app.ui.popularzationScience.view.SpecialAreaView
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_special_area.*

class SpecialAreaFragment : BaseFragment<SpecialAreaPresenter>(),SpecialAreaView {

    override fun createPresenter(): SpecialAreaPresenter {
        return SpecialAreaPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_special_area
    }

    private lateinit var zoneSearchInfoAdapter: HealthEncyclopediaAdapter
    private val zoneSearchInfoData = ArrayList<ZoneSearchInfoBean.ContentBean>()
    private var zoneSearchInfoBean: ZoneSearchInfoBean.ContentBean? = null

    private lateinit var courseAdapter: CourseAdapter
    private val psCourseData = ArrayList<CourseDataBean.ContentBean>()
    private var psCourseBean: CourseDataBean.ContentBean? = null

    // Default instance until initData replaces it with the argument; its id is the zone id for
    // every request and link.
    private var bean = AppMenuItemBean()

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // Requires arguments to hold a Serializable AppMenuItemBean under key bean; the non-null
        // cast throws if it is absent.
        bean = arguments?.getSerializable("bean") as AppMenuItemBean
        textView.text  = bean!!.name
        indoucation.text = bean!!.summary
        textView94.text = "健康百科"
        ps_title.text = "专家讲堂"
        Glide.with(mContext!!).load(bean!!.banner).into(bg)
    }

    // Must run after initDynamicRes and initPopularzationScienceCourse, because it attaches
    // listeners to the lateinit adapters they create.
    private fun initListener() {
        dataRefresh.setOnRefreshListener {
            searchCourse()
        }
        // Both see-all links pass the same zone id but under different keys: zoneId for the course
        // list, AppID for the encyclopedia list.
        tv_all_ps.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("zoneId",bean!!.id)
            startActivity(CourseListActivity::class.java,bundle)
        }
        tv_all.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("AppID",bean!!.id)
            startActivity(HealthEncyclopediaActivity::class.java,bundle)
        }
        // Inside these lambdas the local bean is the tapped item, shadowing the menu item field.
        zoneSearchInfoAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as ZoneSearchInfoBean.ContentBean
            val bundle = Bundle()
            bundle.putString("id",bean.id)
            startActivity(HealthEncyclopediaDetialActivity::class.java,bundle)
        }
        courseAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as CourseDataBean.ContentBean
            val bundle = Bundle()
            bundle.putString("courseId",bean.id)
            startActivity(CourseDetialActivity::class.java,bundle)
        }
    }

    // Adapters are created before listeners use them, and searchCourse runs last so its callbacks
    // find the adapters ready.
    override fun onFirstLoad() {
        dataRefresh.isRefreshing = false
        initDynamicRes()
        initPopularzationScienceCourse()
        initListener()
        searchCourse()
    }


    private fun initDynamicRes() {
        rv_show_content.addItemDecoration(RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL,
            1, R.color.navigation_bar_color))
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_show_content.layoutManager = linearLayoutManager
        zoneSearchInfoAdapter = HealthEncyclopediaAdapter(R.layout.item_list_healthencyclopedia,zoneSearchInfoData)
        rv_show_content.adapter = zoneSearchInfoAdapter
    }

    private fun initPopularzationScienceCourse() {
        rv_show_content_ps.addItemDecoration(RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL,
            0, R.color.translate))
        // Two columns, so the six courses searchCourse asks for fill three rows.
        val gridLayoutManager = GridLayoutManager(mContext,2)
        rv_show_content_ps.layoutManager = gridLayoutManager
        courseAdapter = CourseAdapter(R.layout.item_course_business,psCourseData)
        rv_show_content_ps.adapter = courseAdapter
    }

    private fun searchCourse() {
        // The local bean shadows the field, hence this.bean.id below. Asks for page 0 of six HOT
        // courses sorted ASC, with no category or keyword filter.
        val bean = AllCourseReqBean()
        bean.categoryId = ""
        bean.sortType = "ASC"
        bean.searchType = "HOT"
        bean.keywords = ""
        bean.pageSize = 6
        bean.pageNum = 0
        bean.zoneId = this.bean.id
        mPresenter.getAllCourse(bean)
    }

    override fun zoneInfoSearch(zoneSearchInfoBean: BaseModel<ZoneSearchInfoBean>) {
        // Replaces rather than appends, so each refresh shows only the latest five entries.
        zoneSearchInfoData.clear()
        zoneSearchInfoData.addAll(zoneSearchInfoBean.data.content)
        zoneSearchInfoAdapter!!.notifyDataSetChanged()
        // Guards against the view being gone when the response arrives, when the synthetic
        // dataRefresh lookup yields null.
        if (dataRefresh != null) {
            dataRefresh.isRefreshing = false
        }
    }

    override fun getAllCourse(courseDataBean: BaseModel<CourseDataBean>) {
        psCourseData.clear()
        psCourseData.addAll(courseDataBean.data.content)
        courseAdapter.notifyDataSetChanged()
        // Second step of the chain: in this fragment the encyclopedia request is sent only from
        // here, so if the course callback never fires the list is not reloaded.
        mPresenter.zoneInfoSearch(setParams())
    }

    // First page of five entries for this zone, with no keyword filter.
    private fun setParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageNum"] = "0"
        map["pageSize"] = "5"
        map["keywords"] = ""
        map["zoneId"] = bean!!.id
        return map
    }
}

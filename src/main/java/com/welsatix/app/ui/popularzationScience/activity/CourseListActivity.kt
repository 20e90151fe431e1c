/*
 * Shows courses as tabs over a ViewPager, one page per category, each page a VideoCourseFragment
 * given the category id and the zoneId from the launching intent. initData requests the
 * categories, and the categoryList reply puts a synthetic entry with an empty id first, builds the
 * pager adapter, links the tabs and then adds tabs and pages. Search text is posted on the
 * "keywords" event channel from either the search icon or the keyboard action, so any subscriber
 * on that channel receives it.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.CategoryCourseBean
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.CourseViewPageAdapter
import com.welsatix.app.ui.popularzationScience.fragment.VideoCourseFragment
import com.welsatix.app.ui.popularzationScience.presenter.CourseListPresenter
import com.welsatix.app.ui.popularzationScience.view.CourseListView

class CourseListActivity : BaseActivity<CourseListPresenter>(), CourseListView {

    /**
     * Assigned only in categoryList; addPages before that reply throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPagerAdapter: CourseViewPageAdapter
    private var zoneId = ""
    private var categoryList = ArrayList<CategoryCourseBean>()
    /**
     * Holds the last text sent, read from the field at the moment of sending.
     */
    var keywords = ""

    override fun createPresenter(): CourseListPresenter {
        return CourseListPresenter(this)
    }

    override fun initData() {
        // The string template turns a missing extra into the text "null" instead of a null value.
        zoneId = "${intent.getStringExtra("zoneId")}"
        mPresenter.categoryList()

        findViewById<TextView>(R.id.mytitle).text = "全部课程"
        initListener()
    }

    /**
     * 发送搜索关键字
     */
    private fun sendSecrchKeywords() {
        keywords = findViewById<EditText>(R.id.search_name).text.toString()
        LiveEventBus.get("keywords", String::class.java).post(keywords)
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.search).setOnClickListener {
            //搜索
            sendSecrchKeywords()
        }

        //键盘搜索关键词
        findViewById<EditText>(R.id.search_name).setOnEditorActionListener(
                TextView.OnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // currentFocus!! throws if no view has focus when the action fires.
                        imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        sendSecrchKeywords()
                    }
                    // Returning false leaves the event unconsumed, so the editor's own handling
                    // still runs.
                    false
                }
        )
    }

    private fun addPages(title: String, categoryId: String, zoneId: String) {
        mPagerAdapter.addPage(VideoCourseFragment::class.java, title, categoryId, zoneId)
    }

    private fun addTabs() {
        // Tab and page are added in the same pass at the same index, so tab p always matches page
        // p.
        for (p in 0 until categoryList.size) {
            addTab(categoryList[p].name, p)
            addPages(categoryList[p].name, categoryList[p].id, zoneId)
        }
    }

    private fun addTab(title: String, position: Int) {
        val tab = findViewById<TabLayout>(R.id.tabs).newTab()
        tab.text = title
        findViewById<TabLayout>(R.id.tabs).addTab(tab, position)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course_list
    }

    override fun categoryList(categoryCourseBean: BaseModel<List<CategoryCourseBean>>) {
        // The synthetic entry takes index 0 with an empty category id; with three server
        // categories this gives four tabs and four pages.
        val bean = CategoryCourseBean()
        bean.id = ""
        bean.name = "全部课程"
        bean.sort = 0
        categoryList.add(bean)
        categoryList.addAll(categoryCourseBean.data)

        mPagerAdapter = CourseViewPageAdapter(supportFragmentManager, this)
        findViewById<ViewPager>(R.id.view_pager_train).adapter = mPagerAdapter

        // A limit equal to the page count keeps every page alive when the user swipes away.
        findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit = categoryList.size
        // The tabs are linked while the adapter is still empty; addTabs below then adds each tab
        // and page.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager_train))
        findViewById<ViewPager>(R.id.view_pager_train).currentItem = 0

        addTabs()
    }

    override fun getAllCourse(courseDataBean: BaseModel<CourseDataBean>) {

    }
}

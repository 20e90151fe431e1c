/*
 * Builds a tabbed screen from a list of menu items passed in the intent, adding one tab and one
 * `SpecialAreaFragment` page per item to a ViewPager and opening on the tab given by the "index"
 * extra. It also loads the current user's avatar, cropped to a circle, into the header. `initData`
 * fills `index` and `appData` before `initView` uses them, and the adapter must exist before tabs
 * and pages are added. Both presenter callbacks leave their results unused.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.AppMenuItemBean
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.SpecialAreaViewPageAdapter
import com.welsatix.app.ui.popularzationScience.fragment.SpecialAreaFragment
import com.welsatix.app.ui.popularzationScience.presenter.SpecialAreaPresenter
import com.welsatix.app.ui.popularzationScience.view.SpecialAreaView

class SpecialAreaActivity : BaseActivity<SpecialAreaPresenter>(), SpecialAreaView {
    /**
     * Starting page position, taken from the "index" extra and defaulting to 0.
     */
    private var index = 0
    /**
     * Replaced in `initData` by the intent's list; its size sets the tab count, page count and
     * offscreen limit.
     */
    private var appData = ArrayList<AppMenuItemBean>()
    /**
     * Assigned in `initView`, before `addTabs` calls `addPage` on it.
     */
    lateinit var mPagerAdapter: SpecialAreaViewPageAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_special_area
    }

    override fun createPresenter(): SpecialAreaPresenter {
        return SpecialAreaPresenter(this)
    }

    override fun getAllCourse(courseDataBean: BaseModel<CourseDataBean>) {
    }

    override fun initData() {
        index = intent.getIntExtra("index", 0)
        // The "data" extra must be present as an `ArrayList`, or the cast throws.
        appData = intent.getSerializableExtra("data") as java.util.ArrayList<AppMenuItemBean>
        // Relies on `mContext` already being set by the base class when `initData` runs.
        Glide.with(mContext!!)
            .load(App.getApp().getUserInfor().avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(findViewById<ImageView>(R.id.user_head))
        initView()
        initListener()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
    }

    private fun initView() {
        mPagerAdapter= SpecialAreaViewPageAdapter(supportFragmentManager, this@SpecialAreaActivity)
        findViewById<ViewPager>(R.id.view_pager_train).adapter = mPagerAdapter
        // Setting the limit to the item count keeps every page alive once created; with 3 items,
        // for example, up to 3 pages on each side of the current one are retained.
        findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit = appData.size
        // The TabLayout is linked to the pager before any tabs or pages exist; `addTabs` fills
        // both afterwards.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById(R.id.view_pager_train))
        addTabs()
        // Set only after all pages are added, so the index points at an existing page; the
        // ViewPager clamps a too-large index to the last page, e.g. index 5 with 3 pages selects
        // page 2.
        findViewById<ViewPager>(R.id.view_pager_train).currentItem = index
    }
    private fun addPages(bean: AppMenuItemBean) {
        mPagerAdapter.addPage(SpecialAreaFragment::class.java, bean)
    }

    private fun addTabs() {
        // Tab i and page i are added in the same pass, so each tab's position matches its page.
        appData.indices.forEach {
            addTab(appData[it].name, it)
            addPages(appData[it])
        }
    }

    private fun addTab(title: String, position: Int) {
        findViewById<TabLayout>(R.id.tabs).apply {
            // Positions arrive in ascending order from 0, so each tab is inserted at the current
            // end of the strip.
            addTab(newTab().also { it.text = title }, position)
        }
    }

    override fun zoneInfoSearch(zoneSearchInfoBean: BaseModel<ZoneSearchInfoBean>) {}
}

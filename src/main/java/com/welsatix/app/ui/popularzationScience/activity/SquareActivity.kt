/*
 * Shows a two-tab screen, with each tab backed by a fragment page in a ViewPager. initData builds
 * the pager adapter, links the TabLayout to the ViewPager, then adds one tab and one page for each
 * entry of mTitles in array order, so tab i and page i line up. A true value posted on
 * LiveEventBus under Constants.reportSuccess closes the screen, and the back view calls
 * onBackPressed.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.popularzationScience.adapter.SquareFindAndFouseAdapter
import com.welsatix.app.ui.popularzationScience.fragment.SquareFindFragment
import com.welsatix.app.ui.popularzationScience.fragment.SuqareFouseFragment

class SquareActivity : BaseActivity<SciencePresenter>(), ScienceView {
    lateinit var mPagerAdapter: SquareFindAndFouseAdapter

    /**
     * Array order sets tab and page order, and index 0 is shown first because initView sets
     * currentItem to 0. A title with no matching branch in addPages gets a tab but no page.
     */
    private val mTitles = arrayOf("关注", "发现")
    override fun getLayoutId(): Int {
        return R.layout.activity_square
    }

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
        initView()
        //上报成功后返回上一页
        LiveEventBus.get(Constants.reportSuccess, Boolean::class.java).observe(this) {
            // The observer uses this activity as its lifecycle owner, so a false value leaves the
            // screen open.
            if (it!!) {
                finish()
            }
        }
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * 初始化
     */
    private fun initView() {
        mPagerAdapter = SquareFindAndFouseAdapter(supportFragmentManager, this)
        findViewById<ViewPager>(R.id.view_pager_train).adapter = mPagerAdapter
        // There are only two pages, so a limit of 2 keeps both fragments alive while switching
        // tabs.
        findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit = 2
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager_train))
        findViewById<ViewPager>(R.id.view_pager_train).currentItem = 0
        addTabs()
    }

    /**
     * 添加页面
     */
    private fun addPages(str: String) {
        // Titles are matched exactly, so any title outside these two branches adds no page.
        when {
            str.equals("关注") -> mPagerAdapter.addPage(SuqareFouseFragment::class.java, str)
            str.equals("发现") -> mPagerAdapter.addPage(SquareFindFragment::class.java, str)
        }

    }

    /**
     * 添加所有的tabs
     */
    private fun addTabs() {
        mTitles.forEachIndexed { index, _ ->
            addTab(mTitles[index], index)
            addPages(mTitles[index])
        }
    }

    /**
     * 添加单个tab
     */
    private fun addTab(title: String, position: Int) {
        val tab = findViewById<TabLayout>(R.id.tabs).newTab()
        tab.text = title
        findViewById<TabLayout>(R.id.tabs).addTab(tab, position)

    }
}

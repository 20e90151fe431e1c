/*
 * Hosts a tabbed ViewPager of after-sale service requests, with one AfterSaleServiceFragment page
 * per status title. initData wires the back button, creates the pager adapter and attaches the tab
 * bar to the pager. It then walks mTitles, adding a tab and a page for each entry in the same
 * order, so tab and page indices line up.
 */
package com.welsatix.app.ui.shop.acty

import com.google.android.material.tabs.TabLayout
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.shop.adapter.AfterSaleServiceViewPageAdapter
import com.welsatix.app.ui.shop.fragment.AfterSaleServiceFragment

import kotlinx.android.synthetic.main.activity_order_manager.*

/**
 * 售后服务
 */
class AfterSaleServiceActivity : BaseActivity<SciencePresenter>(), ScienceView {

    // This order fixes each tab's position and the page added for it. Each title string is also
    // the value its fragment page is registered with.
    private val mTitles: Array<String> = arrayOf("全部", "待审核", "待寄出", "退货中", "已完成", "已拒绝")
    lateinit var mPagerAdapter: AfterSaleServiceViewPageAdapter

    private fun addPages(page: String) {
        mPagerAdapter.addPage(AfterSaleServiceFragment::class.java, page)
    }

    private fun addTabs() {
        val length = mTitles.size
        for (index in 0 until length) {
            addTab(mTitles[index], index)
            addPages(mTitles[index])
        }
    }

    private fun addTab(title: String, position: Int) {
        val tab: TabLayout.Tab = tabs.newTab()
        tab.text = title
        tabs.addTab(tab, position)
    }

    override fun initData() {
        back.setOnClickListener {
            onBackPressed()
        }
        mytitle.text = "售后服务"
        mPagerAdapter = AfterSaleServiceViewPageAdapter(supportFragmentManager, this)
        view_pager_train.adapter = mPagerAdapter
        // The limit of six matches the six titles, so created pages stay in memory while switching
        // tabs.
        view_pager_train.offscreenPageLimit = 6
        tabs.setupWithViewPager(view_pager_train)
        addTabs()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_manager
    }

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }
}

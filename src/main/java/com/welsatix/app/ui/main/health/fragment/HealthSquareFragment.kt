/*
 * Builds a two-page tabbed screen when the fragment first loads. onFirstLoad calls initView, which
 * creates the pager adapter and binds it and the TabLayout to the ViewPager. initView then walks
 * mTitles, adding a tab and a matching page for each title. The presenter, toolbar and data hooks
 * do no work here.
 */
package com.welsatix.app.ui.main.health.fragment

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.popularzationScience.adapter.SquareFindAndFouseAdapter
import com.welsatix.app.ui.popularzationScience.fragment.SquareFindFragment
import com.welsatix.app.ui.popularzationScience.fragment.SuqareFouseFragment

class HealthSquareFragment : BaseFragment<SciencePresenter>(),ScienceView {

    /**
     * The order of this array sets the tab and page positions. addPages matches these exact
     * strings, so a title changed here without also changing addPages gets a tab but no page.
     */
    private val mTitles = arrayOf("关注", "发现")

    override fun createPresenter(): SciencePresenter? = SciencePresenter(this)

    override fun getLayoutId(): Int = R.layout.fragment_health_square

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    /**
     * Assigned only in initView, and addPages reads it, so addTabs must run after that assignment.
     */
    lateinit var mPagerAdapter: SquareFindAndFouseAdapter

    private fun initView() {
        mPagerAdapter = SquareFindAndFouseAdapter(childFragmentManager, requireActivity())
        view!!.findViewById<ViewPager>(R.id.view_pager_train).adapter = mPagerAdapter
        // With a limit of 2, both pages stay loaded while either one is shown.
        view!!.findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit = 2
        view!!.findViewById<TabLayout>(R.id.tabs)
            .setupWithViewPager(view!!.findViewById<ViewPager>(R.id.view_pager_train))
        view!!.findViewById<ViewPager>(R.id.view_pager_train).currentItem = 0
        addTabs()
    }

    private fun addPages(title: String) {
        if (title == "关注") {
            mPagerAdapter.addPage(SuqareFouseFragment::class.java, title)
        } else if (title == "发现") {
            mPagerAdapter.addPage(SquareFindFragment::class.java, title)
        }
    }

    private fun addTabs() {
        var i: Int = 0
        val len = mTitles.size
        while (i < len) {
            addTab(mTitles[i], i)
            addPages(mTitles[i])
            i++
        }
    }

    private fun addTab(title: String, position: Int) {
        val tab = view!!.findViewById<TabLayout>(R.id.tabs).newTab()
        tab.text = title
        view!!.findViewById<TabLayout>(R.id.tabs).addTab(tab, position)
    }

    override fun onFirstLoad() {
        initView()
    }
}

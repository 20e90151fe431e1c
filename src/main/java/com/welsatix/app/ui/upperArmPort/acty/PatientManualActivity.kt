/*
 * Builds a patient manual screen with a tab strip over a ViewPager that holds two fragment pages.
 * initView creates the pager adapter, attaches it to the pager and links the TabLayout. It then
 * calls addTabs, which walks the title array and adds a tab and the matching fragment page for
 * each title in order. The title strings are what tie each tab to its fragment class.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.popularzationScience.adapter.SquareFindAndFouseAdapter
import com.welsatix.app.ui.upperArmPort.fragment.BaseInfoFragment
import com.welsatix.app.ui.upperArmPort.fragment.PortMaintenanceRecordsFragment

class PatientManualActivity : BaseActivity<SciencePresenter>(), ScienceView {
    /**
     * Assigned in initView, and addPages reads it, so pages can only be added after the adapter is
     * created or the lateinit access throws.
     */
    lateinit var mPagerAdapter: SquareFindAndFouseAdapter
    /**
     * Array order sets both the tab order and the page order, and each entry must exactly equal
     * one of the branch labels in addPages.
     */
    private val mTitles = arrayOf("基本信息", "Port维护记录表")


    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
        initView()
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }

    }

    private fun initView() {
        findViewById<TextView>(R.id.mytitle).text = "患者手册"
        mPagerAdapter = SquareFindAndFouseAdapter(supportFragmentManager, this)

        findViewById<ViewPager>(R.id.view_pager_train).run {
            adapter = mPagerAdapter
        }
        // A limit of 2 keeps up to two pages on either side alive, so neither of the two fragments
        // is torn down when switching tabs.
        findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit = 2
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager_train))
        findViewById<ViewPager>(R.id.view_pager_train).currentItem = 0
        addTabs()
    }

    /**
     * A title that matches no branch adds no page, which leaves the tab and page counts out of
     * step.
     */
    private fun addPages(title: String) {
        when (title) {
            "基本信息" -> {
                mPagerAdapter.addPage(BaseInfoFragment::class.java, title)
            }
            "Port维护记录表" -> {
                mPagerAdapter.addPage(PortMaintenanceRecordsFragment::class.java, title)
            }

        }

    }

    private fun addTabs() {
        for (i in 0 until mTitles.size) {
            addTab(mTitles[i], i)
            addPages(mTitles[i])
        }
    }

    private fun addTab(title: String, position: Int) {
        val tab = findViewById<TabLayout>(R.id.tabs).newTab()

        tab.setText(title)
        findViewById<TabLayout>(R.id.tabs).addTab(tab, position)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_patient_manual
    }
}

/*
 * Hosts a two-tab health screen with a data page and a record-book page in a view pager, plus a
 * button that opens SquareActivity. The square click is wired in initData. The pager, tabs and
 * pages are built only in onFirstLoad. Each onResume restyles the status and navigation bars and
 * reports this fragment's tag to the App singleton.
 */
package com.welsatix.app.ui.main.fragment

import android.os.Bundle

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.adapter.TrainViewPageAdapter
import com.welsatix.app.ui.main.health.fragment.HealthDataFragment
import com.welsatix.app.ui.main.health.fragment.HealthMedicalRecordBookFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.popularzationScience.activity.SquareActivity
import kotlinx.android.synthetic.main.fragment_health.*

class HealthFragment : BaseFragment<SciencePresenter>(), ScienceView {
    private lateinit var mPagerAdapter: TrainViewPageAdapter
    // Passed to App.setValue on every resume so the app can tell this screen is in front.
    private var TAG = "HealthFragment"

    // The order here sets both the tab order and the page order, and each title must match a
    // branch in addPages.
    private val mTitles = arrayOf(
        "健康数据",
        "健康记录本"
    )

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
        square.setOnClickListener {
            startActivity(SquareActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)     //状态栏颜色
            .statusBarDarkFont(true) //状态栏字体为深色
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .fitsSystemWindows(true)
            .init()
        App.getApp().setValue(TAG)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_health
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun onFirstLoad() {
        initListener()
        initView()
    }

    private fun initView() {
        mPagerAdapter = TrainViewPageAdapter(childFragmentManager, requireActivity())
        view_pager_train.adapter = mPagerAdapter
        // A limit of 3 exceeds the two pages, so neither page fragment is torn down when the other
        // is shown.
        view_pager_train.offscreenPageLimit = 3
        // The pager is linked to the tabs before any pages exist, and addTabs then adds each tab
        // explicitly.
        tabs.setupWithViewPager(view_pager_train)
        view_pager_train.currentItem = 0
        view_pager_train.setCanSwipe(false)
        addTabs()
    }

    // Maps a title to its page fragment class. A title with no matching branch adds a tab but no
    // page.
    private fun addPages(title: String) {
        if (title == "健康数据") {
            mPagerAdapter.addPage(HealthDataFragment::class.java, "健康数据")
        } else if (title == "健康记录本") {
            mPagerAdapter.addPage(HealthMedicalRecordBookFragment::class.java, "健康记录本")
        }
    }

    // For each title, the tab at index i is added first and then its page, so tab 0 pairs with the
    // data page and tab 1 with the record book.
    private fun addTabs() {
        val size = mTitles.size
        for (i in 0 until size) {
            addTab(mTitles[i], i)
            addPages(mTitles[i])
        }
    }

    private fun addTab(title: String, position: Int) {
        val newTab = tabs.newTab()
        newTab.text = title
        tabs.addTab(newTab, position)
    }

    private fun initListener() {

    }
}

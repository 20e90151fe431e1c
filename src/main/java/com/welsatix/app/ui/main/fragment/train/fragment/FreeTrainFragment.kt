/*
 * Builds a tabbed training screen whose pages depend on the user's profile and device state.
 * initData calls initView, which creates a ViewPager adapter, links the TabLayout to it, and then
 * calls addTabs. addTabs picks one of three title arrays and, for each title in order, adds a tab
 * at the same index and asks addPages to map that title to a page fragment class. The wrist and
 * arm titles choose between two fragment classes using the BLE connection and the isPort and
 * generationFirst flags on the App singleton. After the first load, two LiveEventBus events drive
 * the screen: one jumps to the second page, and the other rebuilds everything through initView.
 */
package com.welsatix.app.ui.main.fragment.train.fragment

import android.os.Bundle

import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.adapter.TrainViewPageAdapter
import com.welsatix.app.ui.main.presenter.TrainPresenter
import com.welsatix.app.ui.main.view.TrainView

import androidx.viewpager.widget.ViewPager

class FreeTrainFragment : BaseFragment<TrainPresenter?>(), TrainView {
    lateinit var mPagerAdapter: TrainViewPageAdapter
    /**
     * These three arrays drive both the tab text and the page choice, so each string must match an
     * addPages branch exactly or its tab gets no page.
     */
    private val mTitles = arrayOf("握力训练", "手指训练", "手腕训练", "手臂训练")
    private val mTitles1 = arrayOf("握力训练", "手指训练")
    private val mTitles2 = arrayOf("握力训练", "手指训练", "手腕训练", "前臂训练", "摸耳训练", "耸肩训练", "梳头/爬墙训练")

    override fun createPresenter(): TrainPresenter {
        return TrainPresenter(this)
    }

    override fun initData() {
        initView()
    }

    private fun initView() {
        // Each run of initView creates a new adapter and replaces the old one, including the run
        // triggered by a resetInfo event.
        mPagerAdapter = TrainViewPageAdapter(
            childFragmentManager,
            requireActivity()
        )
        requireView().findViewById<ViewPager>(R.id.view_pager_train).adapter = mPagerAdapter
        // A limit of 20 is larger than the longest title list (seven), so every page stays created
        // while switching tabs.
        requireView().findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit = 20
        requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(requireView().findViewById(R.id.view_pager_train))
        requireView().findViewById<ViewPager>(R.id.view_pager_train).currentItem = 0
        addTabs()
    }

    private fun addPages(title: String) {
        // The when has no else branch, so a title that matches nothing adds no page.
        when (title) {
            "握力训练" -> {
                mPagerAdapter.addPage(
                    GripTrainFragment::class.java,
                    "握力训练"
                )
            }

            "手指训练" -> {
                mPagerAdapter.addPage(
                    FingerTrainFragment::class.java,
                    "手指训练"
                )
            }

            "手腕训练" -> {
                // The port wrist page needs a BLE connection plus both isPort and generationFirst;
                // without a connection the standard wrist page is used whatever the flags are.
                if (App.getApp().isBleConnected) {
                    if (App.getApp().userInfor.isPort && App.getApp().generationFirst) {
                        mPagerAdapter.addPage(
                            UpperArmPortWristTrainFragment::class.java,
                            "手腕训练"
                        )
                    } else {
                        mPagerAdapter.addPage(
                            WristTrainFragment::class.java,
                            "手腕训练"
                        )
                    }
                } else {
                    mPagerAdapter.addPage(
                        WristTrainFragment::class.java,
                        "手腕训练"
                    )
                }
            }

            "手臂训练" -> {
                if (App.getApp().isBleConnected) {
                    if (App.getApp().userInfor.isPort && App.getApp().generationFirst) {
                        mPagerAdapter.addPage(
                            UpperArmPortArmTrainFragment::class.java,
                            "手臂训练"
                        )
                    } else {
                        mPagerAdapter.addPage(
                            ArmTrainFragment::class.java,
                            "手臂训练"
                        )
                    }
                } else {
                    mPagerAdapter.addPage(
                        ArmTrainFragment::class.java,
                        "手臂训练"
                    )
                }
            }
            "前臂训练" -> {
                mPagerAdapter.addPage(
                    ForearmTrainFragment::class.java,"前臂训练"
                )
            }
            "耸肩训练" -> {
                mPagerAdapter.addPage(
                    ShrugTrainFragment::class.java,"耸肩训练"
                )
            }
            "梳头/爬墙训练" -> {
                mPagerAdapter.addPage(
                    ClimbTrainFragment::class.java,"梳头/爬墙训练"
                )
            }
            "摸耳训练" -> {
                mPagerAdapter.addPage(
                    TouchEarsTrainFragment::class.java,"摸耳训练"
                )
            }
        }
    }

    private fun addTabs() {
        // The checks run in order, so the BREAST type wins even when isPort or generationFirst is
        // true and gives seven tabs; otherwise either flag gives two tabs, and otherwise four. For
        // example, a non-BREAST user with isPort false and generationFirst true gets the two-title
        // list.
        if (App.getApp().userInfor.type != null && App.getApp().userInfor.type == "BREAST") {
            for (i in mTitles2.indices) {
                // The tab and its page are added together with the same index i, so tab position i
                // shows adapter page i.
                addTab(mTitles2[i], i)
                addPages(mTitles2[i])
            }
        } else if (App.getApp().userInfor.isPort) {
            for (i in mTitles1.indices) {
                addTab(mTitles1[i], i)
                addPages(mTitles1[i])
            }
        } else if (App.getApp().generationFirst){
            for (i in mTitles1.indices) {
                addTab(mTitles1[i], i)
                addPages(mTitles1[i])
            }
        } else {
            for (i in mTitles.indices) {
                addTab(mTitles[i], i)
                addPages(mTitles[i])
            }
        }
    }

    private fun addTab(title: String?, position: Int) {
        val tab: TabLayout.Tab = requireView().findViewById<TabLayout>(R.id.tabs).newTab()
        tab.setText(title)
        requireView().findViewById<TabLayout>(R.id.tabs).addTab(tab, position)
    }

    override fun onResume() {
        super.onResume()
       // This runs on every resume, so the status bar colour and the hidden navigation bar are
       // applied again whenever the fragment returns.
       ImmersionBar.with(this)
            .statusBarColor(R.color.train_title) //状态栏颜色，不写默认透明色
            .statusBarDarkFont(false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun onFirstLoad() {
        // Both observers use this fragment as their lifecycle owner, so LiveEventBus stops
        // delivering to them once the fragment is destroyed.
        val event: Observable<Boolean> = LiveEventBus.get(Constants.GOGRIPTEST, Boolean::class.java)
        event.observe(this, { aBoolean: Boolean ->
            if (aBoolean) {
                // Index 1 is the second title in every list, which is the same finger page in all
                // three.
                requireView().findViewById<ViewPager>(R.id.view_pager_train).currentItem = 1
            }
        })
        LiveEventBus.get(Constants.resetInfo, Boolean::class.java)
            .observe(this, { aBoolean: Boolean ->
                if (aBoolean) {
                    // Calling initView again rebuilds the adapter and tabs, so the page choice
                    // reflects the user info and connection state at the moment of the event.
                    initView()
                }
            })
    }

    override fun getLayoutId(): Int {
        // This layout must contain the view_pager_train and tabs ids, because every lookup goes
        // through requireView.
        return R.layout.fragment_free_train
    }
}

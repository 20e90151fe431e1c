/*
 * Hosts the training screen: a ViewPager of training pages paired with a TabLayout of titles,
 * where the set of pages depends on the logged-in user's type. initData builds the adapter and the
 * tabs. onFirstLoad then subscribes to three LiveEventBus channels: one jumps to the grip-test
 * page, one shows the battery level in the title, and one rebuilds the pager. onResume restyles
 * the status bar and sets the title from the current connection state; later battery events
 * overwrite that title.
 */
package com.welsatix.app.ui.main.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.adapter.TrainViewPageAdapter
import com.welsatix.app.ui.main.fragment.train.fragment.ArmTrainFragment
import com.welsatix.app.ui.main.fragment.train.fragment.ClimbTrainFragment
import com.welsatix.app.ui.main.fragment.train.fragment.FingerTrainFragment
import com.welsatix.app.ui.main.fragment.train.fragment.ForearmTrainFragment
import com.welsatix.app.ui.main.fragment.train.fragment.GripTestFragment
import com.welsatix.app.ui.main.fragment.train.fragment.GripTrainFragment
import com.welsatix.app.ui.main.fragment.train.fragment.MyTrainFragment
import com.welsatix.app.ui.main.fragment.train.fragment.RelaxMassageFragment
import com.welsatix.app.ui.main.fragment.train.fragment.ShrugTrainFragment
import com.welsatix.app.ui.main.fragment.train.fragment.TouchEarsTrainFragment
import com.welsatix.app.ui.main.fragment.train.fragment.WristTrainFragment
import com.welsatix.app.ui.main.presenter.TrainPresenter
import com.welsatix.app.ui.main.view.TrainView

class TrainFragment  : BaseFragment<TrainPresenter>(), TrainView {

    /**
     * Seven titles for users whose type is not "BREAST". The order here is the tab and page order,
     * and index 1 must stay the grip test because the GOGRIPTEST observer jumps to item 1.
     */
    private val mTitles = arrayOf("我的训练", "握力测试", "握力训练",  "手指训练", "手腕训练","手臂训练", "放松按摩")//获取标题数组

    /**
     * Ten titles for "BREAST" users. It shares its first five titles and its last one with
     * mTitles, so index 1 is the grip test in both lists.
     */
    private val mTitles2 = arrayOf("我的训练", "握力测试", "握力训练",  "手指训练", "手腕训练","前臂训练","摸耳训练","耸肩训练","梳头/爬墙训练", "放松按摩")//获取标题数组
    /**
     * Assigned in initView before addTabs runs. addPages throws
     * UninitializedPropertyAccessException if it is reached before that.
     */
    lateinit var mPagerAdapter: TrainViewPageAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_train
    }

    override fun createPresenter(): TrainPresenter {
        return TrainPresenter(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        initView()

    }

    /**
     * Creates a fresh adapter on every call, so a reset event rebuilds the pages from the user
     * type as it is read at that moment.
     */
    private fun initView() {
        val adapter = TrainViewPageAdapter(childFragmentManager, requireActivity())
        mPagerAdapter = adapter
        requireView().findViewById<ViewPager>(R.id.view_pager_train).setAdapter(adapter)
        // A limit of 20 is above the ten-page maximum, so every page stays alive once created
        // instead of being destroyed while swiping.
        requireView().findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit = 20
        requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.view_pager_train))
        requireView().findViewById<ViewPager>(R.id.view_pager_train).setCurrentItem(0)
        addTabs()
    }

    override fun onFirstLoad() {

        // The observers use this fragment as their lifecycle owner. A true value selects page 1,
        // which is the grip test in either title list; a false value is ignored.
        LiveEventBus.get(Constants.GOGRIPTEST, Boolean::class.java)
            .observe(this){ it ->
                if (it){
                    requireView().findViewById<ViewPager>(R.id.view_pager_train).setCurrentItem(1)
                }
            }

        LiveEventBus.get("battery", Int::class.java)
            .observe(this){ it ->
                ViewUtils.runOnUiThread {
                    requireView().findViewById<TextView>(R.id.mytitle).setText("设备电量：$it%")
                }
            }
        // A true value rebuilds the adapter, the tabs and the pages; a false value does nothing.
        LiveEventBus.get(Constants.resetInfo, Boolean::class.java)
            .observe(this){ it ->
                if (it){
                    initView()
                }
            }
    }


    /**
     * Maps a title to its page fragment class. Every title in both arrays has a branch; a title
     * without one would get a tab but no page.
     */
    private fun addPages(title: String) {
        when (title) {
            "我的训练" -> mPagerAdapter.addPage(MyTrainFragment::class.java, "我的训练")
            "握力测试" -> mPagerAdapter.addPage(GripTestFragment::class.java, "握力测试")
            "握力训练" -> mPagerAdapter.addPage(GripTrainFragment::class.java, "握力训练")
            "手指训练" -> mPagerAdapter.addPage(FingerTrainFragment::class.java, "手指训练")
            "手腕训练" -> mPagerAdapter.addPage(WristTrainFragment::class.java, "手腕训练")
            "手臂训练" -> mPagerAdapter.addPage(ArmTrainFragment::class.java, "手臂训练")
            "放松按摩" -> mPagerAdapter.addPage(RelaxMassageFragment::class.java, "放松按摩")
            "前臂训练" -> mPagerAdapter.addPage(ForearmTrainFragment::class.java, "前臂训练")
            "梳头/爬墙训练" -> mPagerAdapter.addPage(ClimbTrainFragment::class.java, "梳头/爬墙训练")
            "摸耳训练" -> mPagerAdapter.addPage(TouchEarsTrainFragment::class.java, "摸耳训练")
            "耸肩训练" -> mPagerAdapter.addPage(ShrugTrainFragment::class.java, "耸肩训练")
        }
    }

    private fun addTabs() {
        // A null user type falls through to the seven-page list, as does any type other than
        // "BREAST". For example, "BREAST" gives 10 tabs and 10 pages.
        if (App.getApp().getUserInfor().getType()!=null && App.getApp().getUserInfor().getType().equals("BREAST")){
            for (i in mTitles2.indices) {
                // The tab and its page are added in the same loop step, so tab i stays paired with
                // page i.
                addTab(mTitles2[i], i)
                addPages(mTitles2[i])
            }
        }else{
            for (i in mTitles.indices) {
                addTab(mTitles[i], i)
                addPages(mTitles[i])
            }
        }

    }

    private fun addTab(title: String, i: Int) {
        val tab = requireView().findViewById<TabLayout>(R.id.tabs).newTab()//得到TabLayout的tab
        tab.setText(title)//给tab赋值
        requireView().findViewById<TabLayout>(R.id.tabs).addTab(tab, i)//添加tab
    }
    override fun onResume() {
        super.onResume()

        ImmersionBar.with(this).statusBarColor(R.color.train_title)
            .statusBarDarkFont(false)//状态栏字体为亮色
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .fitsSystemWindows(true)
            .init()

        // When connected, the title shows the battery value stored on App. The battery observer
        // from onFirstLoad keeps it current afterwards.
        val isBandConnected = App.getApp().isBleConnected()
        if (isBandConnected) {
            requireView().findViewById<TextView>(R.id.mytitle).setText("设备电量：${App.getApp().getBattery()}%")
        } else {
            requireView().findViewById<TextView>(R.id.mytitle).setText("未绑定设备")
        }
    }

}

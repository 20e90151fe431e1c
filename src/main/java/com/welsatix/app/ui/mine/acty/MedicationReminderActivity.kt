/*
 * Hosts the medication reminder screen as two tabbed pages, reminder settings and today's
 * reminders, plus a title-bar action that opens the add screen. `initView` creates the pager
 * adapter and binds it to the `ViewPager` and `TabLayout`. `addTabs` then walks `mTitles` in
 * order, adding a tab and the matching fragment page for each title. `addPages` matches on the
 * exact title strings, so `mTitles` and its branches must stay in step. The presenter and view
 * types are the shared training ones, and this screen makes no presenter calls of its own.
 */
package com.welsatix.app.ui.mine.acty

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.TrainPresenter
import com.welsatix.app.ui.main.view.TrainView
import com.welsatix.app.ui.mine.adapter.MedicationReminderPageAdapter
import com.welsatix.app.ui.mine.fragment.DailyReminderFragment
import com.welsatix.app.ui.mine.fragment.ReminderSettingFragment

class MedicationReminderActivity : BaseActivity<TrainPresenter>(), TrainView {

    override fun createPresenter(): TrainPresenter {
        return TrainPresenter(this as TrainView)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_medication_reminder
    }

    /**
     * 获取碎片列表
     */
    lateinit var mPagerAdapter: MedicationReminderPageAdapter
    /**
     * This order sets both tab and page order. An entry that no `addPages` branch tests gets a tab
     * but no page.
     */
    private val mTitles = arrayOf("提醒设置", "当天提醒")

    override fun initData() {
        initView()
        findViewById<TextView>(R.id.mytitle).text = "用药提醒"
        findViewById<TextView>(R.id.search).text = "添加"
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.search).setOnClickListener {
            val bundle=Bundle()
            bundle.putString("flag","add")
            startActivity(AddMeadicatinReminderActivity::class.java,bundle)
        }
    }

    private fun initView() {
        //ViewPager初始化
        mPagerAdapter = MedicationReminderPageAdapter(supportFragmentManager, this)
        findViewById<ViewPager>(R.id.view_pager_train).adapter = mPagerAdapter
        // A limit of 2 covers both pages, so neither fragment is torn down when the other tab is
        // shown.
        findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit = 2
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager_train))
        findViewById<ViewPager>(R.id.view_pager_train).currentItem = 0
        addTabs()
    }

    /**
     * 把需要显示的Fragment加入到列表
     */
    private fun addPages(title: String) {
        if (title == "提醒设置") {
            mPagerAdapter.addPage(ReminderSettingFragment::class.java, "提醒设置")
        } else if (title == "当天提醒") {
            mPagerAdapter.addPage(DailyReminderFragment::class.java, "当天提醒")
        }
    }

    /**
     * 配置所有的Tab
     */
    private fun addTabs() {
        var position = 0
        // `position` always equals `i`, so each tab is appended at the end in `mTitles` order,
        // paired with its page.
        for (i in 0..mTitles.size - 1) {
            addTab(mTitles[i], position)
            addPages(mTitles[i])
            position++
        }
    }

    private fun addTab(title: String, position: Int) {
        val tab = findViewById<TabLayout>(R.id.tabs).newTab()
        tab.text = title
        findViewById<TabLayout>(R.id.tabs).addTab(tab, position)
    }

}

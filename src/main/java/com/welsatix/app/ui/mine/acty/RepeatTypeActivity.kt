/*
 * Lets the user choose how a reminder repeats (daily, weekly or by interval) on three tab pages,
 * and sends the result back when saved. The starting AddRepeatTypeData comes from an intent extra.
 * It is passed to every page in the page's arguments, and it decides which tab opens first. Values
 * arriving on the "AddRepeatTypeData" event replace the held data and rewrite the summary line.
 * The save button posts the held data on "AddRepeatTypeData2".
 */
package com.welsatix.app.ui.mine.acty

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.AddRepeatTypeData
import com.welsatix.app.dfu.BaseActivity
import com.welsatix.app.ui.mine.adapter.RepeatTypePageAdapter
import com.welsatix.app.ui.mine.fragment.EveryDayFragment
import com.welsatix.app.ui.mine.fragment.EveryIntervalFragment
import com.welsatix.app.ui.mine.fragment.EveryWeekFragment

class RepeatTypeActivity : BaseActivity(){

    /**
     * Tab titles in page order. addTabs walks this array, so its order fixes the indices 0, 1 and
     * 2 that initView selects by repeat type. Each entry must match a branch in addPages, or no
     * page is added for it.
     */
    private val mTitles = arrayOf("每天", "每周", "间隔")
    lateinit var mPagerAdapter: RepeatTypePageAdapter
    /**
     * Current repeat settings. They are set from the intent in initView, replaced by each observed
     * event, and posted when saving.
     */
    private var addRepeatTypeData:AddRepeatTypeData = AddRepeatTypeData()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repeat_type)
        initView()
    }

    private fun initView() {

        // The observer is tied to this activity's lifecycle. Each value received becomes the held
        // data, and the summary is rebuilt for its repeatType; any other type leaves the text
        // unchanged.
        LiveEventBus.get("AddRepeatTypeData",AddRepeatTypeData::class.java).observe(this) {
            addRepeatTypeData = it
            when (addRepeatTypeData.repeatType) {
                "INTERVAL" -> {
                    findViewById<TextView>(R.id.repeat).text = "间隔提醒 每隔${addRepeatTypeData.range}天提醒 开始时间：${addRepeatTypeData.startDay} 结束时间：${addRepeatTypeData.endDay}"
                }
                "WEEK" -> {
                    // For WEEK, commas in range become spaces, so "1,3,5" shows as "1 3 5".
                    findViewById<TextView>(R.id.repeat).text = "每周提醒 ${addRepeatTypeData.range.replace(",", " ")} 开始时间：${addRepeatTypeData.startDay} 结束时间：${addRepeatTypeData.endDay}"
                }
                "DAY" -> {
                    findViewById<TextView>(R.id.repeat).text = "每天提醒 开始时间：${addRepeatTypeData.startDay} 结束时间：${addRepeatTypeData.endDay}${addRepeatTypeData.range} "
                }
            }

        }
        // This is read before addTabs, so both the pages' arguments and the initial tab selection
        // use the intent's data.
        addRepeatTypeData = intent.getSerializableExtra("addRepeatTypeData") as AddRepeatTypeData
        findViewById<TextView>(R.id.search).text = "保存"
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()  }
        // Closes the screen, then posts whatever data the intent or the last observed event left
        // in addRepeatTypeData.
        findViewById<TextView>(R.id.search).setOnClickListener {
            onBackPressed()
            LiveEventBus.get("AddRepeatTypeData2", AddRepeatTypeData::class.java).post(addRepeatTypeData) }
        // tab添加间隔图标
        val linearLayout = findViewById<TabLayout>(R.id.tabs).getChildAt(0) as LinearLayout

        // The TabLayout's first child is cast to LinearLayout, so the divider drawable is drawn
        // only between neighbouring tabs and not at the ends.
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        linearLayout.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.tablayout_divider_vertical)

        mPagerAdapter = RepeatTypePageAdapter(
            supportFragmentManager,
            this
        )
        findViewById<ViewPager>(R.id.view_pager_train).adapter = mPagerAdapter
        // With three pages, a limit of 3 keeps every page's fragment alive while swiping.
        findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit = 3
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(
            findViewById(R.id.view_pager_train)
        )
        // Pages must exist before currentItem is set below, because that index refers to them.
        addTabs()
        // Maps the type to a tab index that follows mTitles order: DAY is 0, WEEK is 1 and
        // INTERVAL is 2. Any other type falls back to the first tab.
        when (addRepeatTypeData.repeatType) {
            "DAY" -> {
                findViewById<ViewPager>(R.id.view_pager_train).currentItem = 0
            }
            "WEEK" -> {
                findViewById<ViewPager>(R.id.view_pager_train).currentItem = 1
            }
            "INTERVAL" -> {
                findViewById<ViewPager>(R.id.view_pager_train).currentItem = 2
            }
            else -> {
                findViewById<ViewPager>(R.id.view_pager_train).currentItem = 0

            }
        }

    }

    /**
     * Builds one page for a tab title, with a Bundle holding the current data under the same key
     * the intent used. A title not listed here adds nothing.
     */
    private fun addPages(title:String){
        var bundle = Bundle()
        bundle.putSerializable("addRepeatTypeData", addRepeatTypeData)
        when(title){
            "每周"->{
                mPagerAdapter.addPage(
                    EveryWeekFragment::class.java, "每周", bundle
                )
            }
            "每天"->{
                mPagerAdapter.addPage(
                    EveryDayFragment::class.java, "每天", bundle
                )
            }
            "间隔"->{
                mPagerAdapter.addPage(
                    EveryIntervalFragment::class.java, "间隔", bundle
                )
            }
        }

    }
    /**
     * 添加导航项
     */
    private fun addTabs() {
        // Tab i and page i are added together, which keeps the tab positions aligned with the
        // pager's pages.
        for (i in mTitles.indices) {
            addTab(mTitles[i], i)
            addPages(mTitles[i])
        }
    }

    /**
     * 组装导航项到指定位置
     * @param title 导航标题
     * @param pos   指定位置
     */
    private fun addTab(title: String, pos: Int) {
        val tab = findViewById<TabLayout>(R.id.tabs).newTab()
        tab.text = title
        findViewById<TabLayout>(R.id.tabs).addTab(tab, pos)
    }

}

/*
 * Shows orders in six status tabs, each backed by an OrderFragment page, and reacts to events
 * posted on a LiveEventBus. initData builds the pager and tabs, then selects the starting page
 * from the intent. It then registers three observers tied to this activity's lifecycle. One moves
 * to the awaiting-shipment page after a payment, and the other two close the screen after a return
 * or a comment succeeds.
 */
package com.welsatix.app.ui.shop.acty

import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.shop.adapter.OrderViewPageAdapter
import com.welsatix.app.ui.shop.fragment.OrderFragment

class OrderManagerActivity:BaseActivity<SciencePresenter>(), ScienceView {
    lateinit var mPagerAdapter: OrderViewPageAdapter
    private val mTitles = arrayOf("全部", "待付款","待发货", "待收货", "已完成","已关闭")
    /**
     * The page shown when the launching intent has no "index" extra.
     */
    private var index:Int = 0
    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_manager
    }

    override fun initData() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.mytitle).text ="我的订单"
        mPagerAdapter = OrderViewPageAdapter(supportFragmentManager, this)
        findViewById<ViewPager>(R.id.view_pager_train).adapter = mPagerAdapter
        // Six pages with a limit of six keep every order page in memory.
        findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit = 6
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager_train))
        addTabs()
        // Runs after addTabs so the pages already exist. The index extra is a position in mTitles;
        // for example, 3 opens the fourth tab.
        findViewById<ViewPager>(R.id.view_pager_train).currentItem = intent.getIntExtra("index",index)

        // Page 2 is the third entry of mTitles, and a false value on this event changes nothing.
        LiveEventBus.get(Constants.paySuccess, Boolean::class.java).observe(this, Observer {
            //支付成功回到待发货
            if (it) findViewById<ViewPager>(R.id.view_pager_train).currentItem = 2
        })
        LiveEventBus.get(Constants.returnSuccess, Boolean::class.java).observe(this, Observer {
            //退货退款成功后移除当前页面返回上一层
            if (it) finish()
        })

        LiveEventBus.get(Constants.commentSuccess, Boolean::class.java).observe(this, Observer {
            //评论成功后移除当前页面返回上一层
            if (it) finish()
        })
    }


    private fun addPages(title: String) {
        mPagerAdapter.addPage(
            OrderFragment::class.java,
            title
        )
    }


    /**
     * Adds tab i and page i in the same step so tab positions match pager positions.
     */
    private fun addTabs() {
        for (i in 0 until mTitles.size) {
            addTab(mTitles[i], i)
            addPages(mTitles[i])
        }
    }

    private fun addTab(title: String, position: Int) {
        val tab = findViewById<TabLayout>(R.id.tabs).newTab()
        tab.text = title
        findViewById<TabLayout>(R.id.tabs).addTab(tab, position)
    }

}

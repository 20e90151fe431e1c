/*
 * Shows comments in five tabs on a view pager, and the intent's title decides whether each page
 * lists the user's own comments or one product's comments. initData sets up the pager and tab bar
 * first, then calls addTabs. addTabs adds tab i and page i together, so tab and page positions
 * stay aligned.
 */
package com.welsatix.app.ui.shop.acty

import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.shop.adapter.MyCommentViewPageAdapter
import com.welsatix.app.ui.shop.fragment.GoodsCommentFragment
import com.welsatix.app.ui.shop.fragment.MyCommentFragment

class MyCommentActivity:BaseActivity<SciencePresenter>(), ScienceView {
    lateinit var mPagerAdapter: MyCommentViewPageAdapter
    private val mTitles = arrayOf("全部", "好评","中评", "差评", "有图")
    private var mytitleStr =""
    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_comment_manager
    }

    override fun initData() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        // The title extra is required, and !! throws if it is absent; addPages also reads the
        // stored value to pick the page type.
        mytitleStr = intent.getStringExtra("title")!!
        findViewById<TextView>(R.id.mytitle).text =mytitleStr
        mPagerAdapter =
            MyCommentViewPageAdapter(supportFragmentManager, this)
        findViewById<ViewPager>(R.id.view_pager_train).adapter = mPagerAdapter
        // With five pages, a limit of five keeps every page's fragment alive while switching tabs.
        findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit = 5
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager_train))
        addTabs()
    }


    private fun addPages(title: String) {
        // Only this exact title selects the user's own comments, with an empty id. Any other title
        // requires a productId extra, and !! throws without one; that extra is read again for each
        // of the five pages.
        if(mytitleStr=="我的评价") {
            mPagerAdapter.addPage(MyCommentFragment::class.java, title, "")
        }else{
            var productId = intent.getStringExtra("productId")!!
            mPagerAdapter.addPage(GoodsCommentFragment::class.java, title,productId)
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
        tab.text = title
        findViewById<TabLayout>(R.id.tabs).addTab(tab, position)
    }

}

/*
 * Hosts the my-friends screen as three tabbed pages: the friend list, application info, and add
 * friends. `initView` creates the pager adapter and wires it to the `ViewPager` and `TabLayout`.
 * `addTabs` then adds one tab and one fragment page per entry of `mTitles`, in order. `addPages`
 * matches the exact title strings in a `when`, so a title with no branch gets a tab but no page.
 * The shared training presenter is created, but this screen makes no calls on it.
 */
package com.welsatix.app.ui.mine.acty

import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.TrainPresenter
import com.welsatix.app.ui.main.view.TrainView
import com.welsatix.app.ui.mine.adapter.MyFriendsViewPageAdapter
import com.welsatix.app.ui.mine.fragment.AddFriendsFragment
import com.welsatix.app.ui.mine.fragment.FriendsApplyInfoFragment
import com.welsatix.app.ui.mine.fragment.FriendsListFragment

class MyFriendsActivity : BaseActivity<TrainPresenter>(), TrainView {
    override fun createPresenter(): TrainPresenter {
        return TrainPresenter(this as TrainView)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_friends
    }

    /**
     * 获取碎片列表
     */
    lateinit var mPagerAdapter: MyFriendsViewPageAdapter
    /**
     * This order fixes tab and page order, and each string must match a branch of the `when` in
     * `addPages`.
     */
    private val mTitles = arrayOf("好友列表","申请信息", "添加好友")
    override fun initData() {
        initView()
        findViewById<TextView>(R.id.mytitle).text ="我的好友"
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initView() {
        //ViewPager初始化
        mPagerAdapter = MyFriendsViewPageAdapter(supportFragmentManager, this)
        findViewById<ViewPager>(R.id.view_pager_train).adapter = mPagerAdapter
        // A limit of 3 reaches every other page from any tab, so all three fragments stay alive
        // while switching.
        findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit =3
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager_train))
        findViewById<ViewPager>(R.id.view_pager_train).currentItem = 0
        addTabs()
    }

    /**
     * 把需要显示的Fragment加入到列表
     */
    private fun addPages(title: String) {
        // A title with no matching branch falls through and adds nothing, leaving its tab without
        // a page.
        when (title) {
            "好友列表" -> {
                mPagerAdapter.addPage(FriendsListFragment::class.java, "好友列表")
            }
            "申请信息" -> {
                mPagerAdapter.addPage(FriendsApplyInfoFragment::class.java, "申请信息")
            }
            "添加好友" -> {
                mPagerAdapter.addPage(AddFriendsFragment::class.java, "添加好友")
            }
        }
    }

    /**
     * 配置所有的Tab
     */
    private fun addTabs() {
        var position = 0
        // `position` mirrors `i`, so tabs are appended in array order, each alongside its page.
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

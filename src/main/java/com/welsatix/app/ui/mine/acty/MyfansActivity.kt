/*
 * Shows the user's follower counts above two pager tabs, one for directly invited fans and one for
 * recommended fans. initData sets the title, builds the pager and tabs, wires the click listeners,
 * and only then asks MyfansPresenter for the counts. The reply arrives in getMyFollowers, which
 * writes the numbers into text views. The pager adapter must exist before addTabs runs, because
 * addPages adds fragments to it.
 */
package com.welsatix.app.ui.mine.acty

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.welsatix.app.R
import com.welsatix.app.bean.MyFollowerBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.fragment.DirectFansFragment
import com.welsatix.app.ui.mine.fragment.RecommendedFansFragment
import com.welsatix.app.ui.mine.presenter.MyfansPresenter
import com.welsatix.app.ui.mine.view.MyfansView
import com.welsatix.app.ui.popularzationScience.adapter.SquareFindAndFouseAdapter
import com.welsatix.app.widget.dialog.MemberUpgradeIntroductionDialog

class MyfansActivity : BaseActivity<MyfansPresenter>(), MyfansView {
    /**
     * Assigned in initView before addTabs, and addTabs depends on it.
     */
    lateinit var mPagerAdapter: SquareFindAndFouseAdapter
    /**
     * The order of this array sets the order of the tabs and pages. addPages matches these exact
     * strings.
     */
    private val mTitles = arrayOf("直邀粉丝","推荐粉丝")

    override fun createPresenter(): MyfansPresenter {
        return MyfansPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_myfans
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text="我的粉丝"
        initView()
        initListener()
        mPresenter.getMyFollowers()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<ImageView>(R.id.img_introduce).setOnClickListener {
            var msg = resources.getString(R.string.introduce4)
            // The !! throws if mContext is null when the icon is tapped.
            MemberUpgradeIntroductionDialog(mContext!!,"有效粉丝",msg,false).show()
        }
        findViewById<TextView>(R.id.inviteFans).setOnClickListener {
            startActivity(InviteFansActivity::class.java)
        }
    }

    private fun initView() {
        mPagerAdapter = SquareFindAndFouseAdapter(supportFragmentManager, this@MyfansActivity)
        //为Pager设置适配器
        findViewById<ViewPager>(R.id.view_pager_train).adapter = mPagerAdapter
        // A limit of 2 keeps both pages alive while either is shown.
        findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit = 2
        //TabLayout绑定viewpager
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager_train))
        findViewById<ViewPager>(R.id.view_pager_train).currentItem = 0
        addTabs()

    }

    /**
     * Maps a title to its fragment class. Any title other than the two known ones adds no page.
     */
    private fun addPages(title: String) {
        if(title == "直邀粉丝"){
            mPagerAdapter.addPage(DirectFansFragment::class.java, title)
        }else if(title == "推荐粉丝"){
            mPagerAdapter.addPage(RecommendedFansFragment::class.java, title)
        }
    }

    /**
     * For each title, a tab is added at that title's index and then the matching page, so tab i
     * and page i share a title.
     */
    private fun addTabs() {
        for (i in mTitles.indices) {
            addTab(mTitles[i], i)
            addPages(mTitles[i])
        }
    }

    private fun addTab(title: String, position: Int) {
        val tab: TabLayout.Tab = findViewById<TabLayout>(R.id.tabs).newTab()
        tab.setText(title)
        findViewById<TabLayout>(R.id.tabs).addTab(tab, position)
    }

    /**
     * Fills six text views from the reply. The two "effective" counts are wrapped in text, so 3
     * becomes "有效3人".
     */
    override fun getMyFollowers(info: BaseModel<MyFollowerBean>) {
        findViewById<TextView>(R.id.fansCount).text = info.data.totalFollowerCount.toString()
        findViewById<TextView>(R.id.fans1).text = info.data.directFollowerCount.toString()
        findViewById<TextView>(R.id.effectiveCount1).text = "有效"+info.data.directValidateFollowerCount+"人"
        findViewById<TextView>(R.id.fans2).text = info.data.inviteFollowerCount.toString()
        findViewById<TextView>(R.id.effectiveCount2).text = "有效"+info.data.inviteValidateFollowerCount+"人"
        findViewById<TextView>(R.id.fans3).text = info.data.directPlatinumFollowerCount.toString()
    }

}

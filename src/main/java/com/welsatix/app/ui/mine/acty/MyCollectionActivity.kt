/*
 * Builds the collection screen as a tab bar over a pager, with one tab per collection kind and
 * each label showing that kind's total. Every resume clears the tabs, titles, listeners and pages,
 * then starts a chain of presenter calls. Each callback appends a label and fires the next
 * request. The last callback attaches the adapter, links tabs and pager, and creates each tab with
 * its page. Users whose isPort flag is set get a fourth request and tab.
 */
package com.welsatix.app.ui.mine.acty

import com.google.android.material.tabs.TabLayout
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.ImplatedEduBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.MyCollectionViewPageAdapter
import com.welsatix.app.ui.mine.fragment.CourseCollectionFragment
import com.welsatix.app.ui.mine.fragment.NoteCollectionFragment
import com.welsatix.app.ui.mine.fragment.UpperPortCollectionFragment
import com.welsatix.app.ui.mine.fragment.ZoneCollectionFragment
import com.welsatix.app.ui.mine.presenter.MyCollectionPresenter
import com.welsatix.app.ui.mine.view.MyCollectionView
import kotlinx.android.synthetic.main.activity_my_collection.*

class MyCollectionActivity : BaseActivity<MyCollectionPresenter>(), MyCollectionView {
    // Tab labels in the order their replies arrive; addPages uses each label's index to pick the
    // fragment, so the request chain order fixes which page sits under which tab.
    private val title = ArrayList<String>()
    // Created in initView, then replaced with a fresh adapter on every resume so pages from an
    // earlier build are dropped.
    private lateinit var mPagerAdapter: MyCollectionViewPageAdapter


    override fun getLayoutId(): Int = R.layout.activity_my_collection

    override fun createPresenter(): MyCollectionPresenter? = MyCollectionPresenter(this)

    override fun initData() {
        initView()
        mytitle.text = "我的收藏"
        initListener()
    }

    private fun initListener() {
        back.setOnClickListener { onBackPressed() }
    }

    private fun initView() {
        mPagerAdapter = MyCollectionViewPageAdapter(supportFragmentManager, this)
    }


    override fun onResume() {
        super.onResume()
        // The tabs are rebuilt on every resume so the counts stay current. Titles and tabs are
        // cleared first, and the pages start again from none, so that old labels and pages are not
        // appended again.
        title.clear()
        mPagerAdapter = MyCollectionViewPageAdapter(supportFragmentManager, this)
        tabs.removeAllTabs()
        tabs.clearOnTabSelectedListeners()
        view_pager_train.clearOnPageChangeListeners()
        view_pager_train.removeAllViews()
        mPresenter.getMyCollectionNoteList(setParams())
    }

    // Asks for page 0 with one item, because the callbacks read only data.totalElements and never
    // the items.
    private fun setParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageNum"] = "0"
        map["pageSize"] = "1"
        return map
    }


    // Maps a tab index to its fragment class. An index outside 0..3 adds no page, so tab and page
    // counts would then differ.
    private fun addPages(title: String, index: Int) {
        when (index) {
            0 -> {
                mPagerAdapter.addPage(NoteCollectionFragment::class.java, title)
            }
            1 -> {
                mPagerAdapter.addPage(ZoneCollectionFragment::class.java, title)

            }
            2 -> {
                mPagerAdapter.addPage(CourseCollectionFragment::class.java, title)

            }
            3 -> {
                mPagerAdapter.addPage(UpperPortCollectionFragment::class.java, title)

            }
        }
    }

    // Adds tab i and page i together, so tabs and pages stay at matching positions; it runs only
    // after every count has arrived.
    private fun addTabs() {
        for (i in 0 until title.size) {
            addTab(title[i], i)
            addPages(title[i], i)
        }
    }

    private fun addTab(title: String, index: Int) {
        val tabWords = tabs.newTab()
        tabWords.text = title
        tabs.addTab(tabWords, index)
    }


    // First step of the chain. A reply with totalElements 5 gives the label "笔记·5", and only then
    // is the zone request sent.
    override fun getMyCollectionNoteList(myNoteBean: BaseModel<PostListBean>) {
        title.add("笔记·${myNoteBean.data.totalElements}")
        mPresenter.getMyCollectionZoneList(setParams())
    }

    override fun getMyCollectionZoneList(myNoteBean: BaseModel<ZoneSearchInfoBean>) {
        title.add("专区健康百科·${myNoteBean.data.totalElements}")
        mPresenter.getMyCollectionCourseList(setParams())

    }

    // Third step. The user's isPort flag decides whether a fourth count is fetched; otherwise the
    // three collected labels are shown now.
    override fun getMyCollectionCourseList(myNoteBean: BaseModel<CourseDataBean>) {
        title.add("专区健康讲堂·${myNoteBean.data.totalElements}")
        if (App.getApp().getUserInfor().isPort) {

            mPresenter.getMyCollectionImplantedEduList(setParams())

        } else {
            view_pager_train.adapter = mPagerAdapter
            // Three pages in total, so a limit of 3 keeps every page alive while off screen.
            view_pager_train.offscreenPageLimit = 3;
            // The two listeners link both ways: selecting a tab moves the pager, and swiping the
            // pager selects the tab. onResume clears both so they do not stack on rebuilds.
            tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(view_pager_train))

            view_pager_train.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
            view_pager_train.currentItem = 0
            addTabs()
        }
    }

    // Fourth step, reached only for users with isPort set; it finishes the build with four tabs.
    override fun getMyCollectionImplantedEduList(orderBean: BaseModel<ImplatedEduBean>) {
        title.add("上臂港健康科普·${orderBean.data.totalElements}")
        view_pager_train.adapter = mPagerAdapter
        view_pager_train.offscreenPageLimit = 4;
        tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(view_pager_train))

        view_pager_train.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        view_pager_train.currentItem = 0
        addTabs()

    }

}

/*
 * Screen with two tabs whose titles carry counts, built by two chained server calls. initView asks
 * the presenter for coupons; myCoupon stores the first title with the coupon count and then
 * requests newcomer status; checkNewComer adds the second title and only then attaches the adapter
 * and creates the tabs and pages. The title list is shared state, so both callbacks must arrive in
 * that order before any tab exists.
 */
package com.welsatix.app.ui.mine.acty

import com.welsatix.app.R
import com.welsatix.app.bean.CouponBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.MyCollectionViewPageAdapter
import com.welsatix.app.ui.mine.fragment.CouponFragment
import com.welsatix.app.ui.mine.fragment.RightsAndInterestsFragment
import com.welsatix.app.ui.mine.presenter.CouponPresenter
import com.welsatix.app.ui.mine.view.CouponView
import kotlinx.android.synthetic.main.activity_coupon.*

class CouponActivity : BaseActivity<CouponPresenter>(), CouponView {
    override fun getLayoutId(): Int {
        return R.layout.activity_coupon
    }

    override fun createPresenter(): CouponPresenter {
        return CouponPresenter(this)
    }

    // Created in initView before the first request, so it already exists when checkNewComer
    // attaches it to the pager.
    private lateinit var mPagerAdapter: MyCollectionViewPageAdapter
    private val title = ArrayList<String>()

    override fun initData() {
        initView()
        mytitle.text = "优惠卡券"

        initListener()
    }


    private fun initListener() {
        back.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initView() {
        mPagerAdapter = MyCollectionViewPageAdapter(supportFragmentManager, this)
        mPresenter.myCoupon(HashMap<String, String>())
    }

    private fun setParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageNum"] = "0"
        map["pageSize"] = "1"
        return map
    }

    // The position picks the fragment class: 0 and 1 map to pages, and any other index adds
    // nothing.
    private fun addPages(title: String, position: Int) {
        when (position) {
            0 -> //优惠券
                mPagerAdapter.addPage(CouponFragment::class.java, title)

            1 -> //权益
                mPagerAdapter.addPage(RightsAndInterestsFragment::class.java, title)

            else -> {
            }
        }
    }

    // Tab i and page i are built from the same title, which keeps tab order and page order in
    // step.
    private fun addTabs() {
        for (i in title.indices) {
            addTab(title[i], i)
            addPages(title[i], i)
        }
    }

    /**
     * 创建一个新的Tab对象
     *
     * @param title
     * @param position
     */
    private fun addTab(title: String, position: Int) {
        val tab = tabs.newTab()
        tab.text = title
        tabs.addTab(tab, position)
    }

    // Example: a list of three coupons gives the title 优惠券·3.
    override fun myCoupon(couponBean: BaseModel<List<CouponBean>>) {
       title.add("优惠券·"+couponBean.data.size)
        mPresenter.checkNewComer()
    }

    override fun checkNewComer(isNewComer: Boolean) {
        if (isNewComer){
            title.add("权益·1")
        }else{
            title.add("权益·0")
        }
        view_pager_train.adapter = mPagerAdapter
        view_pager_train.offscreenPageLimit = 2
        tabs.setupWithViewPager(view_pager_train)
        view_pager_train.currentItem = 0
        addTabs()
    }
}

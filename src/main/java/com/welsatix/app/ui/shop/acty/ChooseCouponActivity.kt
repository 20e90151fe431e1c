/*
 * Shows the coupons that can be used on an order and hands the tapped one back through
 * LiveEventBus. initData reads the OrderConfirmBean from the intent extra "orderConfirmBean" and
 * copies its enableCouponList into mDatas. It then builds the adapter over that list and only
 * after that calls initListener, which needs adapter to be set. Tapping a row posts that coupon on
 * "couponBean" and closes the screen.
 */
package com.welsatix.app.ui.shop.acty

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.OrderConfirmBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.shop.adapter.ChooseCouponAdapter
import com.welsatix.app.widget.RecyclerViewDivider

class ChooseCouponActivity : BaseActivity<SciencePresenter>(), ScienceView {
    var mDatas: MutableList<OrderConfirmBean.CouponListBean.EnableCouponListBean> = ArrayList()

    override fun createPresenter(): SciencePresenter? {
        return SciencePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_coupon
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "优惠券"
        val intent = intent
        // The cast throws if the caller did not put an OrderConfirmBean under this key, so this
        // screen must be started with one.
        val orderConfirmBean = intent.getSerializableExtra("orderConfirmBean") as OrderConfirmBean
        mDatas.addAll(orderConfirmBean.couponList.enableCouponList)
        val mRecyclerView = findViewById<RecyclerView>(R.id.coupon_recycler)
        // Puts a 40-unit white gap between coupon rows.
        val divider = RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, 40, R.color.white)
        mRecyclerView.addItemDecoration(divider)
        adapter = ChooseCouponAdapter(R.layout.item_list_choose_coupon, mDatas)
        //创建并设置实例
        val llm = LinearLayoutManager(mContext)     //这里用线性显示 类似于list view
        llm.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView.layoutManager = llm
        //设置适配器
        mRecyclerView.adapter = adapter
        initListener()
    }

    /**
     * Declared here but assigned in initData. initListener uses it, so initListener has to be
     * called after that assignment.
     */
    private lateinit var adapter: ChooseCouponAdapter
    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        // Nothing is posted when the user leaves with the back button. Only a tapped row sends a
        // coupon.
        adapter.setOnItemClickListener { adapter, _, position ->
            val enableCouponListBean = adapter.getItem(position) as OrderConfirmBean.CouponListBean.EnableCouponListBean
            LiveEventBus.get("couponBean", OrderConfirmBean.CouponListBean.EnableCouponListBean::class.java).post(
                enableCouponListBean
            )
            finish()
        }
    }
}

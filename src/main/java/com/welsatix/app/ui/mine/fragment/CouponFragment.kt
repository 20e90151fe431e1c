/*
 * Shows the user's coupons in a vertical list fetched through CouponPresenter whenever the
 * fragment resumes. onResume clears mDatas and resets pageNum before asking for coupons. The
 * presenter answers through myCoupon, which appends to the list the adapter was built on and
 * switches between the empty-state view and the list. Refresh and load-more listeners are attached
 * but both gestures are disabled. Tapping any coupon posts true on Constants.toBuy and finishes
 * the activity.
 */
package com.welsatix.app.ui.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.CouponBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.MyCouponAdapter
import com.welsatix.app.ui.mine.presenter.CouponPresenter
import com.welsatix.app.ui.mine.view.CouponView
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_square.*

class CouponFragment : BaseFragment<CouponPresenter>(),CouponView {


    // Required by CouponView; this screen ignores the new-comer flag.
    override fun checkNewComer(isNewComer: Boolean) {
    }

    private var pageNum = 0
    private var pageSize = 10
    // The adapter is built on this same list, so clearing or appending here and then calling
    // notifyDataSetChanged is how the screen updates.
    var mDatas: MutableList<CouponBean> = ArrayList()
    lateinit var adapter: MyCouponAdapter

    override fun createPresenter() = CouponPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_square
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun onFirstLoad() {
        square_recycler.addItemDecoration(RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, 40, R.color.white))
        adapter = MyCouponAdapter(R.layout.item_list_coupon, mDatas)
        var layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        square_recycler.layoutManager = layoutManager
        square_recycler.adapter = adapter
        var headerView = ProgressLayout(refresh.context)
        refresh.setHeaderView(headerView)
        // With both gestures off, the onResume request is what fills the list.
        refresh.setEnableRefresh(false)
        refresh.setEnableLoadmore(false)
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                pageNum++
                refreshLayout?.finishLoadmore()
                mPresenter.myCoupon(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                mDatas.clear()
                pageNum = 0
                refreshLayout?.finishRefreshing()
                mPresenter.myCoupon(setParams())
            }
        })
        // Every coupon tap does the same thing whatever its position: it signals listeners on
        // Constants.toBuy and then closes the activity.
        adapter.setOnItemClickListener { adapter, view, position ->
            LiveEventBus
                .get(Constants.toBuy, Boolean::class.java) //key
                .post(true) //设置值
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared first because myCoupon appends, so each resume would otherwise add the coupons
        // again.
        mDatas.clear()
        pageNum = 0
        mPresenter.myCoupon(setParams())
    }

    override fun myCoupon(couponBean: BaseModel<List<CouponBean>>) {
        mDatas.addAll(couponBean.data)
        // Checked after appending, so the empty view shows only when the whole list is empty.
        if (mDatas.isEmpty()) {
            ll_no_data.visibility = View.VISIBLE
            refresh.visibility = View.GONE
        }else{
            ll_no_data.visibility = View.GONE
            refresh.visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged()
    }

    // No keys are added, so pageNum and pageSize are not part of the request.
    private fun setParams() : HashMap<String, String> {
        return HashMap()
    }



}

/*
 * Shows the user's benefits as a list that holds either nothing or one default CouponBean,
 * depending on whether the presenter says the user is a newcomer. The check runs again on every
 * onResume, and checkNewComer rebuilds the list and switches between the list and the empty
 * placeholder. Refresh and load-more are turned off, so the list only changes on resume. Tapping
 * the entry broadcasts a close event, opens FreeShippingActivity and finishes the host activity.
 */
package com.welsatix.app.ui.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.CouponBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.acty.FreeShippingActivity
import com.welsatix.app.ui.mine.adapter.RightsAndInterestsAdapter
import com.welsatix.app.ui.mine.presenter.CouponPresenter
import com.welsatix.app.ui.mine.view.CouponView
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_square.*

class RightsAndInterestsFragment : BaseFragment<CouponPresenter>(), CouponView {

    override fun createPresenter() = CouponPresenter(this)

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // Sets the empty-placeholder text for this screen, since this fragment reuses the shared
        // square layout.
        desc.text = "暂无权益"
    }

    var mDatas = mutableListOf<CouponBean>()

    private var pageSize = 10
    private var pageNum = 0

    override fun onFirstLoad() {
        square_recycler.addItemDecoration(
            RecyclerViewDivider(
                mContext,
                1,
                40,
                R.color.white
            )
        )
        adapter = RightsAndInterestsAdapter(R.layout.item_list_coupon_rightsandinterests, mDatas)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.VERTICAL
        square_recycler.layoutManager = manager
        square_recycler.adapter = adapter
        refresh.setHeaderView(ProgressLayout(refresh.context))
        // With both gestures off, the only reload path is onResume.
        refresh.setEnableRefresh(false)
        refresh.setEnableLoadmore(false)
        // Any position leads to the same screen, because the list holds at most one entry.
        adapter.setOnItemClickListener { adapter, view, position ->
            //通知关闭相关页面
            LiveEventBus.get(Constants.closeActivity, Boolean::class.java).post(true)
            startActivity(FreeShippingActivity::class.java)
            // Finishes the host activity, so going back from FreeShippingActivity does not return
            // here.
            requireActivity().finish()
        }
    }

    // The same empty bean is shown every time; it only marks that the newcomer benefit is there.
    private val bean = CouponBean()

    override fun onResume() {
        super.onResume()
        mDatas.clear()
        pageNum = 0
        // The newcomer check takes no paging parameters; its result arrives in checkNewComer.
        mPresenter.checkNewComer()
    }

    /*
        获取请求参数
     */
    private fun setParams(): HashMap<String, String> {
        val param = HashMap<String, String>()
        param["pageSize"] = pageSize.toString()
        param["pageNum"] = pageNum.toString()
        return param
    }

    lateinit var adapter: RightsAndInterestsAdapter


    override fun myCoupon(couponBean: BaseModel<List<CouponBean>>) {

    }

    // Clears again so repeated results never add a second entry: true gives one item, false gives
    // none.
    override fun checkNewComer(isNewComer: Boolean) {
        mDatas.clear()
        if (isNewComer) {
            mDatas.add(bean)
        }
        if (mDatas.isEmpty()) {
            ll_no_data.setVisibility(View.VISIBLE)
            refresh.setVisibility(View.GONE)
        }else{
            ll_no_data.setVisibility(View.GONE)
            refresh.setVisibility(View.VISIBLE)
        }
        // The adapter is notified after the view switch, so it redraws from the rebuilt list.
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_square
    }
}

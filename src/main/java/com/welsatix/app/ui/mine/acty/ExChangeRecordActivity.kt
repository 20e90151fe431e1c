/*
 * Shows a paged list of exchange records loaded through the presenter, with pull-to-refresh,
 * load-more and a refresh icon. Every request goes through setParams, which builds the page
 * parameters and empties the list when pageNum is 0. The presenter answers through giveawayOrder,
 * which appends the page to mDatas, switches between the list and the no-data view and redraws the
 * adapter. Row buttons open the logistics screen or ask to confirm receipt, and a confirmed order
 * reloads from page 0.
 */
package com.welsatix.app.ui.mine.acty

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.GiveAwayOrderBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.ExchangeRecordAdapter
import com.welsatix.app.ui.mine.presenter.ExchangeRecordPresenter
import com.welsatix.app.ui.mine.view.ExchangeRecordView
import com.welsatix.app.ui.shop.acty.LogisticsActivity
import com.welsatix.app.widget.RecyclerViewDivider
import com.welsatix.app.widget.RxDialogSureCancel

class ExChangeRecordActivity : BaseActivity<ExchangeRecordPresenter>(), ExchangeRecordView {
    override fun createPresenter(): ExchangeRecordPresenter {
        return ExchangeRecordPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ex_change_record
    }

    /**
     * Built in initView, so initData must call initView before initListener, which registers the
     * row click listener on it.
     */
    private lateinit var adapter: ExchangeRecordAdapter
    /**
     * The adapter is given this same list instance, so it is cleared and filled in place and never
     * reassigned.
     */
    private val mDatas: ArrayList<GiveAwayOrderBean.ContentBean> = ArrayList()
    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "商品兑换记录"
        Glide.with(this).load(R.mipmap.refresh).into(findViewById<ImageView>(R.id.share))
        initView()
        initListener()
    }

    /**
     * Zero-based page index sent with every request: refresh and reload reset it to 0, and each
     * load-more pull adds 1.
     */
    var pageNum = 0
    var pageSize = 20

    private fun initView() {
        findViewById<RecyclerView>(R.id.mRecycler).addItemDecoration(
                RecyclerViewDivider(
                        mContext,
                        LinearLayoutManager.VERTICAL,
                        10,
                        R.color.navigation_bar_color
                )
        )
        val layoutManager = LinearLayoutManager(this)
        //垂直
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.mRecycler).layoutManager = layoutManager
        adapter = ExchangeRecordAdapter(R.layout.item_list_exchange_record, mDatas)
        findViewById<RecyclerView>(R.id.mRecycler).adapter = adapter
        //刷新控件的功能
        val refresh = findViewById<TwinklingRefreshLayout>(R.id.refresh)
        refresh.setHeaderView(ProgressLayout(refresh.context))
        refresh.setEnableLoadmore(true)
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                pageNum = 0
                mDatas.clear()
                // The spinner is closed right away, before the request finishes, not when the data
                // arrives.
                findViewById<TwinklingRefreshLayout>(R.id.refresh).finishRefreshing()
                //获取数据，刷新recycleView
                mPresenter.giveawayOrder(setParams())
            }

            // pageNum goes up on every pull; after two pulls from a fresh list the request carries
            // pageNum 2 and pageSize 20.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                //               加载更多
                pageNum += 1
                findViewById<TwinklingRefreshLayout>(R.id.refresh).finishLoadmore()
                mPresenter.giveawayOrder(setParams())
            }
        })
        //获取数据，刷新recycleView
        mPresenter.giveawayOrder(setParams())
    }

    private fun setParams(): HashMap<String, String> {
        // Any page-0 request starts from an empty list, so the first page is never appended after
        // old rows, even when the caller has not cleared the list.
        if (pageNum == 0 && mDatas.size != 0) mDatas.clear()
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        return map
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.share).setOnClickListener {
            pageNum = 0
            mDatas.clear()
            mPresenter.giveawayOrder(setParams())
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GiveAwayOrderBean.ContentBean
            when (view.id) {
                R.id.tv_logistics -> {
                    val bundle = Bundle()
                    bundle.putString("deliverySn", bean.deliverySn)
                    bundle.putString("deliveryCompany", bean.deliveryCompany)
                    startActivity(LogisticsActivity::class.java, bundle)
                }
                com.soldario.technology.R.id.tv_sure -> {
                    val rxDialogSureCancel = RxDialogSureCancel(this)
                    rxDialogSureCancel.scroll.visibility = View.VISIBLE
                    rxDialogSureCancel.titleView.text = "确认收货？"
                    rxDialogSureCancel.contentView.visibility = View.GONE
                    rxDialogSureCancel.titleView.visibility = View.VISIBLE
                    rxDialogSureCancel.sureView.text = "确认"
                    rxDialogSureCancel.cancelView.text = "取消"
                    rxDialogSureCancel.sureView.setOnClickListener {
                        // Sends the id captured when the dialog opened. The presenter reports back
                        // through confirmOrder, which reloads the list.
                        mPresenter.confirmOrder(bean.id)
                        rxDialogSureCancel.cancel()
                    }
                    rxDialogSureCancel.cancelView.setOnClickListener {
                        rxDialogSureCancel.cancel()
                    }
                    rxDialogSureCancel.show()
                }
            }
        }
    }

    override fun giveawayOrder(bean: BaseModel<GiveAwayOrderBean>) {
        // The page is appended, so the result is correct only because every page-0 request has
        // cleared the list first.
        mDatas.addAll(bean.data.content)
        // Decided on the whole list, not on this page. An empty first page shows the no-data
        // layout, while an empty later page keeps the rows already loaded.
        if (mDatas.isEmpty()) {
            findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.VISIBLE
            findViewById<TwinklingRefreshLayout>(R.id.refresh).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
            findViewById<TwinklingRefreshLayout>(R.id.refresh).visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The message is not used. The list reloads from page 0 so the confirmed order shows its new
     * state.
     */
    override fun confirmOrder(message: String) {
        pageNum = 0
        mDatas.clear()
        mPresenter.giveawayOrder(setParams())
    }
}

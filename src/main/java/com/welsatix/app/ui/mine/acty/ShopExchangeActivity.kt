/*
 * Lists goods that can be redeemed with coins in a two-column grid and opens a redeem screen for
 * the tapped item. The items live in shopExchangeData, which is handed to the adapter. onResume
 * and pull-to-refresh empty it and fetch page 0, load-more fetches the next page, and
 * getGiveawayList appends each reply. initShopExchangeData must run before initListener, because
 * the listener setup uses the lateinit adapter that it creates.
 */
package com.welsatix.app.ui.mine.acty

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.GiveAwayBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.ShopExchangeAdapter
import com.welsatix.app.ui.mine.presenter.ShopExchangePresenter
import com.welsatix.app.ui.mine.view.ShopExchangeView
import com.littlejerk.rvdivider.builder.XGridBuilder

/**
 * 谷币兑好物
 */
class ShopExchangeActivity : BaseActivity<ShopExchangePresenter>(),ShopExchangeView {
    private var shopExchangeData: MutableList<GiveAwayBean.ContentBean> = mutableListOf()
    private lateinit var shopExchangeAdapter: ShopExchangeAdapter
    private var shopExchangeBean: GiveAwayBean.ContentBean? = null

    override fun createPresenter(): ShopExchangePresenter = ShopExchangePresenter(this)
    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "谷币兑好物"
        initShopExchangeData()
        initListener()
    }

    /**
     * 初始化所有监听
     */
    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        // Clicks on child views inside an item open the redeem screen, and the whole ContentBean
        // travels there as a Serializable under the key "bean".
        shopExchangeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GiveAwayBean.ContentBean
            val bundle = Bundle()
            bundle.putSerializable("bean", bean)
            startActivity(RedeemNowActivity::class.java, bundle)
        }
        findViewById<TextView>(R.id.tv_all_ps).setOnClickListener {
            startActivity(ExChangeRecordActivity::class.java)
        }
    }

    /**
     * 初始化onresume
     */
    override fun onResume() {
        super.onResume()
        //刷新数据 清空视图
        shopExchangeData.clear()
        pageNum = 0
        mPresenter.getGiveawayList(setParams())
    }

    /**
     * 请求结构回传
     */
    override fun getGiveawayList(signInInfo: BaseModel<GiveAwayBean>) {
        val content: MutableList<GiveAwayBean.ContentBean> = signInInfo.data.content
        // Replies are appended, so a page-0 reply replaces the list only because the callers
        // cleared it first.
        shopExchangeData.addAll(content)
        shopExchangeAdapter.notifyDataSetChanged()

    }

    /**
     * Ten items per page, which the grid shows as five rows of two.
     */
    private var pageSize = 10
    private var pageNum = 0
    /**
     * Builds the paging parameters from the current fields and changes no state itself; clearing
     * the list is left to the callers.
     */
    private fun setParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageSize"] = pageSize.toString()
        map["pageNum"] = pageNum.toString()
        return map
    }

    /**
     * 初始化兑换商品列表
     */
    private fun initShopExchangeData() {
        val rv_show_content_ps = findViewById<RecyclerView>(R.id.rv_show_content_ps)
        rv_show_content_ps.addItemDecoration(
                XGridBuilder(this)
                        .setSpacing(10f)
                        .build()
        )
        val layoutManager = GridLayoutManager(mContext, 2)
        rv_show_content_ps.layoutManager = layoutManager
        shopExchangeAdapter = ShopExchangeAdapter(R.layout.item_list_exchange, shopExchangeData, true)
        rv_show_content_ps.adapter = shopExchangeAdapter
        // 上拉下拉刷新
        val refresh = findViewById<TwinklingRefreshLayout>(R.id.refresh)
        refresh.setHeaderView(ProgressLayout(refresh.context))
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // Advances the page and closes the footer before the reply arrives; for example,
                // after page 0 the first load-more sends pageNum=1 and pageSize=10.
                pageNum++
                refreshLayout?.finishLoadmore() //结束刷新或者加载
                mPresenter.getGiveawayList(setParams())

            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Clearing before the request keeps the refreshed page from being added after the
                // old rows.
                shopExchangeData.clear()
                pageNum = 0
                refreshLayout?.finishRefreshing() //结束刷新或者加载
                mPresenter.getGiveawayList(setParams())

            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_exchange
    }
}

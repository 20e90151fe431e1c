/*
 * Shows the user's settlement total and a paged list of wallet transactions. initData builds the
 * list and pull-to-refresh in initView, which also requests page 0, and then asks the presenter
 * for the wallet summary. Each transaction page arrives in walletTransactionRecord, is appended to
 * mDatas and is shown through the adapter built over that list, so the paging state is held in
 * mDatas and pageNum.
 */
package com.welsatix.app.ui.mine.acty

import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.SettlementHistoryBean
import com.welsatix.app.bean.WalletBean
import com.welsatix.app.bean.WalletTransactionBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.SettlementHistoryAdapter
import com.welsatix.app.ui.mine.presenter.SettlementHistoryPresenter
import com.welsatix.app.ui.mine.view.SettlementHistoryView
import com.welsatix.app.widget.RecyclerViewDivider

/**
 * 结算历史
 */
class SettlementHistoryActivity : BaseActivity<SettlementHistoryPresenter>(), SettlementHistoryView {


    override fun createPresenter(): SettlementHistoryPresenter {
        return SettlementHistoryPresenter(this)
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).setText("结算历史")
        initView()
        initListener()
        mPresenter.wallet()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Pages are numbered from 0, and each request asks for pageSize rows of page pageNum; for
     * example, the third load-more sends pageNum=3 and pageSize=20.
     */
    var pageSize = 20
    var pageNum = 0
    private var mDatas = ArrayList<WalletTransactionBean.ContentBean>()
    private lateinit var adapter: SettlementHistoryAdapter

    private fun initView() {
        val mRecycler = findViewById<RecyclerView>(R.id.mRecycler)
        mRecycler.addItemDecoration(
            RecyclerViewDivider(
                mContext,
                LinearLayoutManager.VERTICAL, 1, R.color.navigation_bar_color
            )
        )
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecycler.layoutManager = layoutManager
        adapter = SettlementHistoryAdapter(R.layout.list_item_settlement_history, mDatas)
        mRecycler.adapter=adapter
        val refresh = findViewById<TwinklingRefreshLayout>(R.id.refresh)
        refresh.setHeaderView(ProgressLayout(refresh.context))
        refresh.setEnableLoadmore(true)
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // Advances the page and closes the footer right away, before the reply arrives;
                // the rows are appended later in walletTransactionRecord.
                pageNum++
                refresh.finishLoadmore()
                mPresenter.walletTransactionRecord(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // Refresh restarts from page 0 and drops the old rows, so the reply replaces the
                // list instead of extending it.
                pageNum = 0
                mDatas.clear()
                refresh.finishRefreshing()
                mPresenter.walletTransactionRecord(setParams())

            }
        })
        mPresenter.walletTransactionRecord(setParams())

    }

    private fun setParams(): HashMap<String?, String?> {
        // This also covers the first request from initView: whenever page 0 is asked for while
        // rows are present, the list is emptied first.
        if (pageNum == 0 && mDatas.size != 0) {
            mDatas.clear()
        }
        val map = HashMap<String?, String?>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        return map
    }

    override fun walletTransactionRecord(info: BaseModel<WalletTransactionBean>) {
        // Rows are only appended, never deduplicated, so a refresh relies on the earlier clear to
        // avoid doubling the list.
        mDatas.addAll(info.data.content)
        adapter.notifyDataSetChanged()
    }

    override fun wallet(bean: BaseModel<WalletBean>) {
        // stripTrailingZeros plus toPlainString drop needless decimals without scientific
        // notation; for example, 120.50 shows as 120.5 and 100.00 as 100, while a null total shows
        // ¥0.
        if(bean.data.totalTransaction!=null){
            findViewById<TextView>(R.id.totalTransaction).text = "累计结算:  ¥" + bean.data.totalTransaction.stripTrailingZeros().toPlainString()
        }else{
            findViewById<TextView>(R.id.totalTransaction).text = "累计结算:  ¥0"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settlement_history
    }

    override fun walletRecord(info: BaseModel<SettlementHistoryBean>) {
    }



}

/*
 * Lists health education articles page by page, with pull-to-refresh and load-more. Every response
 * is appended to one list that the adapter also holds. Refresh resets the page index and clears
 * that list before it asks again, while load-more only moves to the next page. Tapping an item
 * opens the detail screen with that item's id.
 */
package com.welsatix.app.ui.mine.acty

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welsatix.app.R
import com.welsatix.app.bean.HealthEducationBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.HealthEducationAdapter
import com.welsatix.app.ui.mine.presenter.HealthEducationPresenter
import com.welsatix.app.ui.mine.view.HealthEducationView
import com.welsatix.app.widget.RecyclerViewDivider
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class HealthEducationActivity : BaseActivity<HealthEducationPresenter>(), HealthEducationView {
    /**
     * Zero-based page index. Refresh sets it back to 0 and each load-more adds one.
     */
    private var pageNum = 0
    private val pageSize = 20
    /**
     * The adapter is built on this same list, so responses are appended here and followed by a
     * notify call rather than replacing the adapter's data.
     */
    private var data = ArrayList<HealthEducationBean.ContentBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_health_education
    }

    override fun createPresenter(): HealthEducationPresenter {
        return HealthEducationPresenter(this)
    }

    override fun initData() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { v -> onBackPressed() }
        findViewById<TextView>(R.id.mytitle).text = "健康宣教"

        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        refreshLayout.setEnableScrollContentWhenLoaded(true)
        //下拉刷新
        refreshLayout.setOnRefreshListener {
            // The index is reset before the request at 225 so that refresh asks for the first page
            // into the now empty list.
            pageNum = 0
            data.clear()
            adapter.notifyDataSetChanged()
            mPresenter.getHealthEducation(setParams())
        }
        //上啦加载更多
        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            pageNum += 1
            mPresenter.getHealthEducation(setParams())
            // The load-more indicator is finished right after the request is sent, not when the
            // page arrives.
            refreshLayout.finishLoadMore()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.xListView)
        recyclerView.addItemDecoration(
            RecyclerViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 5, R.color
                    .navigation_bar_color
            )
        )
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        adapter = HealthEducationAdapter(R.layout.list_item_healtheducation, data)
        recyclerView.adapter = adapter
        // Passes the tapped item's id under "id", the key the detail screen reads.
        adapter.setOnItemClickListener { adapter, view, position ->
            val contentBean = adapter.getItem(position) as HealthEducationBean.ContentBean
            val intent = Intent()
            intent.putExtra("id", contentBean.id)
            intent.setClass(this@HealthEducationActivity, HealthEducationDetialActivity::class.java)
            startActivity(intent)
        }

        // Loads the first page when the screen opens.
        mPresenter.getHealthEducation(setParams())
    }

    private lateinit var adapter: HealthEducationAdapter

    /**
     * For example, after two load-mores this gives {"pageNum": 2, "pageSize": 20}.
     */
    private fun setParams(): HashMap<String, Int> {
        val stringObjectMap: MutableMap<String, Int> = HashMap()
        stringObjectMap["pageNum"] = pageNum
        stringObjectMap["pageSize"] = pageSize
        return stringObjectMap as java.util.HashMap<String, Int>
    }

    override fun getHealthEducationBean(healthEducationBean: BaseModel<HealthEducationBean>) {
        // The empty view appears only when this response is empty and nothing is loaded yet. An
        // empty later page keeps the existing list. finishRefresh is called on both branches.
        if (healthEducationBean.data.content.size > 0 || data.size > 0) {
            findViewById<TextView>(R.id.emptyView).visibility = View.GONE
            val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            refreshLayout!!.finishRefresh()
            data.addAll(healthEducationBean.data.content)
            adapter.notifyDataSetChanged()
        } else {
            findViewById<TextView>(R.id.emptyView).visibility = View.VISIBLE
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }


}

/*
 * Lists health-encyclopedia entries for one zone, page by page, with keyword search,
 * pull-to-refresh and load-more. Every request goes through
 * HealthEncyclopediaPresenter.zoneInfoSearch with parameters that setParams builds from pageNum,
 * pageSize, the search box text and the zone id. Results come back to zoneInfoSearch, which
 * appends them to zoneSearchInfoData, the list shared with the adapter. Setting pageNum to 0
 * before a request makes setParams empty that list, so the new results replace the old ones.
 * Tapping an entry opens its detail screen by id.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.HealthEncyclopediaCommentBean
import com.welsatix.app.bean.HealthEncyclopediaDetialBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.HealthEncyclopediaAdapter
import com.welsatix.app.ui.popularzationScience.presenter.HealthEncyclopediaPresenter
import com.welsatix.app.ui.popularzationScience.view.HealthEncyclopediaView
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.activity_health_encyclopedia.*

import java.util.HashMap

/**
 *  @describe 健康百科列表页面
 */
class HealthEncyclopediaActivity : BaseActivity<HealthEncyclopediaPresenter>(), HealthEncyclopediaView {
    /**
     * Zero-based page index sent with each request; raised by load-more and reset to 0 by refresh
     * and by both search triggers.
     */
    var pageNum=0
    /**
     * Backing list of the adapter; it is changed in place and followed by notifyDataSetChanged,
     * never replaced.
     */
    private var zoneSearchInfoData: ArrayList<ZoneSearchInfoBean.ContentBean> = ArrayList()
    private lateinit var zoneSearchInfoAdapter: HealthEncyclopediaAdapter
    /**
     * 上个页面参数
     */
    private var AppID=""
    var pageSize=20
    override fun createPresenter(): HealthEncyclopediaPresenter {
        return HealthEncyclopediaPresenter(this)
    }
    override fun initData() {
        mytitle.text = "健康百科"
        AppID=intent.getStringExtra("AppID").toString()
        // Order matters: initDynamicRes creates the lateinit adapter, which the first response and
        // the item-click setup in initListener both use, so it must run before them.
        initView()
        initDynamicRes()
        mPresenter.zoneInfoSearch(setParams())
        initListener()
    }

    private fun initView() {
        refresh.setHeaderView(ProgressLayout(refresh.context))
        refresh.setEnableLoadmore(true)
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // The load-more spinner stops at once rather than when data arrives; the next page
                // is appended later by zoneInfoSearch.
                pageNum++
                refresh.finishLoadmore()
                mPresenter.zoneInfoSearch(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // Clears the list here, so the clearing step in setParams finds it empty and
                // skips.
                pageNum=0
                zoneSearchInfoData.clear()
                zoneSearchInfoAdapter.notifyDataSetChanged()
                refresh.finishRefreshing()
                mPresenter.zoneInfoSearch(setParams())
            }
        })
    }
    private fun setParams():HashMap<String,String>{
        // A page-0 request means a fresh result set, so old rows are dropped first: after two
        // load-mores, a new search sets pageNum back to 0 and this empties the list before asking
        // again.
        if (pageNum == 0&&zoneSearchInfoData.size!=0) {
            zoneSearchInfoData.clear()
            zoneSearchInfoAdapter.notifyDataSetChanged()
        }
        val map = HashMap<String,String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        // An empty search box sends an empty keywords value.
        map["keywords"] = search_name.text.toString()
        map["zoneId"] = AppID.toString()
        return map
    }
    private fun initListener() {
        back.setOnClickListener { this.onBackPressed() }

        // 搜索按钮事件监听
        search.setOnClickListener {
            pageNum=0
            mPresenter.zoneInfoSearch(setParams())
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(search_name.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // 软键盘搜索事件监听
        search_name.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NONE||actionId == EditorInfo.IME_ACTION_GO||actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Same reset-and-search as the button, run for the none, go and search keyboard
                // actions.
                pageNum=0
                mPresenter.zoneInfoSearch(setParams())
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            // Returning false leaves the action unhandled, so the keyboard's default behaviour for
            // it still runs.
            false
        }
        /**
         * 跳转百科详情
         */
        zoneSearchInfoAdapter.setOnItemClickListener { _, _, position ->
            val zoneSearchInfoBean = zoneSearchInfoAdapter.getItem(position) as ZoneSearchInfoBean.ContentBean
            val bundle=Bundle()
            bundle.putString("id",zoneSearchInfoBean.id)
            startActivity(HealthEncyclopediaDetialActivity::class.java,bundle)
        }
    }
    /**
     * 数据
     */
    private fun initDynamicRes() {
        // recyclerview无边距,下划线
        health_encyclopedia_recycler.addItemDecoration(
            RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, R.color.navigation_bar_color)
        )
        val dynamicLayoutManager = LinearLayoutManager(this)
        dynamicLayoutManager.orientation = LinearLayoutManager.VERTICAL
        health_encyclopedia_recycler.layoutManager = dynamicLayoutManager
        // The adapter wraps zoneSearchInfoData itself, so later addAll and clear calls on that
        // list show up after notifyDataSetChanged.
        zoneSearchInfoAdapter =
            HealthEncyclopediaAdapter(R.layout.item_list_healthencyclopedia, zoneSearchInfoData)
        health_encyclopedia_recycler.adapter = zoneSearchInfoAdapter
    }
    override fun getLayoutId(): Int = R.layout.activity_health_encyclopedia

    /**
     * Callbacks of HealthEncyclopediaView that this list screen leaves empty.
     */
    override fun addHealthEncyclopediaComment() {

    }

    override fun commentSearch(healthEncyclopediaCommentBean: BaseModel<HealthEncyclopediaCommentBean>) {

    }

    override fun zoneInfoSearch(zoneSearchInfoBean: BaseModel<ZoneSearchInfoBean>) {
        // Appends the returned page to the rows already shown without checking for duplicates; for
        // a page-0 request, setParams or onRefresh has already cleared the list.
        zoneSearchInfoData.addAll(zoneSearchInfoBean.data.content)
        zoneSearchInfoAdapter.notifyDataSetChanged()
    }

    override fun zoneInfoDetial(zoneSearchInfoBean: BaseModel<HealthEncyclopediaDetialBean>) {

    }

    override fun isFavorites(isFavorites: String) {

    }

}

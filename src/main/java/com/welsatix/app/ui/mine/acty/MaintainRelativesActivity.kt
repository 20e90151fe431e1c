/*
 * Shows the user's relatives as a paged list and opens the add and edit screens. The `data` list
 * is shared by reference with `RelativesAdapter`. Refresh and `onResume` clear it. Each presenter
 * reply arrives in `searchRelative`, which appends that page and notifies the adapter, so the list
 * shows only what has been appended since the last clear. `pageNum` is the paging cursor sent
 * through `setParams`: load-more advances it, while refresh and `onPause` put it back to 0. The
 * size of `data` also gates the add button, which allows at most three entries.
 */
package com.welsatix.app.ui.mine.acty

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welsatix.app.R
import com.welsatix.app.bean.RelativeBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.RelativesAdapter
import com.welsatix.app.ui.mine.presenter.MaintainRelativesPresenter
import com.welsatix.app.ui.mine.view.MaintainRelativesView
import com.welsatix.app.widget.RecyclerViewDivider
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class MaintainRelativesActivity : BaseActivity<MaintainRelativesPresenter>(), MaintainRelativesView {
    override fun createPresenter(): MaintainRelativesPresenter {
        return MaintainRelativesPresenter(this as MaintainRelativesView)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_maintain_relatives
    }

    override fun initData() {

        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<LinearLayout>(R.id.add_realative).setOnClickListener {
            // The cap counts only the rows currently loaded into `data`, so it depends on the
            // latest `searchRelative` reply; the toast says at most three relatives can be added.
            if (data.size>=3){
                showToast("最多只能添加3名亲友")
                return@setOnClickListener
            }
                startActivity(AddRelativesActivity::class.java)
        }

        findViewById<TextView>(R.id.mytitle).text = "维护亲友"
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableFooterFollowWhenLoadFinished(true)//是否在全部加载结束之后Footer跟随内容
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableScrollContentWhenLoaded(true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(OnRefreshListener {
            // Resetting the cursor and clearing before the request makes the reply build a fresh
            // list instead of being appended to the old rows.
            pageNum = 0
            data.clear()
            mPresenter!!.searchRelative(setParams())
        })
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(OnLoadMoreListener { refreshlayout: RefreshLayout ->
            pageNum++
            mPresenter!!.searchRelative(setParams())
            // The footer is finished as soon as the request is issued, not when `searchRelative`
            // later receives the page.
            refreshlayout.finishLoadMore()
        })

        findViewById<RecyclerView>(R.id.xListView).addItemDecoration(RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, 5, R.color.navigation_bar_color))
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL//设置为一个纵向滑动的ListView
        findViewById<RecyclerView>(R.id.xListView).layoutManager = manager

        // The adapter holds this same `data` list, so later `clear` and `addAll` calls followed by
        // `notifyDataSetChanged` change what it shows.
        adapter = RelativesAdapter(R.layout.list_item_realatives, data)
        findViewById<RecyclerView>(R.id.xListView).adapter = adapter

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RelativeBean.ContentBean
            val bundle = Bundle()
            // `putSerializable` requires `ContentBean` to be `Serializable`; the tapped row is
            // passed to `EditRelativesActivity` under the key `contentBean`.
            bundle.putSerializable("contentBean", item)
            startActivity(EditRelativesActivity::class.java,bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and on every return from the add or edit screens, so the list is
        // rebuilt from scratch. `pageNum` is not reset here, but `onPause` has already set it to 0
        // before any return.
        data.clear()
        mPresenter!!.searchRelative(setParams())
    }

    override fun onPause() {
        super.onPause()
        pageNum = 0
    }

    /**
     * For example, after two load-more calls from a fresh list, the map holds pageNum=2 and
     * pageSize=10.
     */
    private fun setParams(): java.util.HashMap<String, Int> {
        val hashMap = HashMap<String, Int>()
        hashMap["pageNum"] = pageNum
        hashMap["pageSize"] = pageSize
        return hashMap
    }
    /**
     * Page index sent with each request, starting at 0 for the first page.
     */
    private var pageNum: Int = 0
    private val pageSize: Int = 10
    private val data = ArrayList<RelativeBean.ContentBean>()
    private lateinit var adapter: RelativesAdapter
    /**
     * Appends the page to data. Once three or more rows are held, the add button switches to the
     * dark icon and the "already added three" label; with fewer it shows the add icon and label.
     */
    override fun searchRelative(relativeBean: BaseModel<RelativeBean>) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        data.addAll(relativeBean.data.content)
        adapter.notifyDataSetChanged()
        if (data.size>=3){
            findViewById<ImageView>(R.id.add_img).setImageResource(R.mipmap.time_add_dark)
            findViewById<TextView>(R.id.add_realative_tv).text="已添加三名亲友"
        } else {
            findViewById<ImageView>(R.id.add_img).setImageResource(R.mipmap.add_photo)
            findViewById<TextView>(R.id.add_realative_tv).text="添加亲友"
        }
    }

}

/*
 * Shows one person's weight records grouped by date, with pull-to-refresh, paging and a popup that
 * switches the display unit. The person comes from the intent. Each request is built from that
 * person plus the page counters and sent through the presenter. The reply is grouped into data,
 * which the adapter shows. Fresh loads clear data first, while load-more appends to it. Deletions
 * arrive as ids on an event bus, and the presenter's reply comes back through deleteWeight.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.ActionItem
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.WeightBean
import com.welsatix.app.bean.WeightForDateBean
import com.welsatix.app.bean.WeightHistoryBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.WeightAllAdapter
import com.welsatix.app.ui.popularzationScience.presenter.WeightPresenter
import com.welsatix.app.ui.popularzationScience.view.WeightView
import com.welsatix.app.widget.RxPopupSingleView
import kotlinx.android.synthetic.main.activity_history_weight.*

class HistoryWeightActivity : BaseActivity<WeightPresenter>(), WeightView {
    // Zero-based page index sent as pageNum. It is reset to 0 on resume and refresh, and
    // incremented by load-more.
    private var pageNum = 0
    private val pageSize = 100
    private lateinit var weightAllAdapter: WeightAllAdapter
    // Date groups that back the adapter. The adapter holds this same list, so it is changed in
    // place and never reassigned.
    private var data = ArrayList<WeightHistoryBean>()
    // Raw records from the latest reply only; it is refilled on each response.
    private var data2 = ArrayList<WeightBean.ContentBean>()
    private var person = MedicalPersonBean()
    private var bean = WeightHistoryBean()
    private lateinit var actionItem: ActionItem
    private var contentTypeActionItems = ArrayList<ActionItem>()
    private lateinit var contentTypeView: RxPopupSingleView


    override fun createPresenter(): WeightPresenter {
        return WeightPresenter(this)
    }


    // Reloads from the first page every time the screen returns, so edits made elsewhere show up.
    // Both lists are cleared because the reply handler appends to data.
    override fun onResume() {
        super.onResume()
        pageNum = 0
        data.clear()
        data2.clear()
        mPresenter.serarchWeightList(setParams())
    }

    override fun initData() {
        mytitle.text="历史记录"
        weightUnit.text = if (App.getApp().weightUnit) "公斤" else "斤"
        // The cast fails if the caller leaves out the "person" extra. Its id is required later by
        // setParams.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecycler.layoutManager = manager
        weightAllAdapter = WeightAllAdapter(R.layout.item_list_history_weight, data, person)
        mRecycler.adapter = weightAllAdapter
        initListener()
        // Each id posted on "weightDelete" while this screen is active is sent for deletion. The
        // reply comes back through deleteWeight.
        LiveEventBus.get("weightDelete", String::class.java).observe(this) { s ->
            mPresenter.deleteWeight(s)
        }
        getContentTypeItem()
    }

    private fun initListener() {
        back.setOnClickListener {
            onBackPressed()
        }

        dataRefresh.setHeaderView(ProgressLayout(dataRefresh.context))
        dataRefresh.setEnableLoadmore(true)

        dataRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                pageNum = 0
                data.clear()
                // The spinner closes at once, not when the reply arrives.
                dataRefresh.finishRefreshing()
                mPresenter.serarchWeightList(setParams())
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // data is not cleared here, so the next page's date groups are appended after the
                // current ones.
                pageNum++
                dataRefresh.finishLoadmore()
                mPresenter.serarchWeightList(setParams())
            }
        })

        weightUnit.setOnClickListener {
            // A new popup is built on each tap, from the two unit items added once in
            // getContentTypeItem.
            initContentTypeViewView()
            contentTypeView.show(weightUnit,0)
        }

    }

    private fun setParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        // Throws if the person has no id.
        params["personId"] = person.id!!
        return params
    }

    override fun setWeight(message: String) {

    }

    override fun addWeight(message: String) {

    }

    override fun deleteWeight(message: String) {
        // A date whose last reading was deleted is dropped, as a reload would leave it out.
        data.removeAll { it.content.isEmpty() }
        weightAllAdapter.notifyDataSetChanged()
    }

    override fun weight_day(weightForDateBean: BaseModel<WeightForDateBean>) {
    }

    override fun weight_week(weightForDateBean: BaseModel<WeightForDateBean>) {
    }

    override fun weight_month(weightForDateBean: BaseModel<WeightForDateBean>) {
    }

    // Groups the reply's records by recordDate in a LinkedHashMap, which keeps first-seen order.
    // For example, records dated A, B, A give group A with the first and third records, then group
    // B. Each group becomes a WeightHistoryBean appended to data, so callers that want a fresh
    // list must clear data first.
    override fun serarchWeightList(weightBean: BaseModel<WeightBean>) {
        data2.clear()
        data2.addAll(weightBean.data.content)
        val map: MutableMap<String, ArrayList<WeightBean.ContentBean>> = LinkedHashMap()
        for (i in data2.indices) {
            val bean = data2[i]
            if (map.containsKey(bean.recordDate)) {
                val list: ArrayList<WeightBean.ContentBean> =
                    map[bean.recordDate]!!
                list.add(bean)
                map.put(bean.recordDate, list)
            } else {
                val list: ArrayList<WeightBean.ContentBean> = ArrayList()
                list.add(bean)
                map.put(bean.recordDate, list)
            }
        }
        val keySet = map.keys
        val keyArr: ArrayList<String> = ArrayList(keySet)
        for (i in keyArr.indices) {
            // A new instance is made for each date, so groups never share a content list.
            bean = WeightHistoryBean()
            bean.date = keyArr[i]
            bean.content.addAll(map[keyArr[i]]!!)
            data.add(bean)
        }
        weightAllAdapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history_weight
    }

    private fun initContentTypeViewView() {
        contentTypeView = RxPopupSingleView(
            this,
            weightUnit.width,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            R.layout.popupwindow_layout
        )
        contentTypeView.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        for (i in contentTypeActionItems.indices) {
            contentTypeView.addAction(contentTypeActionItems[i])
        }
        contentTypeView.setColorItemText(R.color.main_text)
        contentTypeView.setItemOnClickListener(object : ActionItem.OnActionItemClickListener {
            override fun onItemClick(item: ActionItem?, position: Int) {
                weightUnit.text = contentTypeView.getAction(position)!!.mTitle
                // The global flag is true only for the "公斤" item. The list is then redrawn.
                val flag = item!!.mTitle == "公斤"
                App.getApp().weightUnit = flag
                weightAllAdapter.notifyDataSetChanged()
            }

        })

        // Reapplies the status-bar styling each time the popup closes: white bar, dark icons and
        // hidden navigation bar.
        contentTypeView.setOnDismissListener {
            ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .fitsSystemWindows(true)
                .init()
        }
    }


    // Called once from initData. Calling it again would add the two unit options a second time.
    private fun getContentTypeItem() {
        actionItem = ActionItem("公斤", "0")
        contentTypeActionItems.add(actionItem)
        actionItem = ActionItem("斤", "1")
        contentTypeActionItems.add(actionItem)
    }
}

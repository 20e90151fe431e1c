/*
 * Shows the user's collected ZoneSearchInfoBean entries as a paged, pull-to-refresh list using
 * MyCollectionPresenter. Requests built by setParams carry pageNum and pageSize. The presenter
 * replies through getMyCollectionZoneList, which appends the page to mDatas, the list the adapter
 * also holds, and redraws it. onResume and pull-to-refresh empty and redraw the list and restart
 * at page 0, and load-more asks for the following page. Tapping any row opens
 * HealthEncyclopediaDetialActivity with the row's id.
 */
package com.welsatix.app.ui.mine.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.MyCollectionZoneAdapter
import com.welsatix.app.ui.mine.presenter.MyCollectionPresenter
import com.welsatix.app.ui.mine.view.MyCollectionView
import com.welsatix.app.ui.popularzationScience.activity.HealthEncyclopediaDetialActivity
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_square.*

class ZoneCollectionFragment : BaseFragment<MyCollectionPresenter>(), MyCollectionView {


    /**
     * 分页默认
     */
    private var pageNum = 0
    private var pageSize = 10
    // squareAdapter holds this list by reference, so every change made here needs a notify call
    // before it shows on screen.
    var mDatas: MutableList<ZoneSearchInfoBean.ContentBean> = mutableListOf()
    lateinit var squareAdapter: MyCollectionZoneAdapter
    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_square
    }

    override fun createPresenter(): MyCollectionPresenter {
        return MyCollectionPresenter(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun onFirstLoad() {
        //初始化recycleview
        square_recycler!!.addItemDecoration(
            RecyclerViewDivider(
                mContext,
                LinearLayoutManager.VERTICAL,
                40,
                R.color.white
            )
        )
        squareAdapter = MyCollectionZoneAdapter(R.layout.item_mycollection_zone, mDatas)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        square_recycler!!.layoutManager = manager
        square_recycler!!.adapter = squareAdapter
        refresh.setHeaderView(ProgressLayout(refresh.context))
        //刷新数据
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // Because the page number goes up before the request, the second load-more sends
                // pageNum 2. The footer is closed right away rather than when the data arrives.
                pageNum++
                refreshLayout?.finishLoadmore()
                mPresenter.getMyCollectionZoneList(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Notifying right after the clear empties the visible list at once, so old rows
                // are not shown while page 0 is loading.
                mDatas.clear()
                squareAdapter.notifyDataSetChanged()
                pageNum = 0
                refreshLayout?.finishRefreshing()
                mPresenter.getMyCollectionZoneList(setParams())
            }
        })

        squareAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.getItem(position) as ZoneSearchInfoBean.ContentBean
            //跳转
            val title = Bundle()
            // Every row opens the same detail screen whatever its content, and the id goes into
            // the bundle under the key id.
            title.putString("id", bean!!.id)
            //跳转科普健康百科
            startActivity(HealthEncyclopediaDetialActivity::class.java, title)

        }

    }

    override fun onResume() {
        super.onResume()
        mDatas.clear()
        // The isInitialized check lets this code run before onFirstLoad has created the adapter.
        // Without the check, reading the unset lateinit would throw.
        if (::squareAdapter.isInitialized) squareAdapter.notifyDataSetChanged()
        /**
         * 分页默认
         */
        pageNum = 0
        mPresenter.getMyCollectionZoneList(setParams())
    }

    // Turns the paging fields into string query parameters. For example, pageNum 3 with pageSize
    // 10 gives pageNum=3 and pageSize=10.
    private fun setParams(): HashMap<String, String> {
        var map = HashMap<String, String>()

        map?.put("pageSize", pageSize.toString())
        //获取当前页数
        map?.put("pageNum", "$pageNum")
        return map!!
    }

    // Only getMyCollectionZoneList matters to this screen, and the other callbacks of the shared
    // view interface do nothing.
    override fun getMyCollectionCourseList(myNoteBean: BaseModel<com.welsatix.app.bean.CourseDataBean>) {

    }

    override fun getMyCollectionImplantedEduList(orderBean: BaseModel<com.welsatix.app.bean.ImplatedEduBean>) {
    }

    override fun getMyCollectionNoteList(postListBean: BaseModel<com.welsatix.app.bean.PostListBean>) {

    }

    // Adds each received page to the end of mDatas, so any reset must clear the list first. A null
    // content list makes the !! throw a NullPointerException.
    override fun getMyCollectionZoneList(myNoteBean: BaseModel<ZoneSearchInfoBean>) {
        var dataBean = myNoteBean?.data
        var mData = dataBean?.content
        mDatas.addAll(mData!!)
        squareAdapter.notifyDataSetChanged()
    }

}

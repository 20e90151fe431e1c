/*
 * Shows the user's collected items as a paged, pull-to-refresh list loaded through
 * MyCollectionPresenter. Each fetch builds its query with setParams from pageNum and pageSize. The
 * presenter answers through getMyCollectionImplantedEduList, which appends the page to mDatas and
 * redraws the list. onResume and pull-to-refresh clear the list and start again at page 0, while
 * load-more asks for the next page. Tapping a row opens a detail screen chosen by the item's type
 * and passes it the item's id.
 */
package com.welsatix.app.ui.mine.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.ImplatedEduBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.MyCollectionUpperPortAdapter
import com.welsatix.app.ui.mine.presenter.MyCollectionPresenter
import com.welsatix.app.ui.mine.view.MyCollectionView
import com.welsatix.app.ui.upperArmPort.acty.UpperArmPortArticleDetialActivity
import com.welsatix.app.ui.upperArmPort.acty.UpperArmPortPictureDetialActivity
import com.welsatix.app.ui.upperArmPort.acty.UpperArmPortVideoDetialActivity
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_square.*

class UpperPortCollectionFragment : BaseFragment<MyCollectionPresenter>(), MyCollectionView {


    /**
     * 分页默认
     */
    private var pageNum = 0
    private var pageSize = 10
    // The adapter is given this same list instance, so the rows change only when this list is
    // changed and a notify call follows.
    var mDatas: MutableList<ImplatedEduBean.ContentBean> = mutableListOf()
    lateinit var squareAdapter: MyCollectionUpperPortAdapter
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
        // The adapter is created here rather than where it is declared, so any callback that
        // touches squareAdapter needs onFirstLoad to have run first.
        squareAdapter = MyCollectionUpperPortAdapter(R.layout.item_mycollection_upperport, mDatas)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        square_recycler!!.layoutManager = manager
        square_recycler!!.adapter = squareAdapter
        refresh.setHeaderView(ProgressLayout(refresh.context))
        //刷新数据
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // The page number goes up before the request is sent, so after one load-more the
                // query carries pageNum 1 with pageSize 10. The loading footer is closed at once,
                // before the response arrives.
                pageNum++
                refreshLayout?.finishLoadmore()
                mPresenter.getMyCollectionImplantedEduList(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Clearing the list and restarting at page 0 makes the response replace the list
                // instead of extending it. The refresh header is closed before the data comes
                // back.
                mDatas.clear()
                pageNum = 0
                refreshLayout?.finishRefreshing()
                mPresenter.getMyCollectionImplantedEduList(setParams())
            }
        })

        squareAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.getItem(position) as ImplatedEduBean.ContentBean
                val title = Bundle()
                title.putString("id",bean.id)
            // Only the types ARTICLE, VIDEO and PICTURE open a screen, and any other value makes
            // the tap do nothing. Each screen receives the item id under the key id.
            when (bean.type) {

                "ARTICLE" -> {
                    startActivity(UpperArmPortArticleDetialActivity::class.java,title)
                }

                "VIDEO" -> {
                    startActivity(UpperArmPortVideoDetialActivity::class.java,title)
                }

                "PICTURE" -> {
                    startActivity(UpperArmPortPictureDetialActivity::class.java,title)
                }
            }
        }
    }

    // Every time the fragment resumes, the list is emptied and page 0 is fetched again, so any
    // pages loaded earlier are dropped.
    override fun onResume() {
        super.onResume()
        mDatas.clear()
        /**
         * 分页默认
         */
        pageNum = 0
        mPresenter.getMyCollectionImplantedEduList(setParams())
    }

    // Builds the presenter's query from the current paging state as strings. For example, pageSize
    // 10 and pageNum 0 give pageSize=10 and pageNum=0.
    private fun setParams(): HashMap<String, String> {
        var map = HashMap<String, String>()

        map?.put("pageSize", pageSize.toString())
        //获取当前页数
        map?.put("pageNum", "$pageNum")
        return map!!
    }

    // The page is appended rather than replacing the list, so callers must clear mDatas before
    // they ask for page 0. A response whose content is null makes the !! throw.
    override fun getMyCollectionImplantedEduList(orderBean: BaseModel<com.welsatix.app.bean.ImplatedEduBean>) {
        var dataBean = orderBean?.data
        var mData = dataBean?.content
        mDatas.addAll(mData!!)
        squareAdapter.notifyDataSetChanged()
    }

    // Only getMyCollectionImplantedEduList is handled by this screen, and the other
    // MyCollectionView callbacks do nothing.
    override fun getMyCollectionNoteList(postListBean: BaseModel<com.welsatix.app.bean.PostListBean>) {

    }

    override fun getMyCollectionCourseList(myNoteBean: BaseModel<com.welsatix.app.bean.CourseDataBean>) {

    }

    override fun getMyCollectionZoneList(myNoteBean: BaseModel<com.welsatix.app.bean.ZoneSearchInfoBean>) {

    }

}

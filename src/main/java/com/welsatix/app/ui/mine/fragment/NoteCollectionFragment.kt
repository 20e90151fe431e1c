/*
 * Shows the user's collected notes in a two-column staggered grid, fetched page by page through
 * the presenter, which reports back through getMyCollectionNoteList. Every onResume and
 * pull-to-refresh goes back to page 0, and load-more asks for the next page. Each response is
 * merged into mDatas, the list behind the adapter. Video entries are also copied into videoList,
 * so a click on a video note can pass that note's index among the videos to the video detail
 * screen.
 */
package com.welsatix.app.ui.mine.fragment

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.ImplatedEduBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.MyCollectionPresenter
import com.welsatix.app.ui.mine.view.MyCollectionView
import com.welsatix.app.ui.popularzationScience.activity.SquareImageDetialActivity
import com.welsatix.app.ui.popularzationScience.activity.SquareVideoDetialActivity
import com.welsatix.app.ui.popularzationScience.adapter.SquareAdapter
import com.welsatix.app.util.StaggeredDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_square.*

class NoteCollectionFragment : BaseFragment<MyCollectionPresenter>(), MyCollectionView {

    override fun createPresenter(): MyCollectionPresenter {
        return MyCollectionPresenter(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    var mDatas = mutableListOf<PostListBean.ContentBean>()

    private var pageSize = 10
    private var pageNum = 0

    override fun onResume() {
        super.onResume()
        mDatas.clear()
        // The adapter is only created in onFirstLoad, so this guard stops an access to the
        // uninitialized lateinit property if onResume runs first.
        if (::squareAdapter.isInitialized) {
            squareAdapter.notifyDataSetChanged()
        }
        videoList.clear()
        pageNum = 0
        // pageNum was just reset, so this asks for page 0, and the response replaces the shown
        // list.
        mPresenter.getMyCollectionNoteList(setParams())
    }

    override fun onFirstLoad() {
        square_recycler.addItemDecoration(
            StaggeredDividerItemDecoration(
                requireActivity(),
                10f,
                2
            )
        )
        squareAdapter = SquareAdapter(R.layout.item_list_square, mDatas)
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE the layout manager does not move items between the two columns to
        // fill gaps left by items of different heights.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        square_recycler.layoutManager = manager
        square_recycler.adapter = squareAdapter
        refresh.setHeaderView(ProgressLayout(refresh.context))
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // pageNum is raised before the request because setParams reads it; after the first
                // page, load-more sends pageNum=1.
                pageNum++
                refreshLayout?.finishLoadmore()
                mPresenter.getMyCollectionNoteList(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                pageNum = 0
                // videoList is cleared because the page-0 response appends its videos again;
                // mDatas is cleared only when that response arrives.
                videoList.clear()
                refreshLayout?.finishRefreshing()
                mPresenter.getMyCollectionNoteList(setParams())
            }
        })
        squareAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as PostListBean.ContentBean
            val bundle = Bundle()
            bundle.putString("topicId", "")
            bundle.putString("type","collection")
            bundle.putString("keywords", "")
            // Finds where the clicked note sits among the video entries; if several match, the
            // last matching index wins.
            for (i in videoList.indices) {
                if (bean.videoId == videoList[i].videoId) {
                    defaultPosition = i
                }
            }
            // A non-empty videoId opens the video screen at the index within videoList; any other
            // note opens the image screen with its adapter position and id.
            if (bean.videoId != "") {
                bundle.putInt("position", defaultPosition)
                startActivity(SquareVideoDetialActivity::class.java, bundle)
            } else {
                bundle.putInt("position", position)
                bundle.putString("id", bean.id)
                startActivity(SquareImageDetialActivity::class.java, bundle)
            }
            // Emptied after launching; the reload in onResume on return fills it again.
            videoList.clear()
        }
    }

    /*
        获取请求参数
     */
    private fun setParams(): HashMap<String, String> {
        // Example: after two load-mores the map is pageSize=10, pageNum=2.
        val param = HashMap<String, String>()
        param["pageSize"] = pageSize.toString()
        param["pageNum"] = pageNum.toString()
        return param
    }

    var videoList = mutableListOf<PostListBean.ContentBean>()

    lateinit var squareAdapter: SquareAdapter

    interface PointCallback {
        fun onPointComplete(list: List<PostListBean.ContentBean>)
    }

    override fun getMyCollectionCourseList(myNoteBean: BaseModel<CourseDataBean>) {
    }

    override fun getMyCollectionZoneList(myNoteBean: BaseModel<ZoneSearchInfoBean>) {
    }


    // An empty later page changes nothing, while an empty first page empties the shown list.
    override fun getMyCollectionNoteList(postListBean: BaseModel<PostListBean>) {
        if (postListBean.data.content.size > 0) {
            // The old size is taken before appending, so the inserted range starts there: 10 shown
            // items plus a page of 10 gives notifyItemRangeInserted(10, 10).
            val count = mDatas.size
            for (i in postListBean.data.content.indices) {
                // Videos are appended in the order the server sends them, and the click handler's
                // index lookup relies on that order.
                if (postListBean.data.content[i].videoId != "") {
                    videoList.add(postListBean.data.content[i])
                }
            }
            // A first page replaces what is shown instead of adding to it, so a reload never
            // doubles the list.
            if (pageNum == 0) {
                if (mDatas.size != 0) {
                    mDatas.clear()
                }
            }
            mDatas.addAll(postListBean.data.content)
            if (pageNum == 0) {
                squareAdapter.notifyDataSetChanged()
            } else {
                squareAdapter.notifyItemRangeInserted(count, postListBean.data.content.size)
            }
        } else if (pageNum == 0 && mDatas.size != 0) {
            mDatas.clear()
            squareAdapter.notifyDataSetChanged()
        }
    }

    override fun getMyCollectionImplantedEduList(orderBean: BaseModel<ImplatedEduBean>) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_square
    }

    // Kept between clicks; it only changes when a click finds a match in videoList.
    private var defaultPosition = 0
}

/*
 * Shows post search results for the current keyword in a two-column staggered grid and opens a
 * video or image detail screen on tap. Pages are requested through SearchPresenter with a string
 * map of page and keyword. The searchPostList override appends each page to mDatas and also
 * collects posts with a non-empty videoId into videoList. The keyword starts from
 * SearchActivity.keywords and is replaced by "search_keywords" events; these events, onResume and
 * pull-to-refresh all restart from page 0.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.activity.SearchActivity
import com.welsatix.app.ui.popularzationScience.activity.SquareImageDetialActivity
import com.welsatix.app.ui.popularzationScience.activity.SquareVideoDetialActivity
import com.welsatix.app.ui.popularzationScience.adapter.SquareAdapter
import com.welsatix.app.ui.popularzationScience.presenter.SearchPresenter
import com.welsatix.app.ui.popularzationScience.view.SearchView
import com.welsatix.app.util.StaggeredDividerItemDecoration

class SearchNoteFragment : BaseFragment<SearchPresenter>(), SearchView {

    /**
     * Adapter's backing list: every post shown, video or not, in display order.
     */
    var mDatas: MutableList<com.welsatix.app.bean.PostListBean.ContentBean> = mutableListOf()
    /**
     * Holds only video posts, in arrival order across pages; it is cleared on each reload and
     * after every click.
     */
    var videoList: MutableList<com.welsatix.app.bean.PostListBean.ContentBean> = mutableListOf()
    private var pageNum = 0;
    private var pageSize = 10;
    lateinit var squareAdapter: SquareAdapter
    /**
     * Index passed to SquareVideoDetialActivity as "position"; it is recomputed on every click.
     */
    private var defaultPosition = 0
    private var keywords: String = "";


    override fun createPresenter(): SearchPresenter {
        return SearchPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_square
    }

    override fun initToolbar(saveInstanceState: Bundle?) {

    }

    override fun initData() {
        keywords = SearchActivity.keywords;
        requireView().findViewById<RecyclerView>(R.id.square_recycler)
            .addItemDecoration(StaggeredDividerItemDecoration(requireActivity(), 10f, 2))
        squareAdapter = SquareAdapter(R.layout.item_list_square, mDatas)
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        staggeredGridLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE
        requireView().findViewById<RecyclerView>(R.id.square_recycler).layoutManager =
            staggeredGridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.square_recycler).adapter = squareAdapter
        // Each keyword event empties both lists and fetches page 0 for the new keyword.
        LiveEventBus.get<String>("search_keywords", String::class.java).observe(this, Observer {
            keywords = it
            mDatas.clear()
            videoList.clear()
            squareAdapter.notifyDataSetChanged()
            pageNum = 0
            mPresenter.searchPostList(setParams())
        })
    }


    override fun onResume() {
        super.onResume()
        mDatas.clear()
        videoList.clear()
        squareAdapter.notifyDataSetChanged()
        pageNum = 0
        mPresenter.searchPostList(setParams())
    }

    override fun onFirstLoad() {
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh).apply {
            setHeaderView(ProgressLayout(context))
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    super.onLoadMore(refreshLayout)
                    pageNum++
                    refreshLayout?.finishLoadmore()
                    mPresenter.searchPostList(setParams())
                }

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    super.onRefresh(refreshLayout)
                    // mDatas is not cleared here. searchPostList clears it when a non-empty page 0
                    // arrives, so the old grid stays visible until then, and it stays in place if
                    // page 0 comes back empty.
                    pageNum = 0
                    videoList.clear()
                    refreshLayout?.finishRefreshing()
                    mPresenter.searchPostList(setParams())
                }
            })
        }
        squareAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as com.welsatix.app.bean.PostListBean.ContentBean
            val bundle = Bundle()
            bundle.putString("topicId", "");
            bundle.putString("type", "square")
            bundle.putString("keywords", keywords.toString())
            // Finds the clicked post's index within videoList by matching videoId. If several
            // match, the last one wins. If none match, defaultPosition keeps the index taken from
            // the video posts currently shown.
            defaultPosition = mDatas.filter { it.videoId != "" }
                .indexOfLast { it.videoId == item.videoId }.coerceAtLeast(0)
            // Example: mDatas holds A (video v1), B (no video) and C (video v2). Tapping C gives 1
            // from the filter step, and with videoList [A, C] the loop also gives 1, while the
            // adapter position is 2.
            for (i in videoList.indices) {
                if (item.videoId == videoList[i].videoId) {
                    //当前点击的视频的位置position
                    defaultPosition = i
                }
            }
            // A post with an empty videoId opens the image screen with its adapter position and
            // id. Any other post opens the video screen with its index among video posts.
            if (item.videoId != "") {
                bundle.putInt("position", defaultPosition)
                startActivity(SquareVideoDetialActivity::class.java, bundle)
            } else {
                bundle.putInt("position", position)
                bundle.putString("id", item.id)
                startActivity(SquareImageDetialActivity::class.java, bundle)
            }
            // Emptied after navigation; on return, onResume reloads page 0 and rebuilds the list.
            videoList.clear()
        }
    }

    /**
     * All values are strings: pageSize stays 10, pageNum is the current zero-based page, and
     * keywords is the current search text.
     */
    private fun setParams(): HashMap<String, String> {
        val params: HashMap<String, String> =
            HashMap()
        params["pageSize"] = pageSize.toString()
        params["pageNum"] = pageNum.toString()
        params["keywords"] = keywords
        return params
    }


    /**
     * Example: with 10 posts shown, a page 1 of 8 posts captures lastindex 10 and notifies an
     * insertion of 8 items at positions 10 to 17. An empty page changes neither list.
     */
    override fun searchPostList(postListBean: BaseModel<com.welsatix.app.bean.PostListBean>) {
        if (postListBean.data.content.size > 0) {
            val lastindex = mDatas.size
            for (i in postListBean.data.content.indices) {
                if (postListBean.data.content[i].videoId != "") {
                    videoList.add(postListBean.data.content[i])
                }
            }
            if (pageNum == 0 && mDatas.size != 0) {
                mDatas.clear()
                squareAdapter.notifyDataSetChanged()
            }
            mDatas.addAll(postListBean.data.content)
            if (pageNum == 0) {
                squareAdapter.notifyDataSetChanged()
            } else {
                squareAdapter.notifyItemRangeInserted(lastindex, postListBean.data.content.size)
            }
        }
    }

    /**
     * Callback that receives a list of post items through onPointComplete.
     */
    interface PointCallback {
        fun onPointComplete(dataList: List<com.welsatix.app.bean.PostListBean.ContentBean>)
    }

    /**
     * This fragment shows only posts, so course and zone results are ignored.
     */
    override fun searchCourseList(myNoteBean: BaseModel<CourseDataBean>) {

    }

    override fun searchZoneList(myNoteBean: BaseModel<ZoneSearchInfoBean>) {

    }


}

/*
 * Shows posts as a two-column staggered grid and pages through them with the presenter. A topicId
 * of "0" requests the recommended list, and any other value requests that topic's post list.
 * onResume and pull-to-refresh request page 0, load-more requests the next page, and
 * searchPostList either replaces mDatas or appends to it. Video posts from each reply also go into
 * videoList. A tap uses that list to find the tapped video's index before opening the video or
 * image detail screen with the index and the topic.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.PostListBean.ContentBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.activity.SquareImageDetialActivity
import com.welsatix.app.ui.popularzationScience.activity.SquareVideoDetialActivity
import com.welsatix.app.ui.popularzationScience.adapter.SquareAdapter
import com.welsatix.app.ui.popularzationScience.presenter.SquareVideoDetialPresenter
import com.welsatix.app.ui.popularzationScience.view.SquareVideoDetialView
import com.welsatix.app.util.DateUtils
import com.welsatix.app.util.StaggeredDividerItemDecoration

class SquareFragment : BaseFragment<SquareVideoDetialPresenter>(), SquareVideoDetialView {
    override fun getLayoutId(): Int {
        return R.layout.fragment_square
    }

    override fun initData() {
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun createPresenter(): SquareVideoDetialPresenter {
        return SquareVideoDetialPresenter(this)
    }

    /**
     * Created in onFirstLoad, and it must exist before a searchPostList reply arrives, because the
     * reply notifies it.
     */
    lateinit var squareAdapter: SquareAdapter
    /**
     * The list handed to the adapter; replies clear and fill it in place and then notify the
     * adapter of the change.
     */
    var mDatas: MutableList<ContentBean> = ArrayList()
    private var pageSize: Int = 10
    /**
     * Zero-based page sent as pageNum; 0 also tells searchPostList to replace the list rather than
     * append to it.
     */
    private var pageNum: Int = 0
    private var topicId: String = ""
    private var searchType: String = ""

    override fun onResume() {
        // With no argument, toString on null yields the text "null", which is not "0", so the
        // post-list branch is taken.
        topicId = arguments?.getString("topicId").toString()
        searchType = arguments?.getString("searchType").toString()
        // Reloads from the first page on every resume, so the reply replaces the list.
        pageNum = 0
        if (topicId == "0") {
            mPresenter.searchRecommendList(setParams())
        } else {
            mPresenter.searchPostList(setParams())
        }
        super.onResume()
    }
    override fun onFirstLoad() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.square_recycler)
        recyclerView.addItemDecoration(
            StaggeredDividerItemDecoration(
                requireActivity(), 10f, 2
            )
        )
        //创建适配器
        squareAdapter = SquareAdapter(R.layout.item_list_square, mDatas)
        // Two vertical columns; GAP_HANDLING_NONE keeps the manager from moving items between
        // spans to fill gaps.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        requireView().findViewById<RecyclerView>(R.id.square_recycler).setLayoutManager(manager)
        requireView().findViewById<RecyclerView>(R.id.square_recycler).adapter = squareAdapter

        val refreshLayout: TwinklingRefreshLayout = requireView().findViewById(R.id.refresh)

        refreshLayout.setHeaderView(ProgressLayout(refreshLayout.context))
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // searchPostList appends the next page, or leaves the list as it is if the page is
                // empty, but pageNum stays advanced either way.
                pageNum += 1
                // The spinner closes at once rather than when the reply comes back.
                refreshLayout?.finishLoadmore()
                if (topicId == "0") {
                    mPresenter.searchRecommendList(setParams())
                } else {
                    mPresenter.searchPostList(setParams())
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                pageNum = 0
                // Emptied so the page-0 reply rebuilds it.
                videoList.clear()
                refreshLayout?.finishRefreshing()
                if (topicId == "0") {
                    mPresenter.searchRecommendList(setParams())
                } else {
                    mPresenter.searchPostList(setParams())
                }
            }
        })
        squareAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.getItem(position) as ContentBean
            val bundle = Bundle()
            bundle.putString("topicId", bean.topicId)
            bundle.putString("type", "square")
            bundle.putString("keywords", "")
            // Index space for the video screen: the video posts gathered from replies, or the
            // video posts in mDatas once videoList has been cleared. E.g. mDatas [image, A, image,
            // B] with videoList empty gives [A, B], and tapping B sets defaultPosition to 1.
            val videos = if (videoList.isEmpty()) mDatas.filter { it.videoId != "" } else videoList
            // If the tapped item is not in the list, defaultPosition keeps its value from an
            // earlier tap; with duplicate videoIds the last match wins.
            for (i in videos.indices) {
                if (bean.videoId == videos[i].videoId) {
                    defaultPosition = i
                }
            }

            if (bean.videoId != "") {
                bundle.putInt("position", defaultPosition)
                // 精选 is not the topic's video list that the video screen pages through, so the
                // picked note is opened first, as the science tab's picks are.
                if (topicId == "0") {
                    bundle.putInt("position", 0)
                    bundle.putBoolean("isRecommend", true)
                    bundle.putString("id", bean.id)
                }
                startActivity(SquareVideoDetialActivity::class.java, bundle)
            } else {
                // Image posts pass their adapter position, which counts every item the adapter
                // shows, videos included.
                bundle.putInt("position", position)
                bundle.putString("id", bean.id)
                startActivity(SquareImageDetialActivity::class.java, bundle)

            }
            // After any tap videoList stays empty until the next reply, so the next tap indexes
            // into the video posts of mDatas.
            videoList.clear()
        }
    }

    /**
     * Builds the query for both requests; topicId "0" is left out, and searchType goes in only
     * when it is non-empty. E.g. pageNum 2, topicId "5" and an empty searchType give pageSize=10,
     * pageNum=2, topicId=5.
     */
    private fun setParams(): java.util.HashMap<String, String> {
        var params = HashMap<String, String>()
        params.put("pageSize", pageSize.toString())
        params.put("pageNum", pageNum.toString())
        if (searchType != "") {
            params.put("searchType", searchType)
        }
        if (topicId != "0") {
            params.put("topicId", topicId)
        }
        return params
    }


    /**
     * Parses CreateTime and the current time string with DateUtils and returns whether at least
     * three whole minutes lie between them. A gap of 200 s gives min 3 and true, and 179 s gives 2
     * and false. A CreateTime later than now gives a negative diff and false.
     */
    fun isTargetTime(CreateTime: String): Boolean {
        val day: Long
        val hour: Long
        val min: Long
        val sec: Long
        val diff: Long
        val t1 = DateUtils.str2Date(CreateTime).time
        val t2 = DateUtils.str2Date(DateUtils.getCurDateStr(null)).time
        diff = t2 - t1
        day = diff / (24 * 60 * 60 * 1000)
        hour = (diff / (60 * 60 * 1000))
        min = ((diff / (60 * 1000)))
        sec = (diff / 1000)
        return (min >= 3)
    }

    /**
     * Video posts collected from searchPostList replies across pages; it is cleared on page 0, on
     * pull-to-refresh and after every item tap.
     */
    var videoList:MutableList<ContentBean> = ArrayList()
    interface PointCallback {
        fun onPointComplete(list: List<ContentBean>)
    }

    /**
     * Index into the list built at a tap, kept from one tap to the next.
     */
    private var defaultPosition: Int = 0

    override fun getPostsDetail(firstLevelBean: BaseModel<ContentBean>) {
    }
    //获取帖子列表

    override fun searchPostList(postListBean: BaseModel<PostListBean>) {
        // An empty later page changes nothing; an empty first page empties the list.
        if (postListBean.data.content.size > 0 || pageNum == 0) {
            // Size before appending, which is where the new items start: with 10 shown and 10 new,
            // items 10 to 19 are inserted.
            val curPageNum = mDatas.size
            // Page 0 restarts the collection of video posts, and later pages add to it.
            if (pageNum == 0) videoList.clear()
            for (i in postListBean.data.content.indices) {
                if (postListBean.data.content.get(i).videoId!="") videoList.add(postListBean.data.content.get(i))
            }
            if (pageNum == 0 && mDatas.size != 0) {
                mDatas.clear()
            }
            mDatas.addAll(postListBean.data.content)
            // A first page may shrink or reorder the list, so everything is redrawn; later pages
            // announce only the inserted range.
            if (pageNum == 0) {
                squareAdapter.notifyDataSetChanged()
            } else {
                squareAdapter.notifyItemRangeInserted(
                    curPageNum,
                    postListBean.data.content.size
                )
            }
        }

    }

}

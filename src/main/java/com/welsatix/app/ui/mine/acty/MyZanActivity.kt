/*
 * Shows the user's liked posts in a two-column staggered grid, loaded a page at a time through
 * MyZanPresenter. initData builds the grid and the pull-to-refresh listeners, and onResume and the
 * refresh listeners send page requests built from pageNum. Replies come back in getMyZanList,
 * which uses that same pageNum to decide between replacing and appending. Three pieces of state
 * tie the flow together: pageNum, mDatas (the list handed to the adapter) and videoList (the video
 * posts gathered from the pages). Tapping a post opens the image detail screen, or the video
 * detail screen with the post's index in videoList.
 */
package com.welsatix.app.ui.mine.acty

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.MyZanPresenter
import com.welsatix.app.ui.mine.view.MyZanView
import com.welsatix.app.ui.popularzationScience.activity.SquareImageDetialActivity
import com.welsatix.app.ui.popularzationScience.activity.SquareVideoDetialActivity
import com.welsatix.app.ui.popularzationScience.adapter.SquareAdapter
import com.welsatix.app.util.StaggeredDividerItemDecoration

class MyZanActivity : BaseActivity<MyZanPresenter>(), MyZanView {
    private var pageNum: Int = 0
    private var pageSize = 10
    lateinit var squareAdapter: SquareAdapter
    /**
     * Handed to SquareAdapter when it is built, and each later change here is followed by a notify
     * call on that adapter.
     */
    var mDatas: MutableList<PostListBean.ContentBean> = ArrayList()
    /**
     * Holds only posts whose videoId is non-empty, in the order their pages arrived. Its indices
     * are what the video detail screen receives as "position".
     */
    var videoList = mutableListOf<PostListBean.ContentBean>()
    /**
     * Index in videoList of the last tapped video. It keeps its earlier value when the tapped post
     * is not found there.
     */
    private var defaultPosition: Int = 0

    override fun createPresenter(): MyZanPresenter {
        return MyZanPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_zan
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text="我的点赞"
        findViewById<RecyclerView>(R.id.square_recycler).addItemDecoration(
            StaggeredDividerItemDecoration(this, 10f, 2)
        )
        squareAdapter = SquareAdapter(R.layout.item_list_square, mDatas)
        //创建并设置Adapter
        val mLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE, the layout manager does not shuffle items between the two
        // columns to close gaps left by items of unequal height.
        mLayoutManager .gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        findViewById<RecyclerView>(R.id.square_recycler).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.square_recycler).adapter = squareAdapter

        val refresh = findViewById<TwinklingRefreshLayout>(R.id.refresh)
        refresh.setHeaderView(ProgressLayout(refresh.context))
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // The page number is raised before the request, so after page 0 the request asks
                // for page 1. The non-zero value then makes getMyZanList append the reply.
                pageNum += 1
                refreshLayout?.finishLoadmore()
                mPresenter.getMyZanList(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Resetting to page 0 and emptying videoList makes the coming reply replace the
                // grid instead of appending to it.
                pageNum = 0
                videoList.clear()
                refreshLayout?.finishRefreshing()
                mPresenter.getMyZanList(setParams())
            }
        })
        squareAdapter.setOnItemClickListener { adapter, view, position ->
            val data: PostListBean.ContentBean = adapter.getItem(position) as PostListBean.ContentBean
            val bundle=Bundle()
            bundle.putString("topicId","")
            bundle.putString("type","myZan")
            bundle.putString("keywords","")

            // Scans the whole list, so when a videoId appears twice the last match wins.
            for(i in videoList.indices){
                if(data.videoId == videoList[i].videoId){
                    defaultPosition = i
                }
            }
            // An empty videoId marks an image post. For these the grid position and post id are
            // passed instead of a videoList index.
            if(data.videoId==""){
                bundle.putInt("position",position)
                bundle.putString("id",data.id)
                startActivity(SquareImageDetialActivity::class.java, bundle)
            }
            else{
                bundle.putInt("position",defaultPosition)
                startActivity(SquareVideoDetialActivity::class.java, bundle)
            }
            videoList.clear()
        }
        initListener()
    }
    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including the first show, from the first page, so
        // the reply replaces the list.
        pageNum = 0
        videoList.clear()
        mPresenter.getMyZanList(setParams())
    }


    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
    }

    /**
     * Builds the query from the current paging state. For example, the second page gives pageSize
     * "10" and pageNum "1".
     */
    private fun setParams(): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap<String, String>()
        params["pageSize"] = pageSize.toString()
        params["pageNum"] = pageNum.toString()

        return params
    }
    override fun getMyZanList(postListBean: BaseModel<PostListBean>) {

        // An empty later page leaves the list and adapter untouched; an empty first page empties it.
        if (postListBean.data.content.size > 0 || pageNum == 0) {
            // The old size is the adapter index where appended items start. With 10 items shown
            // and 10 arriving, notifyItemRangeInserted(10, 10) is called.
            val firstVisibleItem = mDatas.size
            // Video posts are collected before mDatas changes, so videoList follows the same page
            // order as the grid.
            for (i in 0 until postListBean.data.content.size) {
                if (postListBean.data.content[i].videoId != "") {
                    videoList.add(postListBean.data.content[i])
                }

            }
            if (pageNum == 0) {
                if (mDatas.size != 0) {
                    mDatas.clear()
                }
            }
            mDatas.addAll(postListBean.data.content)
            if (pageNum == 0) {
                // On the first page the old contents were cleared, so the whole data set is
                // redrawn instead of a range being inserted.
                squareAdapter.notifyDataSetChanged()
            } else {
                squareAdapter.notifyItemRangeInserted(
                    firstVisibleItem,
                    postListBean.data.content.size
                )
            }
        }
    }
    /**
     * Single-method callback type that receives a list of posts.
     */
    interface PointCallback {
        fun onPointComplete(list: List<PostListBean.ContentBean>)
    }

}

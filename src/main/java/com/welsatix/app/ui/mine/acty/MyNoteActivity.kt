/*
 * Lists the user's notes in a paged two-column staggered grid with pull-to-refresh and load-more.
 * Each request sends pageNum and pageSize. getMyNoteList merges the reply: on page 0 it clears the
 * list and, if LitePal holds DraftBean rows for this user, adds a draft entry first, then appends
 * the notes. videoList gathers the notes that have a videoId, so a click can pass the note's index
 * among videos. Clicks go to video detail, image detail, or LocalDataActivity for items without an
 * id.
 */
package com.welsatix.app.ui.mine.acty

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.DraftBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.NoteAdapter
import com.welsatix.app.ui.mine.presenter.MyNotePresenter
import com.welsatix.app.ui.mine.view.MyNoteView
import com.welsatix.app.ui.popularzationScience.activity.SquareImageDetialActivity
import com.welsatix.app.ui.popularzationScience.activity.SquareVideoDetialActivity
import com.welsatix.app.util.StaggeredDividerItemDecoration
import kotlinx.android.synthetic.main.activity_my_note.*
import org.litepal.LitePal

class MyNoteActivity : BaseActivity<MyNotePresenter>(), MyNoteView {

    override fun getLayoutId(): Int = R.layout.activity_my_note

    override fun createPresenter(): MyNotePresenter? = MyNotePresenter(this)

    /**
     * Backing list shared with NoteAdapter; every change here is followed by a notify call on the
     * adapter.
     */
    private val mDatas: ArrayList<PostListBean.ContentBean> = arrayListOf()
    /**
     * Page index sent with each request. Load-more adds 1, while refresh and resume reset it to 0,
     * and getMyNoteList checks it to choose between replacing and appending.
     */
    private var pageNum = 0
    private var pageSize = 10
    private lateinit var squareAdapter: NoteAdapter

    override fun initData() {
        mytitle.text = "我的笔记"
        square_recycler.addItemDecoration(StaggeredDividerItemDecoration(this, 10F, 2));
        squareAdapter = NoteAdapter(mDatas)
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        square_recycler.layoutManager = manager
        square_recycler.adapter = squareAdapter
        refresh.setHeaderView(ProgressLayout(refresh.context))
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // Raised before setParams runs, so the request asks for the next page; after the
                // first page it sends pageNum 1.
                pageNum += 1
                refreshLayout?.finishLoadmore()
                mPresenter.getMyNote(setParams())

            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Resetting to 0 and clearing videoList makes the reply replace the list and
                // rebuilds the video indexes from scratch.
                pageNum = 0
                videoList.clear()
                refreshLayout?.finishRefreshing()
                mPresenter.getMyNote(setParams())

            }
        })

        squareAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as PostListBean.ContentBean
            var bundle: Bundle? = Bundle()
            bundle!!.putString("topicId", "")
            bundle.putString("type", "myNote")

            bundle.putString("keywords", "")
            // Finds the clicked note's index in videoList; the last match wins, and if none
            // matches, defaultPosition keeps its previous value. With videos [A, B, C], clicking B
            // gives 1.
            for (i in 0 until videoList.size) {
                if (bean.videoId == videoList[i].videoId) {
                    defaultPosition = i
                }

            }
            // Items with a null id open LocalDataActivity. Others open video detail when videoId
            // is non-empty, otherwise image detail.
            if (bean.id != null) {
                if(bean.videoId!=""){
                    bundle.putInt("position", defaultPosition)
                    bundle.putBoolean("isMyNote", true)

                    startActivity(SquareVideoDetialActivity::class.java, bundle)

                }else{
                    // This is the adapter position, which counts the draft entry when one is shown
                    // first.
                    bundle.putInt("position", position)
                    bundle.putString("id", bean.id)
                    bundle.putBoolean("isMyNote", true)
                    startActivity(SquareImageDetialActivity::class.java, bundle)
                }
            } else {
                startActivity(LocalDataActivity::class.java, bundle)
            }
            // Emptied after every click; onResume reloads page 0 and fills it again.
            videoList.clear()
        }
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, so the reply replaces the list.
        pageNum = 0
        videoList.clear()
        mPresenter.getMyNote(setParams())

    }

    private fun setParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["pageSize"] = pageSize.toString()
        map["pageNum"] = pageNum.toString()
        return map
    }

    private fun initListener() {
        back.setOnClickListener { onBackPressed() }
    }

    /**
     * Notes with a non-empty videoId, in arrival order across all loaded pages.
     */
    var videoList: MutableList<PostListBean.ContentBean> = ArrayList()
    private var defaultPosition: Int = 0

    override fun getMyNoteList(model: BaseModel<PostListBean>) {
        if (model.data.content.size > 0) {
            // Sizes used for the range insert: with 10 items shown and a page of 10 arriving,
            // notifyItemRangeInserted(10, 10) is called.
            val oldSize = mDatas.size
            val newSize = model.data.content.size

            for (i in 0 until model.data.content.size) {
                if (model.data.content[i].videoId != "") {
                    videoList.add(model.data.content[i])

                }
            }

            // Page 0 replaces the list rather than adding to it.
            if (pageNum == 0) {
                if (mDatas.size != 0) {
                    mDatas.clear()
                }
            }


            // Entry for locally saved drafts
            val list = LitePal.where("userId = ?", App.getApp().userInfor.id).find(DraftBean::class.java) as MutableList<DraftBean>?
            if (pageNum == 0 && list!!.size > 0) {
                // Placeholder entry that marks saved drafts. It is added before the first page's
                // notes whenever the user has drafts.
                val bean = PostListBean.ContentBean()

                bean.itemType = 1
                mDatas.add(bean)

            }
            mDatas.addAll(model.data.content)
            // Page 0 uses a full refresh because clearing the list and the optional draft entry
            // change every position.
            if (pageNum == 0) {
                squareAdapter.notifyDataSetChanged()
            } else {
                squareAdapter.notifyItemRangeInserted(oldSize, newSize)
            }
        } else {
            // Empty page: no notes are added.
            val list = LitePal.where("userId = ?", App.getApp().userInfor.id).find(DraftBean::class.java) as MutableList<DraftBean>
            // An empty page 0 still clears the old notes and may leave only the draft entry; an
            // empty later page changes nothing.
            if (pageNum == 0) mDatas.clear()
            if (pageNum == 0 && list.size > 0) {
                val bean = PostListBean.ContentBean()

                bean.itemType = 1
                mDatas.add(bean)

            }
            squareAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Callback type with one method that receives a list of notes.
     */
    interface PointCallback {
        fun onPointComplete(list: List<PostListBean.ContentBean>)
    }

}

/*
 * Shows the paged comment thread of one education item, taken from the ImplatedEduDetailBean in
 * the "bean" argument, and lets the user post a comment or a reply. Top-level comments arrive in
 * getComment ten at a time and are appended to data, the list given to the adapter. For each new
 * row, a request for two replies is launched, and getCommentReply attaches the result to that row.
 * Refresh and the addComment and addReplyComment callbacks clear data and restart from page 0.
 * comment_position holds the row being replied to and returns to -1, meaning a top-level comment,
 * after each send or when the keyboard hides.
 */
package com.welsatix.app.ui.upperArmPort.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.ImplatedEduBean
import com.welsatix.app.bean.ImplatedEduDetailBean
import com.welsatix.app.bean.RequestCommentBean
import com.welsatix.app.bean.RequestCommentReqBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.upperArmPort.adapter.UpperArmPortCommentDialogSingleAdapter
import com.welsatix.app.ui.upperArmPort.presenter.PopularizationPresenter
import com.welsatix.app.ui.upperArmPort.view.PopularizationView
import com.welsatix.app.util.AndroidClickCheckUtil
import com.welsatix.app.util.RecyclerViewUtil
import com.welsatix.app.util.SoftKeyBoardListener
import com.welsatix.app.widget.VerticalCommentLayout
import kotlinx.android.synthetic.main.fragment_upperarmport_video_comment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoCommentFragment : BaseFragment<PopularizationPresenter>(), PopularizationView, VerticalCommentLayout.CommentItemClickListener {

    /**
     * Zero-based page index of top-level comments; load-more increments it, and refresh or either
     * post callback resets it to 0.
     */
    private var mPageNum: Int = 0
    /**
     * Page number for the first reply request of page-0 rows; the code here only ever sets it to
     * 0.
     */
    private var mPageNum2: Int = 0
    private lateinit var bottomSheetAdapter: UpperArmPortCommentDialogSingleAdapter
    private var mRecyclerViewUtil: RecyclerViewUtil? = null
    private var implatedEduDetailBean: ImplatedEduDetailBean = ImplatedEduDetailBean()
    private var mPageSize = 10
    /**
     * Count of top-level comments reported by the server; load-more stops once data holds this
     * many. It is 10 before the first response, and an empty page sets it to 0.
     */
    private var totalNum = 10
    /**
     * -1 means the next send is a top-level comment; otherwise addComment reads data at this index
     * for the reply's refId.
     */
    private var comment_position = -1 //点击的评论的下标
    private var isReply = false
    /**
     * Rows shown by the adapter; replies live inside each row's secondLevelBeans, not as separate
     * entries here.
     */
    private var data: MutableList<FirstLevelBean.ContentBean> = ArrayList()
    /**
     * Set by getComment to the index in data where the latest page's rows begin.
     */
    var positionStart = 0
    override fun onItemClick(view: View?, bean: FirstLevelBean.ContentBean?, position: Int) {
    }

    override fun onLikeClick(layout: View?, bean: FirstLevelBean.ContentBean?, position: Int) {
    }

    override fun onFirstLoad() {
        // The cast needs the "bean" argument; without it this line throws.
        implatedEduDetailBean = arguments?.getSerializable("bean") as ImplatedEduDetailBean
        // Order matters: initComment creates the adapter and RecyclerViewUtil that initListener
        // uses.
        initComment()
        initCommentData()
        initListener()
    }

    private fun initListener() {
        // Returning false leaves the send action unconsumed, so default IME handling still runs;
        // isFastClick filters repeated sends.
        et_reply.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND && !AndroidClickCheckUtil.isFastClick()) {
                addComment(comment_position, v.text.toString())
            }
            return@OnEditorActionListener false
        })


        SoftKeyBoardListener.setListener(activity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {}
            // Hiding the keyboard drops the reply target, so text sent afterwards becomes a
            // top-level comment.
            override fun keyBoardHide() {
                et_reply.hint = "说点什么..."
                comment_position = -1
            }
        })

        refresh.setHeaderView(ProgressLayout(refresh.context))
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // Example: with totalNum 23 and 20 rows loaded from pages 0 and 1, mPageNum
                // becomes 2 and page 2 is requested; with 23 rows the spinner just closes.
                if (data.size >= totalNum) {
                    refreshLayout?.finishLoadmore()
                    return
                }
                mPageNum++
                initCommentData()
                // The spinner closes right after the request is sent, not when getComment returns.
                refreshLayout?.finishLoadmore()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Rows are cleared before the request so the reloaded page 0 does not stack on old
                // ones.
                data.clear()
                bottomSheetAdapter.notifyDataSetChanged()
                mPageNum = 0
                mPageNum2 = 0
                refreshLayout?.finishRefreshing()
                initCommentData()
            }

        })
        // Tapping either the comment body or the row group makes that top-level row the reply
        // target and shows its nickname in the hint.
        bottomSheetAdapter.setOnItemChildClickListener { adapter, view, position -> // 获取点击按钮，重新进行赋值
            val mContentBean: FirstLevelBean.ContentBean = (bottomSheetAdapter.data.get(position) as FirstLevelBean.ContentBean?)
                    ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.ll_comment -> {
                    et_reply.hint = "回复：" + mContentBean.nickname
                    setCommentPostiton(position, false)
                }
                R.id.rl_group -> {
                    et_reply.hint = "回复：" + mContentBean.nickname
                    setCommentPostiton(position, false)
                }
                else -> {
                }
            }
        }
        mRecyclerViewUtil?.initScrollListener(mRecycler)
    }


    private fun initComment() {
        mRecyclerViewUtil = RecyclerViewUtil()
        bottomSheetAdapter = UpperArmPortCommentDialogSingleAdapter(this)
        bottomSheetAdapter.setNewData(data)
        mRecycler.setHasFixedSize(true)
        mRecycler.isNestedScrollingEnabled = false
        mRecycler.layoutManager = LinearLayoutManager(mContext)
        mRecycler.itemAnimator = DefaultItemAnimator()
        bottomSheetAdapter.setLoadMoreView(SimpleLoadMoreView())
        bottomSheetAdapter.setOnLoadMoreListener(null, mRecycler)
        mRecycler.adapter = bottomSheetAdapter
    }


    private fun initCommentData() {
        // Asks for page mPageNum of mPageSize top-level comments for this item; the result comes
        // back in getComment.
        mPresenter.getComment(RequestCommentReqBean().apply {
            educationId = implatedEduDetailBean.id
            pageNum = mPageNum
            pageSize = mPageSize
        })
    }

    /**
     * A position of 0 or more sends a reply to the target row; -1 sends a top-level comment. The
     * input and the target are cleared right after sending, without waiting for a result.
     */
    private fun addComment(position: Int, msg: String) {
        if (position >= 0) {
            mPresenter.addReplyComment(RequestCommentBean().apply {
                this.content = msg
                refId = data[comment_position].id
                educationId = implatedEduDetailBean.id
            })
        } else {
            mPresenter.addComment(RequestCommentBean().apply {
                this.content = msg
                educationId = implatedEduDetailBean.id
            })
        }
        et_reply.setText(Editable.Factory.getInstance().newEditable(""))
        isReply = false
        comment_position = -1
    }

    private fun setCommentPostiton(position: Int, isReply: Boolean) {
        comment_position = position
        this.isReply = isReply
        // Clearing focus first lets the check below pass, so focus is requested again and the
        // keyboard shown even if the field already had it.
        et_reply.clearFocus()
        if (!et_reply.isFocused) {
            et_reply.isFocusable = true
            et_reply.isFocusableInTouchMode = true
            et_reply.requestFocus()
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(et_reply, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun isFavorites(isFavorites: String) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_upperarmport_video_comment
    }

    override fun initData() {
    }

    override fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>) {
    }

    override fun getComment(firstLevelBean: BaseModel<FirstLevelBean>) {
        val pageLong: Int = firstLevelBean.data.content.size
        if (pageLong > 0) {
            // On page 0, rows still present are dropped, so a repeated first page does not
            // duplicate them.
            if (mPageNum == 0 && data.size != 0) data.clear()
            positionStart = data.size
            data.addAll(firstLevelBean.data.content!!.toMutableList())
            // Every row in data, older pages included, is marked top-level here; replies get 1 in
            // getCommentReply.
            for (i in 0 until data.size) {
                data[i].isReply = 0
            }
            totalNum = firstLevelBean.data.totalElements
            // Page 0 fetches replies for every row; later pages fetch them only for their own
            // rows.
            if (mPageNum == 0) {
                for (i in 0 until data.size) {
                    val parent = data[i].id
                    // One reply request per top-level row. The row index and the comment's id travel
                    // with the request so getCommentReply can attach the result to the right row.
                    GlobalScope.launch {
                        // Each presenter call is issued on an IO dispatcher thread, off the main
                        // thread.
                        withContext(Dispatchers.IO) {
                            mPresenter.getCommentReply(i, RequestCommentReqBean().apply {
                                pageNum = mPageNum2
                                pageSize = 2
                                parentId = parent
                                educationId = implatedEduDetailBean.id
                            })
                        }
                    }
                    //在循环的时候找获取二级评论信息
                }
            } else {
                // Example: with mPageSize 10 and mPageNum 2 this starts at index 20, which matches
                // the new page only if earlier pages were full. The reply page here is fixed at 0.
                for (i in mPageSize * mPageNum until data.size) {
                    val parent = data[i].id
                    GlobalScope.launch {
                        withContext(Dispatchers.IO) {
                            mPresenter.getCommentReply(i, RequestCommentReqBean().apply {
                                pageNum = 0
                                pageSize = 2
                                parentId = parent
                                educationId = implatedEduDetailBean.id
                            })
                        }
                    }
                    //在循环的时候找获取二级评论信息
                }
            }
        } else {
            // With totalNum at 0 the next onLoadMore stops at once, since data.size is never below
            // 0.
            totalNum = 0
        }
    }

    override fun getCommentReply(position: Int, parentId: String?, model: BaseModel<FirstLevelBean>) {
        // parentId is the very id (the same object) of the row the replies were asked for. A
        // refresh or a post clears and reloads the list meanwhile with newly read rows, so replies
        // asked for an earlier row, even one that came back with the same id, are dropped.
        if (position >= data.size || data[position].id !== parentId) return
        var commentReplyBeans: MutableList<FirstLevelBean.ContentBean> = ArrayList()
        commentReplyBeans.addAll(model.data.content!!.toMutableList())
        for (i in 0 until commentReplyBeans.size) {
            // childPosition is the index within this batch, so it restarts at 0 for each batch of
            // two.
            commentReplyBeans[i].isReply = 1
            commentReplyBeans[i].childPosition = i
        }

        // Replies are appended after those the row already shows, so each "more" request lengthens
        // the list; the whole adapter is then redrawn.
        data[position].secondLevelBeans.addAll(commentReplyBeans)
        bottomSheetAdapter.notifyDataSetChanged()
    }

    override fun implantedEduList(orderBean: BaseModel<ImplatedEduBean>) {
    }

    override fun implantedEduDetial(zoneSearchInfoBean: BaseModel<ImplatedEduDetailBean>) {
    }

    /**
     * Drops the reply target and all rows, then reloads page 0, which also refetches each row's
     * first replies.
     */
    override fun addComment() {
        comment_position = -1
        data.clear()
        bottomSheetAdapter.notifyDataSetChanged()
        mPageNum = 0
        mPageNum2 = 0
        mPresenter.getComment(RequestCommentReqBean().apply {
            educationId = implatedEduDetailBean.id
            pageNum = mPageNum
            pageSize = mPageSize
        })
    }

    override fun addReplyComment() {
        comment_position = -1
        data.clear()
        bottomSheetAdapter.notifyDataSetChanged()
        mPageNum = 0
        mPageNum2 = 0
        mPresenter.getComment(RequestCommentReqBean().apply {
            educationId = implatedEduDetailBean.id
            // mPageNum2 was just set to 0, so this reloads page 0 just as addComment does.
            pageNum = mPageNum2
            pageSize = mPageSize
        })
    }

    /**
     * The request is made on the calling thread, not in a coroutine as in getComment;
     * getCommentReply appends the result to this row.
     */
    override fun onMoreClick(layout: View?, position: Int) {
        //获取二级评论内容: the page of 2 after the replies this row already shows
        mPresenter.getCommentReply(position, RequestCommentReqBean().apply {
            // Integer division by the page size of 2: a row showing 2 replies asks for page 1, one
            // showing 4 asks for page 2.
            pageNum = data[position].secondLevelBeans.size / 2
            pageSize = 2
            parentId = data[position].id
            educationId = implatedEduDetailBean.id
        })
    }

    /**
     * The presenter is built with this fragment as its view.
     */
    override fun createPresenter(): PopularizationPresenter {
        return PopularizationPresenter(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

}

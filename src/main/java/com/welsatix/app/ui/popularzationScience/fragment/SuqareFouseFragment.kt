/*
 * Shows a paged feed of posts from followed members with inline video, plus a bottom-sheet comment
 * panel for one chosen post. Feed pages are appended to mDatas through the presenter. After each
 * page, every row with a video id requests play info, and the reply fills in that row's play URL.
 * Tapping a row stores it in bean and mPostion, and the presenter replies for like, comment count
 * and report act on that stored row. Top-level comments are paged into data, and each one has its
 * replies fetched in pages of two.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.JzvdStd

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.BaseCommentHandleBean
import com.welsatix.app.bean.DynamicCommentReqBean
import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.IsItCollectionReqBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.ReportVlogRequest
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.activity.TopicActivity
import com.welsatix.app.ui.popularzationScience.activity.UserHomeActivity
import com.welsatix.app.ui.popularzationScience.adapter.CommentDialogSingleAdapter
import com.welsatix.app.ui.popularzationScience.adapter.SquareFouseAdapter
import com.welsatix.app.ui.popularzationScience.presenter.SquareFousePresenter
import com.welsatix.app.ui.popularzationScience.view.SquareFouseView
import com.welsatix.app.util.AutoPlayUtils
import com.welsatix.app.util.JzvdStdVolume
import com.welsatix.app.util.NormalPopDialog
import com.welsatix.app.util.RecyclerViewUtil
import com.welsatix.app.util.ShareFUtil
import com.welsatix.app.widget.RecyclerViewDivider
import com.welsatix.app.widget.VerticalCommentLayout
import com.welsatix.app.widget.dialog.InputTextMsgDialog
import com.welsatix.app.widget.dialog.VlogReportDialog
import com.welsatix.app.widget.listener.SoftKeyBoardListener

import kotlinx.android.synthetic.main.dialog_bottomsheet.view.*
import kotlinx.android.synthetic.main.fragment_square_fouse.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * The fragment is the presenter's view. It also handles like and "more" taps on comment replies,
 * and it answers load-more requests from the comment list.
 */
class SuqareFouseFragment : BaseFragment<SquareFousePresenter>(), SquareFouseView, VerticalCommentLayout.CommentItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Feed rows in display order. Every change to it is followed by a notify call on squareAdapter
     * so the list redraws.
     */
    private var mDatas: java.util.ArrayList<PostListBean.ContentBean> = ArrayList()
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Zero-based feed page sent as pageNum. It returns to 0 on resume, pull-to-refresh and
     * unfollow, and goes up by one on each load-more.
     */
    private var pageNum = 0
    private var pageSize = 10
    private lateinit var squareAdapter: SquareFouseAdapter
    /**
     * Index of the feed row tapped last, or -1 before any tap. isLike and addComment index mDatas
     * with it.
     */
    private var mPostion = -1
    /**
     * Post tapped last in the feed. Its id is the postsId for every comment request, comment post
     * and reply.
     */
    var bean: PostListBean.ContentBean = PostListBean.ContentBean()
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Top-level comments of the open post, shown by bottomSheetAdapter. Reply pages are appended
     * to each row's secondLevelBeans.
     */
    var data = ArrayList<FirstLevelBean.ContentBean>()

    private var inputTextMsgDialog: InputTextMsgDialog? = null
    /**
     * Pixels the comment list was scrolled for the open input dialog. The dialog's dismiss
     * callback scrolls back by the same amount.
     */
    private var offsetY = 0
    private var mRecyclerViewUtil: RecyclerViewUtil? = null
    private var mKeyBoardListener: SoftKeyBoardListener? = null

    private var bottomSheetAdapter: CommentDialogSingleAdapter? = null
    private var mPageSize = 10 // 分页参数
    /**
     * Row in data that the input dialog replies to, or -1 for a comment on the post itself. It
     * returns to -1 after each send.
     */
    private var comment_position = -1
    private var isReply = false
    private var myView: View? = null
    /**
     * Page of top-level comments last requested. When it is 0, getComment replaces the list
     * instead of appending to it.
     */
    private var mPageNum = 0  //第一级
    var mPageNum2 = 0 //第二级
    /**
     * Top-level comment total from the last getComment reply, used by onLoadMoreRequested to stop
     * paging. It starts at 10 until a reply arrives.
     */
    var totalNum = 10


    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun createPresenter(): SquareFousePresenter {
        return SquareFousePresenter(this)
    }

    /**
     * The sheet must be built before initDynamicRes runs. initDynamicRes sets listeners on
     * bottomSheetAdapter and reads myView with !!, so swapping these calls would throw.
     */
    override fun onFirstLoad() {
        initView()
        showSheetDialog()
        initDynamicRes()
    }

    /**
     * Every resume reloads the feed into an emptied list from its first page.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 0
        mDatas.clear()
        squareAdapter.notifyDataSetChanged()
        mPresenter.getSubscribeNote(setParams())
    }

    private fun initView() {
        mRecyclerViewUtil = RecyclerViewUtil()
        // Pulling down shows a progress header. Load-more is enabled so that pulling up asks for
        // the next page.
        refresh.setHeaderView(ProgressLayout(refresh.context))
        refresh.setEnableLoadmore(true)
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // The loading indicator closes at once, before the request returns. The new page
                // is appended later in getSubscribeNote.
                pageNum++
                refresh.finishLoadmore()
                mPresenter.getSubscribeNote(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Same reset as on resume: page 0 is loaded into an emptied list.
                pageNum = 0
                mDatas.clear()
                squareAdapter.notifyDataSetChanged()
                refresh.finishRefreshing()
                mPresenter.getSubscribeNote(setParams())
            }
        })
    }

    /**
     * Builds the feed query from pageNum and pageSize; for example, pageNum 2 gives "2" and "10".
     * When asking for page 0 it also empties mDatas, so a first page never lands after leftover
     * rows.
     */
    private fun setParams(): java.util.HashMap<String, String> {
        if (pageNum == 0 && mDatas.size != 0) {
            mDatas.clear()
        }
        val params = java.util.HashMap<String, String>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        return params
    }

    private fun initDynamicRes() {
        square_recycler.addItemDecoration(RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, R.color.navigation_bar_color))
        layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        square_recycler.layoutManager = layoutManager
        // The adapter is created over mDatas, so appending to mDatas and notifying is how new rows
        // appear.
        squareAdapter = SquareFouseAdapter(R.layout.item_list_square_fouse, mDatas)
        square_recycler.adapter = squareAdapter
        square_recycler.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                //不做处理

            }

            // When a row leaves the window and its player holds the URL now playing, all videos
            // are released. This is skipped when the current player is in full screen, so a
            // full-screen video keeps going.
            override fun onChildViewDetachedFromWindow(view: View) {
                val jzvdStd =
                    view.findViewById<JzvdStdVolume>(R.id.video)
                if (JzvdStdVolume.CURRENT_JZVD != null && jzvdStd.jzDataSource != null &&
                    jzvdStd.jzDataSource.containsTheUrl(JzvdStdVolume.CURRENT_JZVD.jzDataSource.currentUrl)
                ) {
                    if (JzvdStdVolume.CURRENT_JZVD != null && JzvdStdVolume.CURRENT_JZVD.screen != JzvdStdVolume.SCREEN_FULLSCREEN) {
                        JzvdStdVolume.releaseAllVideos() //当itemview 被回收的时候释放正在播放的视频
                    }
                }
            }
        })

        square_recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // On each vertical scroll step, the visible range is passed to AutoPlayUtils along
                // with 0.2f, so players that leave the screen are released.
                if (dy != 0) {
                    val firstVisiblePosition: Int =
                        layoutManager.findFirstVisibleItemPosition()
                    val lastVisiblePosition: Int =
                        layoutManager.findLastVisibleItemPosition()
                    AutoPlayUtils.onScrollReleaseAllVideos(firstVisiblePosition, lastVisiblePosition, 0.2f) // 播放器移除屏幕就释放资源

                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Playback is chosen only after scrolling stops. The candidates are the rows from
                // the first to the last visible position, using the R.id.video view in each row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动停止时自动播放
                    val firstVisiblePosition: Int =
                        layoutManager.findFirstVisibleItemPosition()
                    val lastVisiblePosition: Int =
                        layoutManager.findLastVisibleItemPosition()
                    AutoPlayUtils.onScrollPlayVideo(
                        recyclerView,
                        R.id.video,
                        firstVisiblePosition,
                        lastVisiblePosition
                    )
                }
            }
        })
        // Every child tap first records the row in bean and mPostion. The branches below, and the
        // presenter replies they lead to, all act on that row.
        squareAdapter.setOnItemChildClickListener { adapter, view, position ->
            bean = adapter.getItem(position) as PostListBean.ContentBean
            mPostion = position
            val bundle = Bundle()
            when (view.id) {
                R.id.more -> {
                    // The more button opens a popup that scales in from the right, offering
                    // unfollow, report and cancel. Each entry closes the popup when tapped, and
                    // tapping outside also closes it.
                    QuickPopupBuilder.with(mContext)
                        .contentView(R.layout.pop_follow)
                        .config(
                            QuickPopupConfig().withShowAnimation(
                                (AnimationHelper.asAnimation().withScale(ScaleConfig.RIGHT_TO_LEFT).toShow())
                            )
                                .withClick(R.id.tv_no_follow, {
                                    // Unfollowing asks for confirmation first. The presenter's
                                    // unSubscribe reply then reloads the feed.
                                    val popDialog = NormalPopDialog(mContext)
                                    popDialog.setTitle("确认不再关注?")
                                    popDialog.setCallback(object : NormalPopDialog.Callback {
                                        override fun onConfirm() {
                                            mPresenter.unSubscribe(bean.memberId)
                                        }

                                    })
                                    popDialog.show()
                                }, true)
                                .withClick(R.id.tv_report, {
                                    // The report dialog returns the chosen reason text, which is
                                    // sent together with the post id.
                                    val vlogReportDialog = VlogReportDialog(mContext!!)
                                    vlogReportDialog.setCallback(object : VlogReportDialog.Callback {
                                        override fun onConfirm(str: String) {
                                            mPresenter.vlogReport(ReportVlogRequest().apply {
                                                this.postsId = bean.id
                                                this.reason = str
                                            })
                                        }
                                    })
                                    vlogReportDialog.show()
                                }, true)
                                .withClick(R.id.tv_cancel, null, true)
                                .blurBackground(false)
                                .outSideDismiss(true)
                        ).show(view)
                }
                // Opening comments resets the paging and the reply target and clears the previous
                // post's comments. It also zeroes slideOffset, so a leftover negative drag value
                // cannot dismiss the newly shown sheet on its first settle.
                R.id.commentLay -> {
                    comment_position = -1
                    data.clear()
                    mPageNum = 0
                    mPageNum2 = 0
                    slideOffset = 0f
                    bottomSheetDialog!!.show()
                    initCommentData()
                }
                // Shares the post as a VLOG-type item. It passes the post id, the title twice, the
                // cover image and a /note/ path built from the id.
                R.id.share -> {
                    ShareFUtil.shareByThird(
                        mContext,
                        false,
                        IsItCollectionReqBean.COLLECTIONTYPE.VLOG.toString(),
                        bean.id,
                        bean.title,
                        bean.title,
                        bean.videoCover,
                        "/note/${bean.id}"
                    )
                }
                // Opens the topic page with the post's topic name, topic id and view count.
                R.id.topic -> {
                    val bundle = Bundle()
                    bundle.putString("topicName", bean.topicName)
                    bundle.putString("topicId", bean.topicId)
                    bundle.putInt("viewsNum", bean.viewsNum)
                    startActivity(TopicActivity::class.java, bundle)
                }
                // The whole post bean goes to the user home page as a Serializable extra.
                R.id.user_head -> {
                    bundle.putSerializable("bean", bean)
                    startActivity(UserHomeActivity::class.java, bundle)
                }
                R.id.zanLay -> {
                    // The outcome of the like toggle arrives in isLike, which updates row
                    // mPostion.
                    mPresenter.isLike(bean.id)
                }
            }
        }
        //子view的点击事件
        bottomSheetAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val contentBean = bottomSheetAdapter!!.data[position] ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.ll_like -> {
                    //点赞
                    mPresenter.commentLike(contentBean.id)
                    //修改数值
                    contentBean.likeNum = contentBean.likeNum + if (contentBean.isLike) -1 else 1
                    // The like changes locally without waiting for the server. For example,
                    // likeNum 5 with isLike true becomes 4 and false, and tapping again gives 5
                    // and true.
                    contentBean.isLike = !contentBean.isLike
                    // The entry is written back at the same index, and its position is refreshed
                    // before the row is redrawn.
                    data[position] = contentBean
                    data[position].position = position
                    bottomSheetAdapter!!.notifyItemChanged(position)
                }
                R.id.ll_comment -> {
                    // The tapped child's parent row is passed so the input dialog can scroll the
                    // list by that row's offset. The position makes the message a reply to that
                    // comment.
                    val rootView = view.parent as View
                    initInputTextMsgDialog(rootView, false, contentBean.avatar, position)
                }
                R.id.rl_group, R.id.rl_comment -> {
                    val rootView = view.parent as View
                    initInputTextMsgDialog(rootView, false, contentBean.avatar, position)
                }
            }
        }
        //给评论列表添加滚动监听
        if (mRecyclerViewUtil != null) {
            // The comment list inside the sheet gets the helper's scroll listener. myView is
            // already set here because showSheetDialog ran first.
            mRecyclerViewUtil!!.initScrollListener(
                myView!!.findViewById<View>(R.id.dialog_bottomsheet_rv_lists) as RecyclerView
            )
        }
        //采用SoftKeyBoardListener判断软键盘隐藏
        mKeyBoardListener = SoftKeyBoardListener(requireActivity(), object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {}
            override fun keyBoardHide(height: Int) {
                dismissInputDialog()
            }
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_square_fouse
    }

    override fun initData() {
    }

    /**
     * Appends the new page, switches between the empty view and the list, then requests play info.
     * The request loop covers every row in mDatas, not only the new page.
     */
    override fun getSubscribeNote(myNoteBean: BaseModel<PostListBean>) {
        mDatas.addAll(myNoteBean.data.content)
        squareAdapter.notifyDataSetChanged()
        if (mDatas.isEmpty()) {
            ll_no_data.visibility = View.VISIBLE
            refresh.visibility = View.GONE
        } else {
            ll_no_data.visibility = View.GONE
            refresh.visibility = View.VISIBLE
        }
        if (mDatas.size > 0) {
            for (i in mDatas.indices) {
                // Rows without a video id are skipped. The index i travels with the request so the
                // reply can find its row.
                if (mDatas[i].videoId != "") {
                    mPresenter.getVideoInfo(mDatas[i].videoId, i)
                }
            }
        }
    }

    /**
     * The index and video id are the row position and video sent with the request. A refresh or
     * resume reloads the list meanwhile, so a reply whose row no longer holds that video is dropped.
     * Only the first play URL is used, and an empty list leaves playUrl unchanged.
     */
    override fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>, mPostion: Int, videoId: String) {
        if (mPostion >= mDatas.size || mDatas[mPostion].videoId != videoId) return
        if (videoInfo.data.playInfoList.isNotEmpty()) {
            mDatas[mPostion].playUrl = videoInfo.data.playInfoList[0].playURL
            squareAdapter.notifyItemChanged(mPostion)
        }
    }

    /**
     * After unfollowing, the feed is rebuilt from page 0 so it matches the current follow list.
     */
    override fun unSubscribe() {
        pageNum = 0
        mDatas.clear()
        mPresenter.getSubscribeNote(setParams())
    }

    override fun vlogReport(message: String) {
        showToast(message)
    }

    /**
     * The reply text decides the state. Text exactly equal to the success message marks the row
     * liked and adds one; for example, likeNum 7 becomes 8. Any other text marks it unliked and
     * subtracts one.
     */
    override fun isLike(isLike: String) {
        if (isLike == "点赞成功") {
            mDatas[mPostion].isLike = true
            mDatas[mPostion].likeNum = mDatas[mPostion].likeNum + 1
        } else {
            mDatas[mPostion].isLike = false
            mDatas[mPostion].likeNum = mDatas[mPostion].likeNum - 1
        }
        squareAdapter.notifyItemChanged(mPostion)
    }

    override fun getComment(firstLevelBean: BaseModel<FirstLevelBean>) {
        if (firstLevelBean.data.content.size > 0) {
            // Page 0 replaces whatever comments are still present, and later pages append.
            if (mPageNum == 0 && data.size != 0) {
                data.clear()
            }
            // Start index of this page's rows; only these rows get reply requests below. For
            // example, with 10 rows already loaded, a new page of 10 asks for replies for rows 10
            // to 19.
            val firstNewIndex = data.size
            data.addAll(firstLevelBean.data.content)
            // The count shows every comment loaded so far, across pages.
            myView!!.commentCount.text = "共" + data.size + "条评论"
            // Every loaded top-level row is marked as isReply 0, not only the new ones.
            for (i in data.indices) {
                data[i].isReply = 0
            }
            totalNum = firstLevelBean.data.totalElements
            // Each newly loaded top-level comment gets its first page of 2 replies, requested off
            // the main thread. The index i and the comment's id travel with the request so the reply lands on the right parent.
            for (i in firstNewIndex until data.size) {
                data[i].totalElements = totalNum
                data[i].position = i
                val replyParentId = data[i].id
                val replyPostsId = bean.id
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        mPresenter.getCommentReply(i, DynamicCommentReqBean().apply {
                            this.pageNum = 0
                            this.pageSize = 2
                            this.parentId = replyParentId
                            this.postsId = replyPostsId
                        })
                    }

                }

            }
        } else {
            // An empty page sets the total to 0 and shows a zero count, but leaves any rows
            // already in data where they are.
            totalNum = 0
            myView!!.commentCount.text = "共0条评论"
        }
    }

    override fun commentLike() {

    }

    override fun getCommentReply(position: Int, parentId: String?, firstLevelBean: BaseModel<FirstLevelBean>) {
        // parentId is the very id (the same object) of the row the replies were asked for. A post
        // or another note's comments clear and reload the list meanwhile with newly read rows, so
        // replies asked for an earlier row, even one that came back with the same id, are dropped.
        if (position >= data.size || data[position].id !== parentId) return
        val contentBeanList: java.util.ArrayList<FirstLevelBean.ContentBean> =
            java.util.ArrayList<FirstLevelBean.ContentBean>()
        contentBeanList.addAll(firstLevelBean.data.content)
        // New replies are numbered after those already under the parent. For example, 2 existing
        // replies plus a page of 2 gives childPosition 2 and 3.
        val childOffset = data[position].secondLevelBeans.size
        for (i in contentBeanList.indices) {
            contentBeanList[i].isReply = 1
            // childPosition is the index within the parent's secondLevelBeans; onLikeClick uses it
            // to replace the reply in secondLevelBeans.
            contentBeanList[i].childPosition = childOffset + i
        }
        data[position].secondLevelBeans.addAll(contentBeanList)
        val positionStart = data.size
        // The first comment page redraws everything; later pages redraw the parent row.
        if (mPageNum == 0) {
            bottomSheetAdapter!!.notifyDataSetChanged()
        } else {
            bottomSheetAdapter!!.notifyItemChanged(position)
        }
    }

    /**
     * After a post succeeds, the post's comment count in the feed goes up by one and the comment list is reloaded from page 0.
     */
    override fun addComment() {
        mDatas[mPostion].commentNum = mDatas[mPostion].commentNum + 1
        squareAdapter.notifyItemChanged(mPostion)
        comment_position = -1
        data.clear()
        mPageNum = 0
        mPageNum2 = 0
        mPresenter.getComment(DynamicCommentReqBean().apply {
            this.postsId = bean.id
            this.pageNum = mPageNum
            this.pageSize = mPageSize
        })

    }

    /**
     * After a reply is posted, the open post's comments reload from page 0. The loaded replies are
     * dropped, and getComment asks for them again.
     */
    override fun addReplyComment() {
        comment_position = -1
        data.clear()
        mPageNum = 0
        mPageNum2 = 0
        mPresenter.getComment(DynamicCommentReqBean().apply {
            this.postsId = bean.id
            this.pageNum = mPageNum2
            this.pageSize = mPageSize
        })
    }

    /**
     * Last offset reported by the sheet's onSlide. Negative values mean the sheet was dragged
     * below its collapsed height, down to -1 when fully hidden.
     */
    var slideOffset = 0F
    /**
     * Builds the comment sheet once and reuses it afterwards. A later call only shows it, and the
     * first call only builds it without showing.
     */
    private fun showSheetDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog!!.show()
            return
        } else {
            myView = View.inflate(mContext, R.layout.dialog_bottomsheet, null)
            myView!!.findViewById<View>(R.id.dialog_bottomsheet_iv_close).setOnClickListener {
                bottomSheetDialog!!.dismiss()
            }
            myView!!.findViewById<RelativeLayout>(R.id.rl_comment).setOnClickListener {
                initInputTextMsgDialog(null, false, "", -1)
            }
            //设置适配器
            bottomSheetAdapter = CommentDialogSingleAdapter(this)
            // The adapter is given data, which the click handlers and presenter replies change and
            // then notify.
            bottomSheetAdapter!!.setNewData(data)
            //设置RecyclerView
            myView!!.findViewById<RecyclerView>(R.id.dialog_bottomsheet_rv_lists)
                .setHasFixedSize(true)
            myView!!.findViewById<RecyclerView>(R.id.dialog_bottomsheet_rv_lists)
                .layoutManager = LinearLayoutManager(mContext)
            myView!!.findViewById<RecyclerView>(R.id.dialog_bottomsheet_rv_lists).itemAnimator =
                DefaultItemAnimator()
            bottomSheetAdapter!!.setLoadMoreView(SimpleLoadMoreView())
            // Reaching the end of the comment list calls onLoadMoreRequested on this fragment.
            bottomSheetAdapter!!.setOnLoadMoreListener(
                this,
                myView!!.findViewById<RecyclerView>(R.id.dialog_bottomsheet_rv_lists)
            )
            myView!!.findViewById<RecyclerView>(R.id.dialog_bottomsheet_rv_lists)
                .adapter = bottomSheetAdapter

            //创建Dialog
            bottomSheetDialog = BottomSheetDialog(mContext, R.style.dialog)
            bottomSheetDialog!!.setContentView(myView!!)
            bottomSheetDialog!!.setCanceledOnTouchOutside(true)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(myView!!.parent as View)
            // The peek height is the full display height, so the collapsed sheet already opens at
            // its full size.
            behavior.peekHeight = getWindowHeight()
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // A fully hidden sheet is pushed back to collapsed. Dragging alone never
                        // leaves it hidden, so closing goes through the settling check below.
                        BottomSheetBehavior.STATE_HIDDEN ->
                            //当控件完全被隐藏的时候
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED

                        // A drag released at -0.28 or lower dismisses the dialog. For example, a
                        // drag to -0.3 dismisses it, while -0.2 does not.
                        BottomSheetBehavior.STATE_SETTLING ->                         //滑动状态
                            if (slideOffset <= -0.28) {
                                //退出dialog
                                bottomSheetDialog!!.dismiss()
                            }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    this@SuqareFouseFragment.slideOffset = slideOffset
                }
            })

        }
    }

    // 初始化评论输入框
    private fun initInputTextMsgDialog(view: View?, isReply: Boolean, headImg: String, position: Int) {
        // Any earlier input dialog is torn down first. Each call therefore builds a fresh dialog,
        // and the null check below always passes.
        dismissInputDialog()
        comment_position = position
        if (view != null) {
            // The list scrolls by the tapped row's top offset while typing, and the listener's
            // dismiss scrolls back by the same amount.
            offsetY = myView!!.findViewById<RecyclerView>(R.id.dialog_bottomsheet_rv_lists).findContainingItemView(view)?.top ?: view.top
            scrollLocation(offsetY)
        }
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = InputTextMsgDialog(mContext, R.style.dialog)
            // A row position puts the replied-to nickname in the hint. A position of -1, from the
            // sheet's own comment bar, keeps the default hint.
            if (position >= 0) {
                inputTextMsgDialog!!.findViewById<EditText>(R.id.et_input_message)
                    .setHint("回复：" + data[position].nickname)
            }
            inputTextMsgDialog!!.setmOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
                override fun onTextSend(msg: String) {
                    // The position captured here decides, when the text is sent, whether it
                    // becomes a reply or a new comment.
                    addComment(position, msg)
                }

                override fun dismiss() {
                    scrollLocation(-offsetY)
                }
            })
        }
        showInputTextMsgDialog()
    }

    // 评论
    private fun addComment(position: Int, msg: String) {
        // position chooses which request is sent, but the parent id is read through
        // comment_position, which initInputTextMsgDialog set to that same position.
        if (position >= 0) {
            mPresenter.addReplyComment(BaseCommentHandleBean().apply {
                this.content = msg
                this.refId = data[comment_position].id
                this.postsId = bean.id
            })
        } else {
            mPresenter.addComment(BaseCommentHandleBean().apply {
                this.content = msg
                this.postsId = bean.id
            })
        }

        // The counter is refreshed from the number of rows loaded. The presenter's addComment or
        // addReplyComment reply then reloads the list.
        comment_position = -1
        myView!!.commentCount.text = "共" + data.size + "条评论"
    }


    /** 销毁弹窗  */
    private fun dismissInputDialog() {
        // Dismisses the dialog if it is showing, then cancels it and forgets it, so the next input
        // builds a new dialog.
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog!!.isShowing) {
                inputTextMsgDialog!!.dismiss()
            }
            inputTextMsgDialog!!.cancel()
            inputTextMsgDialog = null
        }
    }

    /** 显示弹窗  */
    private fun showInputTextMsgDialog() {
        inputTextMsgDialog!!.show()
    }

    /**
     * 获取屏幕的高度
     *
     * @return
     */
    private fun getWindowHeight(): Int {
        // Display height in pixels, taken from the fragment's resources. It is used as the sheet's
        // peek height.
        val resources: Resources = resources
        val dm = resources.displayMetrics
        return dm.heightPixels
    }

    // 加载第一级评论
    private fun initCommentData() {
        // Requests page mPageNum of the current post's top-level comments, which arrives in
        // getComment.
        mPresenter.getComment(DynamicCommentReqBean().apply {
            this.postsId = bean.id
            this.pageNum = mPageNum
            this.pageSize = mPageSize
        })
    }


    /**
     * Handles a like on a reply row. The count flips locally as for a top-level like, the bean is
     * stored back at its childPosition, and the parent row at position is redrawn.
     */
    override fun onLikeClick(layout: View?, bean: FirstLevelBean.ContentBean?, position: Int) {
        mPresenter.commentLike(bean!!.id)
        bean.likeNum = bean.likeNum + if (bean.isLike) -1 else 1
        bean.isLike = !bean.isLike
        data[position].secondLevelBeans[bean.childPosition] = bean
        bottomSheetAdapter!!.notifyItemChanged(position)
    }

    override fun onItemClick(view: View?, bean: FirstLevelBean.ContentBean?, position: Int) {
    }

    /**
     * Asks for the parent's next page of 2 replies after those it already shows. Example: page 0
     * came with getComment, so the first "more" on any parent asks for page 1, the next for page 2.
     */
    override fun onMoreClick(layout: View?, position: Int) {
        mPresenter.getCommentReply(position, DynamicCommentReqBean().apply {
            this.pageNum = data[position].secondLevelBeans.size / 2
            this.pageSize = 2
            this.parentId = data[position].id
            this.postsId = bean.id
        })
    }

    /**
     * 加载更多
     */
    override fun onLoadMoreRequested() {
        // For example, with totalNum 23 and 20 loaded, the next page is requested; once 23 are
        // loaded, the footer switches to its end state. loadMoreComplete is called right away,
        // before the reply arrives.
        if (data.size >= totalNum) {
            bottomSheetAdapter!!.loadMoreEnd(false)
        } else {
            mPageNum += 1
            mPresenter.getComment(DynamicCommentReqBean().apply {
                this.postsId = bean.id
                this.pageNum = mPageNum
                this.pageSize = mPageSize
            })
            bottomSheetAdapter!!.loadMoreComplete()
        }
    }

    /**
     * Smoothly scrolls the comment list by offsetY pixels: positive values move further down the
     * list and negative values move back. Any exception is printed and ignored.
     */
    fun scrollLocation(offsetY: Int) {
        try {
            myView!!.findViewById<RecyclerView>(
                R.id.dialog_bottomsheet_rv_lists
            ).smoothScrollBy(0, offsetY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Releases the comment-list scroll helper, detaches and drops the keyboard listener, and drops
     * the comment adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil!!.destroy()
            mRecyclerViewUtil = null
        }
        if (mKeyBoardListener != null) {
            mKeyBoardListener!!.setOnSoftKeyBoardChangeListener(null)
            mKeyBoardListener = null
        }
        bottomSheetAdapter = null
    }

    /**
     * Leaving the screen stops all video playback.
     */
    override fun onStop() {
        super.onStop()
        JzvdStd.releaseAllVideos()
    }


}

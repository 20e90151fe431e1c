/*
 * Shows one video post in a looping player with like, favorite, follow, share, topic and report or
 * edit/delete actions, plus a bottom-sheet list of paged comments with nested replies. The post
 * arrives as a serialized bean in the arguments: initData reads it, then onFirstLoad fills the
 * views, prepares the player, builds the comment sheet and wires the listeners in that order.
 * Requests go through the presenter, and results come back through the VideoDetialView callbacks.
 * Those callbacks update the shared bean, the data list and the views. The data list is handed to
 * the comment adapter with setNewData, then changed in place and followed by notify calls. Each
 * onResume refetches the post, and getPostsDetail starts playback, first resolving a play URL when
 * the post has a video id.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.BaseCommentHandleBean
import com.welsatix.app.bean.DynamicCommentReqBean
import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.IsItCollectionReqBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.ReportVlogRequest
import com.welsatix.app.http.base.BaseContent
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.activity.LocalVideoActivity
import com.welsatix.app.ui.popularzationScience.activity.TopicActivity
import com.welsatix.app.ui.popularzationScience.activity.UserHomeActivity
import com.welsatix.app.ui.popularzationScience.adapter.CommentDialogSingleAdapter
import com.welsatix.app.ui.popularzationScience.presenter.VideoDetialPresenter
import com.welsatix.app.ui.popularzationScience.view.VideoDetialView
import com.welsatix.app.util.NormalPopDialog
import com.welsatix.app.util.RecyclerViewUtil
import com.welsatix.app.util.ShareFUtil
import com.welsatix.app.widget.RxDialogSureCancel
import com.welsatix.app.widget.VerticalCommentLayout
import com.welsatix.app.widget.dialog.InputTextMsgDialog
import com.welsatix.app.widget.dialog.VlogEditDialog
import com.welsatix.app.widget.dialog.VlogReportDialog
import com.welsatix.app.widget.listener.SoftKeyBoardListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel

import kotlinx.android.synthetic.main.fragment_video_detail.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import zlc.season.downloadx.download

/**
 * Has three roles: it receives presenter results as VideoDetialView, it handles reply-level "more"
 * and like taps from VerticalCommentLayout, and it serves load-more requests from the comment
 * adapter.
 */
class VideoDetailFragment : BaseFragment<VideoDetialPresenter>(), VideoDetialView,
    VerticalCommentLayout.CommentItemClickListener,
    BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Chooses what tv_more opens. True opens the edit/delete dialog, and false opens the report
     * dialog.
     */
    private var isEdit: Boolean = false

    private var isClick: Boolean = false
    /**
     * Set in initData and replaced by the server copy in getPostsDetail. Any read before initData
     * throws because the property is lateinit.
     */
    lateinit var bean: PostListBean.ContentBean
    /**
     * Holds the last offset reported by onSlide, which goes negative as the sheet is dragged below
     * its collapsed position. The sheet callback reads it when the sheet settles to decide whether
     * to dismiss.
     */
    var slideOffset = 0f
    /**
     * Holds the top-level comments of every page loaded so far. Each entry carries its loaded
     * replies in secondLevelBeans.
     */
    var data: ArrayList<FirstLevelBean.ContentBean> = ArrayList()
    var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetAdapter: CommentDialogSingleAdapter? = null
    private var mRecyclerViewUtil: RecyclerViewUtil? = null
    private var mPageSize = 10
    /**
     * Zero-based page index of the top-level comments. onLoadMoreRequested increments it, and
     * addComment and addReplyComment reset it to 0. Page 0 is the only page that replaces the list
     * in getComment.
     */
    private var mPageNum = 0
    /**
     * Reset to 0 together with mPageNum. It is used as the page number only by addReplyComment.
     */
    var mPageNum2 = 0
    /**
     * "user" makes an avatar tap go back instead of opening the author's home page. A missing
     * argument becomes the text "null" through toString.
     */
    private var isUser: String = ""

    //弹出键盘评论
    private var inputTextMsgDialog: InputTextMsgDialog? = null
    /**
     * Replaced by totalElements from each non-empty comment page. onLoadMoreRequested stops paging
     * once data.size reaches it.
     */
    var totalNum = 10 // 评论总条数

    /**
     * -1 means the input targets the post itself. Zero or more is the index in data of the comment
     * being replied to.
     */
    private var comment_position = -1 // 记录评论或回复的位置

    //输入框与recycleview被挡住适配
    private var myView: View? = null
    /**
     * Notifies this fragment when the soft keyboard hides, which closes the input dialog. It is
     * detached in onDestroy.
     */
    private var mKeyBoardListener: SoftKeyBoardListener? = null

    //评论输入框上移
    private var offsetY = 0

    private var isReply = false;


    companion object {
        /**
         * Packs the post, the edit flag and the user flag under the keys that initData reads back.
         * The bean must be Serializable for putSerializable.
         */
        fun newInstance(
            bean: PostListBean.ContentBean,
            isEdit: Boolean,
            isUser: String
        ): VideoDetailFragment {
            val bundle = Bundle()
            bundle.putSerializable("bean", bean)
            bundle.putBoolean("isEdit", isEdit)
            bundle.putString("isUser", isUser)
            val fragment = VideoDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutId() = R.layout.fragment_video_detail

    override fun createPresenter(): VideoDetialPresenter {
        return VideoDetialPresenter(this)
    }

    /**
     * Needs the arguments set by newInstance. The !! throws if they are missing.
     */
    override fun initData() {
        isEdit = arguments?.getBoolean("isEdit", false)!!
        isUser = arguments?.getString("isUser").toString()
        // The cast throws if the "bean" argument is absent.
        bean = arguments?.getSerializable("bean") as PostListBean.ContentBean

        if (isEdit) {
            tv_more.text = ""
        } else {
            // Outside edit mode, the more button is hidden when the post's memberId equals the
            // logged-in user's id, so no report dialog can be opened from it.
            if (bean.memberId == App.getApp().userInfor.id) {
                tv_more.visibility = View.GONE
            }

        }

    }


    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    /**
     * Like count, like state and favorite state come from the bean passed in. The follow state is
     * asked for again through checkSubscribe.
     */
    override fun onFirstLoad() {
        isReply=false;
        mRecyclerViewUtil = RecyclerViewUtil()
        tv_stars.text = bean.likeNum.toString()
        mPresenter.checkSubscribe(bean.memberId)

        tv_title.text = bean.title
        tv_name.text = bean.nickname
        //话题
        tv_topic.apply {
            text = "#" + bean.topicName
            // The text is set even when the topic is missing, but the view is then hidden.
            visibility = if (bean.topicName.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        tv_favorites.apply {
            compoundDrawablePadding = 5
            if (bean.isFavorite) {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    context.getDrawable(R.mipmap.favorites),
                    null,
                    null
                )
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    context.getDrawable(R.mipmap.unfavorites),
                    null,
                    null
                )
            }
        }

        tv_stars.apply {
            compoundDrawablePadding = 5
            if (bean.isLike) {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    context.getDrawable(R.mipmap.ic_video_detail_stars_selected),
                    null,
                    null
                )
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    context.getDrawable(R.mipmap.ic_video_detail_stars),
                    null,
                    null
                )
            }
        }

        Glide.with(mContext)
            .load(bean.avatar)
            .centerCrop()
            .transform(CircleCrop())
            .into(image)
        videoView.apply {
            // setUpLazy only prepares the URL. Playback starts later through startPlayLogic in
            // getPostsDetail or getVideoInfo.
            setUpLazy(bean.playUrl, false, null, null, "")
            startButton.visibility = View.GONE
            backButton.visibility = View.GONE
            setLooping(true)
            dialogProgressBar = null
            setBottomProgressBarDrawable(null)
            setBottomShowProgressBarDrawable(null, null)
            dialogVolumeProgressBar = null

        }

        // Installs this option list on the shared GSYVideoManager instance. It replaces any list
        // set earlier and applies to players using that manager.
        val options: MutableList<VideoOptionModel> = ArrayList()
        val videoOptionModel = VideoOptionModel(1, "dns_cache_clear", 1)
        options.add(videoOptionModel)
        GSYVideoManager.instance().optionModelList = options

        // On this first call bottomSheetDialog is null, so the sheet is built but not shown.
        showSheetDialog()

        // Requests comment page 0 on an IO coroutine in GlobalScope. The page comes back through
        // getComment.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                initCommentData()
            }
        }
        // Must follow showSheetDialog, because initListener dereferences bottomSheetAdapter and
        // myView with !!.
        initListener()

    }

    /**
     * Requests page mPageNum with mPageSize rows. While mPageNum is 0, getComment replaces the
     * list rather than appending.
     */
    fun initCommentData() {
        // This local shadows the post field, which is why the post id is read through this.bean.
        val bean = DynamicCommentReqBean()
        bean.postsId = this.bean.id
        bean.pageNum = mPageNum
        bean.pageSize = mPageSize
        mPresenter.getComment(bean)
    }

    private fun initListener() {

        tv_relay.setOnClickListener {
            // Shares the post as a VLOG item, using its id, title, description and cover image,
            // with the in-app path built from the post id.
            ShareFUtil.shareByThird(
                mContext,
                false,
                IsItCollectionReqBean.COLLECTIONTYPE.VLOG.toString(),
                bean.id,
                bean.title,
                bean.desc,
                bean.videoCover,
                "/note/${bean.id}"
            )
        }

        image.setOnClickListener {
            // For example, opened with isUser "user", a tap goes back to the previous screen. With
            // any other value, a tap opens UserHomeActivity with this post's bean.
            if (isUser != "user") {

                val bundle = Bundle()
                bundle.putSerializable("bean", bean)

                startActivity(UserHomeActivity::class.java, bundle)
            } else {
                requireActivity().onBackPressed()
            }


        }

        // Resets slideOffset so a stale negative value cannot dismiss the sheet on its next
        // settle. The header count set here from data.size is overwritten with totalNum once
        // getComment answers.
        tv_message.setOnClickListener {
            slideOffset = 0f
            bottomSheetDialog!!.show()
            initCommentData()
            myView!!.findViewById<TextView>(R.id.commentCount).text = "共" + data.size + "条评论"
        }

        tv_stars.setOnClickListener {
            mPresenter.isLike(bean.id)
        }

        tv_favorites.setOnClickListener {
            mPresenter.isFavorites(bean.id)
        }

        likeLayout.let {
            // Toggles playback based on the shared manager's isPlaying. Resume is called with
            // false.
            it.setOnPauseListener {
                if (videoView.gsyVideoManager.isPlaying) {
                    videoView?.onVideoPause()
                } else {
                    videoView?.onVideoResume(false)
                }
            }
            // Sends the same like toggle request as tv_stars. The icon and count change only in
            // the isLike callback.
            it.setOnLikeListener {
                mPresenter.isLike(bean.id)
            }
        }

        tv_more.setOnClickListener {
            if (isEdit) {
                val vlogMoreDialog = VlogEditDialog(mContext!!)
                vlogMoreDialog.setCallback(object : VlogEditDialog.Callback {
                    override fun onDelete() {
                        val rxDialog =
                            RxDialogSureCancel(activity)
                        rxDialog.scroll.visibility = View.VISIBLE
                        rxDialog.titleView.text = "确定删除该笔记？"
                        rxDialog.contentView.visibility = View.GONE
                        rxDialog.titleView.visibility = View.VISIBLE
                        rxDialog.sureView.text = "确认"
                        rxDialog.cancelView.text = "取消"
                        // Closes the confirmation dialog before asking for deletion. The
                        // deletePosts callback then shows the message and finishes the activity.
                        rxDialog.sureView.setOnClickListener { view ->
                            rxDialog.cancel()
                            mPresenter.deletePosts(bean.id)
                        }
                        rxDialog.cancelView.setOnClickListener {
                            rxDialog.cancel()
                        }
                        rxDialog.show()
                    }

                    override fun onEdit() {
                        showLoadingDialog("视频下载中")
                        // A millisecond timestamp names the downloaded copy of the video.
                        val file_name = System.currentTimeMillis().toString() + ".mp4"

                        // Saves the video into BaseContent.baseVideoFileName. The path handed to
                        // LocalVideoActivity is that directory string concatenated directly with
                        // the file name.
                        val downloadTask = GlobalScope.download(
                            bean.playUrl,
                            file_name,
                            BaseContent.baseVideoFileName
                        )
                        // Collects download progress in lifecycleScope. Once the percentage
                        // reaches 100, the loading dialog is closed, LocalVideoActivity is opened
                        // in edit mode with the file path and bean, and the current activity is
                        // finished.
                        downloadTask.state().onEach { state ->
                            if (state.progress.percent() >= 100) {
                                dissMissDialog()
                                val bundle = Bundle()
                                bundle.putString(
                                    "videoPath",
                                    BaseContent.baseVideoFileName + file_name
                                )
                                bundle.putBoolean("isEdit", true)
                                bundle.putSerializable("bean", bean)
                                startActivity(
                                    LocalVideoActivity::class.java,
                                    bundle
                                )
                                requireActivity().finish()
                            }
                        }
                            .launchIn(lifecycleScope)
                        // Starts the download after the state collector has been attached.
                        downloadTask.start()

                    }
                })
                vlogMoreDialog.show()
            } else {
                // The report dialog hands back a reason string, which is sent with the post id.
                // The server reply is shown as a toast in vlogReport.
                val vlogReportDialog = VlogReportDialog(mContext!!)
                vlogReportDialog.setCallback(object : VlogReportDialog.Callback {
                    override fun onConfirm(str: String) {
                        mPresenter.vlogReport(
                            ReportVlogRequest().apply {
                                this.postsId = bean.id
                                this.reason = str
                            }
                        )
                    }
                })
                vlogReportDialog.show()
            }

        }
        // The label follows bean.isSubscribed. Unfollowing asks for confirmation first, while
        // following is requested directly, and the label is then updated by the subscribe or
        // unSubscribe callback.
        tv_follow.apply {
            text = if (bean.isSubscribed) {
                "已关注"
            } else {
                "立即关注"
            }

            setOnClickListener {
                if (bean.isSubscribed) {
                    val dialog = NormalPopDialog(context)
                    dialog.setTitle("确认不再关注?")
                    dialog.setCallback(object : NormalPopDialog.Callback {
                        override fun onConfirm() {
                            mPresenter.unSubscribe(bean.memberId)
                        }
                    })
                    dialog.show()
                } else {
                    mPresenter.subscribe(bean.memberId)
                }

            }
        }

        // Passes the topic's name, id and view count to TopicActivity.
        tv_topic.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("topicName", bean.topicName)
            bundle.putString("topicId", bean.topicId)
            bundle.putInt("viewsNum", bean.viewsNum)
            startActivity(
                TopicActivity::class.java,
                bundle
            )
        }

        // Handles taps inside a top-level comment row. ll_comment and rl_group open the reply
        // input for that row, and ll_like toggles the row's like.
        bottomSheetAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                if (null == bottomSheetAdapter!!.getData()[position]) {
                    return
                }
                var bean:FirstLevelBean.ContentBean =bottomSheetAdapter!!.data[position]
                when (view!!.id) {
                    R.id.ll_comment -> {
                        initInputTextMsgDialog(
                            view.getParent() as View,
                            false,
                            bean.avatar,
                            position
                        )
                    }
                    R.id.ll_like -> {
                        mPresenter.commentLike(bean.id)
                        // Updates the row at once, without waiting for the server, since
                        // commentLike does nothing with the answer. For example, likeNum 3 with
                        // isLike false becomes 4 with isLike true, and tapping again brings it
                        // back to 3 and false.
                        bean.likeNum += if (bean.isLike) -1 else 1
                        bean.isLike = !bean.isLike
                        // Writes the row back, stamps its index and redraws only that item.
                        data[position] = bean
                        data[position].position = position
                        bottomSheetAdapter!!.notifyItemChanged(position);
                    }
                    R.id.rl_group -> {
                        initInputTextMsgDialog(
                            view.getParent() as View,
                            false,
                            bean.avatar,
                            position
                        )
                    }
                }
            }

        })

        // Attaches the helper's scroll handling to the sheet's list. The helper is released in
        // onDestroy.
        mRecyclerViewUtil?.initScrollListener(
            myView!!.findViewById<RecyclerView>(
                R.id.dialog_bottomsheet_rv_lists
            )
        )
        mKeyBoardListener =
            SoftKeyBoardListener(requireActivity(), object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                // Keyboard show is ignored, and keyboard hide closes and drops the input dialog.
                override fun keyBoardShow(height: Int) {}
                override fun keyBoardHide(height: Int) {
                    dismissInputDialog()
                }

            })

    }

    override fun vlogReport(message: String) {
        showToast(message)
    }

    /**
     * Only the exact success message counts as favorited. Any other reply, error text included,
     * shows the unfavorited icon.
     */
    override fun isFavorites(isFavorites: String) {
        isClick = if (isFavorites == "收藏成功") {
            true
        } else {
            false
        }

        tv_favorites.apply {
            compoundDrawablePadding = 5
            if (isFavorites == "收藏成功") {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    context.getDrawable(R.mipmap.favorites),
                    null,
                    null
                )
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    context.getDrawable(R.mipmap.unfavorites),
                    null,
                    null
                )
            }
        }
    }

    /**
     * The like count is adjusted from the reply text rather than from a server count. For example,
     * 7 becomes 8 on the success message and 6 on any other message, and the new value is then
     * shown.
     */
    override fun isLike(isLike: String) {
        tv_stars.apply {
            compoundDrawablePadding = 5
            if (isLike == "点赞成功") {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    context.getDrawable(R.mipmap.ic_video_detail_stars_selected),
                    null,
                    null
                )
                bean.likeNum += 1
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    context.getDrawable(R.mipmap.ic_video_detail_stars),
                    null,
                    null
                )
                bean.likeNum -= 1
            }
        }
        tv_stars.text = bean.likeNum.toString()
    }

    override fun subscribe() {
        // Sets the local flag before relabeling, so the label reads as followed.
        bean.isSubscribed = true
        tv_follow.text = if (bean.isSubscribed) {
            "已关注"
        } else {
            "立即关注"
        }
    }

    override fun unSubscribe() {
        bean.isSubscribed = false
        tv_follow.text = if (bean.isSubscribed) {
            "已关注"
        } else {
            "立即关注"
        }
    }

    /**
     * The server answer overrides the follow state the bean arrived with.
     */
    override fun checkSubscribe(isSubscribe: Boolean) {
        bean.isSubscribed = isSubscribe
        tv_follow.text = if (isSubscribe) {
            "已关注"
        } else {
            "立即关注"
        }
    }

    /**
     * Plays the first entry of playInfoList. With an empty list, playback is not started.
     */
    override fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>) {
        if (videoInfo.data.playInfoList.isNotEmpty()) {
            bean.playUrl = videoInfo.data.playInfoList[0].playURL
            videoView.setUpLazy(bean.playUrl, false, null, null, "")
            videoView.startPlayLogic()
        }

    }

    override fun commentLike() {

    }

    override fun onItemClick(view: View?, bean: FirstLevelBean.ContentBean?, position: Int) {

    }

    //展开全部评论
    override fun onMoreClick(layout: View?, position: Int) {
        // Reply paging for a comment's "show all": the page of 2 after the replies this comment
        // already shows, so the first tap asks for page 1, after page 0 loaded with the list.
        var params =DynamicCommentReqBean()
        params.pageNum = data[position].secondLevelBeans.size / 2
        params.pageSize = 2
        params.parentId = data[position].id
        params.postsId = bean.id
        // Sends the row's index so getCommentReply can attach the replies to that comment.
        mPresenter.getCommentReply(position, params)
    }

    //点赞
    override fun onLikeClick(layout: View?, bean: FirstLevelBean.ContentBean?, position: Int) {
        mPresenter.commentLike(bean!!.id)
        bean!!.likeNum += if (bean.isLike) -1 else 1
        bean!!.isLike = !bean!!.isLike
        data[position].secondLevelBeans[bean!!.childPosition] = bean
        bottomSheetAdapter!!.notifyItemChanged(position)
    }

    /**
     * For example, with totalNum 25 and two pages of 10 loaded, 20 < 25, so page 2 is requested.
     * After that page arrives, 25 >= 25 ends paging. loadMoreComplete is signalled right after the
     * request is sent, not when its rows arrive.
     */
    override fun onLoadMoreRequested() {
        if (data.size >= totalNum) {
            bottomSheetAdapter!!.loadMoreEnd(false)
            return
        }
        mPageNum++
        var params=DynamicCommentReqBean()
        params.postsId = bean.id
        params.pageNum = mPageNum
        params.pageSize = mPageSize
        mPresenter.getComment(params)
        bottomSheetAdapter!!.loadMoreComplete()
    }

    /**
     * Appends or replaces a page of top-level comments, then starts one reply request for each new
     * row.
     */
    override fun getComment(firstLevelBean: BaseModel<FirstLevelBean>) {
        val size = firstLevelBean.data.content.size
        if (size > 0) {
            // The list is cleared only when page 0 comes back non-empty. An empty page leaves the
            // existing rows in place.
            if (mPageNum == 0 && data.size != 0) data.clear()
            data.addAll(firstLevelBean.data.content)

            // Every row, old and new, is reset to the top-level flag.
            for (i in 0 until data.size) {
                data[i].isReply =0
            }
            totalNum = firstLevelBean.data.totalElements
            tv_message.text = totalNum.toString()
            myView!!.findViewById<TextView>(R.id.commentCount).text = "共" + totalNum + "条评论"
            // Covers only the rows of this page. For example, with 10 rows already held and a page
            // of 10, the range is 10 to 19.
            for (i in data.size - size until data.size) {
                // For each comment of the new page, replies are requested with page 0 and size 2.
                // The position i and the comment's id are passed along so the reply lands on the
                // right entry.
                data[i].totalElements = totalNum
                data[i].position = i

                var params=DynamicCommentReqBean()
                params.pageNum = 0
                params.pageSize = 2
                params.parentId = data[i].id
                params.postsId = bean.id
                // The reply requests run concurrently on GlobalScope, so their answers may come
                // back in any order.
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        mPresenter.getCommentReply(i, params)
                    }
                }

            }
        } else {
            // An empty page zeroes the count. After that, data.size >= 0 makes the next load-more
            // request end paging.
            totalNum = 0
            tv_message.text = "0"
        }
    }

    /**
     * Appends a page of replies to one top-level comment, marks them with isReply 1, and redraws
     * the whole list.
     */
    override fun getCommentReply(position: Int, parentId: String?, firstLevelBean: BaseModel<FirstLevelBean>) {
        // parentId is the very id (the same object) of the row the replies were asked for. A post
        // clears and reloads the list meanwhile with newly read rows, so replies asked for an
        // earlier row, even one that came back with the same id, are dropped.
        if (position >= data.size || data[position].id !== parentId) return
        // childPosition is the reply's index in secondLevelBeans after appending. For example, a
        // second page of 2 replies after 2 earlier ones gets 2 and 3. onLikeClick uses it to index
        // secondLevelBeans.
        var mData_temp= arrayListOf<FirstLevelBean.ContentBean>()
        mData_temp.addAll(firstLevelBean.data.content)
        for (i in 0 until mData_temp.size) {
            mData_temp[i]!!.isReply=1
            mData_temp[i]!!.childPosition = data[position].secondLevelBeans.size + i
        }
        data[position].secondLevelBeans.addAll(mData_temp)
        val oldSize = data.size
        if (mPageNum == 0) {
            bottomSheetAdapter!!.notifyDataSetChanged()
        } else {
            bottomSheetAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Runs after a top-level comment is posted. It clears all rows and paging, then reloads page
     * 0. The adapter is not notified until getComment answers.
     */
    override fun addComment() {
        comment_position = -1
        data.clear()
        mPageNum = 0
        mPageNum2 = 0
        var params=DynamicCommentReqBean()
        params.postsId=bean.id
        params.pageNum=mPageNum
        params.pageSize=mPageSize

        mPresenter.getComment(params)
    }

    /**
     * Same reload as addComment. mPageNum2 has just been set to 0, so page 0 is requested here as
     * well.
     */
    override fun addReplyComment() {
        comment_position = -1
        data.clear()
        mPageNum = 0
        mPageNum2 = 0

        var params=DynamicCommentReqBean()
        params.postsId=bean.id
        params.pageNum=mPageNum2
        params.pageSize=mPageSize

        mPresenter.getComment(params)
    }

    /**
     * Replaces the post bean with the server copy on every resume. A non-empty videoId resolves a
     * play URL first, and otherwise playback starts with the URL prepared in onFirstLoad.
     */
    override fun getPostsDetail(firstLevelBean: BaseModel<PostListBean.ContentBean>) {
        bean = firstLevelBean.data
        if (bean.videoId != "") {
            mPresenter.getVideoInfo(bean.videoId)
        } else {
            videoView.startPlayLogic()
        }
    }

    /**
     * Shows the server message and closes the host activity.
     */
    override fun deletePosts(message: String) {
        showToast(message)
        requireActivity().finish()
    }

    /**
     * Builds the sheet once and reuses it on later calls. Later calls only show it.
     */
    private fun showSheetDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog!!.show()
            return
        }

        myView = View.inflate(mContext, R.layout.dialog_bottomsheet, null)

        val ivClose = myView!!.findViewById<ImageView>(R.id.dialog_bottomsheet_iv_close)
        ivClose.setOnClickListener { bottomSheetDialog!!.dismiss() }

        val rl_comment = myView!!.findViewById<RelativeLayout>(R.id.rl_comment)
        rl_comment.setOnClickListener {
            // Position -1 makes the input post a top-level comment on the post.
            initInputTextMsgDialog(null, false, "", -1)
        }

        bottomSheetAdapter = CommentDialogSingleAdapter(this)
        // The adapter works on the data list, which the callbacks change in place.
        bottomSheetAdapter!!.setNewData(data)

        val rvLists = myView!!.findViewById<RecyclerView>(R.id.dialog_bottomsheet_rv_lists)
        rvLists.setHasFixedSize(true)
        rvLists.setLayoutManager(LinearLayoutManager(mContext))
        rvLists.setItemAnimator(DefaultItemAnimator())

        bottomSheetAdapter!!.setLoadMoreView(SimpleLoadMoreView())
        bottomSheetAdapter!!.setOnLoadMoreListener(
            this,
            myView!!.findViewById<RecyclerView>(R.id.dialog_bottomsheet_rv_lists)
        )

        myView!!.findViewById<RecyclerView>(R.id.dialog_bottomsheet_rv_lists)
            .setAdapter(bottomSheetAdapter)


        bottomSheetDialog = BottomSheetDialog(mContext, R.style.dialog)
        bottomSheetDialog!!.setContentView(myView!!)
        bottomSheetDialog!!.setCanceledOnTouchOutside(true)

        // Read after setContentView, because myView's parent is then the sheet container that
        // BottomSheetBehavior attaches to.
        val parent = myView!!.getParent() as View
        val behavior = BottomSheetBehavior.from(parent)
        // Sets the peek height to the display height in pixels.
        behavior.setPeekHeight(getWindowHeight())
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {}
                    BottomSheetBehavior.STATE_SETTLING -> {}
                    BottomSheetBehavior.STATE_EXPANDED -> {}
                    BottomSheetBehavior.STATE_COLLAPSED -> {}
                    // A hidden state is pushed back to collapsed. Closing the sheet is handled by
                    // dismissing the dialog instead.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    else -> {}
                }
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {}
                    BottomSheetBehavior.STATE_SETTLING -> {
                        // Dismisses when the sheet settles after being dragged far enough down.
                        // For example, an offset of -0.3 dismisses, while -0.2 lets it settle
                        // back.
                        if (slideOffset <= -0.28) {
                            bottomSheetDialog!!.dismiss()
                        }
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                    }
                    else -> {}
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
                // The qualified this writes the fragment field, because the parameter has the same
                // name.
                this@VideoDetailFragment.slideOffset = slideOffset
            }
        })
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = resources.displayMetrics
        return displayMetrics.heightPixels
    }

    /**
     * Opens the text input dialog, either for a reply to the row at position or, with -1, for a
     * comment on the post. The row is scrolled into view before the dialog opens.
     */
    private fun initInputTextMsgDialog(
        view: View?,
        isReply: Boolean,
        headImg: String,
        position: Int
    ) {
        // Closes and nulls any previous dialog, so the null check below always creates a new one
        // whose listener captures the current position.
        dismissInputDialog()
        comment_position = position
        //如果位置低于软键盘位置 将获取高度更改为心的控件
        if (view != null) {
            // Uses the top of the list item containing the tapped view, or the view's own top when
            // it is not inside an item. The list scrolls by that amount, and the dialog's dismiss
            // scrolls back by the negative of it.
            offsetY = myView!!.findViewById<RecyclerView>(R.id.dialog_bottomsheet_rv_lists).findContainingItemView(view)?.top ?: view.top
            scrollLocation(offsetY)
        }
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = InputTextMsgDialog(mContext, R.style.dialog)
            if (position >= 0) {
                // The reply hint shows the nickname of the comment being answered.
                inputTextMsgDialog!!.findViewById<EditText>(R.id.et_input_message).setHint("回复：" + data.get(position).nickname)
            }
            inputTextMsgDialog!!.setmOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
                override fun onTextSend(msg: String) {
                    addComment(position, msg)
                }

                override fun dismiss() {
                    scrollLocation(-offsetY)
                }
            })
        }
        showInputTextMsgDialog()
    }

    /**
     * A position of zero or more posts a reply, whose refId comes from data at comment_position.
     * Otherwise a top-level comment is posted. The result arrives in addReplyComment or
     * addComment, which reload the list.
     */
    private fun addComment(position: Int, msg: String) {
        if (position >= 0) {
            var  param = BaseCommentHandleBean()
            param.content = msg
            param.refId = data[comment_position].id
            param.postsId = bean.id
            mPresenter.addReplyComment(param)
        } else {
            var  param = BaseCommentHandleBean()
            param.content = msg
            param.postsId = bean.id
            mPresenter.addComment(param)
        }
        comment_position = -1
        // Shows data.size until the reload's getComment sets the header from totalNum.
        myView!!.findViewById<TextView>(R.id.commentCount).text = "共" + data.size + "条评论"


    }

    private fun showInputTextMsgDialog() {
        inputTextMsgDialog!!.show()
    }

    /**
     * Any exception, such as a null myView hitting !!, is caught and printed instead of being
     * thrown.
     */
    fun scrollLocation(offsetY: Int) {
        try {
            myView!!.findViewById<RecyclerView>(R.id.dialog_bottomsheet_rv_lists)
                .smoothScrollBy(0, offsetY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes a showing dialog, cancels it and drops the reference, so the next input opens a fresh
     * dialog.
     */
    private fun dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog!!.isShowing) {
                inputTextMsgDialog!!.dismiss()
            }
            inputTextMsgDialog!!.cancel()
            inputTextMsgDialog = null
        }
    }

    /**
     * Releases the scroll helper, detaches the keyboard callback and drops the adapter reference.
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


    override fun onResume() {
        isClick = false
        // Refetches the post on every resume. Playback restarts through getPostsDetail.
        mPresenter.getPostsDetail(bean.id)
        super.onResume()
    }

    override fun onPause() {
        // Pauses the player whenever the fragment leaves the foreground.
        videoView.onVideoPause()
        super.onPause()
    }

}

/*
 * Shows one image post: a swipeable gallery whose height follows each image's aspect ratio, the
 * author header, like and favorite counters, a rich-text body, and a paged list of comments with
 * replies loaded two at a time. Each return to the screen and each pull-to-refresh asks the
 * presenter for the post. Its getPostsDetail callback fills the header and asks for the follow
 * state. The checkSubscribe callback then runs initGallery, initComment, initCommentData and
 * initListener in that order. getComment appends first-level comments to the shared data list and
 * requests replies for the new rows, which getCommentReply attaches to their parent rows.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.BaseCommentHandleBean
import com.welsatix.app.bean.DynamicCommentReqBean
import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.IsItCollectionReqBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.CommentDialogSingleAdapter
import com.welsatix.app.ui.popularzationScience.adapter.GalleryDetialAdapter
import com.welsatix.app.ui.popularzationScience.presenter.SquareImageDetialPresenter
import com.welsatix.app.ui.popularzationScience.view.SquareImageDetialView
import com.welsatix.app.util.AndroidClickCheckUtil
import com.welsatix.app.util.NormalPopDialog
import com.welsatix.app.util.RecyclerViewUtil
import com.welsatix.app.util.ShareFUtil
import com.welsatix.app.util.SoftKeyBoardListener
import com.welsatix.app.util.UIUtils
import com.welsatix.app.widget.RxDialogSureCancel
import com.welsatix.app.widget.VerticalCommentLayout
import com.to.aboomy.pager2banner.IndicatorView
import com.zzhoujay.richtext.RichText

import kotlinx.android.synthetic.main.activity_square_image_detial.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the presenter's view, where each override below receives one response, and as the
 * click listener for reply rows inside a comment.
 */
class SquareImageDetialActivity : BaseActivity<SquareImageDetialPresenter>(), SquareImageDetialView,
    VerticalCommentLayout.CommentItemClickListener {
    /**
     * Zero-based page of first-level comments: reset to 0 on resume, on refresh and after posting,
     * and raised only in onLoadMore; getComment reads it to decide whether to clear and which rows
     * still need replies.
     */
    private var mPageNum = 0
    /**
     * Used both as the request page size and as the row offset in getComment.
     */
    private var mPageSize = 10
    /**
     * Comment total reported by the server; onLoadMore stops once data.size reaches it, and an
     * empty page sets it to 0.
     */
    private var totalNum = 10
    /**
     * Reply page chosen in onMoreClick; it is reset to 0 after posting.
     */
    private var mPageNum2 = 0

    companion object {
        /**
         * Page heights in px, indexed by gallery page and read in onPageScrolled. A 0 entry falls
         * back to defaultheight. It lives in the companion, so it outlives this activity and is
         * cleared by the back button and by initGallery here and in UpperArmPortPictureDetialActivity.
         */
        var imgheights: ArrayList<Int> = ArrayList()

    }


    /**
     * Created in initComment, which checkSubscribe runs before initListener; the !! uses below
     * rely on that order.
     */
    private var bottomSheetAdapter: CommentDialogSingleAdapter? = null
    private var mRecyclerViewUtil: RecyclerViewUtil? = null
    /**
     * Read from the intent; it sets the menu icon and is passed to the share helper.
     */
    private var isMyNote = false

    /**
     * Adding "" means a missing extra becomes the text "null" instead of a null reference.
     */
    private var beanId = ""


    /**
     * Banner height in px from the first image's aspect ratio; it stays 0 until that image has
     * loaded once.
     */
    var defaultheight = 0
    private var screenWidth = 0
    /**
     * First-level comments, each holding its replies in secondLevelBeans; an index here is the
     * position used by adapter callbacks and reply requests.
     */
    var data = ArrayList<FirstLevelBean.ContentBean>()
    /**
     * The post on screen, replaced by every getPostsDetail; nearly every action reads its id,
     * memberId or counters.
     */
    var bean = PostListBean.ContentBean()

    /**
     * Index where the latest page of comments was appended, set in getComment.
     */
    var positionStart = 0
    /**
     * Kept so initGallery can unregister the previous callback, since the gallery is rebuilt after
     * every detail load.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun createPresenter(): SquareImageDetialPresenter = SquareImageDetialPresenter(this)
    override fun getLayoutId(): Int = R.layout.activity_square_image_detial

    override fun initData() {
        screenWidth = UIUtils.getScreenWidth()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        beanId = intent.getStringExtra("id") + ""
        isMyNote = intent.getBooleanExtra("isMyNote", false)
        // Like beanId, a missing extra becomes "null"; only the value "user" changes the avatar
        // click so it goes back.
        fromUser = intent.getStringExtra("type") + ""
        if (isMyNote) {
            right_image2.setImageResource(R.mipmap.meum)
        }

        // observe(this) ties the observer to this activity's lifecycle. "edit" opens the editor
        // with the current bean, and "delete" asks for confirmation first; the deletePosts
        // callback then finishes the screen.
        LiveEventBus.get("postsEdit", String::class.java).observe(this) {
            if (it == "edit") {
                val bundle = Bundle()
                bundle.putBoolean("isVideo", false)
                bundle.putBoolean("isLocal", false)
                bundle.putBoolean("isEdit", true)
                bundle.putSerializable("bean", bean)
                startActivity(ReleaseImageAndVideoActivity::class.java, bundle)
            }
            //删除
            if (it == "delete") {


                val normalDialog =
                    RxDialogSureCancel(this)
                normalDialog.scroll.visibility = View.VISIBLE
                normalDialog.titleView.text =
                    "确定删除该笔记？"
                normalDialog.contentView.visibility = View.GONE
                normalDialog.titleView.visibility = View.VISIBLE
                normalDialog.sureView.text = "确认"
                normalDialog.cancelView.text = "取消"
                normalDialog.sureView.setOnClickListener {
                    normalDialog.cancel()
                    // bean.id is read when the button is tapped, so it is the post loaded most
                    // recently.
                    mPresenter.deletePosts(bean.id)
                }
                normalDialog.cancelView.setOnClickListener {
                    normalDialog.cancel()
                }
                normalDialog.show()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // This refetches the post on every return to the screen. The response chain ends in
        // checkSubscribe, which re-runs the init steps and reloads the comments from page 0.
        mPageNum = 0
        mPresenter.getPostsDetail(beanId)

    }

    /**
     * Sizes and fills the banner from the post's comma-separated file list. The first image
     * decides the default height, and the per-page heights in imgheights blend the height while
     * swiping.
     */
    fun initGallery() {
        val list = bean.fileList.split(",")
        // The bitmap arrives asynchronously; until then the banner keeps the height set a few
        // lines below, which is 0 on the first load and the previous value after that.
        Glide.with(this).asBitmap().load(list[0]).into(object : SimpleTarget<Bitmap?>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap?>?
            ) {
                //宽和高都是用px为单位
                val width = resource.width
                val height = resource.height
                // The 1f factor forces float division: for 1080x1440 px, ratio is 1.333 rather
                // than the integer 1, and on a 1080 px screen defaultheight becomes 1440.
                val ratio = 1f * height / width

                //按图片宽高比和屏幕宽度计算默认高度
                defaultheight = (ratio * screenWidth).toInt()
                val params = banner.layoutParams
                params.height = defaultheight
                banner.layoutParams = params
            }
        })
        val indicatorView = IndicatorView(this).setIndicatorColor(Color.LTGRAY)
            .setIndicatorSpacing(4f)
            .setIndicatorRadius(2f)
            .setIndicatorSelectorColor(Color.RED)

        val adapter = GalleryDetialAdapter(this)
        // Cleared so heights from the previous post are not applied to this gallery's pages.
        imgheights.clear()
        adapter.items = list
        banner.isAutoPlay = false
        // Applied now with the current defaultheight; the bitmap callback overwrites it once the
        // first image has loaded.
        val params = banner.layoutParams
        params.height = defaultheight
        banner.layoutParams = params
        runOnUiThread {
            banner.setIndicator(indicatorView).setAdapter(adapter)
            // Without this, every detail reload would stack another callback on the same
            // ViewPager2, and each would resize the banner.
            pageChangeCallback?.let { banner.viewPager2.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // The last page has no next page to blend toward, so reading position + 1 is
                    // skipped.
                    if (position == imgheights.size - 1) {
                        return
                    }
                    // An entry of 0 means that page has no height of its own, so the first image's
                    // height is used.
                    val height1: Int = if (imgheights[position] == 0) {
                        defaultheight
                    } else {
                        imgheights[position]
                    }
                    val height2: Int = if (imgheights[position + 1] == 0) {
                        defaultheight
                    } else {
                        imgheights[position + 1]
                    }
                    //按滑动偏移在相邻两页的高度之间渐变
                    val jianbianspace = (height1 * (1 - positionOffset) +
                            height2 * (positionOffset)).toInt()
                    val params1 = banner.layoutParams
                    params1.height = jianbianspace
                    banner.layoutParams = params1
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            }
            banner.viewPager2.registerOnPageChangeCallback(pageChangeCallback!!)
        }
    }


    /**
     * 设置点击评论位置
     */
    private fun setCommentPostiton(position: Int, isReply: Boolean) {
        // -1 means a new top-level comment; 0 or more means a reply to data[position], which
        // addComment reads as refId.
        comment_position = position
        this.isReply = isReply
        // The focus is cleared first so the branch below always runs, re-requesting focus and
        // showing the keyboard even if the field was already focused.
        et_reply.clearFocus()
        if (!et_reply.isFocused) {
            //获得焦点
            et_reply.isFocusable = true
            et_reply.isFocusableInTouchMode = true
            et_reply.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(et_reply, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Runs after every detail load through checkSubscribe, so the click setters replace the
     * earlier listeners rather than adding to them.
     */
    private fun initListener() {
        back_layout.setOnClickListener {
            onBackPressed()
            // Cleared after leaving so the companion list carries no stale heights into the next
            // detail screen.
            imgheights.clear()
        }

        // The topic label opens TopicActivity with the post's topic name, id and view count.
        type.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("topicName", bean.topicName)
            bundle.putString("topicId", bean.topicId)
            bundle.putInt("viewsNum", bean.viewsNum)
            startActivity(TopicActivity::class.java, bundle)
        }
        //评论发送
        et_reply.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (!AndroidClickCheckUtil.isFastClick()) {
                    // The stored comment_position, not the text field, decides whether this
                    // becomes a reply or a top-level comment.
                    addComment(comment_position, v.text.toString())
                }
            }
            false
        }
        //键盘监听
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                }

                // Closing the keyboard resets the target, so a send after that posts a top-level
                // comment even if a reply had been chosen.
                override fun keyBoardHide() {
                    et_reply.hint = "说点什么..."
                    comment_position = -1
                }
            })


        // Rows with no bean are ignored; otherwise the clicked child view picks the action.
        bottomSheetAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val groupBean = bottomSheetAdapter!!.data[position] ?: return@setOnItemChildClickListener


            // Tapping the comment text, the row group or the comment block all target a reply to
            // that row and open the keyboard.
            when (view.id) {
                R.id.ll_comment -> {
                    et_reply.hint = "回复：" + groupBean.nickname
                    setCommentPostiton(position, false)
                }
                R.id.rl_group, R.id.rl_comment -> {
                    et_reply.hint = "回复：" + groupBean.nickname
                    setCommentPostiton(position, false)
                }
                // The like is toggled at once without waiting for the server, and the commentLike
                // callback below does nothing. For example, likeNum 5 with isLike true becomes 4
                // with isLike false.
                R.id.ll_like -> {
                    //点赞
                    mPresenter.commentLike(groupBean.id)
                    groupBean.likeNum =
                        groupBean.likeNum + if (true == groupBean.isLike) -1 else 1
                    groupBean.isLike = !groupBean.isLike
                    // Written back and re-tagged with its index so the redrawn row shows the
                    // toggled state.
                    data[position] = groupBean
                    data[position].position = position
                    bottomSheetAdapter!!.notifyItemChanged(position)
                }
            }
        }

        // initComment assigns this just before, so the scroll listener is attached on each init
        // pass.
        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil!!.initScrollListener(consultation_detail_recycler)
        }

        // The comment button always starts a top-level comment.
        comment.setOnClickListener {
            setCommentPostiton(-1, false)
        }
        // Unfollowing asks for confirmation and following does not; the subscribe and unSubscribe
        // callbacks then set the button text.
        right_image1.setOnClickListener { view: View ->
            if (bean.isSubscribed) {
                //取消关注
                val context = view.context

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

        // Shares with the first image URL as the preview and a path built from the post id.
        right_image2.setOnClickListener {
            ShareFUtil.shareByThird(
                this,
                isMyNote,
                IsItCollectionReqBean.COLLECTIONTYPE.NOTE.toString(),
                bean.id,
                bean.title,
                bean.topicName,
                bean.fileList.split(",")[0],
                "/note/" + bean.getId()
            )
        }
        //赞

        iv_zan.setOnClickListener { v: View? -> mPresenter.isLike(bean.id) }
        //收藏
        iv_follow.setOnClickListener { v: View? -> mPresenter.isFavorites(bean.id) }
        // When the screen was opened from a user's page ("user"), the avatar goes back instead of
        // opening that user's home again.
        imageView.setOnClickListener {
            if (fromUser != "user") {
                val bundle = Bundle()
                bundle.putSerializable("bean", bean)
                startActivity(UserHomeActivity::class.java, bundle)
            } else {
                onBackPressed()
            }
        }
        refresh.setHeaderView(ProgressLayout(refresh.context))
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            // Stops once all comments are loaded: with totalNum 23 and 20 rows, page 2 is
            // requested; at 23 rows nothing is sent.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)

                if(data.size>= totalNum){
                    refreshLayout?.finishLoadmore()
                    return
                }

                mPageNum += 1
                // This local bean shadows the post field, so the post id is read through
                // this@SquareImageDetialActivity.
                var bean = DynamicCommentReqBean()
                bean.pageNum = mPageNum
                bean.pageSize = mPageSize
                bean.postsId = this@SquareImageDetialActivity.bean.id
                mPresenter.getComment(bean)
                // The spinner is stopped as soon as the request is sent; the rows arrive later in
                // getComment.
                refreshLayout?.finishLoadmore()
            }

            // Clears the rows and refetches the post, which leads through checkSubscribe back to
            // loading comments from page 0.
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                data.clear()
                mPageNum = 0
                refreshLayout?.finishRefreshing()
                mPresenter.getPostsDetail(beanId)
            }
        })
    }
    /**
     * Target of the next send, as described at setCommentPostiton; -1 means top-level.
     */
    private var comment_position = -1
    /**
     * Row index of the latest reply response.
     */
    private var tempPosition=0
    //点击评论列表
    override fun onItemClick(view: View?, bean: FirstLevelBean.ContentBean?, position: Int) {
    }

    override fun onMoreClick(layout: View?, position: Int) {

        // The next reply page follows from the replies this comment already holds, two per page.
        // Example: the first load used page 0, so the first click on a comment asks for page 1.
        mPageNum2 = data[position].secondLevelBeans.size / 2
        mPresenter.getCommentReply(position, DynamicCommentReqBean().apply {
            pageNum = mPageNum2
            pageSize = 2
            parentId = data[position].id
            postsId = bean.id
        })
    }

    /**
     * Like toggle for a reply: position is the parent row and bean.childPosition is the reply's
     * index in that row's secondLevelBeans, set in getCommentReply.
     */
    override fun onLikeClick(
        layout: View?,
        bean: FirstLevelBean.ContentBean?,
        position: Int
    ) {
        //点赞
        mPresenter.commentLike(bean!!.id)
        bean.likeNum =
            bean.likeNum + if (true == bean.isLike) -1 else 1
        bean.isLike = !bean.isLike
        data[position].secondLevelBeans[bean.childPosition] = bean
        bottomSheetAdapter!!.notifyItemChanged(position)
    }

    /**
     * Smooth-scrolls the comment list vertically by offsetY px; failures are only printed.
     */
    fun scrollLocation(offsetY: Int) {
        try {
            consultation_detail_recycler.smoothScrollBy(0, offsetY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var isFavoriteClick = false


    /**
     * Only the exact success string counts as favorited. Success shows the selected icon at 16sp
     * and adds 1 to the count, and any other text shows the plain icon and subtracts 1;
     * favoriteNum 3 becomes 4 on success.
     */
    override fun isFavorites(isFavorites: String) {
        isFavoriteClick = isFavorites == "收藏成功"
        //设置icon
        iv_follow.compoundDrawablePadding = 10
        if (isFavoriteClick) {
            iv_follow.textSize = 16f
            val nav_up =
                iv_follow.context.getDrawable(R.mipmap.shoucangxuanzhong)
            iv_follow.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null)
            bean.favoriteNum = bean.favoriteNum + 1
        } else {
            iv_follow.textSize = 12f
            val nav_up2 = iv_follow.context.getDrawable(R.mipmap.shoucang)
            iv_follow.setCompoundDrawablesWithIntrinsicBounds(nav_up2, null, null, null)
            bean.favoriteNum = bean.favoriteNum - 1
        }
        iv_follow.text = bean.favoriteNum.toString()
        iv_follow.setTextColor(iv_follow.resources.getColor(R.color.main_text))
    }

    /**
     * Mirrors the post's liked state, set from the server in getPostsDetail.
     */
    private var isLikeClick = false

    /**
     * Same pattern as isFavorites: the success string adds 1 and switches to the selected icon,
     * and anything else subtracts 1.
     */
    override fun isLike(isLike: String) {
        //设置icon
        iv_zan.compoundDrawablePadding = 10
        if (isLike == "点赞成功") {
            iv_zan.textSize = 16f
            val nav_up =
                iv_zan.context.getDrawable(R.mipmap.dianzan_select)
            iv_zan.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null)
            bean.likeNum = bean.likeNum + 1
        } else {
            iv_zan.textSize = 12f
            val nav_up2 = iv_zan.context.getDrawable(R.mipmap.dianzan)
            iv_zan.setCompoundDrawablesWithIntrinsicBounds(nav_up2, null, null, null)
            bean.likeNum = bean.likeNum - 1
        }
        iv_zan.text = bean.likeNum.toString()
        iv_zan.setTextColor(iv_zan.resources.getColor(R.color.main_text))
    }


    /**
     * The follow flag is stored on the bean so the next tap on right_image1 picks the right
     * branch.
     */
    override fun subscribe() {
        bean.isSubscribed = true
        right_image1.text = if (bean.isSubscribed) "已关注" else "立即关注"
    }

    override fun unSubscribe() {
        bean.isSubscribed = false
        right_image1.text = if (bean.isSubscribed) "已关注" else "立即关注"
    }

    /**
     * Last step of each detail load. The order matters: the adapter must exist before
     * initCommentData's response reaches getComment and before initListener binds child clicks.
     */
    override fun checkSubscribe(subscribe: Boolean) {

        right_image1.text = if (subscribe) "已关注" else "立即关注"
        initGallery()
        initComment()
        initCommentData()
        initListener()
    }




    /**
     * Receives a page of first-level comments, appends it, refreshes the counters and requests the
     * first two replies for each new row.
     */
    override fun getComment(firstLevelBean: BaseModel<FirstLevelBean>) {

        val contentSize = firstLevelBean.data.content.size
        if (contentSize > 0) {
            // On page 0 any earlier rows are dropped, so a reload does not append the same
            // comments twice.
            if (mPageNum == 0 && data.size != 0) data.clear()
            positionStart = data.size
            data.addAll(firstLevelBean.data.content)
            val size = data.size
            // Every row is marked as first-level (0); getCommentReply marks replies with 1.
            for (i in 0 until size) {
                data[i].isReply = 0
            }
            totalNum = firstLevelBean.data.totalElements
            tl_tab.text = "共" + data.size + "条评论"
            tl_tab.setTextColor(resources.getColor(R.color.main_text))
            comment.text = data.size.toString()
            comment.setTextColor(resources.getColor(R.color.main_text))
            //获取默认评论展示列表
            if (mPageNum == 0) {
                for (index in data.indices){
                    val parentCommentId = data[index].id
                    // Each row's request starts in its own coroutine, so replies can come back in
                    // any order; getCommentReply checks the position and id for this reason.
                    GlobalScope.launch {
                        withContext(Dispatchers.IO) {
                            mPresenter.getCommentReply(index, DynamicCommentReqBean().apply {
                                pageNum = 0
                                pageSize = 2
                                parentId = parentCommentId
                                postsId = bean.id
                            })
                        }
                    }
                }
            } else {
                for (index in (mPageNum * mPageSize) until data.size){
                    val parentCommentId = data[index].id
                    GlobalScope.launch {
                        withContext(Dispatchers.IO) {
                            mPresenter.getCommentReply(index, DynamicCommentReqBean().apply {
                                pageNum = 0
                                pageSize = 2
                                parentId = parentCommentId
                                postsId = bean.id
                            })
                        }
                    }
                }
            }
        } else {
            // An empty page sets the total to 0, so onLoadMore stops asking; rows already shown
            // stay.
            totalNum = 0
            tl_tab.text = "共0条评论"
        }
    }

    override fun getCommentReply(
        position: Int,
        parentId: String?,
        firstLevelBean: BaseModel<FirstLevelBean>
    ) {
        // parentId is the very id (the same object) of the row the replies were asked for. A
        // refresh or a post clears and reloads the list meanwhile with newly read rows, so replies
        // asked for an earlier row, even one that came back with the same id, are dropped.
        if (position >= data.size || data[position].id !== parentId) return
        // Replies are renumbered after those already attached: a row holding 2 replies that gets 2
        // more gives them childPosition 2 and 3.
        tempPosition = position
        val secondLevelBeans = ArrayList<FirstLevelBean.ContentBean>()
        firstLevelBean.data.content.also { secondLevelBeans.addAll(it) }
        secondLevelBeans.size.also {
            for (i in 0 until it){
                secondLevelBeans[i].isReply = 1
                secondLevelBeans[i].childPosition = data[position].secondLevelBeans.size + i
            }
        }
        // Appended, not replaced, so onMoreClick can derive the next reply page from this list's
        // size.
        data[position].secondLevelBeans.addAll(secondLevelBeans)


        // The whole list is rebound, since a row's height changes when replies are added.
        bottomSheetAdapter!!.notifyDataSetChanged()

    }

    /**
     * Nothing to do: rows were already updated when the like was tapped.
     */
    override fun commentLike() {

    }

    /**
     * After a new comment, the list is cleared and page 0 is reloaded, so the new comment and the
     * reply previews are read fresh.
     */
    override fun addComment() {
        comment_position = -1
        data.clear()
        mPageNum = 0
        mPageNum2 = 0
        mPresenter.getComment(DynamicCommentReqBean().apply {
            postsId = bean.id
            pageNum = mPageNum
            pageSize = mPageSize
        })
    }

    /**
     * Same reload as addComment; mPageNum2 was just set to 0, so page 0 is requested.
     */
    override fun addReplyComment() {
        comment_position = -1
        data.clear()
        mPageNum = 0
        mPageNum2 = 0
        mPresenter.getComment(DynamicCommentReqBean().apply {
            postsId = bean.id
            pageNum = mPageNum2
            pageSize = mPageSize
        })
    }

    /**
     * Set when a reply target is chosen and reset after each send.
     */
    private var isReply = false

    private var fromUser: String = ""

    /**
     * Replaces the current post, draws its header and counters, then asks for the author's follow
     * state to continue the init chain.
     */
    override fun getPostsDetail(firstLevelBean: BaseModel<PostListBean.ContentBean>) {
        bean = firstLevelBean.data
        // For the user's own post, the avatar, name and follow button are hidden.
        if (bean.memberId == App.getApp().getUserInfor().id) {
            imageView.visibility = View.GONE
            center_title.visibility = View.GONE
            right_image1.visibility = View.GONE
        }
        //首先加载点赞
        iv_zan.compoundDrawablePadding = 10
        if (bean.isLike) {
            iv_zan.textSize = 16f
            val nav_up =
                iv_zan.context.getDrawable(R.mipmap.dianzan_select)
            iv_zan.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null)
        } else {
            iv_zan.textSize = 12f
            val nav_up2 = iv_zan.context.getDrawable(R.mipmap.dianzan)
            iv_zan.setCompoundDrawablesWithIntrinsicBounds(nav_up2, null, null, null)
        }
        // A zero count shows the label text instead of "0", and the text color is left unchanged.
        if (bean.likeNum == 0) {
            iv_zan.text = "点赞"
        } else {
            iv_zan.text = bean.likeNum.toString()
            iv_zan.setTextColor(iv_zan.resources.getColor(R.color.main_text))
        }
        iv_follow.compoundDrawablePadding = 10
        if (bean.isFavorite) {
            iv_follow.textSize = 16f
            val nav_up =
                iv_follow.context.getDrawable(R.mipmap.shoucangxuanzhong)
            iv_follow.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null)
        } else {
            iv_follow.textSize = 12f
            val nav_up2 = iv_follow.context.getDrawable(R.mipmap.shoucang)
            iv_follow.setCompoundDrawablesWithIntrinsicBounds(nav_up2, null, null, null)
        }
        if (bean.favoriteNum == 0) {
            iv_follow.text = "收藏"
        } else {
            iv_follow.text = bean.favoriteNum.toString()
            iv_follow.setTextColor(iv_follow.resources.getColor(R.color.main_text))
        }
        // Both flags start from the server's state for this post.
        isLikeClick = bean.isLike
        isFavoriteClick = bean.isFavorite
        // The follow-state request is sent from the main thread; its checkSubscribe callback
        // builds the gallery and comment list.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                mPresenter.checkSubscribe(bean.memberId)
            }
        }
        Glide.with(this).load(bean.avatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.mipmap.head_male).into(imageView)
        center_title.text = firstLevelBean.data.nickname
        date.text = firstLevelBean.data.createTime
        title_tv.text = firstLevelBean.data.title
        content.movementMethod = LinkMovementMethod.getInstance()
        // The cache dir is set before the HTML body is parsed and loaded into the content view.
        RichText.initCacheDir(mContext)//设置读取和存储图片的缓存路径
        val richText = RichText.fromHtml(firstLevelBean.data.desc)
        richText.into(content)
        type.text = "#" + firstLevelBean.data.topicName + "#"
    }

    /**
     * Called after a confirmed delete: shows the server message and closes the screen.
     */
    override fun deletePosts(message: String) {
        showToast(message)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the RichText work bound to this activity.
        RichText.clear(this);
    }

    /**
     * Builds a new adapter over the data list on every detail load, with a vertical, non-nested
     * list.
     */
    private fun initComment() {
        mRecyclerViewUtil = RecyclerViewUtil()
        bottomSheetAdapter =
            CommentDialogSingleAdapter(this)

        bottomSheetAdapter!!.setNewData(data)


        consultation_detail_recycler.setHasFixedSize(true)
        consultation_detail_recycler.isNestedScrollingEnabled = false
        consultation_detail_recycler.layoutManager = LinearLayoutManager(mContext)
        consultation_detail_recycler.itemAnimator = DefaultItemAnimator()
            bottomSheetAdapter!!.setLoadMoreView(SimpleLoadMoreView())
            // Paging is driven by the refresh layout's onLoadMore; the adapter's own listener is
            // set to null.
            bottomSheetAdapter!!.setOnLoadMoreListener(null, consultation_detail_recycler)


        consultation_detail_recycler.adapter = bottomSheetAdapter


    }

    /**
     * Requests page mPageNum, which resume and refresh reset to 0 just before.
     */
    private fun initCommentData() {
        mPresenter.getComment(DynamicCommentReqBean().apply {
            postsId = bean.id
            pageNum = mPageNum
            pageSize = mPageSize
        })
    }

    /**
     * A position of 0 or more posts a reply whose refId is that row's id; otherwise it posts a
     * top-level comment. The matching callbacks reload the list.
     */
    private fun addComment(position: Int, msg: String) {
        if (position >= 0) {
            mPresenter.addReplyComment(
                BaseCommentHandleBean()
                    .apply {
                        content = msg
                        refId = data[comment_position].id
                        postsId = bean.id
                    })
        } else {
            mPresenter.addComment(BaseCommentHandleBean().apply {
                content = msg
                postsId = bean.id
            })
        }
        // The count is redrawn from the rows held now, before the server answers; the field and
        // the reply target are reset for the next send.
        tl_tab.text = "共" + data.size + "条评论"
        et_reply.text = Editable.Factory.getInstance().newEditable("")
        isReply = false
        comment_position = -1
    }

}

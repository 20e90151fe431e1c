/*
 * Shows one picture post and its comments. A detail request fills in the title, the date, the
 * rich-text body and the favourite star, and then builds an image banner whose height follows each
 * picture's aspect ratio. Beside it, a paged comment list loads top-level comments. For each new
 * row, getComment launches a request for its first two replies, and getCommentReply attaches them
 * to the row at that index. Posting goes through one reply field whose target row is held in
 * comment_position, and every successful post clears the list and reloads page 0.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.graphics.Bitmap
import android.graphics.Color
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.ImplatedEduBean
import com.welsatix.app.bean.ImplatedEduDetailBean
import com.welsatix.app.bean.IsItCollectionReqBean
import com.welsatix.app.bean.RequestCommentBean
import com.welsatix.app.bean.RequestCommentReqBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.activity.SquareImageDetialActivity
import com.welsatix.app.ui.popularzationScience.adapter.GalleryDetialAdapter
import com.welsatix.app.ui.upperArmPort.adapter.UpperArmPortCommentDialogSingleAdapter
import com.welsatix.app.ui.upperArmPort.presenter.PopularizationPresenter
import com.welsatix.app.ui.upperArmPort.view.PopularizationView
import com.welsatix.app.util.AndroidClickCheckUtil
import com.welsatix.app.util.RecyclerViewUtil
import com.welsatix.app.util.ShareFUtil
import com.welsatix.app.util.SoftKeyBoardListener
import com.welsatix.app.util.UIUtils
import com.welsatix.app.widget.VerticalCommentLayout
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.zzhoujay.richtext.RichText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the presenter's view and as the comment layout's click listener. Of the three click
 * callbacks near the end, only onMoreClick does any work.
 */
class UpperArmPortPictureDetialActivity :
    BaseActivity<PopularizationPresenter?>(), PopularizationView, VerticalCommentLayout.CommentItemClickListener {

    /**
     * Created in initComment and given the data list by setNewData. The code changes data directly
     * and then calls notifyDataSetChanged on this adapter.
     */
    private var bottomSheetAdapter: UpperArmPortCommentDialogSingleAdapter? = null
    /**
     * Banner height in pixels, derived from the first picture. It stays 0 until onResourceReady
     * sets it, and it also serves any page whose recorded height is 0.
     */
    var defaultheight = 0
    private var isReply = false
    /**
     * Zero-based page of top-level comments. onLoadMore increments it, while onRefresh,
     * addComment() and addReplyComment() reset it to 0. getComment treats page 0 as a fresh list.
     */
    private var mPageNum = 0
    /**
     * Reply page sent with the page-0 reply requests in getComment. It is only ever set to 0 here,
     * so those requests always ask for the first two replies.
     */
    var mPageNum2 = 0
    private var mRecyclerViewUtil: RecyclerViewUtil? = null
    var positionStart = 0
    private var screenWidth = 0
    var id_2 = ""
    /**
     * Top-level comments per page. getComment also uses it to find where the newest page starts in
     * data.
     */
    private var mPageSize = 10

    /**
     * Starts at 10 and is replaced by totalElements from each nonempty page, or by 0 on an empty
     * page. onLoadMore stops asking once data holds this many rows.
     */
    private var totalNum = 10
    /**
     * Index in data of the comment being replied to, or -1 for a new top-level comment. A tap on a
     * comment row sets it, and hiding the keyboard, sending, or any post callback puts it back to
     * -1.
     */
    private var comment_position = -1

    /**
     * Top-level comments in display order, each carrying its replies in secondLevelBeans. Reply
     * requests and their callbacks find their row by its index in this list.
     */
    var data: ArrayList<FirstLevelBean.ContentBean> = ArrayList<FirstLevelBean.ContentBean>()

    /**
     * Post detail, replaced in implantedEduDetial. The share button and initGallery read fileList
     * from it as a comma-separated list whose parts are loaded by Glide.
     */
    private var bean = ImplatedEduDetailBean()


    override fun createPresenter(): PopularizationPresenter? {
        return PopularizationPresenter(this)
    }

    /**
     * initComment must create bottomSheetAdapter before initListener uses it with !!. The first
     * comment page and the detail are requested back to back, so their callbacks may arrive in
     * either order.
     */
    override fun initData() {
        val tv_title = findViewById<TextView?>(R.id.mytitle)
        tv_title.text = "详情"
        screenWidth = UIUtils.getScreenWidth()
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // toString() turns a missing extra into the text "null" rather than a Kotlin null, so
        // every request still gets a string id.
        id_2 = getIntent().getStringExtra("id").toString()
        initComment()
        initCommentData()
        initListener()
        mPresenter!!.implantedEduDetial(id_2)

    }


    /**
     * Needs bean already set by implantedEduDetial, because it reads fileList. All of its work
     * goes through runOnUiThread, since it is called from a background coroutine.
     */
    fun initGallery() {
        runOnUiThread {
        // Each comma-separated part becomes one banner page, and the first part also sets the
        // starting height.
        var list = bean.fileList.split(",")

        Glide.with(this).asBitmap().load(list[0])
            .into(object : SimpleTarget<Bitmap?>() {
                // Height is bitmap height / width * screenWidth, so the picture fills the screen
                // width with its aspect ratio kept. For example, a 600-wide, 900-tall bitmap on a
                // 1080-pixel screen gives 1.5 * 1080 = 1620. The banner is resized at once, and
                // defaultheight keeps the value for later scrolls.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    //调整图片
                    defaultheight = (resource.getHeight() / resource.getWidth()
                        .toFloat() * screenWidth).toInt()
                    var banner_layoutParams = findViewById<Banner?>(R.id.banner).layoutParams
                    banner_layoutParams.height = defaultheight
                    findViewById<Banner?>(R.id.banner).layoutParams = banner_layoutParams
                }
            })
        val indicatorView = IndicatorView(this)
            .setIndicatorColor(Color.LTGRAY)
            .setIndicatorSpacing(4f)
            .setIndicatorRadius(2f)
            .setIndicatorSelectorColor(Color.RED)
        val adapter = GalleryDetialAdapter(this)
        // Heights recorded for an earlier list are dropped, so that positions in imgheights line
        // up with this list's pages.
        imgheights.clear()
        adapter.items = list
        findViewById<Banner?>(R.id.banner).setAutoPlay(false)

        // Unless Glide has it cached, the bitmap arrives later, so at this point defaultheight holds its
        // earlier value. onResourceReady resizes the banner again once the first image is
        // measured.
        var banner_layoutParams = findViewById<Banner?>(R.id.banner).layoutParams
        banner_layoutParams.height = defaultheight
        findViewById<Banner?>(R.id.banner).layoutParams = banner_layoutParams


            findViewById<Banner?>(R.id.banner).setIndicator(indicatorView).setAdapter(adapter)
            findViewById<Banner?>(R.id.banner).viewPager2
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Blends the heights of the current page and the next one by the scroll
                    // offset, so the banner grows or shrinks smoothly during a swipe. For example,
                    // heights 800 and 1200 at offset 0.25 give 800 * 0.75 + 1200 * 0.25 = 900. A
                    // stored 0 means the height has not been recorded yet and falls back to
                    // defaultheight.
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // On the last recorded page there is no next height to blend with, so the
                        // height is left unchanged. The lookups below need entries at both
                        // position and position + 1.
                        if (position == imgheights.size - 1) {
                            return
                        }
                        val height = ((if (imgheights[position] == 0) defaultheight else imgheights[position]) * (1 - positionOffset)
                                + (if (imgheights[position + 1] == 0) defaultheight else imgheights[position + 1]) * positionOffset).toInt()
                        val linearParams = findViewById<Banner>(R.id.banner).layoutParams
                        linearParams.height = height
                        findViewById<Banner>(R.id.banner).layoutParams = linearParams
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                    }
                })
        }

    }

    /**
     * Wires the header buttons, the reply field, the keyboard state, pull-to-refresh and
     * comment-row taps. Every handler reads shared fields such as comment_position and data at the
     * moment it fires.
     */
    private fun initListener() {
        val back = findViewById<RelativeLayout?>(R.id.back)
        val mshare = findViewById<ImageView?>(R.id.share)
        mshare.setOnClickListener {
            // Shares the post as a NOTE-type item with its first picture and a "/news/" path built
            // from id_2. Title, desc and picture are taken from bean as it stands at tap time.
            ShareFUtil.shareByThird(
                this@UpperArmPortPictureDetialActivity,
                false,
                IsItCollectionReqBean.COLLECTIONTYPE.NOTE.toString(),
                id_2,
                bean.title,
                bean.desc,
                bean.fileList.split(",")[0],
                "/news/" + id_2
            )
        }
        back.setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView?>(R.id.iv_fav).setOnClickListener {
            // The star is not changed here; isFavorites sets it once the presenter answers.
            mPresenter!!.isFavorites(id_2)
        }
        findViewById<EditText?>(R.id.et_reply)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                // Only the send action posts, and isFastClick filters repeated presses.
                // comment_position decides between a reply and a top-level comment. Returning
                // false leaves the event to default handling.
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        if (!AndroidClickCheckUtil.isFastClick()) {
                            addComment(comment_position, v!!.getText().toString())
                        }
                    }
                    return false
                }
            })

        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {}

                // Hiding the keyboard abandons a reply in progress: the hint returns to the
                // default and the next send posts a top-level comment.
                override fun keyBoardHide() {
                    findViewById<EditText?>(R.id.et_reply).hint = "说点什么..."
                    comment_position = -1
                }
            })

        val mRefreshLayout = findViewById<TwinklingRefreshLayout?>(R.id.refresh)
        mRefreshLayout.setHeaderView(ProgressLayout(mRefreshLayout.context))
        mRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            // Asks for the next page only while data holds fewer than totalNum rows. For example,
            // with totalNum 23 and 20 rows after page 1, page 2 is requested. The spinner closes
            // at once, and the rows appear when getComment arrives.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                if (data.size >= totalNum) {
                    refreshLayout?.finishLoadmore()
                } else {
                    mPageNum++
                    initCommentData()
                    refreshLayout?.finishLoadmore()
                }
            }

            // Empties the list and resets both page counters, so getComment sees page 0 and
            // rebuilds the list from scratch.
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                data.clear()
                bottomSheetAdapter?.notifyDataSetChanged()
                mPageNum = 0
                mPageNum2 = 0
                refreshLayout?.finishRefreshing()
                initCommentData()
            }
        })
        bottomSheetAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                layout: View?,
                position: Int
            ) {
                val bean = bottomSheetAdapter!!.getData().get(position) as FirstLevelBean.ContentBean?
                if (bean == null) return
                // Both the comment body and its group area start a reply to this row. The hint
                // shows the author's nickname, and comment_position takes the row index.
                when (layout!!.getId()) {
                    R.id.ll_comment, R.id.rl_group -> {
                        findViewById<EditText?>(R.id.et_reply).hint = "回复：" + bean.nickname
                        setCommentPostiton(position, false)
                    }
                }
            }
        })
        if (mRecyclerViewUtil != null) {
            mRecyclerViewUtil!!.initScrollListener(findViewById(R.id.mRecycler))
        }
    }


    private fun initComment() {
        mRecyclerViewUtil = RecyclerViewUtil()
        bottomSheetAdapter =
            UpperArmPortCommentDialogSingleAdapter(this)
        bottomSheetAdapter!!.setNewData(data)
        findViewById<RecyclerView>(R.id.mRecycler).setHasFixedSize(true);
        findViewById<RecyclerView>(R.id.mRecycler).setNestedScrollingEnabled(false);

        val mLayoutManager =
            LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.mRecycler).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.mRecycler).itemAnimator = DefaultItemAnimator()
        bottomSheetAdapter!!.setLoadMoreView(SimpleLoadMoreView())
        // The adapter gets no load-more listener; further pages come from the refresh layout's
        // onLoadMore.
        bottomSheetAdapter!!.setOnLoadMoreListener(null, findViewById<RecyclerView>(R.id.mRecycler))
        findViewById<RecyclerView>(R.id.mRecycler).adapter = bottomSheetAdapter
    }

    /**
     * Asks for page mPageNum of top-level comments for this post. The answer arrives in
     * getComment.
     */
    private fun initCommentData() {
        mPresenter!!.getComment(
            RequestCommentReqBean().also {
                it.educationId = id_2
                it.pageNum = mPageNum
                it.pageSize  = mPageSize
            }
        )
    }

    /**
     * Sends a reply when position is 0 or more, and otherwise a top-level comment. The caller
     * passes comment_position as position, so refId names the same row. The count label is written
     * from the current list before the server answers, and the field and reply target are cleared
     * at once.
     */
    private fun addComment(position: Int, msg: String) {
        if (position >= 0) {
            mPresenter!!.addReplyComment(
                RequestCommentBean().also {
                    it.content = msg
                    it.refId = data.get(comment_position).id
                    it.educationId = id_2
                }
            )
        } else {
            mPresenter!!.addComment(
                RequestCommentBean().also {
                    it.content = msg
                    it.educationId = id_2
                }
            )
        }
        findViewById<TextView?>(R.id.tl_tab).text = "共" + data.size + "条评论"
        findViewById<EditText?>(R.id.et_reply).setText(Editable.Factory.getInstance().newEditable(""))
        isReply = false
        comment_position = -1
    }

    /**
     * Records which row a reply targets and opens the keyboard on the reply field.
     */
    private fun setCommentPostiton(position: Int, isReply: Boolean) {
        comment_position = position
        this.isReply = isReply
        // Focus is cleared and then requested again so the field takes focus freshly.
        // showSoftInput then opens the keyboard.
        findViewById<EditText?>(R.id.et_reply).clearFocus()
        if (!findViewById<EditText?>(R.id.et_reply).isFocused()) {
            findViewById<EditText?>(R.id.et_reply).isFocusable = true
            findViewById<EditText?>(R.id.et_reply).isFocusableInTouchMode = true
            findViewById<EditText?>(R.id.et_reply).requestFocus()
            val inputManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(findViewById<EditText?>(R.id.et_reply), InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_upperarmport_image_detial
    }

    override fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>) {
    }

    override fun implantedEduList(orderBean: BaseModel<ImplatedEduBean>) {
    }

    /**
     * Stores the detail in bean first, since the share button and initGallery read it. It then
     * sets the star from isFavorite, fills in the title, date and comment count, and renders desc
     * as rich text into the body view.
     */
    override fun implantedEduDetial(zoneSearchInfoBean: BaseModel<ImplatedEduDetailBean>) {
        bean = zoneSearchInfoBean.getData()
        if (zoneSearchInfoBean.getData().isFavorite()) {
            findViewById<ImageView?>(R.id.iv_fav)
                .setImageResource(R.mipmap.ic_stars_selected)
        } else {
            findViewById<ImageView?>(R.id.iv_fav)
                .setImageResource(R.mipmap.ic_stars)
        }
        findViewById<TextView?>(R.id.title_tv).text = zoneSearchInfoBean.getData().getTitle();
        findViewById<TextView?>(R.id.date).text = zoneSearchInfoBean.getData().availableTime
        findViewById<TextView?>(R.id.tl_tab).text = "评论(" + zoneSearchInfoBean.getData().getCommentNum() + ")"

        val tv_body = findViewById<TextView?>(R.id.content)
        // Lets links in the rendered body respond to taps.
        tv_body.movementMethod = LinkMovementMethod.getInstance()
        RichText.initCacheDir(this);
        RichText.from(zoneSearchInfoBean.getData().desc)
            .bind(tv_body)
            .showBorder(false).size(Int.MAX_VALUE, Int.MIN_VALUE).into(findViewById<TextView?>(R.id.content))


        // initGallery runs on the IO dispatcher, and posts its work back to the main thread through
        // runOnUiThread (the first picture's size, when Glide has it cached, arrives at once).
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                initGallery()
            }
        }

    }

    /**
     * Appends one page of top-level comments, or replaces the list on page 0. Every row's isReply
     * is set to 0, and then reply requests go out. An empty page sets totalNum to 0 and shows a
     * zero count, leaving data unchanged.
     */
    override fun getComment(firstLevelBean: BaseModel<FirstLevelBean>) {
        if (firstLevelBean.getData().content.size > 0) {
            // On page 0, any rows still held are dropped so that the list is not doubled.
            if (mPageNum == 0 && data.size != 0) {
                data.clear()
            }
            positionStart = data.size
            data.addAll(firstLevelBean.getData().content)
            var i = 0
            val len = data.size
            while (i < len) {
                data[i].isReply = 0
                i++
            }
            totalNum = firstLevelBean.getData().totalElements
            findViewById<TextView?>(R.id.tl_tab).text = "共" + data.size + "条评论"
            findViewById<TextView?>(R.id.tl_tab).setTextColor(resources.getColor(R.color.main_text))
            if (mPageNum == 0) {
                for (index in data.indices) {
                    val parentId = data[index].id
                    GlobalScope.launch {
                        withContext(Dispatchers.IO) {
                            // The index and the comment's id are passed along so getCommentReply
                            // knows which top-level comment receives the replies.
                            mPresenter!!.getCommentReply(
                                index,
                                RequestCommentReqBean().also {
                                    it.pageNum = mPageNum2
                                    it.pageSize = 2
                                    it.parentId = parentId
                                    it.educationId = id_2
                                }
                            )
                        }
                    }
                }
            } else {
                // Only the rows of the newest page get reply requests. With mPageSize 10, page 2
                // covers rows 20 to 29.
                for (i in mPageNum * mPageSize until data.size) {
                    val parentId = data[i].id
                    GlobalScope.launch {
                        withContext(Dispatchers.IO) {
                            mPresenter!!.getCommentReply(
                                i,
                                RequestCommentReqBean().also {
                                    it.pageNum = 0
                                    it.pageSize = 2
                                    it.parentId = parentId
                                    it.educationId = id_2
                                }
                            )
                        }
                    }
                }
            }
        } else {
            totalNum = 0
            findViewById<TextView?>(R.id.tl_tab).text = "共0条评论"
        }
    }

    /**
     * Each reply is marked with isReply 1 and with its index in this batch as childPosition, which
     * is 0 or 1 for a page of 2. The replies are then appended to the row's secondLevelBeans, so
     * further presses add replies below the earlier ones.
     */
    override fun getCommentReply(position: Int, parentId: String?, model: BaseModel<FirstLevelBean>) {
        // parentId is the very id (the same object) of the row the replies were asked for. A
        // refresh or a post clears and reloads the list meanwhile with newly read rows, so replies
        // asked for an earlier row, even one that came back with the same id, are dropped.
        if (position >= data.size || data[position].id !== parentId) return
        val secondLevelBeans: ArrayList<FirstLevelBean.ContentBean?> = ArrayList<FirstLevelBean.ContentBean?>()
        secondLevelBeans.addAll(model.getData().content) //网络请求时，传入pagesize是2
        var i = 0
        val len = secondLevelBeans.size
        while (i < len) {
            secondLevelBeans[i]!!.isReply = 1
            secondLevelBeans[i]!!.childPosition = i
            i++
        }
        data[position].getSecondLevelBeans().addAll(secondLevelBeans)
        bottomSheetAdapter!!.notifyDataSetChanged()
    }

    /**
     * Runs after a top-level comment is posted. It clears the list and reloads page 0, so the new
     * comment appears with fresh reply requests.
     */
    override fun addComment() {
        comment_position = -1
        data.clear()
        bottomSheetAdapter?.notifyDataSetChanged()
        mPageNum = 0
        mPageNum2 = 0
        mPresenter!!.getComment(
            RequestCommentReqBean().also {
                it.educationId = id_2
                it.pageNum = mPageNum
                it.pageSize = mPageSize
            }
        )
    }

    /**
     * Runs after a reply is posted. It does the same reload, and sends mPageNum2, which was just
     * set to 0, so page 0 is requested here too.
     */
    override fun addReplyComment() {
        comment_position = -1

        data.clear()
        bottomSheetAdapter?.notifyDataSetChanged()
        mPageNum = 0
        mPageNum2 = 0

        mPresenter!!.getComment(
            RequestCommentReqBean().also {
                it.educationId = id_2
                it.pageNum = mPageNum2
                it.pageSize = mPageSize
            }
        )
    }

    override fun onLikeClick(layout: View?, bean: FirstLevelBean.ContentBean?, position: Int) {
    }

    /**
     * Shows the filled star only when the presenter passes exactly the string checked below; any
     * other text shows the empty star.
     */
    override fun isFavorites(isFavorites: String) {
        if (isFavorites.equals("收藏成功")) {
            findViewById<ImageView?>(R.id.iv_fav)
                .setImageResource(R.mipmap.ic_stars_selected)
        } else {
            findViewById<ImageView?>(R.id.iv_fav)
                .setImageResource(R.mipmap.ic_stars)
        }
    }

    override fun onItemClick(view: View?, bean: FirstLevelBean.ContentBean?, position: Int) {
    }

    override fun onMoreClick(layout: View?, position: Int) {
        // Asks for the page of 2 after the replies this comment already shows, so the first press
        // asks for page 1. Page 0, with 2 replies, came with the comment list.
        mPresenter!!.getCommentReply(
            position,
            RequestCommentReqBean().also {
                // For example, with 4 replies shown, 4 / 2 = 2 asks for the third page of replies.
                it.pageNum = data.get(position).secondLevelBeans.size / 2
                it.pageSize = 2
                it.parentId = data.get(position).id
                it.educationId = id_2
            }
        )
    }

    companion object {
        /**
         * The page heights that GalleryDetialAdapter records, in SquareImageDetialActivity's list.
         */
        val imgheights: ArrayList<Int> get() = SquareImageDetialActivity.imgheights
    }
}

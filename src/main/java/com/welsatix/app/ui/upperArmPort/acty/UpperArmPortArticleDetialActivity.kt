/*
 * Shows one article with its rich-text body, view count and favourite state, and below it a paged
 * list of top-level comments, each with replies fetched two at a time. initData builds the list
 * and listeners, then asks the presenter for the first comment page and the article. The presenter
 * answers through the PopularizationView callbacks. `data` is the adapter's own backing list, so
 * each callback changes it and then notifies the adapter. `comment_position` decides whether text
 * sent from `et_reply` replies to that row or comments on the article.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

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
import com.welsatix.app.ui.upperArmPort.adapter.UpperArmPortCommentDialogSingleAdapter
import com.welsatix.app.ui.upperArmPort.presenter.PopularizationPresenter
import com.welsatix.app.ui.upperArmPort.view.PopularizationView
import com.welsatix.app.util.AndroidClickCheckUtil
import com.welsatix.app.util.RecyclerViewUtil
import com.welsatix.app.util.ShareFUtil
import com.welsatix.app.util.SoftKeyBoardListener
import com.welsatix.app.widget.VerticalCommentLayout
import com.zzhoujay.richtext.CacheType
import com.zzhoujay.richtext.RichText

import kotlinx.android.synthetic.main.activity_health_encyclopedia_detial.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The presenter's video and list callbacks are left empty because this screen only uses the
 * article, comment, reply and favourite results.
 */
class UpperArmPortArticleDetialActivity : BaseActivity<PopularizationPresenter>(),
    PopularizationView,
    VerticalCommentLayout.CommentItemClickListener {


    /**
     * Page size for top-level comment requests; `onMoreClick` and `getComment` use a fixed size of
     * 2 for replies instead.
     */
    private var mPageSize = 10
    /**
     * Page index of top-level comments. `onLoadMore` increments it, and a refresh or a finished
     * post resets it to 0.
     */
    private var mPageNum = 0
    /**
     * Holds the server's `totalElements`. `onLoadMore` stops once `data.size` reaches it, and an
     * empty page sets it to 0.
     */
    private var totalNum: Int = 10
    /**
     * Index in `data` of the comment being replied to; -1 means the next send comments on the
     * article itself.
     */
    private var comment_position = -1
    private var fromUser: String = ""
    private var isReply = false
    /**
     * The adapter receives this list through `setNewData`, so later clears and appends show once
     * the adapter is notified.
     */
    var data = arrayListOf<FirstLevelBean.ContentBean>()
    /**
     * Empty until `implantedEduDetial` runs; the share button reads its title, desc and cover.
     */
    private var bean = ImplatedEduDetailBean()

    override fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>) {

    }

    override fun implantedEduList(orderBean: BaseModel<ImplatedEduBean>) {

    }


    override fun createPresenter(): PopularizationPresenter {
        return PopularizationPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_health_encyclopedia_detial
    }

    private var mRecyclerViewUtil: RecyclerViewUtil? = null
    private var bottomSheetAdapter: UpperArmPortCommentDialogSingleAdapter? = null

    /**
     * `initComment` must run before `initListener`, because `initListener` dereferences
     * `bottomSheetAdapter` with `!!`.
     */
    override fun initData() {
        mytitle.text = "详情"
        // If the extra is absent, the template turns the null into the text "null", and that text
        // is sent in every request.
        id_2 = "${intent.getStringExtra("id")}"
        initComment()
        initCommentData()
        initListener()
        mPresenter.implantedEduDetial(id_2)
    }


    private fun initListener() {
        back.setOnClickListener {
            onBackPressed()
        }
        // The share call gets the article id twice: once as the id and once inside the path built
        // from it.
        share.setOnClickListener {
            ShareFUtil.shareByThird(
                this,
                false,
                IsItCollectionReqBean.COLLECTIONTYPE.DYNAMIC.toString(),
                id_2,
                bean.title,
                bean.desc,
                bean.cover,
                "/ims/edu/news/$id_2"
            )
        }

        iv_fav.setOnClickListener {
            mPresenter.isFavorites(id_2)
        }

        // The listener returns false so the event is not marked as handled; the fast-click check
        // drops repeated sends.
        et_reply.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (!AndroidClickCheckUtil.isFastClick()) {
                    addComment(comment_position, v.text.toString())
                }
            }
            false
        }
        //软键盘监听
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // Hiding the keyboard resets the hint and points the next send back at the article.
            override fun keyBoardHide() {
                et_reply.hint = "说点什么..."
                comment_position = -1
            }

            override fun keyBoardShow(height: Int) {
            }
        })

        refresh.apply {
            setHeaderView(ProgressLayout(this.context))
            this.setOnRefreshListener(object : RefreshListenerAdapter() {

                // Load-more finishes at once and does not wait for the reply. Example: with
                // `totalNum` 25 and 20 rows loaded, page 2 is requested; with 25 rows loaded it
                // just stops.
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    super.onLoadMore(refreshLayout)

                    if (data.size >= totalNum) {
                        refreshLayout?.finishLoadmore()
                        return
                    }
                    mPageNum++
                    initCommentData()
                    refreshLayout?.finishLoadmore()
                }

                // Refresh empties the list and redraws it before asking for page 0, so stale rows
                // vanish first.
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    super.onRefresh(refreshLayout)
                    data.clear()
                    bottomSheetAdapter?.notifyDataSetChanged()
                    mPageNum = 0
                    refreshLayout?.finishRefreshing()
                    initCommentData()
                }
            })
        }
        //RecyclerView点击了哪一个Item
        bottomSheetAdapter!!.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            var bean: FirstLevelBean.ContentBean? = bottomSheetAdapter!!.getData()[position]
            if (bean == null) return@OnItemChildClickListener
            when (view.id) {
                R.id.ll_comment -> {     //回复二级评论
                    et_reply.hint = "回复：" + bean.nickname
                    setCommentPostiton(position, false)
                }
                R.id.rl_group -> {        //回复一级评论
                    et_reply.hint = "回复：" + bean.nickname
                    setCommentPostiton(position, false)
                }
            }
        })


        mRecyclerViewUtil?.initScrollListener(mRecycler)
    }

    /**
     * Only a null listener is given to load-more, so paging comes from the refresh layout's
     * `onLoadMore`, not from the adapter.
     */
    private fun initComment() {
        mRecyclerViewUtil = RecyclerViewUtil()
        bottomSheetAdapter = UpperArmPortCommentDialogSingleAdapter((this as VerticalCommentLayout.CommentItemClickListener))

        bottomSheetAdapter!!.setNewData(this.data)
        mRecycler.setHasFixedSize(true)
        mRecycler.setNestedScrollingEnabled(false)
        mRecycler.layoutManager = LinearLayoutManager(mContext)
        mRecycler.itemAnimator = DefaultItemAnimator()
        bottomSheetAdapter!!.setLoadMoreView(SimpleLoadMoreView())
        bottomSheetAdapter!!.setOnLoadMoreListener(null, mRecycler)
        mRecycler.adapter = bottomSheetAdapter
    }


    /**
     * Requests the page at the current `mPageNum`, so callers set the page before calling.
     */
    private fun initCommentData() {

        var bean = RequestCommentReqBean()
        bean.educationId = id_2
        bean.pageNum = mPageNum
        bean.pageSize = mPageSize
        mPresenter.getComment(bean)
    }

    /**
     * When `position` is not negative, the reply's `refId` is read from `data` at
     * `comment_position`, the field that `setCommentPostiton` set.
     */
    private fun addComment(position: Int, msg: String) {
        //position<0 表示评论文章
        if (position >= 0) {
            var bean = RequestCommentBean()
            bean.content = msg
            bean.refId = data[comment_position].id
            bean.educationId = id_2

            mPresenter.addReplyComment(bean)
        } else {
            var bean = RequestCommentBean()
            bean.content = msg
            bean.educationId = id_2
            mPresenter.addComment(bean)
        }

        // The label is set from the rows loaded so far, before the server answers; the reload that
        // follows a post rewrites it.
        tl_tab.text = "共" + data.size + "条评论"
        // Replacing the text with a new empty Editable clears the input, ready for the next
        // message.
        et_reply.text = Editable.Factory.getInstance().newEditable("")
        isReply = false
        comment_position = -1

    }

    /**
     * clearFocus makes the following isFocused check pass. Each tap therefore re-requests focus
     * and shows the soft keyboard.
     */
    private fun setCommentPostiton(position: Int, isReply: Boolean) {
        this.comment_position = position
        this.isReply = isReply
        et_reply.clearFocus()
        if (!et_reply.isFocused) {
            et_reply.isFocusable = true                 //设置输入框可聚集
            et_reply.isFocusableInTouchMode = true     //设置触摸聚焦
            et_reply.requestFocus()                 //请求焦点
            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(et_reply, InputMethodManager.SHOW_IMPLICIT)
        }

    }

    /**
     * Size of `data` just before the latest page was appended, set in `getComment`.
     */
    var positionStart: Int = 0
    override fun implantedEduDetial(zoneSearchInfoBean: BaseModel<ImplatedEduDetailBean>) {
        bean = zoneSearchInfoBean.data
        // `isFavorite` is unwrapped with `!!`, so a detail without this flag throws here.
        if (zoneSearchInfoBean.data.isFavorite!!) {
            iv_fav.setImageResource(R.mipmap.ic_stars_selected)
        } else {
            iv_fav.setImageResource(R.mipmap.ic_stars)
        }
        name.text = zoneSearchInfoBean.data.title
        date.text = zoneSearchInfoBean.data.availableTime
        tl_tab.text = "评论(" + zoneSearchInfoBean.data.commentNum + ")"
        //设置阅读量
        readNum.text = (zoneSearchInfoBean.data.viewsNum + zoneSearchInfoBean.data.baseViewsNum).toString()

        // The link movement method lets links inside the rendered body take taps.
        tv_content.movementMethod = LinkMovementMethod.getInstance();
        RichText.initCacheDir(this)
        RichText.from(zoneSearchInfoBean.data.desc).bind(tv_content)
            .showBorder(false)
            .size(Int.MAX_VALUE, Int.MIN_VALUE)
            .cache(CacheType.all)
            .into(tv_content)
    }

    /**
     * Page 0 replaces any rows already held, and later pages are appended. Every held row is
     * marked `isReply = 0`, then a coroutine on the IO dispatcher asks for two replies per row.
     */
    override fun getComment(firstLevelBean: BaseModel<FirstLevelBean>) {
        if (firstLevelBean.data.content.size > 0) {
            if (mPageNum == 0 && data.size != 0) {
                data.clear()
            }
            positionStart = data.size
            data.addAll(firstLevelBean.data.content)
            for (index in 0 until data.size) {
                data[index].isReply = 0
            }
            totalNum = firstLevelBean.data.totalElements
            tl_tab.text = "共" + data.size + "条评论"
            tl_tab.setTextColor(resources.getColor(R.color.main_text))
            //获取对应评论的回复
            if (mPageNum == 0) {
                for (index in 0 until data.size) {
                    val parentId = data[index].id
                    GlobalScope.launch {
                        withContext(Dispatchers.IO) {
                            val bean = RequestCommentReqBean()
                            bean.pageNum = mPageNum2
                            bean.pageSize = 2
                            bean.parentId = parentId
                            bean.educationId = id_2
                            mPresenter.getCommentReply(index, bean)
                        }
                    }
                }
            } else {
                // The reply requests here start at `mPageNum * mPageSize`. Example: page 1 with
                // size 10 and 20 rows asks for replies for indices 10 to 19.
                for (index in mPageNum * mPageSize until data.size) {
                    val parentId = data[index].id
                    GlobalScope.launch {
                        withContext(Dispatchers.IO) {
                            val bean = RequestCommentReqBean()
                            bean.pageNum = mPageNum2
                            bean.pageSize = 2
                            bean.parentId = parentId
                            bean.educationId = id_2
                            mPresenter.getCommentReply(index, bean)
                        }
                    }
                }
            }
        } else {
            // An empty page sets `totalNum` to 0, so later load-more calls return at once.
            totalNum = 0
            tl_tab.text = "共" + 0 + "条评论"
        }
    }

    /**
     * Page index sent with the first reply request for each comment; a finished post resets it to
     * 0.
     */
    var mPageNum2 = 0

    override fun getCommentReply(position: Int, parentId: String?, model: BaseModel<FirstLevelBean>) {
        // parentId is the very id (the same object) of the row the replies were asked for. A
        // refresh or a post clears and reloads the list meanwhile with newly read rows, so replies
        // asked for an earlier row, even one that came back with the same id, are dropped.
        if (position >= data.size || data[position].id !== parentId) return
        //将每段回复加载到集合里
        var second = arrayListOf<FirstLevelBean.ContentBean>()
        second.addAll(model.data.content)
        // Each reply is marked as second level. Its `childPosition` is its index within this
        // batch, so it restarts at 0 for every batch.
        for (index in 0 until second.size) {
            second[index].isReply = 1
            second[index].childPosition = index
        }
        // Replies are appended, so pages fetched by `onMoreClick` pile up under the ones already
        // shown.
        data[position].secondLevelBeans!!.addAll(second)
        bottomSheetAdapter!!.notifyDataSetChanged()
    }

    /**
     * Once a new comment is saved, the whole list is emptied and reloaded from page 0, so the new
     * comment appears with fresh reply requests.
     */
    override fun addComment() {
        comment_position = -1
        data.clear()
        bottomSheetAdapter?.notifyDataSetChanged()
        mPageNum = 0
        mPageNum2 = 0
        var bean = RequestCommentReqBean()
        bean.educationId = id_2
        bean.pageNum = mPageNum
        bean.pageSize = mPageSize
        mPresenter.getComment(bean)
    }

    /**
     * `mPageNum2` was just set to 0, so this sends the same first-page request that `addComment`
     * sends.
     */
    override fun addReplyComment() {
        comment_position = -1
        data.clear()
        bottomSheetAdapter?.notifyDataSetChanged()
        mPageNum = 0
        mPageNum2 = 0
        var bean = RequestCommentReqBean()
        bean.educationId = id_2
        bean.pageNum = mPageNum2
        bean.pageSize = mPageSize
        mPresenter.getComment(bean)
    }

    /**
     * The filled star shows only when the message equals that exact success text; any other
     * message shows the empty star.
     */
    override fun isFavorites(isFavorites: String) {
        if (isFavorites == "收藏成功") {
            iv_fav.setImageResource(R.mipmap.ic_stars_selected)
        } else {
            iv_fav.setImageResource(R.mipmap.ic_stars)
        }
    }

    /**
     * Likes and row clicks from the comment layout need no handling on this screen.
     */
    override fun onLikeClick(layout: View?, bean: FirstLevelBean.ContentBean?, position: Int) {
    }

    override fun onItemClick(view: View?, bean: FirstLevelBean.ContentBean?, position: Int) {
    }

    /**
     * Asks for the parent's next page of 2 replies after those it already shows.
     */
    override fun onMoreClick(layout: View, position: Int) {
        var bean = RequestCommentReqBean()
        // The page number comes from integer division of the shown replies by 2. For example, 4
        // shown replies give page 2, and 3 shown replies give page 1.
        bean.pageNum = data[position].secondLevelBeans!!.size / 2
        bean.pageSize = 2
        bean.parentId = data[position].id
        bean.educationId = id_2
        mPresenter.getCommentReply(position, bean)
    }

    /**
     * Article id read from the intent in `initData`; every detail, comment, reply, favourite and
     * share call sends it.
     */
    var id_2: String = ""

    override fun onDestroy() {
        super.onDestroy()
        // This releases RichText resources tied to the content text view.
        RichText.clear(tv_content)
    }
}

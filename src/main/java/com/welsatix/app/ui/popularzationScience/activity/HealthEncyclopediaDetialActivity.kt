package com.welsatix.app.ui.popularzationScience.activity

import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.HealthEncyclopediaCommentBean
import com.welsatix.app.bean.HealthEncyclopediaDetialBean
import com.welsatix.app.bean.IsItCollectionReqBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.HealthEncyclopediaCommentAdapter
import com.welsatix.app.ui.popularzationScience.presenter.HealthEncyclopediaPresenter
import com.welsatix.app.ui.popularzationScience.view.HealthEncyclopediaView
import com.welsatix.app.util.AndroidClickCheckUtil
import com.welsatix.app.util.RecyclerViewUtil
import com.welsatix.app.util.ShareFUtil
import com.welsatix.app.widget.VerticalCommentLayout
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.activity_health_encyclopedia_detial.*

class HealthEncyclopediaDetialActivity : BaseActivity<HealthEncyclopediaPresenter>(), HealthEncyclopediaView, VerticalCommentLayout.CommentItemClickListener {

    private lateinit var healthEncyclopediaCommentAdapter: HealthEncyclopediaCommentAdapter
    // Zero-based page index sent as "pageNum"; each load-more adds one and each refresh or new
    // comment resets it to 0.
    private var mPageNum = 0
    private var mRecyclerViewUtil: RecyclerViewUtil? = null
    private var infoId = ""
    // Backing list handed to the adapter in initComment, so pages are appended here and the
    // adapter is told to redraw, with no new list passed in.
    private var data = ArrayList<HealthEncyclopediaCommentBean.ContentBean>()
    private var mPageSize = 10
    // Total comment count from the last commentSearch response; onLoadMore stops once data.size
    // reaches it.
    private var totalNum = 10
    // Placeholder until zoneInfoDetial stores the loaded article; the share button reads title,
    // content and banner from it, so sharing before then sends the default bean's fields.
    private var bean = HealthEncyclopediaDetialBean()
    override fun getLayoutId(): Int =
            R.layout.activity_health_encyclopedia_detial

    override fun createPresenter(): HealthEncyclopediaPresenter {
        return HealthEncyclopediaPresenter(this)
    }

    // initComment must run before initListener and before the detail request, because the refresh
    // callbacks and commentSearch use the adapter.
    override fun initData() {
        mytitle.text = "详情"
        // A missing "id" extra becomes the text "null" through Kotlin's nullable toString.
        infoId = intent.getStringExtra("id").toString()
        initComment()
        initListener()
        // Only the detail is requested here; the first comment page is requested from
        // zoneInfoDetial once the detail arrives.
        mPresenter.zoneInfoDetial(infoId)

    }

    private fun initListener() {
        //返回
        back.setOnClickListener { onBackPressed() }

        share.setOnClickListener {
            //分享区域的链接
            ShareFUtil.shareByThird(this, false,
                    IsItCollectionReqBean.COLLECTIONTYPE.DYNAMIC.toString(),
                    infoId, bean.title, bean.content, bean.banner, "/news/" + infoId
            )
        }
        // The star icon is only updated when the presenter calls isFavorites back.
        iv_fav.setOnClickListener {
            mPresenter.isFavorites(infoId)
        }
        et_reply.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {

                // The send is skipped when AndroidClickCheckUtil.isFastClick returns true.
                if (!AndroidClickCheckUtil.isFastClick()) {
                    val map = hashMapOf("content" to v.text.toString(), "infoId" to infoId)
                    mPresenter.addHealthEncyclopediaComment(map)

                }
            }
            // Returning false leaves the editor action marked as not handled.
            false
        }
        this.refresh.run {
            setHeaderView(ProgressLayout(context))
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    super.onLoadMore(refreshLayout)
                    // Example: with totalNum 23 and 20 comments loaded, 20 < 23, so page 2 is
                    // requested; at 23 loaded the spinner just closes.
                    if (data.size >= totalNum) {
                        refreshLayout?.finishLoadmore()
                        return
                    }
                    mPageNum += 1
                    mPresenter.commentSearch(setCommentParams())
                    // The spinner closes right after the request is sent, not when its response
                    // arrives.
                    refreshLayout?.finishLoadmore()
                }

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    super.onRefresh(refreshLayout)
                    // Refresh empties the list and starts again from page 0; commentSearch then
                    // fills it from the response.
                    data.clear()
                    healthEncyclopediaCommentAdapter.notifyDataSetChanged()
                    mPageNum = 0
                    refreshLayout?.finishRefreshing()
                    mPresenter.commentSearch(setCommentParams())
                }
            })
        }

    }

    private fun initComment() {
        mRecyclerViewUtil = RecyclerViewUtil()
        healthEncyclopediaCommentAdapter = HealthEncyclopediaCommentAdapter(this)
        healthEncyclopediaCommentAdapter.setNewData(data)
        mRecycler.setHasFixedSize(true)  //设置当知道adapter内容的改变不会影响RecyclerView尺寸的时候 可以提高性能
        mRecycler.isNestedScrollingEnabled = false
        mRecycler.layoutManager = LinearLayoutManager(mContext)
        mRecycler.itemAnimator = DefaultItemAnimator()
        //如果想开启自定义的加载更多 1.设置适配器的加载更多 2.实现加载的监听 3.设置 RecycleView
        healthEncyclopediaCommentAdapter.setLoadMoreView(SimpleLoadMoreView())
        //设置加载更多监听
        healthEncyclopediaCommentAdapter.setOnLoadMoreListener(null, mRecycler)
        //设置 RecycleView 的适配器
        mRecycler.adapter = healthEncyclopediaCommentAdapter
    }

    override fun zoneInfoSearch(zoneSearchInfoBean: BaseModel<ZoneSearchInfoBean>) {

    }

    // The favourite icon follows the isFavorite flag in the response.
    override fun zoneInfoDetial(zoneSearchInfoBean: BaseModel<HealthEncyclopediaDetialBean>) {
        bean = zoneSearchInfoBean.data
        if (zoneSearchInfoBean.data.isFavorite) {
            iv_fav.setImageResource(R.mipmap.ic_stars_selected)
        } else {
            iv_fav.setImageResource(R.mipmap.ic_stars)

        }
        name.text = zoneSearchInfoBean.data.title
        date.text = zoneSearchInfoBean.data.createTime
        // Shows commentNum from the detail; commentSearch later overwrites this with
        // totalElements.
        tl_tab.text = "评论(${zoneSearchInfoBean.data.commentNum})"
        readNum.text = zoneSearchInfoBean.data.readNum.toString()
        tv_content.movementMethod = LinkMovementMethod.getInstance()
        // The cache set up here is released by RichText.clear in onDestroy.
        RichText.initCacheDir(this)
        RichText
                .from(zoneSearchInfoBean.data.content)
                .bind(tv_content)
                .showBorder(false)
                .size(Int.MAX_VALUE, Int.MIN_VALUE)
                .into(tv_content)
        // Page 0 when first loaded, since mPageNum starts at 0.
        mPresenter.commentSearch(setCommentParams())
    }

    // Built from current state on every call; for example, with mPageNum 2 it sends pageNum "2",
    // pageSize "10" and the current infoId.
    private fun setCommentParams(): HashMap<String, String> {
        return hashMapOf("pageNum" to mPageNum.toString(), "pageSize" to mPageSize.toString(), "infoId" to infoId)
    }

    // Appends the returned page instead of replacing the list, so callers that want a fresh list
    // clear data first, as onRefresh and addHealthEncyclopediaComment do.
    override fun commentSearch(healthEncyclopediaCommentBean: BaseModel<HealthEncyclopediaCommentBean>) {
        data.addAll(healthEncyclopediaCommentBean.data.content)
        totalNum = healthEncyclopediaCommentBean.data.totalElements
        tl_tab.text = "评论(${totalNum})"
        healthEncyclopediaCommentAdapter.notifyDataSetChanged()
    }

    // After a posted comment the input box is emptied and the list reloaded from page 0.
    override fun addHealthEncyclopediaComment() {
        showToast("评论成功，等待系统审核！")
        et_reply.setText(Editable.Factory.getInstance().newEditable(""))
        data.clear()
        healthEncyclopediaCommentAdapter.notifyDataSetChanged()
        mPageNum = 0
        mPresenter.commentSearch(setCommentParams())
    }

    // Empty bodies needed to satisfy CommentItemClickListener; clicks on comment items do nothing
    // here.
    override fun onItemClick(view: View, bean: FirstLevelBean.ContentBean, position: Int) {

    }

    override fun onLikeClick(layout: View, bean: FirstLevelBean.ContentBean, position: Int) {

    }

    override fun onMoreClick(layout: View, position: Int) {

    }

    // The icon is chosen by exact match on the message text; any other string shows the unselected
    // star.
    override fun isFavorites(isFavorites: String) {
        if (isFavorites == "收藏成功") {
            iv_fav.setImageResource(R.mipmap.ic_stars_selected)
        } else {
            iv_fav.setImageResource(R.mipmap.ic_stars)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RichText.clear(this)
    }

}

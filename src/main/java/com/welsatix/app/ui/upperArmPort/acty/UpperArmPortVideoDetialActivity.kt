/*
 * Shows one implanted-education video with its details and comments. initData reads the "id" extra
 * and asks the presenter for the detail. implantedEduDetial then fills the header, stores the bean
 * and calls initView, which requests play info and builds the two-page pager. getVideoInfo loads
 * the first play URL into the player. Share and favorite clicks reuse id_2, bean and shareUrl from
 * those callbacks, and the player is released on pause and offered the back press first.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.view.View
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.welsatix.app.R
import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.ImplatedEduBean
import com.welsatix.app.bean.ImplatedEduDetailBean
import com.welsatix.app.bean.IsItCollectionReqBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.upperArmPort.adapter.UpperArmPortVideoDetialViewPageAdapter
import com.welsatix.app.ui.upperArmPort.fragment.VideoCommentFragment
import com.welsatix.app.ui.upperArmPort.fragment.VideoDetialFragment
import com.welsatix.app.ui.upperArmPort.presenter.PopularizationPresenter
import com.welsatix.app.ui.upperArmPort.view.PopularizationView
import com.welsatix.app.util.ShareFUtil
import kotlinx.android.synthetic.main.activity_upperarmport_video_detial.*

class UpperArmPortVideoDetialActivity : BaseActivity<PopularizationPresenter>(), PopularizationView {
    // Filled from the "id" extra in initData and reused by the share link and the favorite
    // request; it stays empty until initData runs.
    private var id_2 = ""
    // Set to the cover image URL by implantedEduDetial, so the share gets an image address, not a
    // page address.
    private var shareUrl = ""
    lateinit var mPagerAdapter: UpperArmPortVideoDetialViewPageAdapter
    // Holds a default bean until implantedEduDetial replaces it, so anything read from it earlier
    // gets default values.
    private var bean = ImplatedEduDetailBean()

    // These titles also act as keys in addPages, so a title changed here without the same change
    // there gets a tab but no page.
    private val mTitles = arrayOf("详情", "评价")

    override fun getLayoutId(): Int {
        return R.layout.activity_upperarmport_video_detial
    }
    override fun createPresenter(): PopularizationPresenter {
        return PopularizationPresenter(this)
    }
    private fun initListener() {
        back.setOnClickListener { onBackPressed() }
        jz_video.posterImageView.setOnClickListener { jz_video.onClick(it) }
        jz_video.startButton.setOnClickListener { jz_video.onClick(it) }
        // bean.desc and shareUrl are only real once the detail callback has run; a share pressed
        // earlier sends the defaults.
        share.setOnClickListener {
            ShareFUtil.shareByThird(
                this,
                false,
                IsItCollectionReqBean.COLLECTIONTYPE.VLOG.toString(),
                id_2,
                tv_courseName.text.toString(),
                bean.desc,
                shareUrl,
                "/ims/edu/news/${id_2}"
            )
        }
        // The answer comes back through isFavorites, which sets the star icon from the returned
        // message.
        iv_fav.setOnClickListener { mPresenter.isFavorites(id_2) }
    }

    private fun initView(implatedEduDetailBean: ImplatedEduDetailBean) {
        // The play-info answer arrives later in getVideoInfo, which reads bean.cover; bean was
        // already set before initView was called.
        mPresenter.getVideoInfo(implatedEduDetailBean.videoId)
        mPagerAdapter = UpperArmPortVideoDetialViewPageAdapter(supportFragmentManager, this)
        view_pager_train.adapter = mPagerAdapter
        // A limit of 2 covers both pages, so neither fragment is destroyed when switching tabs.
        view_pager_train.offscreenPageLimit = 2
        tabs.setupWithViewPager(view_pager_train)
        view_pager_train.currentItem = 0
        addTabs(implatedEduDetailBean)
    }

    private fun addPages(name: String, implatedEduDetailBean: ImplatedEduDetailBean) {
        if (name == "详情") {
            mPagerAdapter.addPage(VideoDetialFragment::class.java, name, implatedEduDetailBean)
        } else if (name == "评价") {
            mPagerAdapter.addPage(VideoCommentFragment::class.java, name, implatedEduDetailBean)
        }
    }

    private fun addTabs(implatedEduDetailBean: ImplatedEduDetailBean) {
        isVideo.visibility = View.GONE
        // Tab i and page i come from the same title, so tab order matches page order: 0 is
        // details, 1 is comments.
        for (i in mTitles.indices) {
            addTab(mTitles[i], i)
            addPages(mTitles[i], implatedEduDetailBean)
        }
    }

    private fun addTab(name: String, id: Int) {
        val tab = tabs.newTab()
        tab.text = name
        tabs.addTab(tab, id)
    }
    override fun initData() {
        mytitle.text = "视频详情"
        initListener()
        // A missing extra makes getStringExtra return null, and toString turns that into the text
        // "null", which is then sent as the id.
        id_2 =
            intent.getStringExtra("id").toString()
        mPresenter.implantedEduDetial(id_2)
    }

    override fun implantedEduList(orderBean: BaseModel<ImplatedEduBean>) {
    }

    override fun implantedEduDetial(implatedEduDetailBean: BaseModel<ImplatedEduDetailBean>) {
        Glide.with(mContext!!).load(implatedEduDetailBean.data.cover).into(banner)
        bean = implatedEduDetailBean.data
        shareUrl = implatedEduDetailBean.data.cover
        tv_courseName.text = implatedEduDetailBean.data.title
        // Play count shown is the real views plus the base views
        tv_learn_num.text = (implatedEduDetailBean.data.viewsNum + implatedEduDetailBean.data.baseViewsNum).toString() + " 播放"
        if (implatedEduDetailBean.data.isFavorite) {
            iv_fav.setImageResource(R.mipmap.ic_stars_selected)
        } else {
            iv_fav.setImageResource(R.mipmap.ic_stars)
        }
        initView(implatedEduDetailBean.data)
    }

    override fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>) {
        // With an empty list the player is never set up, and only the first entry is ever used.
        if (videoInfo.data.playInfoList.isNotEmpty()) {
            jz_video.setUp(
                videoInfo.data.playInfoList[0].playURL,
                "",
                0
            )
            Glide.with(mContext).load(bean.cover).into(jz_video.posterImageView)
        }
    }

    override fun addReplyComment() {
    }

    override fun addComment() {

    }

    override fun getComment(firstLevelBean: BaseModel<FirstLevelBean>) {
    }

    override fun getCommentReply(index: Int, parentId: String?, model: BaseModel<FirstLevelBean>) {
    }
    override fun isFavorites(isFavorites: String) {
        // Only this exact message counts as favorited; any other string, including an error text,
        // shows the unselected star.
        if (isFavorites == "收藏成功") {
            iv_fav.setImageResource(R.mipmap.ic_stars_selected)
        } else {
            iv_fav.setImageResource(R.mipmap.ic_stars)
        }
    }


    override fun onPause() {
        super.onPause()
        // Releasing on pause stops playback while the screen is hidden.
        Jzvd.releaseAllVideos()
    }
    override fun onBackPressed() {
        // backPress returns true when the player handled the press itself, so the activity must
        // not close.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
}

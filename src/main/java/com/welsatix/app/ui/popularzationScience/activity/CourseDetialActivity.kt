/*
 * Shows the detail screen for one course. On start it reads the course id from the intent and asks
 * the presenter for the course. The presenter answers through courseDetial, which fills the
 * header, prices and favourite star, stores the bean in courseBean and then builds the tab pager.
 * If the first lesson has a video id, a second request is made, and its answer in getVideoInfo
 * prepares the inline player. The click handlers read courseBean at click time, so playback,
 * opening the player screens and copying courseware work only for FREE courses or paid ones; two
 * event-bus channels clear the reply box and reload the course.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.viewpager.widget.ViewPager

import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.CourseDetialBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.IsItCollectionReqBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.CourseDetialViewPageAdapter
import com.welsatix.app.ui.popularzationScience.fragment.CourseCatalogFragment
import com.welsatix.app.ui.popularzationScience.fragment.CourseDetialFragment
import com.welsatix.app.ui.popularzationScience.fragment.CourseEvaluateFragment
import com.welsatix.app.ui.popularzationScience.presenter.CourseDetialPresenter
import com.welsatix.app.ui.popularzationScience.view.CourseDeitalView
import com.welsatix.app.util.AndroidClickCheckUtil
import com.welsatix.app.util.AppUtil
import com.welsatix.app.util.DecimalFormatUtil
import com.welsatix.app.util.JZVideoPlayerStandardLoopVideo
import com.welsatix.app.util.ShareFUtil

import kotlinx.android.synthetic.main.activity_course_detial.*

@SuppressLint("SetTextI18n")
class CourseDetialActivity :
    BaseActivity<CourseDetialPresenter>(),
    CourseDeitalView,
    AppBarLayout.OnOffsetChangedListener {

    // Created again in initView each time course data arrives; addPages uses it, so it must not
    // run before initView assigns it.
    @Suppress("DEPRECATION")
    lateinit var mPagerAdapter: CourseDetialViewPageAdapter
    private var courseId: String = ""
    // Set to the course banner in courseDetial and passed to the share dialog as its URL; it stays
    // empty until the first response arrives.
    private var shareUrl: String = ""
    private var isCourseBuy: Boolean = false
    // Holds the last loaded course; until courseDetial replaces it, the handlers below see a
    // freshly constructed bean.
    private var courseBean = CourseDetialBean()


    override fun createPresenter(): CourseDetialPresenter {
        return CourseDetialPresenter(this)
    }

    // initData calls this before the course is requested, which is safe because it only wires
    // views and every handler decides from courseBean when clicked.
    private fun initListener() {

        back.setOnClickListener { onBackPressed() }

        // The poster and the start button use the same gate: FREE courses play directly, other
        // selling types play only when isPaid is true, and otherwise a toast asks the user to buy
        // the course first.
        jz_video.posterImageView.setOnClickListener {
            if (courseBean.sellingType == "FREE") {
                jz_video.startVideo()
            } else {
                if (courseBean.isPaid) {
                    jz_video.startVideo()
                } else {
                    showToast("请先购买该课程")
                }
            }

        }

        jz_video.startButton.setOnClickListener {
            if (courseBean.sellingType == "FREE") {
                jz_video.startVideo()
            } else {
                if (courseBean.isPaid) {
                    jz_video.startVideo()
                } else {
                    showToast("请先购买该课程")
                }
            }
        }


        // Under the same gate, opens a player screen at chapter 0, lesson 0 and passes the whole
        // bean; with two child views in the pager the single-lesson player is chosen, otherwise
        // the full player.
        rl_banner.setOnClickListener {
            if (courseBean.sellingType == "FREE") {
                val bundle = Bundle()
                bundle.putSerializable("courseBean", courseBean)
                bundle.putInt("chapterPosition", 0)
                bundle.putInt("lessonPosition", 0)
                if (view_pager_train.childCount == 2) {
                    startActivity(CoursePlayerOnlyOneActivity::class.java, bundle)
                } else {
                    startActivity(CoursePlayerActivity::class.java, bundle)
                }
            } else {
                if (courseBean.isPaid) {
                    val bundle = Bundle()
                    bundle.putSerializable("courseBean", courseBean)
                    bundle.putInt("chapterPosition", 0)
                    bundle.putInt("lessonPosition", 0)
                    if (view_pager_train.childCount == 2) {
                        startActivity(CoursePlayerOnlyOneActivity::class.java, bundle)
                    } else {
                        startActivity(CoursePlayerActivity::class.java, bundle)
                    }
                } else {
                    showToast("请先购买该课程")
                }
            }

        }

        // The share payload uses the visible name and intro texts, the banner URL held in shareUrl
        // and the in-app path /course/<id>.
        share.setOnClickListener {
            ShareFUtil.shareByThird(
                this,
                false,
                IsItCollectionReqBean.COLLECTIONTYPE.COURSE.toString(),
                courseId,
                tv_courseName.text.toString(),
                tv_courseIntro.text.toString(),
                shareUrl,
                "/course/$courseId"
            )
        }
        iv_fav.setOnClickListener {
            // The presenter reports back through isFavorites with a message string, and that
            // string decides the star icon.
            mPresenter.isFavorites(courseId)
        }
        // Opens the purchase screen with the course id; initData listens on Constants.checkisPay
        // and reloads the course whenever true is posted there.
        add_study.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("courseId", courseBean.id)
            startActivity(BuyingCoursesActivity::class.java, bundle)
        }
        // Copies the courseware value to the clipboard rather than downloading anything, under the
        // same free-or-paid gate as playback.
        ll_download.setOnClickListener {
            if (courseBean.sellingType == "FREE") {
                AppUtil.copyToClipboard2(this, courseBean.courseWare)
            } else {
                if (courseBean.isPaid) {
                    AppUtil.copyToClipboard2(this, courseBean.courseWare)
                } else {
                    showToast("请先购买该课程")
                }
            }
        }

        // Only action id 4 with non-blank text posts the raw text on the comment channel, and
        // isFastClick throttles repeats; returning false leaves the event unconsumed, so the
        // editor's default handling still runs.
        et_reply.setOnEditorActionListener { v, actionId, event ->
            if (actionId == 4) {
                if (!AndroidClickCheckUtil.isFastClick()) {
                    if (v.text.toString().trim() != "") {
                        LiveEventBus.get("comment", String::class.java).post(v.text.toString())
                    } else {
                        showToast("评论内容不能为空")
                    }
                }
            }
            false
        }

        view_pager_train.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The comments page is taken to be the last page: index 2 when the pager has three
            // child views, index 1 otherwise. On that page the comment box shows and the download
            // row hides; on any other page setViewVisibility restores the row.
            override fun onPageSelected(position: Int) {
                if (view_pager_train.childCount == 3) {
                    if (position == 2) {
                        commentLay.visibility = View.VISIBLE
                        ll_download.visibility = View.GONE
                    } else {
                        commentLay.visibility = View.GONE
                        setViewVisibility()
                    }
                } else {
                    if (position == 1) {
                        commentLay.visibility = View.VISIBLE
                        ll_download.visibility = View.GONE
                    } else {
                        commentLay.visibility = View.GONE
                        setViewVisibility()
                    }
                }
            }

        })

        appBarLayout.addOnOffsetChangedListener(this)

    }

    // Derives add_study and the download row from selling type, payment and courseware. Example: a
    // FREE course with empty courseWare hides both; an unpaid CASH course with courseware shows
    // the buy button, the row and its download icon; a paid course with empty courseWare hides the
    // button and the row.
    private fun setViewVisibility() {
        if (courseBean.sellingType == "FREE") {
            add_study.visibility = View.GONE
            if (courseBean.courseWare == "") {
                ll_download.visibility = View.GONE
            } else {
                ll_download.visibility = View.VISIBLE
                download.visibility = View.VISIBLE
            }
        } else {
            // Shown up front for non-free courses; the paid branch may hide it again when there is
            // no courseware.
            ll_download.visibility = View.VISIBLE
            if (courseBean.isPaid) {
                add_study.visibility = View.GONE
                if (courseBean.courseWare == "") {
                    ll_download.visibility = View.GONE
                } else {
                    download.visibility = View.VISIBLE
                }
            } else {
                add_study.visibility = View.VISIBLE
                if (courseBean.courseWare == "") {
                    download.visibility = View.GONE
                } else {
                    download.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initView(courseDetialBean: CourseDetialBean) {

        // The inline video gets a source only when the first lesson of the first chapter has a
        // non-null, non-empty videoId; the answer arrives in getVideoInfo.
        if (courseDetialBean.chapterList[0].lessonList[0].videoId != null) {
            if (courseDetialBean.chapterList[0].lessonList[0].videoId != "") {
                mPresenter.getVideoInfo(courseDetialBean.chapterList[0].lessonList[0].videoId)
            }
        }

        mPagerAdapter = CourseDetialViewPageAdapter(supportFragmentManager, this)
        view_pager_train.adapter = mPagerAdapter
        // With a limit of 3, every page stays attached whether there are two tabs or three.
        view_pager_train.offscreenPageLimit = 3
        tabs.setupWithViewPager(view_pager_train)//将TabLayout和ViewPager进行关联，让两者联动起来
        view_pager_train.currentItem = 0//设置当前显示标签页为第一页
        // Tabs are added one by one after setupWithViewPager, at positions 0..n-1, in the same
        // order in which addPages adds the pages.
        addTabs(courseDetialBean)

    }

    private val mTitles = arrayOf(
        "详情",
        "目录",
        "评价",
    )

    private val mTitles2 = arrayOf(
        "详情",
        "评价",
    )

    // Maps a tab title to its fragment class, and every page receives the same bean; a title other
    // than the three known ones adds no page.
    private fun addPages(title: String, courseDetialBean: CourseDetialBean) {
        when (title) {
            "详情" -> mPagerAdapter.addPage(CourseDetialFragment::class.java, title, courseDetialBean)
            "目录" -> mPagerAdapter.addPage(CourseCatalogFragment::class.java, title, courseDetialBean)
            "评价" -> mPagerAdapter.addPage(CourseEvaluateFragment::class.java, title, courseDetialBean)
        }
    }

    private fun addTabs(courseDetialBean: CourseDetialBean) {
        // A course with at most one chapter, whose first chapter has at most one lesson, gets two
        // tabs (details and reviews). Any larger course also gets the catalog tab between them;
        // for example, two chapters give three tabs.
        if (courseDetialBean.chapterList.size <= 1 && courseDetialBean.chapterList[0].lessonList.size <= 1) {
            isVideo.visibility = View.GONE
            for (i in mTitles2.indices) {
                addTab(mTitles2[i], i)
                addPages(mTitles2[i], courseDetialBean)
            }
        } else {
            isVideo.visibility = View.GONE
            for (i in mTitles.indices) {
                addTab(mTitles[i], i)
                addPages(mTitles[i], courseDetialBean)
            }
        }
    }

    private fun addTab(title: String, position: Int) {
        val tab: TabLayout.Tab = tabs.newTab()
        tab.text = title
        tabs.addTab(tab, position)
    }

    override fun initData() {
        mytitle.text = "课程详情"
        initListener()
        // courseId has to be set before the detail request and before any handler that reads it.
        courseId = intent.getStringExtra("courseId").toString()
        mPresenter.courseDetial(courseId)
        // When true is posted on finishComment, the reply box is emptied.
        LiveEventBus.get("finishComment", Boolean::class.java).observe(this) {
            if (it) {
                et_reply!!.text = Editable.Factory.getInstance().newEditable("")
            }
        }

        // Reloads the whole course when true arrives, so the price, the buttons and isPaid reflect
        // a new purchase.
        LiveEventBus.get(Constants.checkisPay, Boolean::class.java).observe(this) {
            if (it) {
                mPresenter.courseDetial(courseId)
            }
        }


    }

    @Suppress("DEPRECATION")
    override fun courseDetial(courseDetialBean: BaseModel<CourseDetialBean>) {
        // courseBean is replaced before setViewVisibility runs, because that method and all click
        // handlers read it.
        Glide.with(mContext!!).load(courseDetialBean.data.banner).into(banner)
        courseBean = courseDetialBean.data
        // Each selling type sets its own price text and button label; CASH and INTEGRAL also show
        // the primary price as a struck-through reference. A type outside these three leaves the
        // previous texts unchanged.
        when (courseBean.sellingType) {
            "CASH" -> {
                tv_course_management_price.text = "¥" + DecimalFormatUtil.format("0.##", courseBean.discountPrice)
                tv_discount_by_fragment_course.text = "¥" + DecimalFormatUtil.format("0.##", courseBean.primaryPrice)
                tv_discount_by_fragment_course.visibility = View.VISIBLE
                add_study.text = "立即抢购"
            }
            "FREE" -> {
                tv_course_management_price.text = "免费"
                tv_discount_by_fragment_course.visibility = View.GONE
                add_study.text = "加入学习"
            }
            "INTEGRAL" -> {
                tv_course_management_price.text = courseBean.integralDeduction.toInt().toString() + "积分"
                tv_discount_by_fragment_course.text = "¥" + DecimalFormatUtil.format("0.##", courseBean.primaryPrice)
                tv_discount_by_fragment_course.visibility = View.VISIBLE
                add_study.text = "立即兑换"
            }
        }
        setViewVisibility()

        shareUrl = courseDetialBean.data.banner
        tv_courseName.text = courseDetialBean.data.name
        tv_courseIntro.text = courseDetialBean.data.summary
        tv_courseDesc.text = courseDetialBean.data.zoneName + "—" + courseDetialBean.data.categoryName
        tv_learn_num.text = courseDetialBean.data.viewsNum.toString() + " 播放"
        // Assigning these flags draws the reference price label with strike-through.
        tv_discount_by_fragment_course.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        if (courseDetialBean.data.isFavorite) {
            iv_fav.setImageResource(R.mipmap.ic_stars_selected)
        } else {
            iv_fav.setImageResource(R.mipmap.ic_stars)
        }

        // The video request and the tab pager are built only after the header has been filled.
        initView(courseDetialBean.data)
    }

    // Only the first play URL is used; with an empty list, the player stays without a source.
    override fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>) {
        if (videoInfo.data.playInfoList.isNotEmpty()) {
            jz_video.setUp(videoInfo.data.playInfoList[0].playURL, "", 0)
            Glide.with(mContext).load(courseBean.banner).into(jz_video.posterImageView)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops every Jzvd player when the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // Jzvd gets the back press first, and the activity closes only when Jzvd reports that it
        // did not handle the press.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun isFavorites(isFavorites: String) {
        // Any message other than the one for a successful favourite shows the empty star.
        if (isFavorites == "收藏成功") {
            iv_fav.setImageResource(R.mipmap.ic_stars_selected)
        } else {
            iv_fav.setImageResource(R.mipmap.ic_stars)
        }
    }

    override fun checkCourseIsBuy(isBuy: Boolean) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course_detial
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    }
}

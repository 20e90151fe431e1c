/*
 * Plays one lesson video of a course in a full-screen player. initData reads the course and the
 * chapter and lesson positions from the intent, then asks the presenter for play info for that
 * lesson's video id. When the response arrives in getVideoInfo, the first play URL is loaded into
 * the player and started, and the course banner becomes the poster. Playback is released whenever
 * the activity pauses, and back presses go to the player first.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.view.View

import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welsatix.app.R
import com.welsatix.app.bean.CourseDetialBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.presenter.CourseVideoDetialPresenter
import com.welsatix.app.ui.popularzationScience.view.CourseVideoDetialView
import com.welsatix.app.util.JZVideoPlayerStandardLoopVideo
import kotlinx.android.synthetic.main.activity_course_player_onlyone.*

class CoursePlayerOnlyOneActivity : BaseActivity<CourseVideoDetialPresenter>(),
    CourseVideoDetialView {

    private var chapterPosition = 0
    private var lessonPosition = 0
    private var courseBean = CourseDetialBean()

    override fun createPresenter() = CourseVideoDetialPresenter(this)

    override fun getLayoutId() = R.layout.activity_course_player_onlyone

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.translate)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .fitsSystemWindows(false)
            .init();

        // The caller must supply a courseBean extra, because the non-null cast throws if it is
        // absent.
        courseBean = intent.getSerializableExtra("courseBean") as CourseDetialBean
        chapterPosition = intent.getIntExtra("chapterPosition", 0)
        lessonPosition = intent.getIntExtra("lessonPosition", 0)

        // Both positions default to 0, so without extras the first lesson of the first chapter
        // plays; positions outside the lists throw here.
        mPresenter.getVideoInfo(courseBean.chapterList[chapterPosition].lessonList[lessonPosition].videoId)

        initListener()
    }

    private fun initListener() {
        // Hiding the start button leaves playback to startVideo in getVideoInfo.
        jz_video.fullscreenButton.visibility = View.GONE
        jz_video.startButton.visibility = View.GONE
        jz_video.backButton.setOnClickListener {
            finish()
        }
    }

    override fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>) {
        if (videoInfo.data.playInfoList.isNotEmpty()) {
            // Only the first play entry is used, and an empty list leaves the player without a
            // source.
            jz_video.setUp(videoInfo.data.playInfoList[0].playURL, "", 1)
            jz_video.startVideo()

            Glide.with(mContext).load(courseBean.banner).into(jz_video.posterImageView)
        }
    }

    override fun onPause() {
        super.onPause()
        // Releasing on pause stops playback, so returning to the activity does not resume the
        // video.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }


}

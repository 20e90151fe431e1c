/*
 * Plays the lessons of one chapter of the course passed in the intent, starting at the given
 * lesson. The chosen lesson's video id goes to the presenter, and the getVideoInfo reply sets up
 * and starts the player with the first play URL and loads the course banner as the poster. A
 * horizontal list shows that chapter's lessons: tapping an unlocked one moves the check mark and
 * requests its video, while a locked one only shows a toast. Playback is released on pause, and
 * back presses go to the player first.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.welsatix.app.R
import com.welsatix.app.bean.CourseDetialBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.LessionAdapter
import com.welsatix.app.ui.popularzationScience.presenter.CourseVideoDetialPresenter
import com.welsatix.app.ui.popularzationScience.view.CourseVideoDetialView
import com.welsatix.app.util.JZVideoPlayerStandardLoopVideo

class CoursePlayerActivity : BaseActivity<CourseVideoDetialPresenter>(), CourseVideoDetialView {
    private var courseBean = CourseDetialBean()
    private var chapterPosition = 0
    private var lessonPosition = 0
    /**
     * Index in the current chapter of the lesson whose isCheck is true; initData seeds it with
     * lessonPosition.
     */
    private var p = 0
    private var lessionBean = CourseDetialBean.ChapterListBean.LessonListBean()
    private lateinit var adapter: LessionAdapter

    override fun createPresenter(): CourseVideoDetialPresenter {
        return CourseVideoDetialPresenter(this)
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "视频播放"
        // The cast throws if the extra is absent or of another type.
        courseBean = intent.getSerializableExtra("courseBean") as CourseDetialBean
        // Both positions default to 0, the first chapter and its first lesson.
        chapterPosition = intent.getIntExtra("chapterPosition", 0)
        lessonPosition = intent.getIntExtra("lessonPosition", 0)

        p = lessonPosition

        findViewById<TextView>(R.id.tv_courseName).text = courseBean.name
        findViewById<TextView>(R.id.tv_learn_num).text = "${courseBean.viewsNum}次"
        // Both positions must lie within chapterList and that chapter's lessonList, or this
        // indexing throws.
        val videoId = courseBean.chapterList[chapterPosition].lessonList[lessonPosition].videoId
        mPresenter.getVideoInfo(videoId)

        courseBean.chapterList[chapterPosition].lessonList[lessonPosition].isCheck = true
        lessionBean = courseBean.chapterList[chapterPosition].lessonList[lessonPosition]

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.mRecycler).layoutManager = layoutManager
        // The adapter is given the chapter's own lessonList, so isCheck changes made on courseBean
        // show after notifyDataSetChanged.
        adapter = LessionAdapter(
                R.layout.item_period,
                courseBean.chapterList[chapterPosition].lessonList
        )
        findViewById<RecyclerView>(R.id.mRecycler).adapter = adapter
        adapter.notifyDataSetChanged()

        initListener()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            lessionBean = courseBean.chapterList[chapterPosition].lessonList[position]
            // A locked lesson neither moves the check nor loads a video.
            if (lessionBean.isUnlocked) {
                courseBean.chapterList[chapterPosition].lessonList[p].isCheck = false
                courseBean.chapterList[chapterPosition].lessonList[position].isCheck = true
                // Tapping the lesson already playing keeps the check but does not fetch its video
                // again.
                if (p != position) {
                    val videoId = lessionBean.videoId
                    mPresenter.getVideoInfo(videoId)
                }
                p = position
                adapter.notifyDataSetChanged()
            } else {
                showToast("该课程不可以试看！")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course_player
    }

    override fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>) {
        // Only the first play entry is used; an empty list leaves the player as it was.
        if (videoInfo.data.playInfoList.isNotEmpty()) {
            findViewById<JZVideoPlayerStandardLoopVideo>(R.id.jz_video).setUp(
                    videoInfo.data.playInfoList[0].playURL,
                    "",
                    0
            )
            findViewById<JZVideoPlayerStandardLoopVideo>(R.id.jz_video).startVideo()
            Glide.with(mContext)
                .load(courseBean.banner)
                .into(findViewById<JZVideoPlayerStandardLoopVideo>(R.id.jz_video).posterImageView)
        }

    }

    /**
     * Releasing on pause stops playback whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()

    }

    override fun onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
}

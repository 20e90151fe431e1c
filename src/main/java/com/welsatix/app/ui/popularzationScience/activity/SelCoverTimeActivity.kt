package com.welsatix.app.ui.popularzationScience.activity

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView

import kotlinx.android.synthetic.main.activity_sel_cover_time.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Plays the post's video ("isLook"), or lets the user pick its cover on a strip of frames; the
 * picked frame is posted as a Bitmap on the "bitmap" channel for the post editor.
 */
class SelCoverTimeActivity : BaseActivity<SciencePresenter>(), ScienceView {
    private val frameCount = 10
    private val frames = ArrayList<Bitmap>()
    private var videoPath = ""
    private var duration = 0L
    private var coverMs = 0L

    override fun getLayoutId(): Int = R.layout.activity_sel_cover_time

    override fun createPresenter(): SciencePresenter = SciencePresenter(this)

    override fun initData() {
        videoPath = intent.getStringExtra("videoPath") ?: ""
        val isLook = intent.getBooleanExtra("isLook", false)
        mytitle.text = if (isLook) "预览" else "选择封面"
        back.setOnClickListener { onBackPressed() }
        sel_cover_video_view.setVideoPath(videoPath)
        if (isLook) {
            sel_cover_frame_layout.visibility = View.GONE
            sel_cover_tv.visibility = View.GONE
            cut_time_finish_tv.visibility = View.GONE
            sel_cover_video_view.setOnPreparedListener {
                it.isLooping = true
                sel_cover_video_view.start()
            }
            return
        }
        sel_cover_video_view.setOnPreparedListener { sel_cover_video_view.seekTo(coverMs.toInt()) }
        val frameWidth = resources.displayMetrics.widthPixels / frameCount
        cut_recycler_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        cut_recycler_view.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                image.layoutParams = ViewGroup.LayoutParams(frameWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as ImageView).setImageBitmap(frames[position])
            }

            override fun getItemCount() = frames.size
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(videoPath)
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            val list = (0 until frameCount).mapNotNull {
                retriever.getFrameAtTime(duration * 1000 * it / frameCount, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            }
            retriever.release()
            withContext(Dispatchers.Main) {
                frames.addAll(list)
                cut_recycler_view.adapter?.notifyDataSetChanged()
            }
        }
        thumb_sel_time_view.setOnSelectListener { fraction ->
            coverMs = (fraction * duration).toLong()
            sel_cover_video_view.seekTo(coverMs.toInt())
        }
        cut_time_finish_tv.setOnClickListener {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(videoPath)
            val cover = retriever.getFrameAtTime(coverMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST)
            retriever.release()
            if (cover != null) {
                LiveEventBus.get("bitmap", Bitmap::class.java).post(cover)
            }
            finish()
        }
    }
}

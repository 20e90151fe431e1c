/*
 * Shows the logged-in user's saved drafts from the LitePal database in a two-column staggered
 * grid. On every resume the list is emptied and the drafts are queried by user id. getPoint then
 * loads each draft's cover through Glide to set the item's width and height, and only after that
 * is the adapter refreshed. Tapping a draft reopens it in ReleaseImageAndVideoActivity with its
 * file paths. A child view click asks for confirmation, then deletes the draft from both mDatas
 * and the database.
 */
package com.welsatix.app.ui.mine.acty

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.DraftBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.mine.adapter.LocalNotesAdapter
import com.welsatix.app.ui.popularzationScience.activity.ReleaseImageAndVideoActivity
import com.welsatix.app.util.DensityUtil
import com.welsatix.app.util.StaggeredDividerItemDecoration
import com.welsatix.app.widget.RxDialogSureCancel

import kotlinx.android.synthetic.main.activity_local_data.*

import org.litepal.LitePal

class LocalDataActivity : BaseActivity<SciencePresenter>(), ScienceView {
    private lateinit var mAdapter: LocalNotesAdapter
    private val mDatas = ArrayList<DraftBean>()
    /**
     * Counts load requests. Each onResume takes a new value, and a finished cover chain adds its
     * results only if its value is still the latest, so a chain started by an earlier resume
     * cannot add a second copy of the drafts.
     */
    private var mLoadToken = 0
    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
        mytitle.text = "本地草稿"
        mRecycler.addItemDecoration(StaggeredDividerItemDecoration(this, 10f, 2))
        mAdapter = LocalNotesAdapter(R.layout.item_list_localnotes, mDatas)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Turns off the layout manager's gap handling, so items are not moved between the two
        // columns after layout.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mRecycler.layoutManager = layoutManager
        mRecycler.adapter = mAdapter

        // Reopens the draft for editing: the bundle marks it as local and carries the whole bean
        // plus its file paths as a string list.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as DraftBean
            val bundle = Bundle()
            bundle.putBoolean("isLocal", true)
            bundle.putSerializable("draftBean", bean)
            if (bean.isVideo) {
                bundle.putBoolean("isVideo", true)
                val list = ArrayList<String>()
                // A video draft's fileList is passed whole as a single entry.
                list.add(bean.fileList)
                bundle.putStringArrayList("list", list)
                startActivity(ReleaseImageAndVideoActivity::class.java,bundle)
            } else {
                bundle.putBoolean("isVideo", false)
                val list = ArrayList<String>()
                // An image draft's fileList holds comma-separated paths, so it is split into one
                // entry per image.
                list.addAll(bean.fileList.split(","))
                bundle.putStringArrayList("list", list)
                startActivity(ReleaseImageAndVideoActivity::class.java,bundle)
            }
        }
        // Opens a confirm dialog that shows only the title; the content view is hidden and the
        // scroll area is made visible.
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as DraftBean?
            val dialog = RxDialogSureCancel(this)
            dialog.scroll.visibility = View.VISIBLE
            dialog.titleView.text = "确认删除？"
            dialog.contentView.visibility = View.GONE
            dialog.titleView.visibility = View.VISIBLE
            dialog.sureView.text = "删除"
            dialog.cancelView.text = "取消"
            dialog.sureView.setOnClickListener {
                // Uses the position captured when the dialog opened. The item leaves mDatas before
                // notifyItemRemoved, so the adapter's count already matches, and the database row
                // is deleted by the draft's id.
                mDatas.removeAt(position)
                LitePal.delete(DraftBean::class.java, item!!.id.toLong())
                mAdapter.notifyItemRemoved(position)
                dialog.cancel()
            }
            dialog.cancelView.setOnClickListener { dialog.cancel() }
            dialog.show()
        }
        initListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_local_data
    }

    override fun onResume() {
        super.onResume()
        // Empties the grid first, so entries from before the resume are not shown while covers
        // reload.
        mDatas.clear()
        mAdapter.notifyDataSetChanged()
        val token = ++mLoadToken
        // Only rows whose userId equals the current user's id are loaded.
        val searchAll = LitePal.where("userId = ?", App.getApp().userInfor.id).find(DraftBean::class.java)
        getPoint(searchAll, 0, object : PointCallback {
            override fun onPointComplete(list: List<DraftBean>) {
                // Drops the results of a chain started by an earlier resume.
                if (token != mLoadToken) return
                mDatas.addAll(list)
                mAdapter.notifyDataSetChanged()
            }

        })
    }

    /**
     * Receives the draft list once every cover has set a size; the same bean objects come back
     * with width and height filled in.
     */
    interface PointCallback {
        fun onPointComplete(list: List<DraftBean>)
    }

    private fun initListener() {
        back.setOnClickListener { onBackPressed() }
    }

    // Loads each draft's cover one after another to size its grid item, then hands the list to the callback.
    fun getPoint(list: List<DraftBean>, position: Int, callback: PointCallback) {
        // Base case. With an empty list this is reached at once, so the callback runs
        // synchronously inside onResume.
        if (position == list.size) {
            callback.onPointComplete(list)
            return
        }
        if (list[position].isVideo) {
            Glide.with(this)
                    .asBitmap()
                    .load(list[position].videoCover)
                    .into(object : SimpleTarget<Bitmap>() {
                        var point = DensityUtil.getScreenSize(mContext)
                        // Item width is half the screen width less 50 px; for example, a 1080 px
                        // screen gives 490.
                        val layoutWidth = point.x / 2 - 50
                        val minHeight = DensityUtil.dip2px(mContext, 100f)
                        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                            val w = bitmap.width
                            val h = bitmap.height
                            // Height keeps the cover's aspect ratio: a 1000×500 cover at width 490
                            // gives 245, which is then raised to minHeight if it is smaller.
                            val tarHeight = layoutWidth.toFloat() * (h.toFloat() / w.toFloat())
                            list[position].width = (layoutWidth)
                            list[position].height = (if (tarHeight < minHeight) minHeight else tarHeight.toInt())
                            // The next cover loads only after this one is ready, so the loads run
                            // in order. A cover that fails to load gets the minimum height, and the
                            // chain continues.
                            getPoint(list, position + 1, callback)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            list[position].width = (layoutWidth)
                            list[position].height = minHeight
                            getPoint(list, position + 1, callback)
                        }
                    })
        } else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(list[position].fileList.split(",")[0])
                    .into(object : SimpleTarget<Bitmap>() {
                        var point = DensityUtil.getScreenSize(mContext)
                        val layoutWidth = point.x / 2 - 50
                        val minHeight = DensityUtil.dip2px(mContext, 100f)

                        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                            val width = bitmap.width
                            val height = bitmap.height
                            // Same scaling as for video covers: a 1000×2000 portrait image at
                            // width 490 gives 980.
                            val tarHeight = layoutWidth.toFloat() * (height.toFloat() / width.toFloat())
                            list[position].width = (layoutWidth)
                            list[position].height = (if (tarHeight < minHeight) minHeight else tarHeight.toInt())
                            getPoint(list, position + 1, callback)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            list[position].width = (layoutWidth)
                            list[position].height = minHeight
                            getPoint(list, position + 1, callback)
                        }
                    })
        }
    }
}

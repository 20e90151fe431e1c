/*
 * Binds a mixed list into two kinds of row: type 0 is a post card and type 1 is a header that
 * summarises the signed-in user's local drafts. The library inflates the layout registered in init
 * for each item's type, then calls convert, which branches on the holder's view type. Post cards
 * load their cover, avatar and like icon, and resize the cover box from the post's cover size. The
 * header queries LitePal for drafts and shows the count and a thumbnail of the last one.
 */
package com.welsatix.app.ui.mine.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.DraftBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.util.AppUtil
import com.welsatix.app.util.CornerTransform
import com.welsatix.app.util.RoundRadiusTransform

import org.litepal.LitePal

/**
 * Function: 笔记列表适配器（含草稿头部）
 */
class NoteAdapter(data: ArrayList<PostListBean.ContentBean>?) :
    BaseMultiItemQuickAdapter<PostListBean.ContentBean, BaseViewHolder>(data) {

    /**
     * The two layouts registered here are the only view types convert handles, so each item must
     * report type 0 or 1.
     */
    init {
        addItemType(0, R.layout.item_list_square)
        addItemType(1, R.layout.item_note_header)
    }


    override fun convert(viewHolder: BaseViewHolder, item: PostListBean.ContentBean) {
        val viewLayoutId = viewHolder.itemViewType
        when (viewLayoutId) {
            0 -> {
                viewHolder
                    .setText(com.soldario.technology.R.id.tv_title, item.title)
                    .setText(R.id.tv_mark_num, item.likeNum.toString())
                    .setText(R.id.tv_nickname, item.nickname)
                // An empty videoId marks an image post: the video badge is hidden and the first
                // comma-separated entry of fileList becomes the cover, so "a.jpg,b.jpg" loads
                // "a.jpg".
                if (item.videoId == "") {
                    viewHolder.setGone(com.soldario.technology.R.id.isVideo, false)
                    if (item.fileList.split(",").isNotEmpty()) {
                        Glide.with(mContext).load(item.fileList.split(",")[0])
                            .transform(RoundRadiusTransform.getDefault())
                            .error(Constants.defaultImage)
                            .into(viewHolder.getView(R.id.ig_bannner) as ImageView)
                    } else {
                        Glide.with(mContext).load(item.fileList)
                            .error(Constants.defaultImage)
                            .transform(RoundRadiusTransform.getDefault())
                            .into(viewHolder.getView(R.id.ig_bannner) as ImageView)
                    }
                } else {
                    // A video post shows the badge and uses videoCover as its image; every branch
                    // shows Constants.defaultImage if loading fails.
                    viewHolder.setVisible(com.soldario.technology.R.id.isVideo, true)
                    Glide.with(mContext).load(item.videoCover)
                        .error(Constants.defaultImage)
                        .transform(RoundRadiusTransform.getDefault())
                        .into(viewHolder.getView(R.id.ig_bannner) as ImageView)
                }
                //动态添加喜欢
                val view = viewHolder.getView(R.id.iv_star) as ImageView
                // Both branches set the star, so a recycled holder never keeps the like state of
                // the row it showed before.
                view.background = if (item.isLike)
                    mContext.getDrawable(R.mipmap.ic_stars_selected)
                else
                    mContext.getDrawable(R.mipmap.ic_stars)
                //适配文章封面
                if (item.coverWidth != 0 && item.coverHeight != 0) {
                    // When both cover sizes are non-zero, the box height comes from
                    // AppUtil.getCoverHeight with the post's own width and height; if either is 0,
                    // the fixed pair 331 by 487 is passed instead, and the width is the same in
                    // both cases.
                    val layoutParams = LinearLayout.LayoutParams(
                        AppUtil.getCoverWidth(mContext),
                        AppUtil.getCoverHeight(mContext, item.coverWidth, item.coverHeight)
                    )
                    val layout = viewHolder.getView(com.soldario.technology.R.id.rl_banner) as RelativeLayout
                    layout.layoutParams = layoutParams
                } else {
                    //默认封面的高宽
                    val layoutParams = LinearLayout.LayoutParams(
                        AppUtil.getCoverWidth(mContext),
                        AppUtil.getCoverHeight(mContext, 331, 487)
                    )
                    val layout = viewHolder.getView(com.soldario.technology.R.id.rl_banner) as RelativeLayout
                    layout.layoutParams = layoutParams
                }
                val transform = CornerTransform(mContext, GlideUtils.dip2px(mContext, 10F))
                transform.setExceptCorner(false, false, true, true)
                // centerCrop runs first and CircleCrop then cuts the result into a circle, which
                // gives a round avatar.
                Glide.with(mContext).load(item.avatar)
                    .centerCrop()
                    .transform(CircleCrop())
                    .into(viewHolder.getView(R.id.ig_avatar) as ImageView)
            }
            // The query matches drafts by the id of the user held in App, so this header reflects
            // only that user's drafts.
            1 -> {
                // The count reads the user's drafts on each bind of the header, so the text only
                // changes when this row is rebound.
                val drafts = LitePal.where("userId = ?", App.getApp().userInfor.id).find(DraftBean::class.java)
                viewHolder.setText(
                    R.id.localNum,
                    "有" + drafts.size + "篇笔记待发布 >"
                )
                // The corner radius is 5 dp, converted to pixels by GlideUtils.dip2px before the
                // transform gets it.
                var transform =
                    CornerTransform(mContext, GlideUtils.dip2px(mContext, 5F))
                //设置固定的圆角的位置
                transform.setExceptCorner(false, false, false, false)
                // The thumbnail comes from the last draft in the query result: video drafts show
                // videoCover, and other drafts show the first comma-separated entry of fileList.
                var draftBeanLast = drafts.last()
                if (draftBeanLast.isVideo) {
                    Glide.with(mContext).load(draftBeanLast.videoCover)
                        .transform(transform)
                        .into(viewHolder.getView(com.soldario.technology.R.id.videoImg) as ImageView)
                } else {
                    if (draftBeanLast.fileList.split(",").isNotEmpty()) {
                        Glide.with(mContext).load(draftBeanLast.fileList.split(",")[0])
                            .transform(transform)
                            .into(viewHolder.getView(com.soldario.technology.R.id.videoImg) as ImageView)
                    } else {
                        Glide.with(mContext).load(draftBeanLast.fileList)
                            .transform(transform)
                            .into(viewHolder.getView(com.soldario.technology.R.id.videoImg) as ImageView)
                    }

                }

            }
        }


    }
}

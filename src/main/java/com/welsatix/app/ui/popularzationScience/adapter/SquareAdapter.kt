/*
 * Binds one post card: title, like count, author, cover, like star and round avatar. Image posts
 * show the first path of the comma-separated fileList and hide the isVideo view, while video posts
 * show videoCover and reveal it. The rl_banner container is resized on each bind so the cover
 * keeps the post's proportions.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.welsatix.app.R
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.util.AppUtil
import com.welsatix.app.util.CornerTransform
import com.welsatix.app.util.RoundRadiusTransform

class SquareAdapter(layoutResId: Int, data: List<PostListBean.ContentBean>) :
    BaseQuickAdapter<PostListBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: PostListBean.ContentBean) {
        // Ids come from two R classes, com.soldario.technology.R and com.welsatix.app.R, and the
        // layout must define both sets.
        viewHolder.setText(com.soldario.technology.R.id.tv_title, item.title)
            .setText(R.id.tv_mark_num, item.likeNum.toString())
            .setText(R.id.tv_nickname, item.nickname)
        // Only an empty videoId selects the image branch; every other value takes the video
        // branch.
        if (item.videoId == ""){
            // Hiding is needed on recycled rows, because the video branch makes this view visible.
            viewHolder.setGone(com.soldario.technology.R.id.isVideo,false)
            // 如果多图只加载第一张
            if (item.fileList.split(",").isNotEmpty()) {
                // A failed load falls back to Constants.defaultImage, and
                // RoundRadiusTransform.getDefault() is applied to the result.
                Glide.with(mContext).load(item.fileList.split(",").get(0))
                    .error(Constants.defaultImage)
                    .transform(RoundRadiusTransform.getDefault())
                    .into(viewHolder.getView(R.id.ig_bannner))
            } else {
                Glide.with(mContext).load(item.fileList)
                    .error(Constants.defaultImage)
                    .transform(RoundRadiusTransform.getDefault())
                    .into(viewHolder.getView(R.id.ig_bannner))
            }
        }else{
            viewHolder.setVisible(com.soldario.technology.R.id.isVideo,true)
            Glide.with(mContext).load(item.videoCover)
                .error(Constants.defaultImage)
                .transform(RoundRadiusTransform.getDefault())
                .into(viewHolder.getView(R.id.ig_bannner))
        }
        val view = viewHolder.getView<ImageView>(R.id.iv_star)
        // The star is set as the background, so it is scaled to the ImageView's bounds.
        view.setBackground(
            if (item.isLike) {
                mContext.getDrawable(R.mipmap.ic_stars_selected)
            } else {
                mContext.getDrawable(R.mipmap.ic_stars)
            }
        )
        // Height is derived from the post's coverWidth and coverHeight; if either is zero, the
        // fixed pair 331 and 487 is passed instead.
        if (item.coverWidth != 0 && item.coverHeight != 0) {
            //布局参数
            val view1 = viewHolder.getView<RelativeLayout>(com.soldario.technology.R.id.rl_banner)
            // The params are replaced on every bind so recycled rows never keep an earlier post's
            // height; the parent of rl_banner is assumed to be a LinearLayout.
            view1.setLayoutParams(
                LinearLayout.LayoutParams(
                    AppUtil.getCoverWidth(mContext),
                    AppUtil.getCoverHeight(mContext, item.coverWidth, item.coverHeight)
                )
            )
        } else {
            val view1 = viewHolder.getView<RelativeLayout>(com.soldario.technology.R.id.rl_banner)
            view1.setLayoutParams(
                LinearLayout.LayoutParams(
                    AppUtil.getCoverWidth(mContext),
                    AppUtil.getCoverHeight(mContext, 331, 487)
                )
            )
        }

        val transform = CornerTransform(
            mContext, GlideUtils.dip2px(mContext, 10f).toFloat()
        )
        transform.setExceptCorner(false, false, true, true)

        Glide.with(mContext).load(item.avatar).centerCrop()
            .transform(CircleCrop())
            .into(viewHolder.getView(R.id.ig_avatar))
    }
}

/*
 * Binds a post list: each row shows the title, the like count, a rounded cover image loaded with
 * Glide, and a star whose icon follows isLike. Posts without a videoId hide the video marker and
 * show an image from fileList; posts with one show videoCover and the marker. Failed image loads
 * fall back to Constants.defaultImage.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.welsatix.app.R
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.util.CornerTransform
import com.welsatix.app.util.RoundRadiusTransform

class UserHomeAdapter(layoutResId: Int, data: List<PostListBean.ContentBean>?) : BaseQuickAdapter<PostListBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: PostListBean.ContentBean) {
        // tv_title resolves from com.soldario.technology.R, while tv_mark_num comes from the app's
        // R.
        viewHolder.setText(com.soldario.technology.R.id.tv_title, item.title)
                .setText(R.id.tv_mark_num, item.likeNum.toString())

        // fileList is a comma-separated string and only its first entry is loaded, so
        // "a.jpg,b.jpg" shows a.jpg.
        if (item.videoId==""){
            viewHolder.setGone(com.soldario.technology.R.id.isVideo,false)
            if (item.fileList.split(",").isNotEmpty()) {
                Glide.with(mContext)
                        .load(item.fileList.split(",")[0])
                        .error(Constants.defaultImage)
                        .transform(RoundRadiusTransform.getDefault())
                        .into(viewHolder.getView<ImageView>(R.id.ig_bannner))
            } else {
                Glide.with(mContext)
                        .load(item.fileList)
                        .error(Constants.defaultImage)
                        .transform(RoundRadiusTransform.getDefault())
                        .into(viewHolder.getView<ImageView>(R.id.ig_bannner))
            }
        }else{
            // Video posts use their cover image rather than fileList.
            viewHolder.setVisible(com.soldario.technology.R.id.isVideo,true)
            Glide.with(mContext)
                    .load(item.videoCover)
                    .error(Constants.defaultImage)
                    .transform(RoundRadiusTransform.getDefault())
                    .into(viewHolder.getView<ImageView>(R.id.ig_bannner))
        }
        val imageView = viewHolder.getView<ImageView>(R.id.iv_star)
        // The star is set as the view's background, not its image source, and is set again on
        // every bind so a recycled row does not keep an earlier post's state.
        imageView.background = if (item.isLike) mContext.getDrawable(R.mipmap.ic_stars_selected) else mContext.getDrawable(R.mipmap.ic_stars)

        CornerTransform(mContext, GlideUtils.dip2px(mContext,5f)).setExceptCorner(false, false, true, true)


    }
}

/*
 * Fills one draft card per DraftBean with the title, the creation date formatted by
 * Utils.getStandardDate, a delete button reported as a child click, and a cover picture. Image
 * drafts take their cover from the comma-separated fileList and video drafts from videoCover. The
 * isVideo view is shown only for video drafts.
 */
package com.welsatix.app.ui.mine.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.soldario.technology.R
import com.welsatix.app.bean.DraftBean
import com.welsatix.app.util.CornerTransform
import com.welsatix.app.util.RoundRadiusTransform
import com.welsatix.app.util.Utils

class LocalNotesAdapter(layoutResId: Int, data: List<DraftBean>?) : BaseQuickAdapter<DraftBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(viewHolder: BaseViewHolder, item: DraftBean) {
        viewHolder.setText(R.id.tv_title,item.title)
                .setText(com.welsatix.app.R.id.tv_nickname,Utils.getStandardDate(item.getCreateTime()))
                .addOnClickListener(R.id.delete)
        if (!item.isVideo){
        // setGone with false removes the isVideo view from the layout, and the video branch below
        // makes it visible again, so recycled rows switch correctly.
        viewHolder.setGone(R.id.isVideo,false)
            val allImage = item.fileList
            // The cover is the first entry of fileList split on commas, so "a.jpg,b.jpg" loads
            // a.jpg.
            if (allImage.split(",").isNotEmpty()){
                Glide.with(mContext).load(allImage.split(",")[0]).transform(RoundRadiusTransform.getDefault()).into(viewHolder.getView<ImageView>(com.welsatix.app.R.id.ig_bannner))

            }else{
                Glide.with(mContext).load(item.fileList).transform(RoundRadiusTransform.getDefault()).into(viewHolder.getView<ImageView>(com.welsatix.app.R.id.ig_bannner))
            }
        }else{
            viewHolder.setVisible(R.id.isVideo,true)
            Glide.with(mContext).load(item.videoCover).transform(RoundRadiusTransform.getDefault()).into(viewHolder.getView<ImageView>(com.welsatix.app.R.id.ig_bannner))
        }
        // The banner's size comes straight from the draft's width and height in pixels. The new
        // params are LinearLayout ones, so the banner's parent needs to be a LinearLayout.
        viewHolder.getView<RelativeLayout>(R.id.rl_banner).layoutParams = LinearLayout.LayoutParams(item.width,item.height)
        val transform = CornerTransform(mContext, GlideUtils.dip2px(mContext, 10f).toFloat())
        transform.setExceptCorner(false, false, true, true)
    }

}

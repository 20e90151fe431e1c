/*
 * Binds each person to a cell that shows the nickname and a circle-cropped avatar loaded by Glide.
 * The avatar is the only view registered for child clicks. The item's isCheck flag switches the
 * name color and the avatar background, and shows or collapses up_img. The host reads the taps
 * through the child-click listener.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.MedicalPersonBean

class MedicalRecordBookPsersonAdapter(layoutResId: Int, data: List<MedicalPersonBean>?) : BaseQuickAdapter<MedicalPersonBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: MedicalPersonBean) {
        viewHolder.setText(R.id.name,item.nickname)
        // Because only the avatar is registered, taps elsewhere in the cell do not reach the
        // child-click listener.
        viewHolder.addOnClickListener(com.welsatix.app.R.id.avatar)
        // Only the exact value 男 picks the male error image; anything else, including null, gets
        // the female one.
        if (item.sex == "男") {
            Glide.with(mContext!!).load(item.avatar)
                .error(com.welsatix.app.R.mipmap.head_male)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(viewHolder.getView<View>(com.welsatix.app.R.id.avatar) as ImageView)
        } else {
            Glide.with(mContext!!).load(item.avatar)
                .error(com.welsatix.app.R.mipmap.head_female)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(viewHolder.getView<View>(com.welsatix.app.R.id.avatar) as ImageView)
        }
        // Both branches set the color, the background and the indicator, so a recycled cell never
        // keeps another person's checked style. An unchecked cell collapses up_img with setGone,
        // so the indicator takes no space.
        if (item.isCheck){
            viewHolder.setTextColor(R.id.name,mContext.getColor(com.welsatix.app.R.color.person))
            viewHolder.setBackgroundRes(com.welsatix.app.R.id.avatar,com.welsatix.app.R.drawable.bg_circle_headimg)
            viewHolder.setVisible(com.welsatix.app.R.id.up_img,true)
        }
        else{
            viewHolder.setTextColor(R.id.name,mContext.getColor(com.welsatix.app.R.color.default_bg))
            viewHolder.setBackgroundRes(com.welsatix.app.R.id.avatar,com.welsatix.app.R.drawable.bg_circle_headimg_default)
            viewHolder.setGone(com.welsatix.app.R.id.up_img,false)
        }

    }

}

/*
 * Shows each member's nickname and an avatar that Glide loads and crops to a circle. A fallback
 * image, chosen by the member's sex, is used when loading fails.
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

/**
 * 成员列表adapter
 */
class MedicalMemberAdapter(layoutResId: Int, data: List<MedicalPersonBean>?) : BaseQuickAdapter<MedicalPersonBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: MedicalPersonBean) {
        viewHolder.setText(R.id.username, item.nickname)

        // Only the exact value 男 selects the male fallback; any other value, including null,
        // selects the female one. The fallback appears only as Glide's error image, so a
        // successfully loaded avatar never shows it.
        if (item.sex == "男") {
            Glide.with(mContext!!).load(item.avatar)
                .error(com.welsatix.app.R.mipmap.head_male)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(viewHolder.getView<View>(R.id.user_head) as ImageView)
        } else {
            Glide.with(mContext!!).load(item.avatar)
                .error(com.welsatix.app.R.mipmap.head_female)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(viewHolder.getView<View>(R.id.user_head) as ImageView)
        }

    }
}

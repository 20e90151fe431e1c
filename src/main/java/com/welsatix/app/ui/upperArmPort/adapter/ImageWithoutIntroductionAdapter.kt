/*
 * Shows one image URL per row. An empty string hides the img view and anything else makes it
 * visible. In both cases Glide loads the string through a CornerTransform into that view.
 */
package com.welsatix.app.ui.upperArmPort.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.soldario.technology.R
import com.welsatix.app.util.CornerTransform

class ImageWithoutIntroductionAdapter(layoutResId: Int, data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: String) {
        if (item.equals(""))
            viewHolder.setGone(R.id.img, false)
        else
            viewHolder.setVisible(R.id.img, true)
        // The corner radius is 5 dp, converted to pixels for the current screen density before it
        // reaches CornerTransform.
        val transformation = CornerTransform(mContext, GlideUtils.dip2px(mContext, 5f).toFloat())
        transformation.setExceptCorner(false, false, false, false)
        val builder = Glide
            .with(mContext)
            .load(item)
            .transform(transformation)
            val mCoverImg = viewHolder.getView<ImageView>(R.id.img)

        builder.into(mCoverImg)
    }
}

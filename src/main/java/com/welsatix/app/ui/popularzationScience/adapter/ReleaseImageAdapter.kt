/*
 * Binds picked image paths into a grid of thumbnails with rounded corners, each with a delete
 * view, and caps the grid at maxNum entries. Taps on the delete view go to the adapter's
 * item-child click listener, so the screen that hosts this list decides what a delete does.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.soldario.technology.R
import com.welsatix.app.util.CornerTransform

/**
 * maxNum is the count at which the extra trailing cell goes away; for example 3 paths with maxNum
 * 9 report 4 items, and 9 paths report 9.
 */
class ReleaseImageAdapter(layoutResId: Int, data: MutableList<String>, private var maxNum: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(viewHolder: BaseViewHolder, item: String) {
        val imageView = viewHolder.getView<ImageView>(R.id.img)
        val cornerTransform =
            CornerTransform(mContext, GlideUtils.dip2px(mContext, 5f).toFloat())
        cornerTransform.setExceptCorner(false, false, false, false)
        Glide.with(mContext)
            .load(item)
            .transform(cornerTransform)
            .into(imageView)
        viewHolder.addOnClickListener(R.id.delete)


    }

    // One extra slot for the "add image" cell until the limit is reached
    override fun getItemCount(): Int {
        return if (data.size< maxNum){
            data.size + 1
        }else{
            data.size
        }
    }
}

/*
 * Shows each image URL of the list as a Glide-loaded thumbnail. Tapping one opens
 * ViewPagerActivity with the whole list under "img" and the tapped index under "imgPosition".
 */
package com.welsatix.app.ui.shop.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.hengyi.baseandroidcore.adapter.listview.CommonAdapter
import com.hengyi.baseandroidcore.adapter.listview.ViewHolder
import com.welsatix.app.R
import com.welsatix.app.ui.mine.acty.ViewPagerActivity

class CommentImageAdapter(mContext: Context, data: MutableList<String>?, layout_id: Int) : CommonAdapter<String>(mContext,data,layout_id) {
    private var mContext: Context? = mContext
    override fun onBindView(viewHolder: ViewHolder, position: Int) {
        val item = getItem(position)
        Glide.with(this.mContext!!).load(item).into(viewHolder.getView<View>(R.id.imageViewPhotoPreview) as ImageView)
        // The listener captures the position at bind time, so the viewer opens at the image that
        // row showed when it was bound.
        viewHolder.setViewListener(R.id.imageViewPhotoPreview) {
            val i = Intent()
            i.putStringArrayListExtra("img", data as ArrayList<String>?)
            i.putExtra("imgPosition", position)
            i.setClass(mContext!!, ViewPagerActivity::class.java)
            mContext!!.startActivity(i)
        }
    }
}

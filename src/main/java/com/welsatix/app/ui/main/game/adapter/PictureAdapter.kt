/*
 * Binds each Picture to its row by passing item.url to setImageResource, which takes it as a
 * drawable resource id, not a link.
 */
package com.welsatix.app.ui.main.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.Picture

class PictureAdapter (layoutResId:Int,data:List<Picture>):
    BaseQuickAdapter<Picture, BaseViewHolder>(layoutResId,data) {
    override fun convert(viewHolder: BaseViewHolder, item: Picture) {
        viewHolder.setImageResource(R.id.imageview,item.url)
    }


}

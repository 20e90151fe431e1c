/*
 * Shows one picture per row by setting the imageview drawable from the item.
 */
package com.welsatix.app.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.Picture

class MyFriendGameAdapter(layoutResId: Int, data: List<Picture>?) :
        BaseQuickAdapter<Picture, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: Picture) {
        // url goes to setImageResource, so it holds a drawable resource id, not a location to
        // download.
        viewHolder.setImageResource(R.id.imageview,item.url)
    }
}

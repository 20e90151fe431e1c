/*
 * Binds each entry of the friend list to a row: it shows the nickname, loads the avatar as a
 * circle into user_head and registers detial for child-click callbacks.
 */
package com.welsatix.app.ui.mine.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.MyFriendsBean

class MyFriendsAdapter(layoutResId: Int, data: List<MyFriendsBean.ContentBean>?) :
        BaseQuickAdapter<MyFriendsBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: MyFriendsBean.ContentBean) {
        viewHolder.setText(R.id.username, item.nickname)
                .addOnClickListener(R.id.detial)

        // Glide loads off the main thread and cancels any pending load on the same recycled
        // ImageView before it starts this one.
        Glide.with(mContext).load(item.avatar).apply(RequestOptions.bitmapTransform(CircleCrop())).into(viewHolder.getView<ImageView>(com.soldario.technology.R.id.user_head))

    }
}

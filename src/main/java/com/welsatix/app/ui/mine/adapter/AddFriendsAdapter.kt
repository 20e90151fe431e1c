/*
 * Binds each friend-search result to a row: the nickname goes into the username text, the avatar
 * goes into user_head, and the detial view is registered so its taps reach the adapter's
 * child-click listener.
 */
package com.welsatix.app.ui.mine.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.MyFriendsByNameBean

class AddFriendsAdapter(layoutResId: Int, data: List<MyFriendsByNameBean.ContentBean>?) :
        BaseQuickAdapter<MyFriendsByNameBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: MyFriendsByNameBean.ContentBean) {
        viewHolder.setText(R.id.username, item.nickname)
                .addOnClickListener(R.id.detial)

        // Glide loads the avatar asynchronously, crops it to a circle, and drops any earlier
        // request on this recycled ImageView.
        Glide.with(mContext).load(item.avatar).apply(RequestOptions.bitmapTransform(CircleCrop())).into(viewHolder.getView<ImageView>(com.soldario.technology.R.id.user_head))
    }
}

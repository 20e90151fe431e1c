/*
 * Fills one grid cell per AppMenuItemBean through CommonAdapter.onBindView. The name and summary
 * go to two text views, and Glide loads the iconLocal value into the icon view.
 */
package com.welsatix.app.ui.mine.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.hengyi.baseandroidcore.adapter.listview.CommonAdapter
import com.hengyi.baseandroidcore.adapter.listview.ViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.AppMenuItemBean

class MemberGridAdapter(private val mContext: Context, data: List<AppMenuItemBean>?, layout_id: Int) : CommonAdapter<AppMenuItemBean>(mContext, data, layout_id) {

    override fun onBindView(viewHolder: ViewHolder, position: Int) {

        // getItem is asserted non-null, so a null entry in the data list throws here before
        // anything is bound.
        val bean = getItem(position)!!
        viewHolder.setText(R.id.tv_gv_item_Name, bean.name)
        viewHolder.setText(R.id.tv_gv_item_desc, bean.summary)
        Glide.with(mContext).load(bean.iconLocal).into(viewHolder.getView<ImageView>(R.id.iv_gv_item_icon))


    }
}

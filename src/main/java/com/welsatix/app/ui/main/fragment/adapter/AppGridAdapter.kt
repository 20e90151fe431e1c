/*
 * Binds each AppMenuItemBean to a grid cell with a name text and an icon image. The icon is loaded
 * through Glide using the context kept at construction.
 */
package com.welsatix.app.ui.main.fragment.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.hengyi.baseandroidcore.adapter.listview.CommonAdapter
import com.hengyi.baseandroidcore.adapter.listview.ViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.AppMenuItemBean

class AppGridAdapter(mContext: Context, data: List<AppMenuItemBean>, layout_id:Int) :
        CommonAdapter<AppMenuItemBean>(mContext,data,layout_id) {
        private var mContext: Context? = mContext

        override fun onBindView(viewHolder: ViewHolder, position: Int) {
        val searchNucleicAcidBean = getItem(position)
        viewHolder.setText(R.id.tv_gv_item_Name,searchNucleicAcidBean!!.name)
        // A non-null, non-empty icon value is loaded into the ImageView; otherwise iconLocal is
        // loaded into the same view, so every cell gets one of the two.
        if(searchNucleicAcidBean.icon !=null&&searchNucleicAcidBean.icon !=""){  Glide.with(mContext!!).load(searchNucleicAcidBean.icon).into(viewHolder.getView(R.id.iv_gv_item_icon) as ImageView)
        }else{ Glide.with(mContext!!).load(searchNucleicAcidBean.iconLocal).into(viewHolder.getView(R.id.iv_gv_item_icon) as ImageView)
        }
    }
}

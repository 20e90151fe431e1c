/*
 * Binds AppMenuItemBean entries to grid cells, loading the name and icon the same way
 * AppGridAdapter does. It also adds a red-dot drawable beside the name when isShowRed is true. One
 * of the two reminder helpers runs on every bind, so a recycled cell does not keep a dot from its
 * previous item.
 */
package com.welsatix.app.ui.main.fragment.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.hengyi.baseandroidcore.adapter.listview.CommonAdapter
import com.hengyi.baseandroidcore.adapter.listview.ViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.AppMenuItemBean

class MyInfoGridAdapter(mContext: Context, data: List<AppMenuItemBean>, layout_id:Int) :
        CommonAdapter<AppMenuItemBean>(mContext,data,layout_id) {
        private var mContext: Context? = mContext

        override fun onBindView(viewHolder: ViewHolder, position: Int) {
        // The item is force-unwrapped, so getItem must return non-null for every bound position.
        val searchNucleicAcidBean = getItem(position)!!
        viewHolder.setText(R.id.tv_gv_item_Name,searchNucleicAcidBean.name)
        if(searchNucleicAcidBean.icon !=null&&searchNucleicAcidBean.icon !=""){  Glide.with(mContext!!).load(searchNucleicAcidBean.icon).into(viewHolder.getView(R.id.iv_gv_item_icon) as ImageView)
        }else{   Glide.with(mContext!!).load(searchNucleicAcidBean.iconLocal).into(viewHolder.getView(R.id.iv_gv_item_icon) as ImageView)
        }
            if (searchNucleicAcidBean.isShowRed){
                setReminder(viewHolder.getView(R.id.tv_gv_item_Name) as TextView)
            }else{
                setReminderNull(viewHolder.getView(R.id.tv_gv_item_Name) as TextView)
            }
    }

     private fun  setReminder(tv:TextView ) {
         //给于提醒
         val drawable = mContext!!.resources.getDrawable(
                 R.mipmap.red_point)
         // 要让Drawable有效，必须设置该组件的边界
         drawable.setBounds( 0,  0,
                 drawable.minimumWidth, drawable.minimumHeight)

         // The dot goes on the left of the text, replacing any other compound drawables on the
         // TextView.
         tv?.setCompoundDrawables(drawable, null, null, null)
     }
     private fun setReminderNull(tv: TextView) {
         //清除提醒
         val drawable = mContext!!.resources.getDrawable(
                R.mipmap.red_point)
         // 边界为0，图标不显示
         drawable.setBounds(0, 0,
                 0, 0)
         // Passing null on the left removes the dot set by setReminder. The zero-bounds drawable
         // on the right draws nothing.
         tv?.setCompoundDrawables(null, null, drawable, null)
     }
}

/*
 * Binds one lesson row. It shows the lesson name and registers the row container for child clicks.
 * The row background follows the item's isCheck flag, and the left title shows either a trial
 * label or a lock icon, following isUnlocked.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.CourseDetialBean

class LessionAdapter(layoutResId: Int, data: List<CourseDetialBean.ChapterListBean.LessonListBean>?) : BaseQuickAdapter<CourseDetialBean.ChapterListBean.LessonListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: CourseDetialBean.ChapterListBean.LessonListBean) {
        viewHolder.setText(R.id.tv_content, item.name)
        // Taps on lay reach the host only through the adapter's child-click listener, so the host
        // screen decides what a tap does.
        viewHolder.addOnClickListener(R.id.lay)
        if (item.isCheck){
            viewHolder.setBackgroundRes(R.id.lay, com.welsatix.app.R.drawable.frame_card3_selector)
        }else {
            viewHolder.setBackgroundRes(R.id.lay, com.welsatix.app.R.drawable.frame_card18)
        }

        // Both branches set the label's text and background, so a recycled row loses the lock icon
        // or trial label left by its previous item. The lock shows as a background with empty
        // text.
        if (item.isUnlocked){
            viewHolder.setText(com.welsatix.app.R.id.tv_left_title,"可试看")
            viewHolder.setTextColor(com.welsatix.app.R.id.tv_left_title, Color.parseColor("#FFEA6101"))
            viewHolder.setBackgroundColor(com.welsatix.app.R.id.tv_left_title, Color.TRANSPARENT)
        }else {
            viewHolder.setText(com.welsatix.app.R.id.tv_left_title,"")
            viewHolder.setBackgroundRes(com.welsatix.app.R.id.tv_left_title, com.welsatix.app.R.mipmap.lock)
        }

    }

}

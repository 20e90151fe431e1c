/*
 * Binds health management entries, each with a type, two text lines, an image and a record button
 * whose taps reach the adapter's item-child click listener. Only the last entry also shows a third
 * and fourth line.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.HealthManagerBean

class HealthManagementAdapter constructor(layoutResId: Int, data: List<HealthManagerBean>?) : BaseQuickAdapter<HealthManagerBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(viewHolder: BaseViewHolder, item: HealthManagerBean) {

        viewHolder
                .setText(R.id.type, item.type)
                .setText(com.welsatix.app.R.id.textView1, item.text1)
                .setText(com.welsatix.app.R.id.textView2, item.text2)
                .addOnClickListener(R.id.record)

        // With 4 entries, only the row at index 3 shows textView3 and textView4. Every other row
        // hides them, so a recycled former last row does not keep showing them.
        if (viewHolder.position == data.size - 1) {
            viewHolder.setText(com.welsatix.app.R.id.textView3, item.text3)
                    .setText(com.welsatix.app.R.id.textView4, item.text4)
                    .setVisible(com.welsatix.app.R.id.textView3, true)
                    .setVisible(com.welsatix.app.R.id.textView4, true)
        } else {
            viewHolder.setGone(com.welsatix.app.R.id.textView3, false).setGone(com.welsatix.app.R.id.textView4, false)
        }


        Glide.with(mContext)
                .load(item.imgRes)
                .into(viewHolder.getView<ImageView>(R.id.img))

    }
}

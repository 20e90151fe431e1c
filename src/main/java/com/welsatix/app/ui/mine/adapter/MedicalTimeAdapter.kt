/*
 * Lists plain time strings, one per row, and writes each string unchanged into the time text view.
 */
package com.welsatix.app.ui.mine.adapter

import cn.com.mytest.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MedicalTimeAdapter(layoutResId: Int, data: List<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: String) {
        viewHolder.setText(R.id.time,item)
    }
}

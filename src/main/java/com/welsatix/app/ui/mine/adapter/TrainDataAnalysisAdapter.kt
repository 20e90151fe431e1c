/*
 * Binds each TrainDataAnalysisData row by putting its name into the train_name text view and its
 * img drawable resource into the icon image view, so img must hold a drawable resource id.
 */
package com.welsatix.app.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.TrainDataAnalysisData

/**
 *description : 训练数据分析的适配器
 */
class TrainDataAnalysisAdapter(layoutResId: Int, data: List<TrainDataAnalysisData>?) :
    BaseQuickAdapter<TrainDataAnalysisData, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: TrainDataAnalysisData) {
        // 给item填充数据
        viewHolder.setText(com.soldario.technology.R.id.train_name, item.name).setImageResource(R.id.icon, item.img)
    }

}

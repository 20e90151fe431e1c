/*
 * Binds one row of a weight-scale result list per WeightTestResultBean, filling icon, name, value
 * and a rating tag. Its single method decides what a row means from the holder's adapter position,
 * not from the item, so the data list must keep each measurement at its fixed index from 0 to 13.
 * For each index it adds a unit suffix to the value and maps the item's state string to a tag
 * background drawable. A final check then overrides that styling when the state is "--".
 */
package com.welsatix.app.ui.main.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.WeightTestResultBean

/**
 * The layout id and initial list pass straight to the base adapter. The layout must contain the
 * icon, name, num and tag views that convert addresses, with name and num taken from a second R
 * class.
 */
class WeightTestResultAdapter(layoutResId: Int, data: List<WeightTestResultBean>?) : BaseQuickAdapter<WeightTestResultBean, BaseViewHolder>(
                layoutResId,
                data
        ) {

    /**
     * Holders are recycled, so every branch sets the tag's visibility, text colour and background
     * explicitly. A branch that skipped one of them would let a reused row keep the previous row's
     * styling.
     */
    override fun convert(viewHolder: BaseViewHolder, item: WeightTestResultBean) {
        // These three bindings run for every position, and the tag text is the raw state string.
        // Positions past 13 get only these bindings plus the final "--" check.
        viewHolder.setImageResource(R.id.icon, item.icon).setText(com.soldario.technology.R.id.name, item.name).setText(R.id.tag, item.state)
        // Branches key on list position, so reordering the data would pair values with the wrong
        // unit suffix and colour scale.
        when (viewHolder.position) {
            //BMI
            0 -> {
                viewHolder.setText(com.soldario.technology.R.id.num, item.number).setVisible(R.id.tag, true)
                    .setTextColor(R.id.tag, mContext.getColor(R.color.white))
                // Any state not listed here, including an unexpected or empty one, falls through
                // to the last drawable.
                val image = when (item.state) {
                    "标准" -> R.drawable.bg_weight_bmi_normal
                    "偏瘦" -> R.drawable.bg_weight_bmi_low
                    "偏胖" -> R.drawable.bg_weight_bmi_overweight
                    else -> R.drawable.bg_weight_bmi_obesity
                }
                viewHolder.setBackgroundRes(R.id.tag, image)
            }
            //体脂率
            1 -> {
                // The number is interpolated as is, so "21.5" shows as "21.5%".
                viewHolder.setText(com.soldario.technology.R.id.num, "${item.number}%")
                viewHolder.setVisible(R.id.tag, true).setTextColor(R.id.tag, mContext.getColor(R.color.white))
                val image = when (item.state) {
                    "低" -> R.drawable.bg_weight_bfp_low
                    "标准" -> R.drawable.bg_weight_bfp_normal
                    "偏高" -> R.drawable.bg_weight_bfp_overweight
                    else -> R.drawable.bg_weight_bfp_obesity
                }
                viewHolder.setBackgroundRes(R.id.tag, image)
            }
            //肌肉量
            2 -> {
                viewHolder.setText(com.soldario.technology.R.id.num, "${item.number}kg")
                viewHolder.setVisible(R.id.tag, true).setTextColor(R.id.tag, mContext.getColor(R.color.white))
                val image = when (item.state) {
                    "不足" -> R.drawable.bg_weight_mm_low
                    "标准" -> R.drawable.bg_weight_mm_normal
                    else -> R.drawable.bg_weight_mm_overweight
                }
                viewHolder.setBackgroundRes(R.id.tag, image)
            }
            //脂肪量
            3 -> {
                viewHolder.setText(com.soldario.technology.R.id.num, "${item.number}kg")
                viewHolder.setVisible(R.id.tag, true).setTextColor(R.id.tag, mContext.getColor(R.color.white))
                // This uses the same drawables as index 1 but with its own state literals, so a
                // state must match these exact strings to get the low or overweight background.
                val image = when (item.state) {
                    "偏低" -> R.drawable.bg_weight_bfp_low
                    "标准" -> R.drawable.bg_weight_bfp_normal
                    "偏胖" -> R.drawable.bg_weight_bfp_overweight
                    else -> R.drawable.bg_weight_bfp_obesity
                }
                viewHolder.setBackgroundRes(R.id.tag, image)
            }
            //肌肉率
            4 -> {
                viewHolder.setText(com.soldario.technology.R.id.num, "${item.number}%")
                viewHolder.setVisible(R.id.tag, true).setTextColor(R.id.tag, mContext.getColor(R.color.white))
                val image = when (item.state) {
                    "不足" -> R.drawable.bg_weight_mm_low
                    "标准" -> R.drawable.bg_weight_mm_normal
                    else -> R.drawable.bg_weight_mm_overweight
                }
                viewHolder.setBackgroundRes(R.id.tag, image)
            }
            //去脂体重
            5 -> {
                // No tag background is chosen here, and setGone with false hides the tag, so only
                // the value with its kg suffix shows.
                viewHolder.setText(com.soldario.technology.R.id.num, "${item.number}kg")
                    .setGone(R.id.tag, false).setTextColor(R.id.tag, mContext.getColor(R.color.white))
            }
            //基础代谢
            6 -> {
                // The tag is shown here with its background cleared.
                viewHolder.setText(com.soldario.technology.R.id.num, "${item.number}kg")
                    .setTextColor(R.id.tag, mContext.getColor(R.color.main_text))
                    .setVisible(R.id.tag, true)
                    .setBackgroundRes(R.id.tag, 0)
            }
            //内脏脂肪
            7 -> {
                viewHolder.setText(com.soldario.technology.R.id.num, item.number).setVisible(R.id.tag, true)
                    .setTextColor(R.id.tag, mContext.getColor(R.color.white))
                val image = when (item.state) {
                    "标准" -> R.drawable.bg_weight_lactone_low
                    "警惕" -> R.drawable.bg_weight_lactone_normal
                    else -> R.drawable.bg_weight_lactone_overweight
                }
                viewHolder.setBackgroundRes(R.id.tag, image)
            }
            //骨量
            8 -> {
                // This works the same as index 5: the value gets a kg suffix and the tag is
                // hidden.
                viewHolder.setText(com.soldario.technology.R.id.num, "${item.number}kg")
                    .setGone(R.id.tag, false).setTextColor(R.id.tag, mContext.getColor(R.color.white))
            }
            //人体水分
            9 -> {
                viewHolder.setText(com.soldario.technology.R.id.num, "${item.number}%").setVisible(R.id.tag, true)
                    .setTextColor(R.id.tag, mContext.getColor(R.color.white))
                val image = when (item.state) {
                    "不足" -> R.drawable.bg_weight_mm_low
                    "标准" -> R.drawable.bg_weight_mm_normal
                    else -> R.drawable.bg_weight_mm_overweight
                }
                viewHolder.setBackgroundRes(R.id.tag, image)
            }
            //蛋白质
            10 -> {
                viewHolder.setText(com.soldario.technology.R.id.num, "${item.number}kg")
                    .setVisible(R.id.tag, true).setTextColor(R.id.tag, mContext.getColor(R.color.white))
                val image = when (item.state) {
                    "不足" -> R.drawable.bg_weight_mm_low
                    "标准" -> R.drawable.bg_weight_mm_normal
                    else -> R.drawable.bg_weight_mm_overweight
                }
                viewHolder.setBackgroundRes(R.id.tag, image)
            }
            //肌肉控制
            11 -> {
                viewHolder.setText(com.soldario.technology.R.id.num, "${item.number}%")
                    .setVisible(R.id.tag, true).setTextColor(R.id.tag, mContext.getColor(R.color.white))
                val image = when (item.state) {
                    "不足" -> R.drawable.bg_weight_mm_low
                    "标准" -> R.drawable.bg_weight_mm_normal
                    else -> R.drawable.bg_weight_mm_overweight
                }
                viewHolder.setBackgroundRes(R.id.tag, image)
            }
            //热量
            12 -> {
                // String concatenation gives the same result as interpolation: "2100" becomes
                // "2100kcal".
                viewHolder.setText(com.soldario.technology.R.id.num, item.number + "kcal").setVisible(R.id.tag, true)
                    .setTextColor(R.id.tag, mContext.getColor(R.color.white))
                // There are only two outcomes here: the one literal state gets the low drawable,
                // and every other state gets the overweight one.
                val image = if (item.state == "不足") R.drawable.bg_weight_mm_low else R.drawable.bg_weight_mm_overweight
                viewHolder.setBackgroundRes(R.id.tag, image)
            }
            //年龄
            13 -> {
                viewHolder.setText(com.soldario.technology.R.id.num, "${item.number}岁").setVisible(R.id.tag, true)
                    .setTextColor(R.id.tag, mContext.getColor(R.color.white))
                // The fallback reuses a drawable from the index 7 set rather than an overweight
                // one.
                val image = when (item.state) {
                    "年轻" -> R.drawable.bg_weight_mm_low
                    "标准" -> R.drawable.bg_weight_mm_normal
                    else -> R.drawable.bg_weight_lactone_normal
                }
                viewHolder.setBackgroundRes(R.id.tag, image)
            }
        }

        // This runs after the switch, so it overrides whatever the branch set. For example,
        // position 1 with state "--" first gets the else drawable, then here the tag shows "--" on
        // white with gray text and num is hidden.
        if (item.state == "--") {
            viewHolder.setText(R.id.tag, "--")
                    .setGone(com.soldario.technology.R.id.num, false)
                    .setBackgroundRes(R.id.tag, R.color.white)
                    .setTextColor(R.id.tag, mContext.getColor(R.color.gray))
        } else {
            // This restores num because a recycled row may have had it hidden by the "--" case
            // above.
            viewHolder.setVisible(com.soldario.technology.R.id.num, true)
        }

    }

}

/*
 * Binds each upload report record to a row: the date from createTime, a remark, a title chosen by
 * uploadType, the days since implant, and a horizontal strip of images. The three known types
 * compute the day count from the app-wide implanted date and hide the status area. Any other type
 * is treated as the stitch-removal confirmation: it uses the record's own days value, shows the
 * review status, and for rejected records adds the review reason and an optional re-upload button.
 * reUpload is registered as a child click for the host.
 */
package com.welsatix.app.ui.upperArmPort.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.UpperPortReportRecordBean
import com.welsatix.app.util.Utils

class UpperPortReportRecordsAdapter(layoutResId: Int, data: List<UpperPortReportRecordBean>) :
    BaseQuickAdapter<UpperPortReportRecordBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: UpperPortReportRecordBean) {
        viewHolder.setText(R.id.date, item.createTime.split(" ")[0])
            .setText(R.id.remark, "备注：${item.remark}")
            .addOnClickListener(R.id.reUpload)
        when (item.uploadType) {
            "MAINTENANCE" -> {
                // The day count comes from Utils.countDay between App's implanted date and this
                // record's createTime. It therefore reads App's implantedInfoBean on every bind.
                viewHolder.setText(R.id.title, "化疗期、冲管维护日上报")
                    .setText(
                        R.id.afterDate,
                        "术后：第${
                            Utils.countDay(
                                App.getApp().implantedInfoBean.implantedDate,
                                item.createTime
                            )
                        }天"
                    )
                    .setGone(R.id.stateLay, false)
            }
            "COMPLICATION" -> {
                viewHolder.setText(R.id.title, "发生囊袋破溃，积液、漏液、栓塞、脱管、皮肤感染等并发症")
                    .setText(
                        R.id.afterDate,
                        "术后：第${
                            Utils.countDay(
                                App.getApp().implantedInfoBean.implantedDate,
                                item.createTime
                            )
                        }天"
                    )
                    .setGone(R.id.stateLay, false)
            }
            "IMPLANTED_PART" -> {
                viewHolder.setText(R.id.title, "置港部位上传")
                    .setText(
                        R.id.afterDate,
                        "术后：第${
                            Utils.countDay(
                                App.getApp().implantedInfoBean.implantedDate,
                                item.createTime
                            )
                        }天"
                    )
                    .setGone(R.id.stateLay, false)
            }
            else -> {
                // ACCEPT shows the approved text and WAITING shows the awaiting-review text. Any
                // other status value, including null, shows the rejected text.
                viewHolder.setText(R.id.title, "置港部位拆线确认上传")
                    .setText(R.id.afterDate, "术后：第${item.days}天")
                    .setVisible(R.id.stateLay,true)
                    .setText(R.id.state, "状态：${if (item.status == "ACCEPT") {
                        "已通过"
                    } else if (item.status == "WAITING") {
                        "等待审核"
                    } else {
                        "已拒绝 "
                    }}")
                // Only REJECT shows the review reason. isShowReject then decides whether the
                // re-upload button appears as well. Both views are hidden in the other branch so a
                // recycled holder does not keep them.
                if (item.status == "REJECT") {
                    if (item.isShowReject) {
                        viewHolder.setVisible(R.id.reUpload, true)
                    } else {
                        viewHolder.setGone(R.id.reUpload, false)
                    }
                    viewHolder.setVisible(R.id.verifyRemark, true)
                        .setText(R.id.verifyRemark, "审核理由：${item.verifyRemark}")
                } else {
                    viewHolder.setGone(R.id.reUpload, false)
                        .setGone(R.id.verifyRemark, false)
                }
            }
        }
        // A new layout manager and a new adapter are set on every bind, so a recycled row never
        // keeps the previous record's images.
        val imageListView = viewHolder.getView<RecyclerView>(R.id.rvImage)
        imageListView!!.setLayoutManager(
            LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        // The url field is split on commas. "a,b" gives two image rows, and an empty url gives one
        // empty string, which ImageWithoutIntroductionAdapter hides.
        val mAdapter = ImageWithoutIntroductionAdapter(
            R.layout.item_list_report_img,
            item.url.split(",")
        )
        imageListView!!.adapter = mAdapter
        mAdapter!!.notifyDataSetChanged()
    }
}

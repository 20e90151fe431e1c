/*
 * Binds each invoice bean to a list row in a BaseQuickAdapter: name and tax number text, labels
 * chosen by title type and invoice type, and a default badge plus a checked box when the entry is
 * the default title. Taps on the edit, delete and check box views are registered as child clicks,
 * so the hosting screen reacts through the adapter's child-click listener.
 */
package com.welsatix.app.ui.shop.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.InvoiceBean

class InvoiceAdapter(layoutResId: Int, data: List<InvoiceBean>) : BaseQuickAdapter<InvoiceBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: InvoiceBean) {
        helper.setText(R.id.invoiceName, "发票抬头名称：" + item.invoiceName)
                .setText(R.id.taxNum, "税号：" + item.taxNum)
                .addOnClickListener(R.id.edit)
                .addOnClickListener(R.id.delete)
                .addOnClickListener(com.welsatix.app.R.id.check_box)

        // Personal titles hide the tax number row and group titles show it. Any other value leaves
        // the label and visibility as the layout or a previous binding left them.
        when (item.invoiceTitleType) {
            "PERSONAL" -> {
                helper.setText(R.id.invoiceTitleType, "发票抬头类型：个人")
                helper.setGone(R.id.taxNum, false)
            }
            "GROUP" -> {
                helper.setText(R.id.invoiceTitleType, "发票抬头类型：单位")
                helper.setGone(R.id.taxNum, true)
            }
        }
        when (item.invoiceType) {
            "VAT_NORMAL" -> {
                helper.setText(R.id.invoiceType, "发票类型：增值税普通发票")
            }
            "VAT_SPECIAL" -> {
                helper.setText(R.id.invoiceType, "发票类型：增值税专用发票")
            }
        }
        with(item) {
            when (item.isDefaultTitle) {
                true -> {
                    helper.getView<TextView>(com.welsatix.app.R.id.default_invoice).visibility = View.VISIBLE
                    helper.getView<CheckBox>(com.welsatix.app.R.id.check_box).isChecked = true
                }
                false -> {
                    helper.getView<TextView>(com.welsatix.app.R.id.default_invoice).visibility = View.GONE
                    helper.getView<CheckBox>(com.welsatix.app.R.id.check_box).isChecked = false
                }
            }

        }
    }

}

/*
 * Fills one address row with the receiver name and phone separated by three spaces and the
 * province, city, region and detail address run together with no separator. The default address
 * gets a visible label and a ticked check box. Edit, delete and check-box taps are reported
 * through the base adapter's child-click listener.
 */
package com.welsatix.app.ui.shop.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.AddressBean

class AddressMangerAdapter(layoutResId: Int, data: List<AddressBean>?) :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: AddressBean) {
        viewHolder.setText(R.id.name, item.receiverName + "   " + item.receiverPhone)
            .setText(
                R.id.address,
                item.receiverProvince + item.receiverCity + item.receiverRegion + item.receiverDetailAddress
            )
            .addOnClickListener(R.id.edit)
            .addOnClickListener(R.id.delete)
            .addOnClickListener(R.id.check_box)

        // The non-default branch must clear the label and the box too, otherwise a reused row
        // would keep the last item's default marks.
        if (item.isDefaultAddress) {
            viewHolder.getView<TextView>(R.id.default_address).visibility=View.VISIBLE
            viewHolder.getView<CheckBox>(R.id.check_box).isChecked=true
        } else {
            viewHolder.getView<TextView>(R.id.default_address).visibility=View.GONE
            viewHolder.getView<CheckBox>(R.id.check_box).isChecked=false
        }
    }
}

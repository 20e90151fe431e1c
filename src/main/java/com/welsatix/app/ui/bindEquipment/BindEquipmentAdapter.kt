/*
 * Binds each scanned BLE device to a list row, labelled with its last three MAC octets. The row
 * whose position equals the stored selection gets a highlighted style. Changing the selection
 * redraws the whole list.
 */
package com.welsatix.app.ui.bindEquipment

import android.content.Context
import android.graphics.Color

import com.clj.fastble.data.BleDevice
import com.welsatix.app.R
import com.vise.xsnow.ui.adapter.helper.HelperAdapter
import com.vise.xsnow.ui.adapter.helper.HelperViewHolder

class BindEquipmentAdapter(context: Context) : HelperAdapter<BleDevice>(context, R.layout.list_item_ble_equiment) {
    /**
     * -1 matches no adapter position, since positions start at 0, so no row is highlighted until
     * one is chosen.
     */
    private var selectedIndex = -1

    /**
     * Rebinds every row, so the old row is reset too. For example, moving from 1 to 3 unhighlights
     * row 1.
     */
    fun setSelectedIndex(position: Int) {
        this.selectedIndex = position
        notifyDataSetChanged()
    }



    /**
     * Needs an address with at least six colon-separated parts, or indexing the split result
     * throws.
     */
    override fun HelpConvert(viewHolder: HelperViewHolder, position: Int, bluetoothLeDevice: BleDevice) {



        // Last three octets of the MAC address identify the device
        val macZu = bluetoothLeDevice.device.address.split(":")[3]
        val macSan = bluetoothLeDevice.device.address.split(":")[4]
        val macSi = bluetoothLeDevice.device.address.split(":")[5]

        viewHolder.setText(com.soldario.technology.R.id.mac_address, "星河智能握力器"+
                macZu + ":" + macSan + ":" + macSi)

                .setText(R.id.state,"点击连接此设备")

        // Both branches set all styling because rows are recycled. Without the else branch, a
        // reused row would keep the selected look.
        if (selectedIndex==position){

            viewHolder.setBackgroundColorRes(R.id.item_bg,R.drawable.shape_round_green)
            viewHolder.setTextColor(com.soldario.technology.R.id.mac_address, Color.parseColor("#ffffff"))
            viewHolder.setTextColor(R.id.state, Color.parseColor("#ffffff"))
            viewHolder.setText(R.id.state,"已选择")

        }else{
            viewHolder.setBackgroundColorRes(R.id.item_bg,R.drawable.shape_round_white)
            viewHolder.setTextColor(com.soldario.technology.R.id.mac_address, Color.parseColor("#333333"))
            viewHolder.setTextColor(R.id.state, Color.parseColor("#58A389"))
            viewHolder.setText(R.id.state,"点击连接此设备")
        }

    }
}

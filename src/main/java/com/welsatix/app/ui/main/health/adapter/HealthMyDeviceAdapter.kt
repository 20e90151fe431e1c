/*
 * Binds each paired device to a list row: a title chosen from keywords in the device name plus its
 * model, the device id, a connected or disconnected badge with a matching button label, and an
 * icon picked by exact model string. Taps on the connect button go through BaseQuickAdapter's
 * child-click callback. The delete button is handled here instead: it posts the device on the
 * "deviceDelete" bus channel and then drops the row from the adapter's own list.
 */
package com.welsatix.app.ui.main.health.adapter

import com.welsatix.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.bean.HealthMyDeviceBean
import android.widget.Button
import android.widget.TextView

class HealthMyDeviceAdapter(layoutResId: Int, data: List<HealthMyDeviceBean>) :
    BaseQuickAdapter<HealthMyDeviceBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: HealthMyDeviceBean) {
         // The name checks run in order, so a name that contains neither keyword gets the scale
         // title.
         if (item.name.contains("血糖仪")){
             viewHolder.setText(butterknife.R.id.title,"示例血糖仪    ${item.model}")
         }else if (item.name.contains("血压计")){
             viewHolder.setText(butterknife.R.id.title,"示例血压计    ${item.model}")
         }else{
             viewHolder.setText(butterknife.R.id.title,"示例体脂秤    ${item.model}")
         }
        viewHolder.addOnClickListener(R.id.connectBtn)
            .setText(R.id.deviceId,item.deviceId)
        if (item.isConnected){
            var drawable = mContext.resources.getDrawable(R.mipmap.connect)
            // setCompoundDrawables draws using the drawable's own bounds, so without this 40x40
            // setBounds the icon would have zero size and not show.
            drawable.setBounds(0, 0, 40, 40)
           viewHolder.getView<TextView>(R.id.deviceState).apply {
               compoundDrawablePadding=2
               setCompoundDrawables(drawable,null,null,null)
               setText("已连接")
           }
            viewHolder.setText(R.id.connectBtn,"断开连接")
        }else{
            var drawable = mContext.resources.getDrawable(R.mipmap.unconnect)
            drawable.setBounds(0, 0, 40, 40)
            viewHolder.getView<TextView>(R.id.deviceState).apply {
                compoundDrawablePadding=2
                setCompoundDrawables(drawable,null,null,null)
                setText("未连接")
            }
            viewHolder.setText(R.id.connectBtn,"重新连接")
        }
        // Only the two exact model strings get their own icons; any other model, including one
        // that differs only in case, shows the scale icon.
        when(item.model){
            "BG-707b" -> viewHolder.setImageResource(com.soldario.technology.R.id.img,R.mipmap.blood)
            "FSRKB_BT-001" -> viewHolder.setImageResource(com.soldario.technology.R.id.img,R.mipmap.bloodpressure)
            else -> viewHolder.setImageResource(com.soldario.technology.R.id.img,R.mipmap.weight_scale)
        }
        viewHolder.getView<Button>(R.id.btnDelete).setOnClickListener {
            // The position is read at click time rather than bind time because earlier removals
            // shift the rows. It is negative when the holder is no longer bound, and such a click
            // is ignored.
            val position = viewHolder.adapterPosition
            if (position < 0) return@setOnClickListener
            // The event is posted before the row is removed, so listeners get the item while it is
            // still in data.
            LiveEventBus.get("deviceDelete",HealthMyDeviceBean::class.java).post(item)
            data.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}

/*
 * Binds one order row: the order number, the amount, a status label and two action buttons whose
 * text and visibility depend on the status string. Both buttons are registered as child clicks, so
 * the hosting screen decides what each one does. Each row also gets a nested NoScrollListView of
 * its order items through a new MyOrderGoodsListAdapter. When the order carries a name, that list
 * is replaced by one synthesized entry and both buttons are hidden.
 */
package com.welsatix.app.ui.shop.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.OrderListBean
import com.welsatix.app.widget.NoScrollListView

class MyOrderAdapter: BaseQuickAdapter<OrderListBean.ContentBean, BaseViewHolder> {
	
	constructor(id: Int, mList: List<OrderListBean.ContentBean?>?) : super(id, mList)
	
	override fun convert(viewHolder: BaseViewHolder, item: OrderListBean.ContentBean) {
        viewHolder
            .setText(com.soldario.technology.R.id.orderNum, "订单号：" + item.orderSn)
		   .setText(com.soldario.technology.R.id.money,"¥"+item.payAmount.stripTrailingZeros().toPlainString())
	        .addOnClickListener(com.welsatix.app.R.id.cancel_order)
		   .addOnClickListener(com.welsatix.app.R.id.go_pay)
       // Each listed status sets both buttons, because row views are recycled. An unknown status
       // leaves them as the previous row left them.
       when (item.status){
           "WAITING_FOR_PAYMENT"->{
	          viewHolder.setText(R.id.order_type, "待付款")
	          viewHolder.getView<TextView>(R.id.cancel_order).visibility= View.VISIBLE
		       viewHolder.getView<TextView>(R.id.go_pay).visibility= View.VISIBLE
		       viewHolder.setText(R.id.cancel_order, "取消订单")
	          viewHolder.setText(R.id.go_pay, "立即付款")
           }
		   "WAITING_FOR_SHIPPING"->{
			   viewHolder.setText(R.id.order_type, "待发货")
			   viewHolder.getView<TextView>(R.id.cancel_order).visibility= View.GONE
			   viewHolder.getView<TextView>(R.id.go_pay).visibility= View.GONE
		   }
		   "SHIPPED"->{
			   viewHolder.setText(R.id.order_type, "已发货")
			   viewHolder.getView<TextView>(R.id.cancel_order).visibility= View.VISIBLE
			   viewHolder.getView<TextView>(R.id.go_pay).visibility= View.VISIBLE
			   viewHolder.setText(R.id.cancel_order, "查看物流")
			   viewHolder.setText(R.id.go_pay, "确认收货")
		   }
		   "FINISHED"->{
		   	   viewHolder.setText(R.id.order_type, "已完成")
			   // The invoice button is shown unless invoiceUrl is exactly the empty string.
			   if(item.invoiceUrl==""){
				   viewHolder.getView<TextView>(R.id.cancel_order).visibility= View.GONE
			   }else {
				   viewHolder.getView<TextView>(R.id.cancel_order).visibility= View.VISIBLE
			   }
			   viewHolder.setText(R.id.cancel_order, "查看发票")
			   viewHolder.setText(R.id.go_pay, "再次购买")
			   viewHolder.getView<TextView>(R.id.go_pay).visibility= View.VISIBLE
		   }
		   "CLOSED"->{
			   viewHolder.setText(R.id.order_type, "已关闭")
			   viewHolder.getView<TextView>(R.id.cancel_order).visibility= View.GONE
			   viewHolder.getView<TextView>(R.id.go_pay).visibility= View.VISIBLE
			   viewHolder.setText(R.id.go_pay, "删除订单")
		   }
		   "INVALID"->{
			   viewHolder.setText(R.id.order_type, "无效订单")
			   viewHolder.getView<TextView>(R.id.cancel_order).visibility= View.GONE
			   viewHolder.getView<TextView>(R.id.go_pay).visibility= View.GONE
		   }

		   else->{

		   }
       }

		val mListView =
			viewHolder.getView<NoScrollListView>(com.soldario.technology.R.id.xListView)

		// With the nested list disabled, its rows do not react to clicks.
		mListView.isClickable = false
		mListView.isPressed = false
		mListView.isEnabled = false

		// This runs after the status switch, so it overrides the button visibility set there. The
		// bean's item list is cleared and refilled in place, so binding the same bean again keeps
		// one entry instead of adding more. The synthesized line gets quantity 0 and the order's
		// totalAmount.
		if(item.name!=""&& item.name != null ){
			viewHolder.getView<TextView>(R.id.cancel_order).visibility= View.GONE
			viewHolder.getView<TextView>(R.id.go_pay).visibility= View.GONE
			// 1.清空集合
			item.orderItemList.clear();

// 2.添加转换后的bean对象
		var bean = OrderListBean.ContentBean.OrderItemListBean();
			bean.name = item.name
			bean.quantity = 0
			bean.realAmount = item.totalAmount
  	item.orderItemList.add(bean)
		}
		val adapter: MyOrderGoodsListAdapter
		adapter = MyOrderGoodsListAdapter(
			mContext,
			item.orderItemList,
			item.name,
			item.sourceType,
			R.layout.item_list_shop2,
			item.status
		)
		mListView.adapter = adapter
		adapter.notifyDataSetChanged()
	}
}

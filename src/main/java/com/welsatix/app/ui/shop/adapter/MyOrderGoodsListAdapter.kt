/*
 * Binds each order item in an order row's nested list: the name, the quantity and the price, plus
 * a review button that opens GoodsCommentActivity. That button shows only when the order state is
 * FINISHED and the item is not yet commented. When the order has no name, the row shows the item's
 * first attribute value and a rounded-corner product image. Otherwise the quantity and the review
 * button are hidden and a fixed icon is picked by sourceType.
 */
package com.welsatix.app.ui.shop.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.hengyi.baseandroidcore.adapter.listview.CommonAdapter
import com.hengyi.baseandroidcore.adapter.listview.ViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.soldario.technology.R
import com.welsatix.app.bean.OrderListBean
import com.welsatix.app.ui.shop.acty.GoodsCommentActivity
import com.welsatix.app.util.CornerTransform

import org.json.JSONArray

class MyOrderGoodsListAdapter(mContext: Context,
                              data: List<OrderListBean.ContentBean.OrderItemListBean?>?,
                              name: String,
                              sourceType: String,
                              layout_id: Int,
                              state: String):
	CommonAdapter<OrderListBean.ContentBean.OrderItemListBean?>(mContext, data, layout_id)  {
	/**
	 * State, Name and SourceType come from the owning order, so every row in one list shares them.
	 */
	private var mContext: Context? = mContext
	private var State: String? = state
	private var Name: String? = name
	private var SourceType: String? = sourceType

	override fun onBindView(viewHolder: ViewHolder, position: Int) {

		val item: OrderListBean.ContentBean.OrderItemListBean = getItem(position)!!
		//购买的商品赋值
		viewHolder.setText(R.id.tv_goods_name, item.name)
		viewHolder.setText(R.id.count, "x" + item.quantity)
		viewHolder.setText(com.welsatix.app.R.id.tv_goods_price, "¥" + item.realAmount.stripTrailingZeros().toPlainString())

		// The item goes to the activity twice: as a Serializable under "orderBean" and by id under
		// "orderItemId".
		viewHolder.setViewListener(com.welsatix.app.R.id.return_goods) {
			val intent = Intent()
			val bundle = Bundle()
			bundle.putSerializable("orderBean",
                item
            )
			intent.putExtras(bundle)
			intent.putExtra("orderItemId",
                item.id
            )
			intent.setClass(mContext!!, GoodsCommentActivity::class.java)
			mContext!!.startActivity(intent)
		}

		if(State=="FINISHED"){
			if(item.isComment==false) {
				(viewHolder.getView(com.welsatix.app.R.id.return_goods) as TextView).visibility = View.VISIBLE
				viewHolder.setText(com.welsatix.app.R.id.return_goods, "评价商品")
			}else{
				(viewHolder.getView(com.welsatix.app.R.id.return_goods) as TextView).visibility = View.GONE
			}
		}else{
			(viewHolder.getView(com.welsatix.app.R.id.return_goods) as TextView).visibility = View.GONE
		}

		// Cleared first, so a recycled row shows no stale attribute when productAttr is null or
		// empty.
		viewHolder.setText(com.welsatix.app.R.id.tv_goods_color, "")
		if(Name==null||Name==""){
			// productAttr must be a JSON array whose first object has a "value" key, so
			// [{"value":"Red"}] shows Red. An empty array shows nothing.
			if(item.productAttr!=null&&item.productAttr!="")
			viewHolder.setText(com.welsatix.app.R.id.tv_goods_color, JSONArray(item.productAttr)
				.optJSONObject(0)?.getString("value") ?: "");

			viewHolder.getView<View>(R.id.count).visibility = View.VISIBLE

			val transform = CornerTransform(
				mContext,
				GlideUtils.dip2px(
					mContext,
					5f
				)
			)
			transform.setExceptCorner(false, false, false, false)
			// skipMemoryCache(true) loads again on each bind instead of reusing a bitmap held in
			// memory. thumbnail(0.2f) first shows a copy at a fifth of full size, and default_icon
			// appears if loading fails.
			Glide.with(mContext!!)
				.asBitmap()
				.skipMemoryCache(true)
				.load(item.pic)
                .thumbnail(0.2f)
                .transform(
                    transform
                )
				.error(com.welsatix.app.R.mipmap.default_icon)
				.into(viewHolder.getView(R.id.iv_adapter_list_pic) as ImageView)

		}else{
			(viewHolder.getView(com.welsatix.app.R.id.return_goods) as TextView).visibility = View.GONE
			viewHolder.getView<View>(R.id.count).visibility = View.GONE
			// Only TB, DY, KS and JD have icons. Any other sourceType leaves the image view as it
			// was.
			when (SourceType) {
				"TB"->{
					Glide.with(mContext!!)
						.run {
							this.load(com.welsatix.app.R.mipmap.tb)
						}
						.into(viewHolder.getView(R.id.iv_adapter_list_pic) as ImageView)
				}
				"DY"->{
					Glide.with(mContext!!)
						.run {
							this.load(com.welsatix.app.R.mipmap.dy)
						}
						.into(viewHolder.getView(R.id.iv_adapter_list_pic) as ImageView)
				}
				"KS"->{
					Glide.with(mContext!!)
						.run {
							this.load(com.welsatix.app.R.mipmap.ks)
						}
						.into(viewHolder.getView(R.id.iv_adapter_list_pic) as ImageView)
				}
				"JD"->{
					Glide.with(mContext!!)
						.run {
							this.load(com.welsatix.app.R.mipmap.jd)
						}
						.into(viewHolder.getView(R.id.iv_adapter_list_pic) as ImageView)
				}

			}
		}
	}


}

/*
 * Binds the cart items of an order confirmation into rows showing the name, quantity, price, first
 * attribute value and image. The rows have no click handling; binding only sets text and loads the
 * picture.
 */
package com.welsatix.app.ui.shop.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.hengyi.baseandroidcore.adapter.listview.CommonAdapter
import com.hengyi.baseandroidcore.adapter.listview.ViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.OrderConfirmBean

import org.json.JSONArray

class OrderShopListAdapter(context: Context, data: List<OrderConfirmBean.CartItemListBean>?, layout_id: Int) : CommonAdapter<OrderConfirmBean.CartItemListBean>(context, data, layout_id) {
    private val mContext: Context

    override fun onBindView(holder: ViewHolder, position: Int) {
        // A null entry in data throws NullPointerException here.
        val bean = getItem(position)!!
        holder.setText(R.id.tv_goods_name, bean.getProductName())
        holder.setText(R.id.count, "x" + bean.getQuantity())
        // The amount loses trailing zeros without exponent notation, for example 8.80 shows as
        // ¥8.8.
        holder.setText(com.welsatix.app.R.id.tv_goods_price, "¥" + bean.getAmount().stripTrailingZeros().toPlainString())
        // An empty array shows nothing; a first element without a "value" key makes binding
        // throw JSONException.
        if (bean.getProductAttr() != null && bean.getProductAttr() != ""){
            // Attribute text that is not a JSON array throws JSONException. A first element that
            // is not an object yields empty text.
            val jsonarray = JSONArray(bean.getProductAttr())
            val jsonobject = jsonarray.optJSONObject(0)
            val value = jsonobject?.getString("value") ?: ""
            holder.setText(com.welsatix.app.R.id.tv_goods_color, value)
        } else {
            holder.setText(com.welsatix.app.R.id.tv_goods_color, "")
        }

        // Glide replaces any load still pending in this recycled ImageView.
        Glide.with(mContext).load(bean.getPic())
                .into(holder.getView(R.id.iv_adapter_list_pic) as ImageView)

    }

    init {
        mContext = context
    }
}

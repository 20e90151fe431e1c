/*
 * Binds each line item of an order into a list row: the name, quantity, price, a refund-success
 * marker, the first product attribute and the image, plus one action button. The button's label,
 * its visibility and the screen it opens all depend on the static
 * OrderDetialActivity.isShowReturnbtn status. That status is read when a row binds and again when
 * it is clicked, so the detail screen has to set it before the list binds. A later change only
 * shows up after the rows are bound again.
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
import com.soldario.technology.R
import com.welsatix.app.bean.CreateOrderBean
import com.welsatix.app.ui.shop.acty.GoodsCommentActivity
import com.welsatix.app.ui.shop.acty.OrderDetialActivity
import com.welsatix.app.ui.shop.acty.ReturnGoodsActivity

import java.io.Serializable

import org.json.JSONArray

/**
 * Binds one order-item row. The return_goods button is a review action or a return action, chosen
 * from OrderDetialActivity.isShowReturnbtn.
 */
class OrderItemListAdapter(context: Context, data: List<CreateOrderBean.OrderItemListBean?>?, layout_id: Int) : CommonAdapter<CreateOrderBean.OrderItemListBean?>(context, data, layout_id) {
    /**
     * Assigned in init from the constructor context. It starts the comment or return screen and
     * scopes the Glide loads.
     */
    private val mContext: Context

    override fun onBindView(holder: ViewHolder, position: Int) {
        // The item is forced non-null, so a null entry in data throws NullPointerException while
        // binding.
        val bean = getItem(position)!!
        holder.setText(R.id.tv_goods_name, bean.getName())
        holder.setText(R.id.count, "x" + bean.getQuantity())
        // stripTrailingZeros followed by toPlainString removes trailing zeros without scientific
        // notation: 12.50 shows as ¥12.5, and 100.00 shows as ¥100 rather than ¥1E+2.
        holder.setText(com.welsatix.app.R.id.tv_goods_price, "¥" + bean.getRealAmount().stripTrailingZeros().toPlainString())

        // Both branches set visibility explicitly because a recycled row would otherwise keep the
        // previous item's marker.
        if (bean.isRefundSuccess()){
            (holder.getView(com.welsatix.app.R.id.refundSuccess) as TextView).setVisibility(View.VISIBLE)
        }else{
            (holder.getView(com.welsatix.app.R.id.refundSuccess) as TextView).setVisibility(View.GONE)
        }

        // productAttr is a JSON array string, and only the first element's "value" is shown. An
        // empty array shows nothing; a missing key throws JSONException.
        if (bean.getProductAttr() != null && bean.getProductAttr() != ""){
            // Text that is not a valid JSON array makes this constructor throw JSONException.
            val jsonarray = JSONArray(bean.getProductAttr())
            // optJSONObject returns null when the first element exists but is not an object, so
            // the elvis below leaves the text empty.
            val jsonobject = jsonarray.optJSONObject(0)
            val value = jsonobject?.getString("value") ?: ""
            holder.setText(com.welsatix.app.R.id.tv_goods_color, value)
        } else {
            holder.setText(com.welsatix.app.R.id.tv_goods_color, "")
        }

        // The listener captures this row's bean, but it checks the status only at click time.
        holder.setViewListener(com.welsatix.app.R.id.return_goods, View.OnClickListener {
            val intent = Intent()
            val bundle = Bundle()
            // Both target screens receive the bean under the key orderBean. The cast throws
            // ClassCastException unless the bean class implements Serializable.
            bundle.putSerializable("orderBean", bean as Serializable)
            intent.putExtras(bundle)
            if (OrderDetialActivity.isShowReturnbtn == "FINISHED"){
                // Only the review path also passes orderItemId.
                intent.putExtra("orderItemId",bean.getId())
                intent.setClass(mContext, GoodsCommentActivity::class.java)
            }else{
                intent.setClass(mContext, ReturnGoodsActivity::class.java)
            }
            mContext.startActivity(intent)
        })

        // A status other than the three listed matches no branch. The button then keeps whatever
        // visibility and text the layout or the recycled row left it, and a click opens
        // ReturnGoodsActivity.
        when (OrderDetialActivity.isShowReturnbtn) {
            "FINISHED" -> if (bean.isComment()){
                (holder.getView(com.welsatix.app.R.id.return_goods) as TextView).setVisibility(View.GONE)
            }else{
                (holder.getView(com.welsatix.app.R.id.return_goods) as TextView).setVisibility(View.VISIBLE)
                // The label reads "review product". It is shown only while the item has not been
                // commented on.
                holder.setText(com.welsatix.app.R.id.return_goods, "评价商品")
            }
            "SHIPPED", "WAITING_FOR_SHIPPING" -> if (bean.isRefund()){
                (holder.getView(com.welsatix.app.R.id.return_goods) as TextView).setVisibility(View.GONE)
            }else{
                (holder.getView(com.welsatix.app.R.id.return_goods) as TextView).setVisibility(View.VISIBLE)
                // The label reads "apply for return". It is hidden once the item has a refund.
                holder.setText(com.welsatix.app.R.id.return_goods, "申请退货")
            }
        }

        // Loading into the same ImageView replaces any request still pending from the row's
        // previous item.
        Glide.with(mContext).load(bean.getPic())
                .into(holder.getView(R.id.iv_adapter_list_pic) as ImageView)

    }

    init {
        mContext = context
    }
}

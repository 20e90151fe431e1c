/*
 * Fills one shop grid cell with a product's name, image, selling price and struck-through original
 * price. When skuDepartmentPriceList has entries, the selling price is its lowest value; otherwise
 * it is the lower of levelPrice and price. The original price and the qi view are then shown or
 * hidden based on that outcome. Every amount is written as "¥" followed by its plain digits
 * without trailing zeros.
 */
package com.welsatix.app.ui.main.fragment.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.hengyi.baseandroidcore.adapter.listview.CommonAdapter
import com.hengyi.baseandroidcore.adapter.listview.ViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.ShopBean

import java.math.BigDecimal
import java.util.Collections

class ShopGridAdapter :CommonAdapter<ShopBean.ContentBean>  {

    /**
     * Kept from the constructor because Glide.with needs a Context to load images in onBindView.
     */
    private var mContext: Context

    constructor(mContext: Context, data: List<ShopBean.ContentBean>, layout_id: Int) : super(mContext, data, layout_id) {
        this.mContext = mContext
    }

    override fun onBindView(viewHolder: ViewHolder, position: Int) {
        val item = getItem(position)
        viewHolder.setText(R.id.shop_name, item.name)
        if (item.originalPrice != null) {
            // stripTrailingZeros followed by toPlainString turns 12.50 into "12.5" and 100 into
            // "100" instead of "1E+2".
            viewHolder.setText(
                com.soldario.technology.R.id.originalPrice,
                "¥" + item.originalPrice.stripTrailingZeros().toPlainString()
            )
            val tv1 = viewHolder.getView<View>(com.soldario.technology.R.id.originalPrice) as TextView
            tv1.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        } else {
            viewHolder.setText(com.soldario.technology.R.id.originalPrice, "")
        }

        Glide.with(mContext).load(item.pic)
            .error(R.mipmap.no_imgs)
            .into(viewHolder.getView<View>(com.soldario.technology.R.id.pic) as ImageView)
        // Collections.min compares by value, so the prices [30, 25.50, 28] show as "¥25.5".
        if (item.skuDepartmentPriceList != null && item.skuDepartmentPriceList.size > 0) {
            viewHolder.setText(
                com.soldario.technology.R.id.price,
                "¥" + Collections.min(item.skuDepartmentPriceList).stripTrailingZeros()
                    .toPlainString()
            )
            // A single SKU price hides the original price, while several SKU prices make both the
            // original price and the qi view visible.
            if (item.skuDepartmentPriceList.size == 1) {
                viewHolder.getView<View>(com.soldario.technology.R.id.originalPrice).visibility = View.GONE
            } else {
                viewHolder.getView<View>(R.id.qi).visibility = View.VISIBLE
                viewHolder.getView<View>(com.soldario.technology.R.id.originalPrice).visibility = View.VISIBLE
            }
        } else {
            var min: BigDecimal
            // levelPrice is used only when it is strictly below price. For example, price 12 with
            // levelPrice 10 gives 10, and equal prices keep price.
            if (item.levelPrice != null && item.levelPrice.compareTo(item.price) < 0) {
                min = item.levelPrice
            } else {
                min = item.price
            }
            // compareTo ignores scale, so 10.0 and 10.00 count as equal and the
            // original price is hidden.
            if (item.originalPrice != null && min.compareTo(item.originalPrice) == 0) {
                viewHolder.getView<View>(com.soldario.technology.R.id.originalPrice).visibility = View.GONE
            } else {
                viewHolder.getView<View>(com.soldario.technology.R.id.originalPrice).visibility = View.VISIBLE
            }
            viewHolder.setText(
                com.soldario.technology.R.id.price,
                "¥" + min.stripTrailingZeros().toPlainString()
            )
            // Without a SKU price list, qi is always hidden.
            viewHolder.getView<View>(R.id.qi).visibility = View.GONE
        }
    }
}

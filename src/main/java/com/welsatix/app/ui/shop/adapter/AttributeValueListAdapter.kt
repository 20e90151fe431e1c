/*
 * Fills a list row with one product attribute's name and value. getItem must return non-null for
 * every row, or binding throws.
 */
package com.welsatix.app.ui.shop.adapter

import android.content.Context

import com.hengyi.baseandroidcore.adapter.listview.CommonAdapter
import com.hengyi.baseandroidcore.adapter.listview.ViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.ShopDetialBean

class AttributeValueListAdapter(mContext: Context, data: List<ShopDetialBean.AttributeValueListBean>?, layout_id: Int) : CommonAdapter<ShopDetialBean.AttributeValueListBean>(mContext,data,layout_id) {
    override fun onBindView(viewHolder: ViewHolder, position: Int) {
        val item = getItem(position)
        viewHolder.setText(R.id.attributeName, item!!.attributeName)
        viewHolder.setText(R.id.attributeValue, item.attributeValue)
    }
}

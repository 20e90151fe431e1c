/*
 * Adapts a list of shop groups, each holding its cart items, to an ExpandableListView. Group and
 * child rows are inflated once and reused through convertView. Each bind rewrites text, check
 * state and click listeners from the current data, so a row shows what the lists held at the last
 * refresh. The screen supplies four listeners through the setters, and each click reports the view
 * and its group and child positions. The adapter never changes groups itself.
 */
package com.welsatix.app.ui.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.welsatix.app.R
import com.welsatix.app.ui.shop.entity.ShopCarWithGroupBean

import org.json.JSONArray
import org.json.JSONException

/**
 * Cart grouped by shop: a group row with the shop's check box, and one row per product with its
 * check box, quantity buttons and delete button. Every action goes to the listeners; the screen
 * changes the data and refreshes.
 */
class CartExpandAdapter(
    private val context: Context,
    private val listView: ExpandableListView,
    private val groups: List<ShopCarWithGroupBean>
) : BaseExpandableListAdapter() {
    /**
     * Each listener is optional; a click while its listener is unset does nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null
    private var onClickListenter: OnClickListenter? = null
    private var onClickDeleteListenter: OnClickDeleteListenter? = null
    private var onClickAddCloseListenter: OnClickAddCloseListenter? = null

    fun interface OnItemClickListener {
        fun onItemClick(isChecked: Boolean, v: View, groupPosition: Int)
    }

    fun interface OnClickListenter {
        fun onItemClick(isChecked: Boolean, v: View, groupPosition: Int, childPosition: Int)
    }

    fun interface OnClickDeleteListenter {
        fun onItemClick(v: View, groupPosition: Int, childPosition: Int)
    }

    /** clickType 1 is the minus button, 2 the plus button; number is the quantity shown. */
    fun interface OnClickAddCloseListenter {
        fun onItemClick(clickType: Int, v: View, groupPosition: Int, childPosition: Int, number: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setOnClickListenterModel(listener: OnClickListenter) {
        onClickListenter = listener
    }

    fun setOnClickDeleteListenter(listener: OnClickDeleteListenter) {
        onClickDeleteListenter = listener
    }

    fun setOnClickAddCloseListenter(listener: OnClickAddCloseListenter) {
        onClickAddCloseListenter = listener
    }

    override fun getGroupCount() = groups.size

    /**
     * Throws if groupPosition is out of range; the list widget only asks for positions below
     * getGroupCount.
     */
    override fun getChildrenCount(groupPosition: Int) = groups[groupPosition].items.size

    override fun getGroup(groupPosition: Int): Any = groups[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any = groups[groupPosition].items[childPosition]

    /**
     * Ids are plain positions, so child ids repeat across groups and shift when rows are removed;
     * hasStableIds returns false to match.
     */
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.cart_list_group_item, parent, false)
        val group = groups[groupPosition]
        view.findViewById<TextView>(R.id.shop_name).text = group.salesmanName
        val checkBox = view.findViewById<CheckBox>(R.id.check_box)
        checkBox.isChecked = group.ischeck
        // isChecked is read inside the click, after the CheckBox has already toggled, so the
        // listener gets the new state. The group's ischeck is not written here, so the screen must
        // update it and refresh, or the next bind restores the old tick.
        checkBox.setOnClickListener { onItemClickListener?.onItemClick(checkBox.isChecked, it, groupPosition) }
        // Groups stay open: a tap on the shop row must not fold it.
        view.setOnClickListener { listView.expandGroup(groupPosition) }
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.cart_list_child_item, parent, false)
        val item = groups[groupPosition].items[childPosition]
        view.findViewById<TextView>(R.id.item_chlid_name).text = item.productName
        // productAttr is read as a JSON array, and only the value field of its first object is
        // shown. For example, [{"value":"Red"}] shows Red. A null, empty, malformed or empty-array
        // string, or a first object without value, shows nothing.
        view.findViewById<TextView>(R.id.item_chlid_content).text =
            if (item.productAttr != null && item.productAttr != "") try { JSONArray(item.productAttr).getJSONObject(0).getString("value") } catch (e: JSONException) { "" } else ""
        // The price is appended after the yuan sign exactly as stored, with no rounding or number
        // formatting.
        view.findViewById<TextView>(R.id.item_chlid_money).text = "¥" + item.price
        view.findViewById<TextView>(R.id.item_chlid_num).text = item.quantity.toString()
        // If the picture fails to load, default_icon is shown in its place.
        Glide.with(context).load(item.pic).error(R.mipmap.default_icon).into(view.findViewById<ImageView>(R.id.item_chlid_image))
        val checkBox = view.findViewById<CheckBox>(R.id.item_chlid_check)
        checkBox.isChecked = item.isChecked
        // As with the group box, the item's isChecked is not updated here; the listener gets the
        // toggled state and the positions.
        checkBox.setOnClickListener { onClickListenter?.onItemClick(checkBox.isChecked, it, groupPosition, childPosition) }
        view.findViewById<View>(R.id.item_chlid_close).setOnClickListener {
            // Both buttons send the quantity captured when the row was bound, unchanged. With 3
            // shown, minus reports type 1 with 3 and plus reports type 2 with 3, leaving the new
            // quantity to the listener.
            onClickAddCloseListenter?.onItemClick(1, it, groupPosition, childPosition, item.quantity)
        }
        view.findViewById<View>(R.id.item_chlid_add).setOnClickListener {
            onClickAddCloseListenter?.onItemClick(2, it, groupPosition, childPosition, item.quantity)
        }
        view.findViewById<View>(R.id.btn_delete).setOnClickListener {
            // Only the positions are reported; nothing is removed from groups here.
            onClickDeleteListenter?.onItemClick(it, groupPosition, childPosition)
        }
        return view
    }
}

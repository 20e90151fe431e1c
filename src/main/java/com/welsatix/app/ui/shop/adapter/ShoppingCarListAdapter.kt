/*
 * Binds shopping-cart rows and passes clicks on the checkbox, delete button, minus and plus to a
 * caller-supplied ItemClickListener along with the row position. The adapter never changes the
 * cart data itself; the caller reacts to the callbacks. Every handler dereferences the listener
 * with !!, so setOnItemClickListener must be called before any row is clicked, or the click throws
 * NullPointerException.
 */
package com.welsatix.app.ui.shop.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout
import com.hengyi.baseandroidcore.adapter.listview.CommonAdapter
import com.hengyi.baseandroidcore.adapter.listview.ViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.welsatix.app.R
import com.welsatix.app.bean.ShoppingCarBean
import com.welsatix.app.util.CornerTransform

import org.json.JSONArray

class ShoppingCarListAdapter(context: Context,data:List<ShoppingCarBean?>?, layout_id:Int) : CommonAdapter<ShoppingCarBean?>(context, data,layout_id){

    /**
     * Stays null until setOnItemClickListener is called.
     */
    private var listener:ItemClickListener? = null
    private val mContext:Context

    /**
     * Each callback receives the clicked view and the position the row was bound at.
     */
    interface ItemClickListener{
        fun ItemAddClickListener(view: View, position: Int)
        fun ItemReduceClickListener(view: View, position: Int)
        fun ItemDeleteClickListener(view: View, position: Int)
        fun ItemClickListener(view: View, position: Int)
    }

    /**
     * 适配器监听回调方法
     *
     * @param mlistener
     */
    fun setOnItemClickListener(mlistener:ItemClickListener) {
        listener = mlistener
    }

    /**
     * 重写适配器绑定holer的方法
     *
     * @param holder
     * @param position
     */

    override fun onBindView(holder: ViewHolder, position: Int) {
        // A null entry fails at the !! on the next statement.
        val bean = getItem(position)

        val box = holder.getView(R.id.check_box) as CheckBox
        // The checked state is reset from the bean on every bind so that a recycled row does not
        // keep the previous item's state.
        box.setChecked(bean!!.isChecked())

        holder.setText(com.soldario.technology.R.id.tv_goods_name,bean.getProductName())

        // Only the first attribute's value is shown. Invalid JSON, or a first object without a
        // "value" key, throws JSONException.
        if (bean.getProductAttr() != null && bean.getProductAttr() != ""){
            val jsonarray = JSONArray(bean.getProductAttr())
            val jsonobject = jsonarray.optJSONObject(0)
            val value = jsonobject?.getString("value") ?: ""
            holder.setText(R.id.tv_goods_color, value.toString())
        } else {
            holder.setText(R.id.tv_goods_color, "")
        }

        holder.setText(R.id.tv_num,bean.getQuantity().toString())
        val cornerTransform =
                CornerTransform(mContext, GlideUtils.dip2px(mContext, 5.0f))
        cornerTransform.setExceptCorner(false, false, false, false)

        // The bitmap bypasses the memory cache. A 20% size thumbnail shows first, and default_icon
        // appears if the load fails.
        Glide.with(mContext).asBitmap().skipMemoryCache(true)
                .load(bean.getPic())
                .thumbnail(0.2f)
                .transform(cornerTransform)
                .error(R.mipmap.default_icon)
                .into(holder.getView(com.soldario.technology.R.id.iv_adapter_list_pic) as ImageView)

        // The price is concatenated as returned, with no trailing-zero stripping.
        holder.setText(R.id.tv_goods_price,"¥"+bean.getPrice())

        val swip = holder.getView(R.id.action_bar) as EasySwipeMenuLayout

        // position is captured at bind time, so if the data changes without a rebind the callbacks
        // receive an outdated index.
        holder.setViewListener(R.id.check_box,View.OnClickListener {
            listener!!.ItemClickListener(it, position) //获取在监听回调时的数据
        })
        //添加删除按钮监听的方法不一样
        holder.setViewListener(R.id.right,View.OnClickListener {
            // The swipe menu closes before the delete callback, so this recycled row view does not
            // stay swiped open.
            swip.resetStatus()
            listener!!.ItemDeleteClickListener(it, position) //获取在监听回调时的数据
        })
        holder.setViewListener(R.id.tv_reduce,View.OnClickListener {
            listener!!.ItemReduceClickListener(it, position) //获取在监听回调时的数据
        })
        holder.setViewListener(R.id.tv_add,View.OnClickListener {
            listener!!.ItemAddClickListener(it, position) //获取在监听回调时的数据
        })
    }

    /**
     * Copies the constructor context, which is used for Glide and for the dp-to-pixel conversion.
     */
    init {
        mContext = context
    }

}

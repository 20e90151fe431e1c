/*
 * Shows live broadcasts as image-and-title cards and highlights the ones marked selected with an
 * orange title and a selection background. The caller must assign mData before the RecyclerView
 * asks for the item count, and may set a listener that receives the row position when a card's
 * image is tapped.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welsatix.app.R
import com.welsatix.app.bean.BroadCastDetailBean

class BroadcastChildAdapter : RecyclerView.Adapter<BroadcastChildAdapter.ViewHolder>() {
    lateinit var mData: List<BroadCastDetailBean.LiveListResponse>
    lateinit var context :Context
    var listener: onItemClickListener? = null

    class ViewHolder(view : View) : RecyclerView.ViewHolder(view){
        val view: View
        val image:ImageView = view.findViewById(R.id.image)
        val title:TextView = view.findViewById(R.id.title)
        val content:ConstraintLayout = view.findViewById(R.id.content)
        init {
            this.view=view
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Captured from the parent because onBindViewHolder needs it for Glide and for the
        // selected drawable.
        context = parent.context
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_broad_cast_child, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val bean = mData[position]
        Glide.with(context).load(bean.banner).into(viewHolder.image)
        viewHolder.title.text = bean.title ?: ""
        // Title color and background are both set in each branch, so a recycled card never keeps
        // the highlight of a row it showed earlier.
        viewHolder.title.setTextColor(if (bean.isSelected) viewHolder.title.context.resources.getColor(R.color.color_EB6202) else viewHolder.title.context.resources.getColor(R.color.white))
        viewHolder.image.setOnClickListener { listener?.onClick(position) }
        viewHolder.content.background = if (bean.isSelected) context.getDrawable(R.drawable.broad_cast_child_selected) else null
    }

    interface onItemClickListener {
        fun onClick(position : Int)
    }
}

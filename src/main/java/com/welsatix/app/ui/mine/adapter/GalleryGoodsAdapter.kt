/*
 * Shows a list of image addresses as gallery tiles in a plain RecyclerView, inflating each tile
 * through view binding with the host activity's inflater. Assigning items replaces the whole list
 * and redraws every row. A tap is passed to the listener given to setOnItemClickListener.
 */
package com.welsatix.app.ui.mine.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welsatix.app.databinding.ItemGalleryPhotoBinding
import com.welsatix.app.util.AppUtil
import com.yanzhenjie.recyclerview.OnItemClickListener

class GalleryGoodsAdapter(private val host: Activity) : RecyclerView.Adapter<GalleryGoodsAdapter.ViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null

    var items: List<String> = emptyList()
        set(value) {
            // notifyDataSetChanged makes every row rebind, since no per-item change is computed.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGalleryPhotoBinding.inflate(host.layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val resource = items[position]
         holder.bind(resource);
        // The position is captured at bind time and passed along with the tapped view. A listener
        // must be set before any tap, because the !! throws when it is null.
        holder.itemView.setOnClickListener { v: View? -> mOnItemClickListener!!.onItemClick(holder.itemView, position) }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(private val binding: ItemGalleryPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each tile loads through AppUtil.loadImageWithCorner, using the tile's own context.
         */
        fun bind(resource: String) {
            AppUtil.loadImageWithCorner(itemView.context, resource, binding.galleryPhoto)
        }
    }
}

/*
 * Shows a list of image strings as photos in a RecyclerView. Callers assign items, and each bind
 * loads one entry into the row's image with Glide. Clicks go to the listener given to
 * setOnItemClickListener, which must be set before the first tap because the click handler
 * dereferences it with !!.
 */
package com.welsatix.app.ui.shop.adapter

import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welsatix.app.databinding.ItemGalleryPhotoBinding
import com.yanzhenjie.recyclerview.OnItemClickListener

class GalleryAdapter(private val host: Activity)
    : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * Each assignment replaces the whole list and redraws every row through notifyDataSetChanged.
     */
    var items: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGalleryPhotoBinding.inflate(host.layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        // The position handed to the listener is the one captured when this row was bound.
        holder.itemView.setOnClickListener { mOnItemClickListener!!.onItemClick(holder.itemView, position) }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }


    override fun getItemCount(): Int = items.size

    class ViewHolder(private val binding: ItemGalleryPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(resource: String) {
            with(binding.galleryPhoto) {
                Glide.with(itemView.context).load(resource).into(this)
            }
        }
    }
}

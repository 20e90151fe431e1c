/*
 * Shows a list of image URLs as photo cells in a RecyclerView. Each cell is inflated through a
 * view binding using the host activity's inflater, and ViewHolder.bind loads the URL with Glide.
 * Assigning items replaces the whole list and redraws every cell. A tap on a cell passes the cell
 * view and its position to the listener set with setOnItemClickListener.
 */
package com.welsatix.app.ui.shop.adapter

import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welsatix.app.databinding.ItemFeedGalleryPhotoBinding
import com.yanzhenjie.recyclerview.OnItemClickListener

class FeedGalleryAdapter(private val host: Activity) :
    RecyclerView.Adapter<FeedGalleryAdapter.ViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener?=null
    var items = emptyList<String>()
        set(value) {
            // The data-set change is signalled only after the field holds the new list, so
            // rebinding reads the new items.
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(private val binding: ItemFeedGalleryPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(resource: String) {
            Glide
                .with(itemView.context)
                .load(resource)
                .into(binding.galleryPhoto)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFeedGalleryPhotoBinding.inflate(
                host.layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            // A listener must be set before any cell is tapped; with none set, the non-null
            // assertion throws on the tap.
            mOnItemClickListener!!.onItemClick(holder.itemView,position)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    override fun getItemCount() = items.size
}

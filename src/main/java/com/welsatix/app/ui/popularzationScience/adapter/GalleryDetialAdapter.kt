/*
 * Shows a list of image URLs as Banner pages and records each picture's on-screen height in the
 * shared static list SquareImageDetialActivity.imgheights, so the banner can take the height of
 * the current page. Setting items refreshes every page, getItemCount keeps imgheights the same
 * length as items, and each bind writes the real height into its slot once Glide delivers the
 * bitmap.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.to.aboomy.pager2banner.Banner
import com.welsatix.app.R
import com.welsatix.app.databinding.ItemGalleryDetialBinding
import com.welsatix.app.ui.popularzationScience.activity.SquareImageDetialActivity
import com.welsatix.app.util.AppUtil
import com.welsatix.app.util.UIUtils

class GalleryDetialAdapter(private val host: Activity) : RecyclerView.Adapter<GalleryDetialAdapter.ViewHolder>() {
    /**
     * Assigning a new list replaces the whole data set and redraws all pages without any diffing.
     */
    var items: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var activity: Activity = host
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemGalleryDetialBinding.inflate(host.layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(host, items[position])
    }

    override fun getItemCount(): Int {
        // Resets the list to one slot per item, each holding 0 until the image loads. This gives bind
        // a slot to overwrite at its position.
        if (SquareImageDetialActivity.imgheights == null || SquareImageDetialActivity.imgheights!!.size != items.size) {
            SquareImageDetialActivity.imgheights!!.clear()
            for (i in 0 until items.size) {
                SquareImageDetialActivity.imgheights!!.add(0)
            }
        }
        return items.size
    }

    class ViewHolder constructor(private val binding: ItemGalleryDetialBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(host: Activity, resource: String) {
            binding.img.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(itemView.context)
                    .asBitmap()
                    .load(resource)
                    .into(object : ImageViewTarget<Bitmap?>(binding.img) {
                        override fun setResource(loadedImage: Bitmap?) {
                            // A null bitmap leaves both the height slot and the image view
                            // unchanged.
                            if (loadedImage != null) {
                                // Height stays proportional to screen width: a 1000×1500 bitmap
                                // gives bei 1.5, so on a 1080 px wide screen the slot becomes
                                // 1620.
                                val bei = loadedImage.height.toFloat() / loadedImage.width.toFloat()
                                // position is the holder's position when the bitmap arrives, the
                                // same index the banner's current item is compared with below.
                                SquareImageDetialActivity.imgheights!!.set(position, (UIUtils.getScreenWidth() * bei).toInt())
                                // A picture that arrives while its page is shown sizes the banner now,
                                // as only a drag resizes it otherwise.
                                val banner = host.findViewById<Banner>(R.id.banner)
                                if (banner.viewPager2.currentItem == position) {
                                    val params = banner.layoutParams
                                    params.height = SquareImageDetialActivity.imgheights!![position]
                                    banner.layoutParams = params
                                }
                                binding.img.setImageBitmap(loadedImage)
                            }
                        }
                    })
            //裁剪加载的Capa
            binding.img.post { AppUtil.onCapaSet(host, binding.csv, binding.img, resource) }
        }
    }
}

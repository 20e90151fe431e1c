/*
 * Shrinks gallery items as they move away from the centre slot, scaling about their own midpoint.
 */
package com.welsatix.app.ui.main.game.widget

import android.view.View
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager

class Transformer: GalleryLayoutManager.ItemTransformer {

    override fun transformItem(layoutManager: GalleryLayoutManager?, item: View, fraction:Float){

        item.pivotX = item.width.toFloat() / 2
        item.pivotY = item.height.toFloat() / 2
        // A fraction of 0 gives 1.0, ±0.5 gives 0.85 and ±1 gives 0.7.
        val scale = 1 - Math.abs(fraction) * (1 - 0.7f)
        item.scaleX = scale
        item.scaleY = scale
    }
}

/*
 * Splits each gap between neighbouring columns so that the outer edges and the inner gaps all add
 * up to one space.
 */
package com.welsatix.app.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps of spacing dp around the tiles of a staggered grid with spanCount columns.
 */
class StaggeredDividerItemDecoration(context: Context, spacing: Float, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    private val space = (spacing * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The layout params must be the staggered manager's, or this cast throws.
        val column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
        // With space 12 and two columns, column 0 gets left 12 and right 6, and column 1 gets left
        // 6 and right 12. The edges are 12 and the middle gap is 6 + 6.
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        // Only the first row, by adapter position, gets a top gap; every tile gets a bottom gap.
        outRect.top = if (parent.getChildAdapterPosition(view) < spanCount) space else 0
        outRect.bottom = space
    }
}

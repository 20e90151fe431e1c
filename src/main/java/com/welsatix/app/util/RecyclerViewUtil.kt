/*
 * Call initScrollListener to attach one shared scroll listener and destroy to detach it. The held
 * list reference exists so destroy can find the list again.
 */
package com.welsatix.app.util

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Pauses Glide's image requests while a list is flung and resumes them once it settles.
 */
class RecyclerViewUtil {

    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Dragging and settling both pause requests; they resume only once the list is at
            // rest, through the list's own context.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(recyclerView.context).resumeRequests()
            } else {
                Glide.with(recyclerView.context).pauseRequests()
            }
        }
    }

    fun initScrollListener(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun destroy() {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView = null
    }
}

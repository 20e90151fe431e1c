/*
 * Guards against repeated taps in two ways. Two time-window checks share one last-click timestamp.
 * A View extension delays each click so that only the last tap in a burst fires.
 */
package com.welsatix.app.util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AndroidClickCheckUtil {
    private const val MIN_CLICK_DELAY_TIME = 600
    private const val MIN_CLICK_DELAY_TIME2 = 5000
    private const val MAX_CLICK_DELAY_TIME = 2000
    /**
     * Shared by isFastClick and isFastClick2, so a call to either one moves the window of the
     * other.
     */
    private var lastClickTime: Long = 0
    private val lastMAXClickTime:Long = 0

    /**
     * @return true为点击过快, false为可以点击
     */
    fun isFastClick(): Boolean {
        var flag = false
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            flag = true
        }
        // Updated even when the click is rejected, so taps that keep coming 400 ms apart keep
        // returning true under the 600 ms window.
        lastClickTime = curClickTime
        return flag
    }

    fun isFastClick2(): Boolean {
        var flag = false
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME2) {
            flag = true
        }
        lastClickTime = curClickTime
        return flag
    }

    fun View.setDebounceClickListener(listener: View.OnClickListener, time: Long = 500L) {
        var job: Job? = null
        this.setOnClickListener {
            // Each tap cancels the pending launch, so the listener runs once, time ms after the
            // last tap.
            job?.cancel()
            job = CoroutineScope(Dispatchers.Main).launch {
                delay(time)
                listener.onClick(it)
            }
        }
    }
}

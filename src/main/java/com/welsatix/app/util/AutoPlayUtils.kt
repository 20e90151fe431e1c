package com.welsatix.app.util

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd

/**
 * Auto play for lists of Jzvd players: play the first wholly visible one when scrolling stops,
 * and release the playing one once it is mostly off screen.
 */
object AutoPlayUtils {

    fun onScrollPlayVideo(recyclerView: RecyclerView, jzvdId: Int, firstVisiblePosition: Int, lastVisiblePosition: Int) {
        for (i in 0..lastVisiblePosition - firstVisiblePosition) {
            val player = recyclerView.getChildAt(i)?.findViewById<Jzvd>(jzvdId) ?: continue
            val rect = Rect()
            if (player.getLocalVisibleRect(rect) && rect.height() == player.height) {
                // The start button goes through the player's own checks (e.g. the mobile-data tip).
                if (player.state == Jzvd.STATE_NORMAL || player.state == Jzvd.STATE_ERROR) player.startButton.performClick()
                return
            }
        }
    }

    /** Releases the playing list video when less than percent of its height is visible. */
    fun onScrollReleaseAllVideos(firstVisiblePosition: Int, lastVisiblePosition: Int, percent: Float) {
        val player = Jzvd.CURRENT_JZVD ?: return
        if (player.screen == Jzvd.SCREEN_FULLSCREEN || player.positionInList < 0) return
        val rect = Rect()
        val visible = player.positionInList in firstVisiblePosition..lastVisiblePosition && player.getLocalVisibleRect(rect)
        if (!visible || rect.height() < player.height * percent) Jzvd.releaseAllVideos()
    }
}

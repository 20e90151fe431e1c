/*
 * Holds a tab's title together with its start and end view types.
 */
package com.welsatix.app.bean

data class TabData(
        val title: String,
        val startViewType: Int,
        val endViewType: Int
)

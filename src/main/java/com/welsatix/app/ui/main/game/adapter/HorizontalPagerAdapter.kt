/*
 * Pager adapter with one page per entry of GameUtils.LIBRARIES. Each page is inflated from
 * item_game_bg, filled by GameUtils.setupItem and added to the container. The inflated view itself
 * serves as the page's key object, which is why isViewFromObject compares by equality and
 * destroyItem removes the object as a View.
 */
package com.welsatix.app.ui.main.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.welsatix.app.R
import com.welsatix.app.bean.GameUtils

/**
 * One card per game of GameUtils.LIBRARIES.
 */
class HorizontalPagerAdapter(context: Context) : PagerAdapter() {
    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int = GameUtils.LIBRARIES.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.item_game_bg, container, false)
        GameUtils.setupItem(view, GameUtils.LIBRARIES[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}

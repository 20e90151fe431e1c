package com.welsatix.app.ui.mine.acty

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView

import kotlinx.android.synthetic.main.activity_view_pager.*

/**
 * Full-screen viewer of the images in the "img" extra (paths or URLs), opened at "imgPosition".
 * A tap on an image or on the close button closes it.
 */
class ViewPagerActivity : BaseActivity<SciencePresenter>(), ScienceView {

    override fun getLayoutId(): Int = R.layout.activity_view_pager

    override fun createPresenter(): SciencePresenter = SciencePresenter(this)

    override fun initData() {
        val images = intent.getStringArrayListExtra("img") ?: ArrayList()
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            override fun isViewFromObject(view: View, `object`: Any) = view == `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                Glide.with(this@ViewPagerActivity).load(images[position]).into(image)
                image.setOnClickListener { finish() }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        pager.currentItem = intent.getIntExtra("imgPosition", 0)
        iv_close.setOnClickListener { finish() }
    }
}

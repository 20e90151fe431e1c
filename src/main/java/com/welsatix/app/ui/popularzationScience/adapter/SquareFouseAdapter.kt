/*
 * Binds a post in the followed feed: author, time, topic, like and comment counts, a collapsible
 * title, and either a video player or an image banner. Taps on the more, share, topic, avatar,
 * like and comment views go to the adapter's item-child click listener. videoId chooses the media
 * view, and the other one is hidden so a recycled row never shows both. Tapping a banner image
 * opens ViewPagerActivity at that image.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.ui.mine.acty.ViewPagerActivity
import com.welsatix.app.ui.shop.adapter.GalleryAdapter
import com.welsatix.app.util.JzvdStdVolume
import com.welsatix.app.widget.ExpandTextView
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView

class SquareFouseAdapter(layoutResId: Int, data: List<PostListBean.ContentBean>) :
    BaseQuickAdapter<PostListBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: PostListBean.ContentBean) {
        // The topic text gets a # prefix, so a null topicName shows as "#null".
        viewHolder.setText(R.id.user_name, item.nickname)
            .setText(R.id.date, item.createTime.toString())
            .setText(R.id.topic, "#" + item.topicName)
            .setText(R.id.tv_stars, item.likeNum.toString())
            .setText(R.id.commentCount, item.commentNum.toString())
            .addOnClickListener(
                R.id.more,
                R.id.share,
                R.id.topic,
                R.id.user_head,
                com.welsatix.app.R.id.zanLay,
                R.id.commentLay
            )

        val view = viewHolder.getView<ExpandTextView>(R.id.tv_title)
        // init runs on every bind so a recycled view is reset to this post's title; a null title
        // becomes an empty string.
        view.init(false, (item.title ?: "").toString(), null)
        view.setOnClickListener { view.toggle() }

        val view1 = viewHolder.getView<TextView>(R.id.tv_stars)
        // The padding of 10 is in pixels and separates the star drawable from the count.
        view1.setCompoundDrawablePadding(10)
        if (!item.isLike) {
            view1.setCompoundDrawablesWithIntrinsicBounds(
                view1.context.getDrawable(com.welsatix.app.R.mipmap.ic_follow_star),
                null, null, null
            )
        } else {
            view1.setCompoundDrawablesWithIntrinsicBounds(
                view1.context.getDrawable(com.welsatix.app.R.mipmap.ic_video_detail_stars_selected),
                null, null, null
            )
        }

        Glide.with(mContext).load(item.avatar).centerCrop()
            .transform(CircleCrop())
            .into(viewHolder.getView(R.id.user_head))

        val mJzvdStd = viewHolder.getView<JzvdStdVolume>(com.welsatix.app.R.id.video)
        val banner = viewHolder.getView<Banner>(R.id.banner)

        // Both a null and an empty videoId mean an image post; for example "abc" plays a video,
        // while "" shows the banner.
        if (item.videoId != null && item.videoId != "") {
            viewHolder.setVisible(com.welsatix.app.R.id.video, true)
                .setGone(R.id.banner, false)
            mJzvdStd.setUp(
                item.playUrl, item.title,
                JzvdStdVolume.SCREEN_NORMAL
            )
            Glide.with(mContext).load(item.videoCover).into(mJzvdStd.posterImageView)
            mJzvdStd.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY)
            // This is stored on every bind because recycled players move between rows.
            mJzvdStd.positionInList = viewHolder.position
        } else {
            viewHolder.setVisible(R.id.banner, true)
                .setGone(com.welsatix.app.R.id.video, false)

            val bannerList: List<String> = item.fileList.split(",")

            // mContext must be an Activity or this cast throws; a new GalleryAdapter and indicator
            // are built on every bind.
            val bannerAdapter: GalleryAdapter = GalleryAdapter((mContext as Activity))
            val indicatorView: IndicatorView = IndicatorView(mContext)
                .setIndicatorColor(Color.LTGRAY)
                .setIndicatorSelectorColor(Color.RED)

            bannerAdapter.items = bannerList
            // bannerList is copied into an ArrayList because putStringArrayListExtra only accepts
            // an ArrayList; position is the index of the tapped image and is sent as imgPosition.
            bannerAdapter.setOnItemClickListener { adapter, position ->
                val data = ArrayList<String>()
                data.addAll(bannerList)
                val intent = Intent()
                intent.putStringArrayListExtra("img", data)
                intent.putExtra("imgPosition", position)
                intent.setClass(mContext, ViewPagerActivity::class.java)
                mContext.startActivity(intent)
            }
            banner.setIndicator(indicatorView)
                .setAdapter(bannerAdapter)
        }

    }
}

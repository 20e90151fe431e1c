/*
 * Binds post entries to cards showing title, zone, read count, an HTML summary and a rounded cover
 * image. The cover source depends on the entry's type, and both the summary and the image are
 * loaded again on each convert call.
 */
package com.welsatix.app.ui.main.fragment.adapter

import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.soldario.technology.R
import com.welsatix.app.bean.PopularizationScienceRecommendBean
import com.welsatix.app.util.CornerTransform
import com.zzhoujay.richtext.RichText

class DynamicResAdapter(layoutResId: Int, data: List<PopularizationScienceRecommendBean.ChildrenRecommendListBean.PostsListBean>?) : BaseQuickAdapter<PopularizationScienceRecommendBean.ChildrenRecommendListBean.PostsListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: PopularizationScienceRecommendBean.ChildrenRecommendListBean.PostsListBean) {
        viewHolder
                .setText(R.id.tv_title,item.title)
                .setText(R.id.tv_type,item.type.toString())
                .setText(R.id.tv_readNum,item.viewsNum.toString() +"  阅读")
                .setText(R.id.tv_type,item.zoneName)
        var url: String = ""
        // POSTS with a non-empty videoId use videoCover. Other POSTS take the first
        // comma-separated part of fileList, so "a.jpg,b.jpg" gives "a.jpg", and a list with no
        // comma gives the whole string. COURSE and SCIENCE_INFO use banner, and any other type
        // leaves url empty.
        when (item.type) {
            "POSTS" -> { if (item.videoId != "") url = item.videoCover
            else{
                val fileList = item.fileList
                val str = fileList.split(",")
                url = str[0]
            }
            }
            "COURSE" -> { url = item.banner}
            "SCIENCE_INFO" -> {  url = item.banner}
        }
        val textView1 = viewHolder.getView<TextView>(R.id.tv_announcer)
        // Links inside the rendered HTML only respond to taps once LinkMovementMethod is set on
        // the TextView.
        textView1.movementMethod = LinkMovementMethod.getInstance()
        RichText.initCacheDir(mContext)
        val richText = RichText.fromHtml(item.summary)
        richText.into(textView1)

        val transform = CornerTransform(mContext, GlideUtils.dip2px(mContext,5f))
        transform.setExceptCorner(false, false, false, false)  //控制哪个角不显示圆角效果
        // skipMemoryCache bypasses Glide's memory cache, thumbnail(0.2f) shows a 20% size version
        // first, and default_icon appears if the load fails.
        Glide.with(mContext)
                .asBitmap()
                .skipMemoryCache(true).load(url).thumbnail(0.2f).transform(transform)
                .error(com.welsatix.app.R.mipmap.default_icon).into(viewHolder.getView<ImageView>(com.mylhyl.acp.R.id.image))
    }
}

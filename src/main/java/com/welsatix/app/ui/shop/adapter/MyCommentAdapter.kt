/*
 * Binds one comment row per CommentBean.ContentBean: text fields, a rating bar, a circle-cropped
 * avatar loaded with Glide, and a nested NoScrollGridView of pictures. The comma-separated picture
 * string is split into imgList, and that list goes to a new CommentImageAdapter on every bind, so
 * each grid shows only its own row's pictures.
 */
package com.welsatix.app.ui.shop.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.welsatix.app.R
import com.welsatix.app.bean.CommentBean
import com.welsatix.app.widget.NoScrollGridView

class MyCommentAdapter(layoutResId: Int, data: List<CommentBean.ContentBean?>?) :
    BaseQuickAdapter<CommentBean.ContentBean, BaseViewHolder>(layoutResId, data) {
   /**
    * Shared by all rows, but convert replaces it with a new list on every bind, so it holds only
    * the pictures of the row bound last.
    */
   var imgList = ArrayList<String>()
 override fun convert(viewHolder: BaseViewHolder, item: CommentBean.ContentBean) {
    viewHolder
        .setText(com.soldario.technology.R.id.createTime,item?.createTime.toString())
        .setText(razerdp.library.R.id.content, item?.content.toString())
      // Anonymous comments show a fixed label in place of the stored nickname.
      if(item.isAnonymous){
          viewHolder
        .setText(R.id.nickname,"匿名用户")
      }else{
          viewHolder
              .setText(R.id.nickname, item?.nickname.toString())
      }
      viewHolder.getView<SimpleRatingBar>(R.id.score).setRating(item.score)
      Glide.with(mContext)
          .load(item.avatar )
          .apply(RequestOptions.bitmapTransform(CircleCrop())) // 显示圆形图像
          .into(viewHolder.getView<ImageView>(R.id.avatar))

      val mGridView = viewHolder.getView<NoScrollGridView>(com.soldario.technology.R.id.gridview)


      imgList = ArrayList()


      // pictureList is one comma-separated string. "a.jpg,b.jpg" gives two entries, a string with
      // no comma is added whole as one entry, and null or empty leaves the grid empty.
      if(item?.pictureList != ""&& item?.pictureList != null ){
          if (item?.pictureList?.split(",")!!.size>1) {
              imgList = ArrayList()
              for (i in 0 until item?.pictureList?.split(",")!!.size) {
                  imgList.add(item?.pictureList?.split(",")!![i])
              }
          } else {
              imgList = ArrayList()
              imgList.add(item.pictureList)
          }
      }else{
          imgList = ArrayList()
      }
      // Setting a new adapter on each bind replaces whatever pictures a recycled grid view still
      // showed for its previous row.
      val adapter = CommentImageAdapter(
          mContext, imgList, R.layout.grid_item_imgs
      )
      mGridView.adapter=adapter
      adapter.notifyDataSetChanged()
}
}

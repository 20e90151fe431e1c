/*
 * Fills one leaderboard row per ranking entry with the nickname, a rank taken from the row
 * position, the score with a unit suffix chosen by the game id given at construction, and the
 * avatar cropped to a circle by Glide.
 */
package com.welsatix.app.ui.main.game.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.GameRangeBean

class GameRankAdapter(layoutResId:Int,data:List<GameRangeBean.RangeBean>,gameId:Int):
    BaseQuickAdapter<GameRangeBean.RangeBean, BaseViewHolder>(layoutResId,data) {

    var mgameId=gameId;

    override fun convert(viewHolder: BaseViewHolder, item: GameRangeBean.RangeBean) {
        viewHolder.setText(com.welsatix.app.R.id.tv_second_username,item.nickname)
            .setText(R.id.tv_rank,(viewHolder.position+1).toString())
        // Ids 0 and 1 append 米, ids 2 to 4 append 分 and id 5 appends 层; any other id sets no score
        // text on the row.
        when(mgameId){
            0 ->viewHolder.setText(com.welsatix.app.R.id.score,item.score.toString()+"米")
            1 ->viewHolder.setText(com.welsatix.app.R.id.score,item.score.toString()+"米")
            2->viewHolder.setText(com.welsatix.app.R.id.score,item.score.toString()+"分")
            3->viewHolder.setText(com.welsatix.app.R.id.score,item.score.toString()+"分")
            4->viewHolder.setText(com.welsatix.app.R.id.score,item.score.toString()+"分")
            5->viewHolder.setText(com.welsatix.app.R.id.score,item.score.toString()+"层")
        }


        Glide.with(mContext)
            .load(item.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(viewHolder.getView<View>(com.welsatix.app.R.id.img_second_head) as ImageView)
    }


}

/*
 * Binds one training-plan row per date by building a fresh vertical RecyclerView inside the row,
 * with a header view and a TrainDataOfDateItemAdapter. The static TrainPlanActivity.selectType
 * decides both the header text and which TrainItem lines are listed. For "年" there is a single
 * line, while "周", "月" and "天" list one line per exercise, chosen further by the current user's
 * type. The fields are shared by all rows and are overwritten on every bind, so they only ever
 * hold the objects of the row bound last.
 */
package com.welsatix.app.ui.mine.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.App
import com.welsatix.app.bean.TrainDataOfDateBean
import com.welsatix.app.bean.TrainItem
import com.welsatix.app.ui.mine.trainDataAnalysis.TrainPlanActivity
import com.welsatix.app.util.Utils

/**
 *description : 每一个日期的训练计划的适配器
 */
class TrainDataOfDateAdapter(layoutResId: Int, data: List<TrainDataOfDateBean>?) :
    BaseQuickAdapter<TrainDataOfDateBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Each assignment points at the nested list of the row being bound; nothing keeps earlier
     * rows' references.
     */
    private lateinit var xListView: RecyclerView
    private lateinit var adapter: TrainDataOfDateItemAdapter
    private lateinit var bean: TrainItem
    override fun convert(viewHolder: BaseViewHolder, item: TrainDataOfDateBean) {
        xListView = viewHolder.getView(R.id.xListView)

        // The holder position is passed on so that the header can number groups by their place in
        // the outer list.
        getTrainPlanData(item, viewHolder.position)

    }

    /**
     * 根据当前条目获取训练计划数据
     */
    fun getTrainPlanData(
        item: TrainDataOfDateBean,
        position: Int
    ) {
        // A new list and item adapter are made on every bind, so a recycled row never shows the
        // previous row's items.
        val myData = arrayListOf<TrainItem>()
        val layoutMager = LinearLayoutManager(mContext)
        layoutMager.orientation = LinearLayoutManager.VERTICAL
        xListView.layoutManager = layoutMager
        adapter = TrainDataOfDateItemAdapter(
            com.welsatix.app.R.layout.list_item_trainplanofdate, myData
        )
        // 给RecyclerView添加顶部标题
        val inflate = mLayoutInflater.inflate(com.welsatix.app.R.layout.item_recycler_header, null)
        // The header takes adapter position 0, so the first TrainItem is bound at position 1 in
        // TrainDataOfDateItemAdapter.
        adapter.addHeaderView(inflate);
        initHead(inflate, item, position)
        xListView.adapter = adapter
        myData.clear()

        // Any selectType other than these four leaves myData empty, so only the header is shown.
        when (TrainPlanActivity.selectType) {
            "年" -> {
                // The year view shows just the tag text, and with isState false it is drawn in
                // light gray without the state mark.
                bean = TrainItem()
                bean.trainName = item.tag
                bean.isState = false
                myData.add(bean)
            }
            "周", "月", "天" -> {
                // 给训练实体类赋值
                bean = TrainItem()
                // For example, gripCount 10, gripStrength 5 and gripTime 3 give "握力训练10次5kg3秒".
                bean.trainName = "握力训练" + item.gripCount + "次" + item.gripStrength + "kg" + item.gripTime + "秒"
                bean.isState = item.isGripOpen
                myData.add(bean)

                bean = TrainItem()
                bean.trainName = "手指训练" + item.fingerCount + "次"
                bean.isState = item.isFingerOpen
                myData.add(bean)

                bean = TrainItem()
                bean.trainName = "手腕训练动作*2 每个动作" + item.wristCount + "次"
                bean.isState = item.isWristOpen
                myData.add(bean)



                // "BREAST" users get four more lines (forearm, ear touch, shrug, climb), for seven
                // in all; every other type gets one arm line, for four.
                if (App.getApp().userInfor.type == "BREAST") {

                    bean = TrainItem()
                    bean.trainName = "前臂训练" + item.forearmCount + "次"
                    bean.isState = item.isForearmOpen
                    myData.add(bean)

                    bean = TrainItem()
                    bean.trainName = "摸耳训练动作*2 每个动作" + item.touchEarsCount + "次"
                    bean.isState = item.isTouchEarsOpen
                    myData.add(bean)

                    bean = TrainItem()
                    bean.trainName = "耸肩训练动作*2 每个动作" + item.shrugCount + "次"
                    bean.isState = item.isShrugOpen
                    myData.add(bean)

                    bean = TrainItem()
                    bean.trainName = "梳头/爬墙训练 每个动作" + item.climbCount + "次"
                    bean.isState = item.isClimbOpen
                    myData.add(bean)

                }else{
                    bean = TrainItem()
                    bean.trainName = "手臂训练" + item.armCount + "次"
                    bean.isState = item.isArmOpen
                    myData.add(bean)

                }
            }
        }


        // The items were added after the adapter was attached, so this refresh is what makes them
        // appear.
        adapter.notifyDataSetChanged()
    }

    /**
     * Fills the header's count and time texts; startTime is read as "yyyy-MM-dd HH:mm:ss".
     */
    private fun initHead(inflate: View, item: TrainDataOfDateBean, position: Int) {
        val train_count = inflate.findViewById<TextView>(R.id.train_count)
        val train_time = inflate.findViewById<TextView>(R.id.train_time)

        when (TrainPlanActivity.selectType) {
            "年" -> {
                train_count.text = "我的训练计划"
                val startTime = item.startTime
                val time = startTime.split("-")
                // Only the text before the first "-" is shown, which is the year when startTime
                // follows the usual pattern.
                train_time.text = time[0]
            }
            "周", "月" -> {
                // Groups are numbered from 1 by the row's place in the outer list, so position 0
                // shows "第1组".
                train_count.text = "我的训练计划第" + (position + 1) + "组"
                train_time.text = Utils.StringToDate(
                    item.startTime, "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd HH:mm"
                )
            }
            "天" -> {
                // In the day view the group number comes from TrainPlanActivity.index instead of
                // the row position.
                train_count.text = "我的训练计划第" + (TrainPlanActivity.index + 1) + "组"
                train_time.text = Utils.StringToDate(
                    item.startTime, "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd HH:mm"
                )
            }
        }
    }
}

/*
 * Picks the next exercise screen in a custom training plan and opens it. goTrain walks the items
 * in list order and stops at the first unfinished item whose trainName matches one of the known
 * exercise names. It sends that screen the whole list, the request data and the item's one-based
 * position. An unfinished item with any other name is skipped, and the walk goes on to the next
 * item.
 */
package com.welsatix.app.ui.myTrainPlan.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.welsatix.app.bean.RequestTrainData
import com.welsatix.app.bean.TrainItem
import com.welsatix.app.ui.myTrainPlan.acty.ArmTrainDiyActivity
import com.welsatix.app.ui.myTrainPlan.acty.ClimbTrainDiyActivity
import com.welsatix.app.ui.myTrainPlan.acty.FingerTrainDiyActivity
import com.welsatix.app.ui.myTrainPlan.acty.ForearmTrainDiyActivity
import com.welsatix.app.ui.myTrainPlan.acty.GripTrainForDiyActivity
import com.welsatix.app.ui.myTrainPlan.acty.RelaxActivity
import com.welsatix.app.ui.myTrainPlan.acty.ShrugTrainDiyActivity
import com.welsatix.app.ui.myTrainPlan.acty.TouchearsTrainDiyActivity
import com.welsatix.app.ui.myTrainPlan.acty.WristTrainDiyActivity

/*定制页面*/

object ChooseTrainActivityUtils {
    fun goTrain(
        mActivity: Activity,
        trainItem: ArrayList<TrainItem>,
        mRequestTrainData: RequestTrainData
    ) {
        // An empty list starts nothing. For example, with items [finished, unfinished "握力训练",
        // unfinished], i = 1 starts GripTrainForDiyActivity with count 2, and the loop stops
        // there.
        for (i in trainItem.indices) {
            // RelaxActivity is reached here only if no earlier item was unfinished with a known
            // name, and once the last item is finished too.
            if(i == trainItem.size-1 && trainItem[i].isState){
                val intent = Intent()
                intent.setClass(mActivity, RelaxActivity::class.java)
                mActivity.startActivity(intent)
            }
            if (!trainItem[i].isState) {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelableArrayList("TrainItem", trainItem)
                bundle.putSerializable("requestTrainData", mRequestTrainData)
                // count is one-based, so the first item sends 1 and the third sends 3.
                bundle.putInt("count", i + 1)
                intent.putExtras(bundle)
                // Names must match a branch exactly. The else branch starts nothing and does not
                // break, so the loop moves on to the next item.
                when (trainItem[i].trainName) {
                    "梳头/爬墙训练" -> {
                        intent.setClass(mActivity, ClimbTrainDiyActivity::class.java)
                        mActivity.startActivity(intent)
                        // The break in every matched branch ensures that only one screen opens per
                        // call.
                        break
                    }
                    "前臂训练" -> {
                        intent.setClass(mActivity, ForearmTrainDiyActivity::class.java)
                        mActivity.startActivity(intent)
                        break
                    }
                    "握力训练" -> {
                        intent.setClass(mActivity, GripTrainForDiyActivity::class.java)
                        mActivity.startActivity(intent)
                        break
                    }
                    "耸肩训练" -> {
                        intent.setClass(mActivity, ShrugTrainDiyActivity::class.java)
                        mActivity.startActivity(intent)
                        break
                    }
                    "摸耳训练" -> {
                        intent.setClass(mActivity, TouchearsTrainDiyActivity::class.java)
                        mActivity.startActivity(intent)
                        break
                    }
                    "手指训练" -> {
                        intent.setClass(mActivity, FingerTrainDiyActivity::class.java)
                        mActivity.startActivity(intent)
                        break
                    }
                    "手腕训练" -> {
                        intent.setClass(mActivity, WristTrainDiyActivity::class.java)
                        mActivity.startActivity(intent)
                        break
                    }
                    "手臂训练" -> {
                        intent.setClass(mActivity, ArmTrainDiyActivity::class.java)
                        mActivity.startActivity(intent)
                        break
                    }

                    else -> {}
                }
            }
        }
    }
}

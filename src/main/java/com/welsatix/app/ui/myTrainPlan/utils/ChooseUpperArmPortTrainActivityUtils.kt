/*
 * Opens the screen for the next upper-arm port training item that still needs doing. goTrain walks
 * the item list in order and builds one Intent per index, carrying the whole list, the plan data,
 * the total count and the 1-based position. The first unfinished finger, wrist or grip item
 * launches its activity and ends the walk. Only if none does is the arm activity opened, on the
 * last index. Each launch is skipped when that activity is already in the stack.
 */
package com.welsatix.app.ui.myTrainPlan.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.TrainItem
import com.welsatix.app.ui.myTrainPlan.acty.UpperArmPortArmTrainDiyActivity
import com.welsatix.app.ui.myTrainPlan.acty.UpperArmPortFingerTrainDiyActivity
import com.welsatix.app.ui.myTrainPlan.acty.UpperArmPortGripTrainForDiyActivity
import com.welsatix.app.ui.myTrainPlan.acty.UpperArmPortWristTrainDiyActivity

import java.io.Serializable

object ChooseUpperArmPortTrainActivityUtils {

    fun goTrain(
        mActivity: Activity,
        trainItem: ArrayList<TrainItem>,
        mRequestTrainData: ImplantedTrainPlanBean,
        trainCount: Int
    ) {
        for (i in 0 until trainItem.size) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelableArrayList("TrainItem", trainItem)
            bundle.putSerializable("requestTrainData", mRequestTrainData as Serializable)
            bundle.putInt("trainCount", trainCount)
            // count is 1-based, so the item at index 0 is sent as 1.
            bundle.putInt("count", i + 1)
            intent.putExtras(bundle)
            // For items finger (done), wrist (not done) and arm, index 0 is skipped and index 1
            // opens the wrist screen with count 2 and returns, so the arm screen is never reached.
            if (!trainItem[i].isState) {
                when (trainItem[i].trainName) {
                    "手指训练" -> {
                        if (!ActivityUtils.isActivityExistsInStack(UpperArmPortFingerTrainDiyActivity::class.java)) {
                            intent.setClass(mActivity, UpperArmPortFingerTrainDiyActivity::class.java)
                            mActivity.startActivity(intent)
                        }
                        // Returning even when the activity is already in the stack stops later
                        // items, including the arm fallback, from opening another screen.
                        return
                    }
                    "手腕训练" -> {
                        if (!ActivityUtils.isActivityExistsInStack(UpperArmPortWristTrainDiyActivity::class.java)) {
                            intent.setClass(mActivity, UpperArmPortWristTrainDiyActivity::class.java)
                            mActivity.startActivity(intent)
                        }
                        return
                    }
                    "握力训练" -> {
                        if (!ActivityUtils.isActivityExistsInStack(UpperArmPortGripTrainForDiyActivity::class.java)) {
                            intent.setClass(mActivity, UpperArmPortGripTrainForDiyActivity::class.java)
                            mActivity.startActivity(intent)
                        }
                        return
                    }
                }

            }
            // Reached on the last index only when no earlier item returned; an empty list runs no
            // iteration and starts nothing.
            if (i == trainItem.size - 1) {
                if (!ActivityUtils.isActivityExistsInStack(UpperArmPortArmTrainDiyActivity::class.java)) {
                    intent.setClass(mActivity, UpperArmPortArmTrainDiyActivity::class.java)
                    mActivity.startActivity(intent)
                }
            }
        }
    }
}

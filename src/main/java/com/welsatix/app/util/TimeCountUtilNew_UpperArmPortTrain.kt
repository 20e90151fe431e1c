package com.welsatix.app.util

import android.app.Activity
import android.os.CountDownTimer
import android.widget.TextView
import com.welsatix.app.R
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.TrainItem
import com.welsatix.app.ui.myTrainPlan.utils.ChooseUpperArmPortTrainActivityUtils
import java.util.ArrayList

/**
 * The rest countdown between the port programme's training items. When it ends, the last item
 * (isLast) taps its own next button, which uploads the session; any other item moves on to the
 * next training screen. tag is the BLE tag of the screen that runs it.
 */
class TimeCountUtilNew_UpperArmPortTrain : CountDownTimer {

    private val btnText: TextView
    private val mActivity: Activity
    private var mdata: ArrayList<TrainItem>
    private var mRequestTrainData: ImplantedTrainPlanBean
    private val isLast: Boolean
    private val trainCount: Int

    constructor(mActivity: Activity, data: ArrayList<TrainItem>, requestTrainData: ImplantedTrainPlanBean, millisInFuture: Long, countDownInterval: Long, isLast: Boolean, btnText: TextView, tag: String, trainCount: Int) : super(millisInFuture, countDownInterval) {
        this.mActivity = mActivity
        this.btnText = btnText
        this.mdata = data
        this.mRequestTrainData = requestTrainData
        this.isLast = isLast
        this.trainCount = trainCount
    }

    override fun onFinish() {
        if (isLast) {
            btnText.performClick()
        } else {
            ChooseUpperArmPortTrainActivityUtils.goTrain(mActivity, mdata, mRequestTrainData, trainCount)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        btnText.text = "${(millisUntilFinished / 1000)}s下⼀项组动作"
        btnText.setTextColor(mActivity.resources.getColor(R.color.circle_three))
    }
}

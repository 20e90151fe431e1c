/*
 * Counts down on a TextView and then opens the next training step. Each tick writes the whole
 * seconds left before a fixed label in the circle_three color. onFinish passes the stored items
 * and request to ChooseTrainActivityUtils.goTrain. Nothing runs until the caller calls start().
 */
package com.welsatix.app.util

import android.app.Activity
import android.os.CountDownTimer
import android.widget.TextView
import com.welsatix.app.R
import com.welsatix.app.bean.RequestTrainData
import com.welsatix.app.bean.TrainItem
import com.welsatix.app.ui.myTrainPlan.utils.ChooseTrainActivityUtils
import java.util.ArrayList

class TimeCountUtilNew_Train : CountDownTimer {

    private val btnText: TextView
    private val mActivity: Activity
    private var startText: String = ""
    private var mdata: ArrayList<TrainItem>
    private var mRequestTrainData = RequestTrainData()

    constructor(mActivity: Activity, data: ArrayList<TrainItem>, requestTrainData: RequestTrainData, millisInFuture: Long, countDownInterval: Long, btnText: TextView) : super(millisInFuture, countDownInterval) {
        this.mActivity = mActivity
        this.btnText = btnText
        this.startText = btnText.text.toString()
        this.mdata = data
        this.mRequestTrainData = requestTrainData
    }

    override fun onFinish() {
        ChooseTrainActivityUtils.goTrain(mActivity, mdata, mRequestTrainData)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 2999 ms left shows as 2s.
        btnText.text = "${(millisUntilFinished / 1000)}s下⼀项组动作"
        btnText.setTextColor(mActivity.resources.getColor(R.color.circle_three))
    }
}

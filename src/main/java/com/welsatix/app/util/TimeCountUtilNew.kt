package com.welsatix.app.util

import android.app.Activity
import android.os.CountDownTimer
import android.widget.TextView

/**
 * The resend countdown of an SMS code button: the button shows the seconds left and cannot be
 * tapped until the time is up.
 */
class TimeCountUtilNew(mActivity: Activity, millisInFuture: Long, countDownInterval: Long, private val btnText: TextView) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        btnText.isClickable = false
        btnText.text = "${millisUntilFinished / 1000}s后重新获取"
    }

    override fun onFinish() {
        btnText.isClickable = true
        btnText.text = "重新获取"
    }
}

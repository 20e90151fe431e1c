/*
 * Alarm screen that plays a looping sound, vibrates, or does both, depending on the "flag" extra.
 * It shows the "msg" extra in a dialog with a single close button. mediaPlayer and vibrator hold
 * whatever was started, and stopAlarm releases them when the dialog is closed or cancelled, or
 * when the activity is destroyed.
 */
package com.welsatix.app.ui.mine.acty

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import com.welsatix.app.R
import com.welsatix.app.dfu.BaseActivity
import com.welsatix.app.widget.RxDialogSureCancel

class ClockAlarmActivity : BaseActivity() {

    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clock_alarm)

        val msg = intent.getStringExtra("msg")
        val flag = intent.getIntExtra("flag", 0)

        showDialogInBroadcastReceiver(msg, flag)

    }

    /**
     * Flag 0 vibrates only, 1 plays sound only, and 2 does both. Any other value, such as 3, shows
     * just the dialog.
     */
    private fun showDialogInBroadcastReceiver(msg: String?, flag: Int) {
        if (flag == 1 || flag == 2) {
            //声音
            mediaPlayer = MediaPlayer.create(this, R.raw.in_call_alarm)
            // The sound loops until the dialog is closed or the screen is destroyed.
            mediaPlayer!!.isLooping = true
            mediaPlayer!!.start()// 播放响铃
        }
        if (flag == 0 || flag == 2) {
            //震动
            vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Waits 100 ms, vibrates 10 ms, waits 100 ms, then vibrates 600 ms. Repeat index 0
            // restarts this pattern until cancel is called.
            vibrator!!.vibrate(longArrayOf(100, 10, 100, 600), 0)// 播放震动
        }
        val dialogSureCancel = RxDialogSureCancel(this)
        dialogSureCancel.scroll.visibility = View.VISIBLE
        dialogSureCancel.contentView.text = msg
        dialogSureCancel.contentView.visibility = View.VISIBLE
        dialogSureCancel.titleView.visibility = View.GONE
        dialogSureCancel.sureView.text = "关闭"
        dialogSureCancel.cancelView.visibility = View.GONE
        dialogSureCancel.sureView.setOnClickListener {
            // cancel() also fires the cancel listener, so stopAlarm and finish may run twice; the
            // second stopAlarm finds both fields null and does nothing.
            dialogSureCancel.cancel()
            // Stops and releases only the objects created above.
            stopAlarm()
            finish()
        }
        dialogSureCancel.setOnCancelListener {
            stopAlarm()
            finish()
        }
        // This cancels the dialog; the cancel listener stops sound and vibration. The view is hidden above.
        dialogSureCancel.cancelView.setOnClickListener { dialogSureCancel.cancel() }
        dialogSureCancel.show()
    }

    override fun onDestroy() {
        // Covers the case where the activity goes away without the dialog being closed.
        stopAlarm()
        super.onDestroy()
    }

    /**
     * Clears both fields after release, so repeated calls skip the work.
     */
    private fun stopAlarm() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        vibrator?.cancel()
        vibrator = null
    }
}

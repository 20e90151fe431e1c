/*
 * Runs the rest screen after a custom training group. The user picks a vibration massage level,
 * which is written to the first connected BLE device, and vibration is switched off on entry and
 * again before leaving. Finishing runs a chain of calls: the finish button stamps an end time and
 * asks the presenter to upload the session, addTrainDataSuccess then requests the training list,
 * and getTrainList sets the reminder, returns to MainActivity and clears the stored session.
 */
package com.welsatix.app.ui.myTrainPlan.acty

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.TrainDiyListData
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.MainActivity
import com.welsatix.app.ui.myTrainPlan.presenter.RelaxPresenter
import com.welsatix.app.ui.myTrainPlan.view.RelaxView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils

import java.util.Date

/**
 * 自定义训练放松页面
 */
class RelaxActivity : BaseActivity<RelaxPresenter>(), RelaxView {
    override fun createPresenter(): RelaxPresenter {
        return RelaxPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_relax
    }

    /**
     * The off command and the close highlight come first, so the device and the buttons both start
     * in the off state.
     */
    override fun initData() {
        findViewById<RelativeLayout>(R.id.back).visibility = View.GONE
        findViewById<TextView>(R.id.mytitle)
            .text = "本组训练结束，\u2f64震动按摩放松\u2f00下吧！"
        Glide.with(this@RelaxActivity).load(R.mipmap.shake).into(findViewById<ImageView>(R.id.shake_img))

        // isBleConnected is the only guard before element 0 of the connected-device list is read.
        // If the list is empty while the flag is true, this line and every other write in the file
        // would throw.
        if (App.getApp().isBleConnected) BleUtils.write(
            BleManager.getInstance().getAllConnectedDevice()[0],
            BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice()[0]),
            Constants.vibrate_close_array,
            false,
            TAG
        )
        setDeBg(findViewById(R.id.close))

        setListener()
    }

    /**
     * Clears selected and pressed on all four level buttons, then sets both on btn, so exactly one
     * of the four shows as active.
     */
    fun setDeBg(btn: Button) {
        findViewById<Button>(R.id.close).setSelected(false)
        findViewById<Button>(R.id.close).setPressed(false)
        findViewById<Button>(R.id.low).setSelected(false)
        findViewById<Button>(R.id.low).setPressed(false)
        findViewById<Button>(R.id.middle).setSelected(false)
        findViewById<Button>(R.id.middle).setPressed(false)
        findViewById<Button>(R.id.high).setSelected(false)
        findViewById<Button>(R.id.high).setPressed(false)
        btn.setSelected(true)
        btn.setPressed(true)
    }

    /**
     * Each level button first moves the highlight and then sends its command. Without a connection
     * the command is skipped, but the highlight still changes.
     */
    fun setListener() {
        findViewById<Button>(R.id.close).setOnClickListener {
            setDeBg(findViewById(R.id.close))

            if (App.getApp().isBleConnected) BleUtils.write(
                BleManager.getInstance().getAllConnectedDevice()[0],
                BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice()[0]),
                Constants.vibrate_close_array,
                false,
                TAG
            )
        }

        findViewById<Button>(R.id.low).setOnClickListener {
            setDeBg(findViewById(R.id.low))

            if (App.getApp().isBleConnected) BleUtils.write(
                BleManager.getInstance().getAllConnectedDevice()[0],
                BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice()[0]),
                Constants.vibrate_low_array,
                false,
                TAG
            )
        }
        findViewById<Button>(R.id.middle).setOnClickListener {
            setDeBg(findViewById(R.id.middle))

            if (App.getApp().isBleConnected) BleUtils.write(
                BleManager.getInstance().getAllConnectedDevice()[0],
                BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice()[0]),
                Constants.vibrate_middle_array,
                false,
                TAG
            )
        }
        findViewById<Button>(R.id.high).setOnClickListener {
            setDeBg(findViewById(R.id.high))

            if (App.getApp().isBleConnected) BleUtils.write(
                BleManager.getInstance().getAllConnectedDevice()[0],
                BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice()[0]),
                Constants.vibrate_high_array,
                false,
                TAG
            )
        }

        // The end time is written into the session object held by App just before the upload. That
        // object is cleared only in getTrainList, so it stays stored if the chain never reaches
        // that point.
        findViewById<Button>(R.id.train_finish).setOnClickListener {
            var trainDiyListData = App.getApp().trainDiyListData
            trainDiyListData.endTime = Utils.stampToDate(System.currentTimeMillis().toString())

            mPresenter!!.addTrainData(trainDiyListData)
        }
    }

    /**
     * Requests the list only after a successful upload; the result arrives in getTrainList.
     */
    override fun addTrainDataSuccess(message: String) {
        mPresenter.getTrainList()
    }

    override fun getTrainList(trainData: BaseModel<List<TrainDiyListData>>) {
        // A list of exactly three sessions clears the saved next-training time. Any other size
        // saves that time and schedules a reminder.
        if(trainData.data.size == 3){
            App.getApp().removeNextTrainTime()
        }else{
            App.getApp().saveNextTrainTime()
            // The reminder keeps the current minute and adds four to the current hour, so at 14:30
            // it passes hour 18 and minute 30.
            App.getApp().setNotification(this@RelaxActivity, Date().hours + 4 , Date().minutes, "灵谷优优训练提醒","可以继续自定义训练项目了哦",1)
        }

        if (App.getApp().isBleConnected) BleUtils.write(
            BleManager.getInstance().getAllConnectedDevice()[0],
            BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice()[0]),
            Constants.vibrate_close_array,
            false,
            TAG
        )

        // MainActivity is started with NEW_TASK, then the stored session is removed and this
        // screen finishes.
        val intent = Intent()
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setClass(this@RelaxActivity, MainActivity::class.java)
        startActivity(intent)
        App.getApp().removeTrainDiyListData()
        finish()
    }
}

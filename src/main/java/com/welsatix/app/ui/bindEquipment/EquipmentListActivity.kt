/*
 * Lets the user pick which grip-trainer model to bind, opening one of two bind screens, and closes
 * itself once a connection is reported. initData wires the clicks and subscribes to two event-bus
 * channels. Only after the observers are registered does it ask the App singleton to start an
 * automatic reconnect.
 */
package com.welsatix.app.ui.bindEquipment

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.clj.fastble.data.BleDevice
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView

/**
 * 拥有哪一种设备
 * */
class EquipmentListActivity : BaseActivity<SciencePresenter>(), ScienceView {

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "拥有哪一款设备"
        initListener()

        // Any device posted on this channel closes the picker, whatever its value.
        LiveEventBus.get("bleDevice_connect", BleDevice::class.java)
            .observe(this, Observer {
                finish()
            })

        LiveEventBus.get("connectSuccess", Boolean::class.java).observe(this, Observer {
            // A false value is ignored, so the picker stays open.
            if (it) {
                showToast("已自动连接上您当前绑定的握力器")
                finish()
            }
        })

        // Reconnects only when no link is up and the app's auto-connect flag is set.
        if (!App.getApp().isBleConnected() && App.getApp().getAutoConnected()) {
            App.getApp().connectBle()
        }
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<LinearLayout>(R.id.generation1).setOnClickListener {
            startActivity(BindGenerationEquipmentActivity::class.java)
        }

        findViewById<LinearLayout>(R.id.generation2).setOnClickListener {
            startActivity(BindEquipmentActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_equipment_list
    }

}

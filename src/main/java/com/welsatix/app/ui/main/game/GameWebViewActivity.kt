/*
 * Runs a web game and feeds it live trainer data. initData reads the game entry from the intent
 * and loads its URL in a JavaScript-enabled WebView. It also subscribes to the gameAllData event
 * channel, turning each GameAllData into a call to onGameData with its JSON in the page. onResume
 * writes the game command to the first connected BLE device. onDestroy destroys the WebView before
 * the activity.
 */
package com.welsatix.app.ui.main.game

import android.annotation.SuppressLint
import android.webkit.WebViewClient

import com.clj.fastble.BleManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.GameAllData
import com.welsatix.app.bean.GameUtils
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.util.BleUtils

import kotlinx.android.synthetic.main.activity_game_web_view.*

/**
 * Plays the web game of the "gameBean" extra. The grip trainer is switched to game mode, and each
 * reading it sends (grip, direction) is handed to the page as JSON through onGameData(...).
 */
class GameWebViewActivity : BaseActivity<SciencePresenter>(), ScienceView {

    override fun getLayoutId(): Int = R.layout.activity_game_web_view

    override fun createPresenter(): SciencePresenter = SciencePresenter(this)

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        // The cast throws if the extra is missing or of another type, so the starting screen must
        // pass a GameUtils.LibraryObject.
        val gameBean = intent.getSerializableExtra("gameBean") as GameUtils.LibraryObject
        web_view.settings.javaScriptEnabled = true
        web_view.settings.domStorageEnabled = true
        web_view.webViewClient = WebViewClient()
        web_view.loadUrl(gameBean.url)
        // The activity is the lifecycle owner, so events are delivered only while it is active and
        // observation ends when it is destroyed.
        LiveEventBus.get("gameAllData", GameAllData::class.java).observe(this) {
            web_view.evaluateJavascript("onGameData(" + Gson().toJson(it) + ")", null)
        }
    }

    override fun onResume() {
        super.onResume()
        if (BleManager.getInstance().getAllConnectedDevice().size > 0) {
            val device = BleManager.getInstance().getAllConnectedDevice().get(0)
            // Only the first connected device is switched to game mode; with none connected,
            // nothing is written.
            BleUtils.write(device, BleManager.getInstance().getBluetoothGatt(device), Constants.game_array, false, TAG)
        }
    }

    override fun onDestroy() {
        web_view.destroy()
        super.onDestroy()
    }
}

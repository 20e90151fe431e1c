/*
 * Drives a vibration-massage screen with an image loaded by Glide and four intensity buttons:
 * close, low, middle and high. Tapping a button highlights only that button and, if the app
 * reports a BLE connection, writes the matching vibration command to the first connected device.
 * onResume resets the highlight to close and sends the close command. onFirstLoad checks the BLE
 * permission, loads the image and attaches the button listeners, so the listeners exist only after
 * the first load.
 */
package com.welsatix.app.ui.main.fragment.train.fragment

import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.fragment.train.presenter.RelaxMassagePresenter
import com.welsatix.app.ui.main.fragment.train.view.RelaxMassageView
import com.welsatix.app.util.BleUtils

class RelaxMassageFragment : BaseFragment<RelaxMassagePresenter>(), RelaxMassageView {
    /**
     * Passed as the last argument of every BleUtils.write call from this screen.
     */
    private var TAG = "RelaxMassageFragment"
    override fun createPresenter(): RelaxMassagePresenter = RelaxMassagePresenter(this)

    override fun onResume() {
        super.onResume()
        // The highlight is reset before the connection check, so the close button is marked even
        // when no device is connected.
        setDeBg(requireView().findViewById(R.id.close))
        if(App.getApp().isBleConnected()){
            // Only the device at index 0 of the connected list receives commands, and the same
            // entry is used to look up its GATT.
            val bleDevice = BleManager.getInstance().getAllConnectedDevice().get(0)
            val gatt = BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice().get(0))
            // Writing the close array here starts each visit with vibration off, which matches the
            // close button being selected.
            BleUtils.write(bleDevice,gatt,Constants.vibrate_close_array,false,TAG)
        }
    }
    override fun initData() {

    }

    override fun onFirstLoad() {
        // The check runs from API 23 (M) upward, where runtime permissions apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BleUtils.checkBlePermission(requireActivity())
        }
        // The image view and the four buttons are looked up through requireView(), so these calls
        // need the inflated layout from getLayoutId.
        Glide.with(this).load(R.mipmap.shake).into(requireView().findViewById<ImageView>(R.id.shake_img))
        setListener()
    }
    override fun initToolbar(savedInstanceState: Bundle?) {

    }
    /**
     * Clears both the selected and pressed states on all four buttons, then sets them on btn.
     * Passing one of the four leaves exactly that one highlighted, for example low after a tap on
     * low.
     */
    fun setDeBg(btn:Button){
        requireView().findViewById<Button>(R.id.close).isSelected=false
        requireView().findViewById<Button>(R.id.close).isPressed=false
        requireView().findViewById<Button>(R.id.low).isSelected=false
        requireView().findViewById<Button>(R.id.low).isPressed=false
        requireView().findViewById<Button>(R.id.middle).isSelected=false
        requireView().findViewById<Button>(R.id.middle).isPressed=false
        requireView().findViewById<Button>(R.id.high).isSelected=false
        requireView().findViewById<Button>(R.id.high).isPressed=false
        // This must come after the clearing lines, because btn is also one of the four buttons
        // cleared above.
        btn.isSelected=true
        btn.isPressed=true
    }
    fun setListener(){
        // Every listener follows the same order: highlight first, then write only when connected.
        // A tap while disconnected still moves the highlight, but no command is sent.
        requireView().findViewById<Button>(R.id.close).setOnClickListener {
            setDeBg(requireView().findViewById(R.id.close))

            if(App.getApp().isBleConnected()){
                val bleDevice = BleManager.getInstance().getAllConnectedDevice().get(0)
                val gatt = BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice().get(0))
                BleUtils.write(bleDevice,gatt,Constants.vibrate_close_array,false,TAG)
            }
        }
        // Sends the low vibration command.
        requireView().findViewById<Button>(R.id.low).setOnClickListener {
            setDeBg(requireView().findViewById(R.id.low))

            if(App.getApp().isBleConnected()){
                val bleDevice = BleManager.getInstance().getAllConnectedDevice().get(0)
                val gatt = BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice().get(0))
                BleUtils.write(bleDevice,gatt,Constants.vibrate_low_array,false,TAG)
            }
        }
        // Sends the middle vibration command.
        requireView().findViewById<Button>(R.id.middle).setOnClickListener {
            setDeBg(requireView().findViewById(R.id.middle))

            if(App.getApp().isBleConnected()){
                val bleDevice = BleManager.getInstance().getAllConnectedDevice().get(0)
                val gatt = BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice().get(0))
                BleUtils.write(bleDevice,gatt,Constants.vibrate_middle_array,false,TAG)
            }
        }
        // Sends the high vibration command.
        requireView().findViewById<Button>(R.id.high).setOnClickListener {
            setDeBg(requireView().findViewById(R.id.high))

            if(App.getApp().isBleConnected()){
                val bleDevice = BleManager.getInstance().getAllConnectedDevice().get(0)
                val gatt = BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice().get(0))
                BleUtils.write(bleDevice,gatt,Constants.vibrate_high_array,false,TAG)
            }
        }

    }
    /**
     * This layout must define close, low, middle, high and shake_img for the lookups above.
     */
    override fun getLayoutId(): Int =R.layout.fragment_relaxmassage

}

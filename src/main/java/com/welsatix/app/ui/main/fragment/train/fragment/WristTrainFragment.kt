/*
 * Counts wrist-exercise reps reported over the event bus for a connected BLE device and uploads
 * them through WristTrainPresenter. On resume it writes Constants.wrist_array to the first
 * connected device, then shows the selected action and requests that action's history. Matching
 * "direction" events raise both the displayed total and the counter of the current action. An
 * upload runs on pause and on every action switch. sentCount1/sentCount2 snapshot what was sent,
 * so the success callback subtracts only those reps and keeps any that arrived while the request
 * was in flight.
 */
package com.welsatix.app.ui.main.fragment.train.fragment

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.DirectionData
import com.welsatix.app.bean.WristTrainHistoryBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.fragment.train.presenter.WristTrainPresenter
import com.welsatix.app.ui.main.fragment.train.view.WristTrainView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils

class WristTrainFragment:BaseFragment<WristTrainPresenter>(),WristTrainView {
    /**
     * Reps of action 1 (count1) and action 2 (count2) not yet confirmed as uploaded; both are sent
     * together whichever action is showing.
     */
    private var count1:Int = 0;
    private var count2:Int = 0;
    /**
     * Reps per action carried by the latest upload, taken off the counters when it succeeds.
     */
    private var sentCount1:Int = 0;
    private var sentCount2:Int = 0;
    /**
     * Displayed total: seeded from the history response, then raised by one per matching event.
     */
    private var countTemp:Int = 0;
    private var TAG:String = "WristTrainFragment";
    /**
     * Either 1 or 2; it picks which counter grows, which image and text show, and which history is
     * fetched.
     */
    private var action:Int = 1;

    override fun getLayoutId(): Int =R.layout.fragment_wristtrain

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun createPresenter(): WristTrainPresenter = WristTrainPresenter(this)
    override fun initData() {

    }
    override fun onResume() {
        super.onResume()
        // Only the first entry of getAllConnectedDevice() is used, so this relies on a device
        // being connected when isBleConnected() reports true.
        if(App.getApp().isBleConnected()){
            BleUtils.write(
                BleManager.getInstance()
                    .getAllConnectedDevice()[0] as BleDevice,
                BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice()[0] as BleDevice),
                Constants.wrist_array, false,TAG
            )

        }
        // Runs even without a connection, so the image and history still load.
        chooseAction();
    }

    override fun onPause() {
        super.onPause();
        App.getApp().setValue(TAG);
        uploadData()
    }
    override fun onFirstLoad() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BleUtils.checkBlePermission(requireActivity())
        }
        setListener();
        // 使用LiveEventBus监听数据变化
        LiveEventBus.get("direction", HashMap::class.java).observe(this, {

            var d:DirectionData = (it.get("direction")) as DirectionData
            // `and` is the non-short-circuit boolean operator, so both sides are evaluated. Events
            // for other tags, or with action 0, are ignored.
            if(d.tag.equals(TAG) and (d.action!=0) ){
                countTemp++;
                requireView().findViewById<TextView>(R.id.wrist_trainCount).text = countTemp.toString();
                // The counter is chosen by the action selected when the event arrives, not by
                // d.action.
                if(action == 1){
                    count1++;
                }else{
                    count2++;
                }
            }
        })
    }
    private fun setListener(){
        requireView().findViewById<TextView>(R.id.one).setOnClickListener {
            // Tapping the action that is already selected does nothing. A switch refreshes the
            // view and history, then uploads reps gathered so far.
            if(action == 2){
                action =1;
                chooseAction()
                uploadData()
            }
        }
        requireView().findViewById<TextView>(R.id.two).setOnClickListener {
            if(action == 1){
                action = 2;
                chooseAction();
                uploadData()
            }
        }

    }


    private fun setTvBg2( mSelectedTextView:TextView){
        requireView().findViewById<TextView>(R.id.one).setBackgroundResource(R.drawable.bg_circle_default)
        requireView().findViewById<TextView>(R.id.two).setBackgroundResource(R.drawable.bg_circle_default)
        mSelectedTextView.setBackgroundResource(R.drawable.bg_circle_four);
    }


    /**
     * The server total replaces countTemp, so reps counted locally before this response arrives
     * are overwritten. For example, 3 local taps followed by a response of 10 show 10.
     */
    override fun historyWristTrainData(wristTrainHistoryBean: BaseModel<WristTrainHistoryBean>) {
        wristTrainHistoryBean.data.totalActionCount;
        requireView().findViewById<TextView>(R.id.wrist_trainCount).text = wristTrainHistoryBean.data.totalActionCount.toString();
        countTemp = wristTrainHistoryBean.data.totalActionCount;
    }

    private fun uploadData(){
        // Nothing is sent when both counters are zero, for example on a pause right after a
        // successful upload.
        if(count1+count2 ==0){
            return;
        }
        var params:HashMap<String,String> = HashMap();
        params.put("action1Count",count1.toString());
        params.put("action2Count",count2.toString());
        params.put("count",(count1+count2).toString());
        params.put("trainTime",Utils.stampToDate(System.currentTimeMillis().toString()));
        // The snapshot lets uploadWristTrainData remove exactly these reps once the request
        // succeeds.
        sentCount1 = count1;
        sentCount2 = count2;
        mPresenter!!.addWristTrainData(params)
    }

    private fun getHistoryWristTrainData(actionType:String){
        var params:HashMap<String,String> = HashMap();
        params.put("actionType",actionType);
        mPresenter!!.historyWristTrainData(params)
    }


    /**
     * Called on upload success. Example: 3 reps are sent, and 2 more arrive during the request, so
     * count1 is 5. After this runs, count1 is 5 - 3 = 2, kept for the next upload. On failure this
     * is not called, and the next upload resends the full counts.
     */
    override fun uploadWristTrainData(){
        count1 -= sentCount1;
        count2 -= sentCount2;
        sentCount1 = 0;
        sentCount2 = 0;
    }


    /**
     * Must run after the view exists, because every branch calls requireView().
     */
    private fun chooseAction(){
        if(action==1){
            Glide.with(this).load(R.mipmap.wrist1).into(requireView().findViewById<ImageView>(R.id.wrist_img));
            requireView().findViewById<TextView>(R.id.wrist_train_detial).text = "跟随图\u2f5a上下转动手腕"
            getHistoryWristTrainData("ACTION1")
            setTvBg2(requireView().findViewById<TextView>(R.id.one))

        }else{
            Glide.with(this).load(R.mipmap.wrist2).into(requireView().findViewById<ImageView>(R.id.wrist_img));
            requireView().findViewById<TextView>(R.id.wrist_train_detial).text = "跟随图\u2f5a旋转手腕"
            getHistoryWristTrainData("ACTION2")
            setTvBg2(requireView().findViewById<TextView>(R.id.two))

        }
    }

}

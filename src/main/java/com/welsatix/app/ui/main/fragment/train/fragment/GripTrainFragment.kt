/*
 * Runs a grip-strength training screen: it tells the connected BLE device to start grip mode,
 * receives live grip readings over LiveEventBus, counts repetitions per selected strength level
 * and uploads those counts through the presenter. Two radio groups choose the hold duration
 * (rangeTime) and the minimum strength (level), and both are read by the reading observer.
 * Per-level counters are shared between the observer, the duration listener, onPause and
 * uploadData. After the presenter reports an upload, the history total is fetched again and
 * replaces the local count.
 */
package com.welsatix.app.ui.main.fragment.train.fragment

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.GripData
import com.welsatix.app.bean.GripTrainHistoryBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.fragment.train.presenter.GripTrainPresenter
import com.welsatix.app.ui.main.fragment.train.view.GripTrainView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils
import java.util.Collections

class GripTrainFragment : BaseFragment<GripTrainPresenter>(), GripTrainView {
    override fun createPresenter(): GripTrainPresenter {
        return GripTrainPresenter(this);
    }

    /**
     * Repetitions since the last radio change; either radio group resets it to 0.
     */
    private var count = 0;
    /**
     * Repetitions finished while btn1 was checked; count2 to count4 do the same for btn2 to btn4
     * and map to level0Count to level3Count on upload.
     */
    private var count1 = 0;
    private var count2 = 0;
    private var count3 = 0;
    private var count4 = 0
    /**
     * True while a hold is being recorded. It only becomes true together with an add to gripList,
     * so the list is never empty when a repetition ends.
     */
    private var isGrip = false;
    private var level = 0;
    private var totalCount = 0
    /**
     * Starts from the server total in historyGripTrainData and grows by one for each repetition,
     * so the displayed count includes past sessions.
     */
    var totalCountTemp = 0;
    private var TAG = "GripTrainFragment";
    private val gripList: ArrayList<Double> = ArrayList()
    /**
     * Hold duration picked in radio1: 1, 2 or 3.
     */
    private var rangeTime = 1;


    override fun onResume() {
        super.onResume()
        requireView().findViewById<TextView>(R.id.last_trainStrength).text =  App.getApp().lastGrip.toString()
        // The start command goes only to the first connected device, and only if both the app flag
        // and the BleManager list agree that one is connected.
        if (App.getApp().isBleConnected && BleManager.getInstance().allConnectedDevice.size > 0) {
            BleUtils.write(BleManager.getInstance().allConnectedDevice[0], BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]), Constants.grip_train_array, false, TAG)
        }
        mPresenter.historyGripTrainData()
    }

    override fun onFirstLoad() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BleUtils.checkBlePermission(requireActivity());
        }

        setListener();
        Glide.with(this).load(R.mipmap.grip_1s).into(requireView().findViewById<ImageView>(R.id.grip_img))
        LiveEventBus.get("grip", HashMap::class.java).observe(this, Observer {
            val data = it["grip"] as GripData;
            // Events carrying another screen's TAG are ignored.
            if (data.TAG == TAG) {
                requireView().findViewById<TextView>(R.id.grip_strength).text = "${data.gripNum}kg"
                // A reading counts toward a hold only if it reaches the selected level and timer /
                // 5 is at least rangeTime.
                if (data.gripNum >= level && data.timer / 5 >= rangeTime) {
                    isGrip = true;
                    gripList.add(data.gripNum);
                }
                // A zero reading after a recorded hold ends one repetition. Its peak value is
                // shown and saved as the last grip.
                if (data.gripNum == 0.0 && isGrip) {
                    isGrip = false;
                    requireView().findViewById<TextView>(R.id.last_trainStrength).text = (Collections.max(gripList) as Double).toString()
                    App.getApp().saveLastGrip(requireView().findViewById<TextView>(R.id.last_trainStrength).text.toString())
                    gripList.clear();
                    count++;
                    totalCountTemp += 1
                    // The repetition is credited to whichever strength button is checked now. If
                    // none is checked, only count and totalCountTemp grow.
                    if (requireView().findViewById<RadioButton>(R.id.btn1).isChecked) {
                        count1++;
                    } else if (requireView().findViewById<RadioButton>(R.id.btn2).isChecked) {
                        count2++;
                    } else if (requireView().findViewById<RadioButton>(R.id.btn3).isChecked) {
                        count3++;
                    } else if (requireView().findViewById<RadioButton>(R.id.btn4).isChecked) {
                        count4++;
                    }
                }
                requireView().findViewById<TextView>(R.id.trainCount).text = totalCountTemp.toString()
            }
        });
    }

    private fun setListener() {
        requireView().findViewById<RadioGroup>(R.id.radio1).setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.textview1 -> {
                    // The upload runs before setTvBg clears the counters and before rangeTime
                    // changes. That way the pending counts are sent under the duration they were
                    // earned with.
                    uploadData();
                    setTvBg(requireView().findViewById<RadioButton>(R.id.textview1))
                    Glide.with(this).load(R.mipmap.grip_1s).into(requireView().findViewById<ImageView>(R.id.grip_img))
                    rangeTime = 1
                }
                R.id.textview2 -> {
                    uploadData();
                    setTvBg(requireView().findViewById<RadioButton>(R.id.textview2))
                    rangeTime = 2
                    Glide.with(this).load(R.mipmap.grip_2s).into(requireView().findViewById<ImageView>(R.id.grip_img))
                }
                R.id.textview3 -> {
                    uploadData();
                    setTvBg(requireView().findViewById<RadioButton>(R.id.textview3))
                    Glide.with(this).load(R.mipmap.grip_3s).into(requireView().findViewById<ImageView>(R.id.grip_img))
                    rangeTime = 3
                }
            }

            count = 0;
        }

        requireView().findViewById<RadioGroup>(R.id.grip_radio1).setOnCheckedChangeListener { radioGroup, i ->

            when (i) {
                R.id.btn1 -> {
                    setTvBg2(requireView().findViewById<RadioButton>(R.id.btn1));
                    // The level listener does not upload. Counts are already kept per level, so
                    // they just wait for the next duration change or pause.
                    totalCount += count;
                }
                R.id.btn2 -> {
                    setTvBg2(requireView().findViewById<RadioButton>(R.id.btn2));
                    totalCount += count;
                }
                R.id.btn3 -> {
                    setTvBg2(requireView().findViewById<RadioButton>(R.id.btn3));
                    totalCount += count;
                }
                R.id.btn4 -> {
                    setTvBg2(requireView().findViewById<RadioButton>(R.id.btn4));
                    totalCount += count;
                }
            }

            count = 0;
        }
    }

    /**
     * Highlights the chosen duration button and zeroes all per-level counters. Callers must upload
     * first, or those counts are lost.
     */
    private fun setTvBg(tv: RadioButton) {
        requireView().findViewById<RadioButton>(R.id.textview1).background = null;
        requireView().findViewById<RadioButton>(R.id.textview2).background = null
        requireView().findViewById<RadioButton>(R.id.textview3).background = null
        tv.setBackgroundResource(R.drawable.switch_button_selector)
        count1 = 0;
        count2 = 0;
        count3 = 0;
        count4 = 0;
    }

    private fun setTvBg2(lay: RadioButton) {
        requireView().findViewById<RadioButton>(R.id.btn1).setBackgroundResource(R.drawable.bg_circle_default)
        requireView().findViewById<RadioButton>(R.id.btn2).setBackgroundResource(R.drawable.bg_circle_default)
        requireView().findViewById<RadioButton>(R.id.btn3).setBackgroundResource(R.drawable.bg_circle_default)
        requireView().findViewById<RadioButton>(R.id.btn4).setBackgroundResource(R.drawable.bg_circle_default)
        lay.setBackgroundResource(R.drawable.bg_circle_one)
        // The literal label "不限" means no minimum, level 0. Any other label is parsed from its
        // first line: a label whose first line is "20" gives level 20, and a non-numeric first
        // line throws NumberFormatException.
        level = if (lay.text.toString() == "不限") {
            0;
        } else {
            lay.text.toString().split("\n")[0].toInt();
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_griptrain
    }

    override fun initData() {
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun onPause() {
        super.onPause()
        // Pending counts are uploaded on every pause and then cleared, so they are not sent again
        // on the next pause.
        uploadData()
        count1 = 0;
        count2 = 0;
        count3 = 0;
        count4 = 0;
    }

    private fun uploadData() {
        // Nothing is sent when no repetitions were recorded. For example, count1 = 2 and count3 =
        // 1 send totalCount "3" with level1Count "0".
        if (count1 + count2 + count3 + count4 != 0) {
            val map = HashMap<String, String>();
            map["level0Count"] = count1.toString()
            map["level1Count"] = count2.toString()
            map["level2Count"] = count3.toString()
            map["level3Count"] = count4.toString()
            map["rangeTime"] = rangeTime.toString()
            map["totalCount"] = (count1 + count2 + count3 + count4).toString();
            // trainTime is the current time as formatted by Utils.stampToDate.
            val s = Utils.stampToDate(System.currentTimeMillis().toString())
            map["trainTime"] = s;
            mPresenter.addGripTrainData(map);
        }
    }

    override fun historyGripTrainData(historyGripTrainBea: BaseModel<GripTrainHistoryBean>) {
        historyGripTrainBea.data.totalCount
        requireView().findViewById<TextView>(R.id.trainCount).text = historyGripTrainBea.data.totalCount.toString()
        // Overwrites any locally incremented total with the server value. Repetitions not yet
        // uploaded then drop out of the display until they are sent.
        this.totalCountTemp = historyGripTrainBea.data.totalCount
    }

    /**
     * The presenter's callback after an upload. It refetches the history so trainCount matches the
     * stored total.
     */
    override fun uploadGripTrainData() {
        mPresenter.historyGripTrainData()
    }

}

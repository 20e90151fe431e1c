/*
 * Lets the user edit a personal training plan: which exercises are switched on, and the time,
 * strength or repetition level chosen for each. All edits go into the single mRequestTrainData
 * object. initData seeds it with defaults that depend on whether the user's type is "BREAST". The
 * presenter's getTrainData callback then adopts or resets it, and the switch and radio-group
 * listeners update it as the user taps. Four exercises (forearm, touch-ears, shrug, climbing) only
 * commit an opening after a confirmation dialog, unless the change comes from fetched data, which
 * the isTrainData flag tracks. Saving first asks the presenter for today's training list, and
 * success closes the screen.
 */
package com.welsatix.app.ui.myTrainPlan.acty

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.RequestTrainData
import com.welsatix.app.bean.TrainDiyListData
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.myTrainPlan.presenter.MyTrainPlanPresenter
import com.welsatix.app.ui.myTrainPlan.view.MyTrainPlanView
import com.welsatix.app.widget.RxDialogSureCancel
import com.suke.widget.SwitchButton
import kotlinx.android.synthetic.main.activity_edit_my_train_plan.*

class EditMyTrainPlanActivity : BaseActivity<MyTrainPlanPresenter>(), MyTrainPlanView {

    // The one plan object shared by the whole screen. initData creates it on its first line, and
    // getTrainData swaps it for the fetched object when that object has any exercise open. Every
    // setTvBg* helper and the switch listeners write into it, and saveTrainData sends it. It must
    // exist before any listener or presenter callback runs, which is why initData creates it
    // before anything else.
    private lateinit var mRequestTrainData: RequestTrainData
    // Set to true in getIsOpenData once fetched switch states have been applied.
    private var isDefault = false //是否是默认

    // True while switch changes come from fetched data. getTrainData sets it before getIsOpenData
    // moves the switches, and ACTION_DOWN on any switch resets it to false. While it is true,
    // turning on one of the four confirmed exercises skips the dialog and writes nothing, because
    // the fetched object already carries that open flag.
    private var isTrainData = false //判断是拉取的数据还是手动打开按钮

    override fun getLayoutId() = R.layout.activity_edit_my_train_plan

    // The presenter receives this activity as its view; the overridden getTrainData, getTrainList
    // and saveTrainDataSuccess below are that view's callbacks.
    override fun createPresenter() = MyTrainPlanPresenter(this)

    // Seeds defaults, requests the stored plan, and then wires the title bar and every listener.
    // The switch states below are set before setIsOpenData attaches the checked-change listeners.
    // So these first changes neither write into mRequestTrainData nor raise a dialog, and the
    // matching flags are assigned by hand next to them.
    override fun initData() {
        // Holds the defaults until getTrainData either adopts the fetched plan or resets this same
        // object.
        mRequestTrainData = RequestTrainData()

        //当前的默认数值
        switch_button_grip.isChecked = true
        // Grip, finger and wrist start checked for every user type.
        switch_button_finger.isChecked = true
        switch_button_wrist.isChecked = true

        // BREAST users see the lay2 block. Grip, finger and wrist are locked on: the switches stay
        // checked but are disabled, so the user cannot turn them off and they are sent as open.
        // Arm and the four confirmed exercises start off.
        if (App.getApp().getUserInfor().type == "BREAST") { //乳腺
            lay2.visibility = View.VISIBLE
            lay1.visibility = View.GONE
            switch_button_grip.isEnabled = false
            mRequestTrainData.isGripOpen = true
            switch_button_finger.isEnabled = false
            mRequestTrainData.isFingerOpen = true
            switch_button_wrist.isEnabled = false
            mRequestTrainData.isWristOpen = true

            //其它几种全部默认 不开启
            switch_button_arm.isChecked = false
            mRequestTrainData.isArmOpen = false
            mRequestTrainData.isForearmOpen = false
            mRequestTrainData.isClimbOpen = false
            mRequestTrainData.isShrugOpen = false
            mRequestTrainData.isTouchEarsOpen = false
        } else {
            // Other users see lay1 instead. Grip, finger, wrist and arm start on, the four
            // confirmed exercises start off, and all switches stay enabled.
            lay1.visibility = View.VISIBLE
            lay2.visibility = View.GONE
            switch_button_arm.isChecked = true
            mRequestTrainData.isGripOpen = true
            mRequestTrainData.isFingerOpen = true
            mRequestTrainData.isWristOpen = true
            mRequestTrainData.isArmOpen = true
            mRequestTrainData.isForearmOpen = false
            mRequestTrainData.isClimbOpen = false
            mRequestTrainData.isShrugOpen = false
            mRequestTrainData.isTouchEarsOpen = false
        }

        //获取训练数据
        mPresenter!!.getTrainData()

        // Back simply leaves; unsaved edits in mRequestTrainData are not sent.
        back.setOnClickListener {
            onBackPressed()
        }
        mytitle.text = "编辑我的训练计划"
        //保存
        search.text = "保存"
        // Save does not send the plan directly. It asks for today's training list first, and
        // getTrainList decides whether a confirmation step is needed.
        search.setOnClickListener {
            mPresenter!!.getTrainList()
        }

        // From here on, toggles reach mRequestTrainData only through the two listeners that
        // setIsOpenData attaches to each of the eight switches.
        setIsOpenData(switch_button_grip)
        setIsOpenData(switch_button_finger)
        setIsOpenData(switch_button_wrist)
        setIsOpenData(switch_button_arm)
        setIsOpenData(switch_button_forearm)
        setIsOpenData(switch_button_touchear)
        setIsOpenData(switch_button_shrug)
        setIsOpenData(switch_button_climbing)

        // Each radio group below highlights the picked button and stores its level through a
        // matching setTvBg* helper. A cleared group reports -1, which falls into the empty else
        // branch and changes nothing.
        radio1.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.textview1 -> {
                    val tv = textview1
                    setTvBg(tv)
                }
                R.id.textview2 -> {
                    val tv = textview2
                    setTvBg(tv)
                }
                R.id.textview3 -> {
                    val tv = textview3
                    setTvBg(tv)
                }
                else -> {
                }
            }
        }
        // Four-button grip strength group, handled by setTvBg2.
        grip_radio1.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.btn1 -> {
                    val tv = btn1
                    setTvBg2(tv)
                }
                R.id.btn2 -> {
                    val tv = btn2
                    setTvBg2(tv)
                }
                R.id.btn3 -> {
                    val tv = btn3
                    setTvBg2(tv)
                }
                R.id.btn4 -> {
                    val tv = btn4
                    setTvBg2(tv)
                }
                else -> {
                }
            }
        }
        // Three-button group that sets gripCount through setTvBg3.
        grip_radio2.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.btn5 -> {
                    val tv = btn5
                    setTvBg3(tv)
                }
                R.id.btn6 -> {
                    val tv = btn6
                    setTvBg3(tv)
                }
                R.id.btn7 -> {
                    val tv = btn7
                    setTvBg3(tv)
                }
                else -> {
                }
            }
        }
        // Sets fingerCount through setTvBg4.
        finger_radio2.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.finger_btn1 -> {
                    val tv = finger_btn1
                    setTvBg4(tv)
                }
                R.id.finger_btn2 -> {
                    val tv = finger_btn2
                    setTvBg4(tv)
                }
                R.id.finger_btn3 -> {
                    val tv = finger_btn3
                    setTvBg4(tv)
                }
                else -> {
                }
            }
        }
        // Sets wristCount through setTvBg5.
        wrist_radio2.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.wrist_btn1 -> {
                    val tv = wrist_btn1
                    setTvBg5(tv)
                }
                R.id.wrist_btn2 -> {
                    val tv = wrist_btn2
                    setTvBg5(tv)
                }
                R.id.wrist_btn3 -> {
                    val tv = wrist_btn3
                    setTvBg5(tv)
                }
                else -> {
                }
            }
        }
        // Sets armCount through setTvBg6.
        arm_radio2.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.arm_btn1 -> {
                    val tv = arm_btn1
                    setTvBg6(tv)
                }
                R.id.arm_btn2 -> {
                    val tv = arm_btn2
                    setTvBg6(tv)
                }
                R.id.arm_btn3 -> {
                    val tv = arm_btn3
                    setTvBg6(tv)
                }
                else -> {
                }
            }
        }
        // Sets forearmCount through setTvBg7.
        forearm_radio2.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.forearm_btn1 -> {
                    val tv = forearm_btn1
                    setTvBg7(tv)
                }
                R.id.forearm_btn2 -> {
                    val tv = forearm_btn2
                    setTvBg7(tv)
                }
                R.id.forearm_btn3 -> {
                    val tv = forearm_btn3
                    setTvBg7(tv)
                }
                else -> {
                }
            }
        }
        // Sets touchEarsCount through setTvBg8.
        touchear_radio2.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.touchear_btn1 -> {
                    val tv = touchear_btn1
                    setTvBg8(tv)
                }
                R.id.touchear_btn2 -> {
                    val tv = touchear_btn2
                    setTvBg8(tv)
                }
                R.id.touchear_btn3 -> {
                    val tv = touchear_btn3
                    setTvBg8(tv)
                }
                else -> {
                }
            }
        }
        // Sets shrugCount through setTvBg9.
        shrug_radio2.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.shrug_btn1 -> {
                    val tv = shrug_btn1
                    setTvBg9(tv)
                }
                R.id.shrug_btn2 -> {
                    val tv = shrug_btn2
                    setTvBg9(tv)
                }
                R.id.shrug_btn3 -> {
                    val tv = shrug_btn3
                    setTvBg9(tv)
                }
                else -> {
                }
            }
        }
        // Sets climbCount through setTvBg10.
        climbing_radio2.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.climbing_btn1 -> {
                    val tv = climbing_btn1
                    setTvBg10(tv)
                }
                R.id.climbing_btn2 -> {
                    val tv = climbing_btn2
                    setTvBg10(tv)
                }
                R.id.climbing_btn3 -> {
                    val tv = climbing_btn3
                    setTvBg10(tv)
                }
                else -> {
                }
            }
        }
    }


    // Clears all three backgrounds before highlighting tv, so exactly one button stays marked. The
    // level comes from comparing the button's label with each gripTime constant followed by "秒".
    // For example, a label equal to "${Constants.gripTime_2}秒" stores gripTime 2. The stored value
    // is the position 1–3, not the constant itself, and an unmatched label falls back to 1.
    private fun setTvBg(tv: RadioButton) {
        textview1.background = null
        textview2.background = null
        textview3.background = null
        tv.setBackgroundResource(R.drawable.switch_button_selector)

        if (tv.text.toString() == "${Constants.gripTime_1}秒") {
            mRequestTrainData.gripTime = 1
        } else if (tv.text.toString() == "${Constants.gripTime_2}秒") {
            mRequestTrainData.gripTime = 2
        } else if (tv.text.toString() == "${Constants.gripTime_3}秒") {
            mRequestTrainData.gripTime = 3
        } else {
            mRequestTrainData.gripTime = 1
        }
    }

    // Resets all four buttons to the default circle and then marks tv with bg_circle_one, the same
    // drawable getTvBg2 uses for a fetched value.
    private fun setTvBg2(tv: RadioButton) {
        btn1.setBackgroundResource(R.drawable.bg_circle_default)
        btn2.setBackgroundResource(R.drawable.bg_circle_default)
        btn3.setBackgroundResource(R.drawable.bg_circle_default)
        btn4.setBackgroundResource(R.drawable.bg_circle_default)
        tv.setBackgroundResource(R.drawable.bg_circle_one)
        // The "不限" button is recognised by its text and stores 1 without any parsing.
        if (tv.text.toString() == "不限") {
            mRequestTrainData.gripStrength = 1
        } else {
            // The number is read from the text before the first line break, so a label "25\nX"
            // yields 25. That number is compared with gripStrength_2 to _4 to store 2 to 4. A
            // number that matches none of them leaves gripStrength unchanged, with no fallback. A
            // first line that is not an integer makes toInt throw NumberFormatException.
            val value = tv.text.toString().split("\n")[0].toInt()
            if (value == Constants.gripStrength_2) {
                mRequestTrainData.gripStrength = 2
            } else if (value == Constants.gripStrength_3) {
                mRequestTrainData.gripStrength = 3
            } else if (value == Constants.gripStrength_4) {
                mRequestTrainData.gripStrength = 4
            }
        }
    }

    // Same pattern for gripCount: parse the first line, store 1 to 3 for a match with gripCount_1
    // to _3, and store 1 otherwise.
    private fun setTvBg3(tv: RadioButton) {
        btn5.setBackgroundResource(R.drawable.bg_circle_default)
        btn6.setBackgroundResource(R.drawable.bg_circle_default)
        btn7.setBackgroundResource(R.drawable.bg_circle_default)
        tv.setBackgroundResource(R.drawable.bg_circle_two)
        // split("\n")[0] returns the whole text when there is no line break, so a single-line
        // label such as "8" parses as 8.
        val value = tv.text.toString().split("\n")[0].toInt()
        if (value == Constants.gripCount_1) {
            mRequestTrainData.gripCount = 1
        } else if (value == Constants.gripCount_2) {
            mRequestTrainData.gripCount = 2
        } else if (value == Constants.gripCount_3) {
            mRequestTrainData.gripCount = 3
        } else {
            mRequestTrainData.gripCount = 1
        }
    }

    // fingerCount version. The highlight drawable matches the one getTvBg4 draws, so a tapped
    // choice and a fetched choice look alike.
    private fun setTvBg4(tv: RadioButton) {
        finger_btn1.setBackgroundResource(R.drawable.bg_circle_default)
        finger_btn2.setBackgroundResource(R.drawable.bg_circle_default)
        finger_btn3.setBackgroundResource(R.drawable.bg_circle_default)
        tv.setBackgroundResource(R.drawable.bg_circle_three)
        val value = tv.text.toString().split("\n")[0].toInt()
        if (value == Constants.fingerCount_1) {
            mRequestTrainData.fingerCount = 1
        } else if (value == Constants.fingerCount_2) {
            mRequestTrainData.fingerCount = 2
        } else if (value == Constants.fingerCount_3) {
            mRequestTrainData.fingerCount = 3
        } else {
            mRequestTrainData.fingerCount = 1
        }
    }

    // wristCount version. It maps matches to 1 to 3 and anything else to 1.
    private fun setTvBg5(tv: RadioButton) {
        wrist_btn1.setBackgroundResource(R.drawable.bg_circle_default)
        wrist_btn2.setBackgroundResource(R.drawable.bg_circle_default)
        wrist_btn3.setBackgroundResource(R.drawable.bg_circle_default)
        tv.setBackgroundResource(R.drawable.bg_circle_four)
        val value = tv.text.toString().split("\n")[0].toInt()
        if (value == Constants.wristCount_1) {
            mRequestTrainData.wristCount = 1
        } else if (value == Constants.wristCount_2) {
            mRequestTrainData.wristCount = 2
        } else if (value == Constants.wristCount_3) {
            mRequestTrainData.wristCount = 3
        } else {
            mRequestTrainData.wristCount = 1
        }
    }

    // armCount version, using the same bg_circle_five as getTvBg6.
    private fun setTvBg6(tv: RadioButton) {
        arm_btn1.setBackgroundResource(R.drawable.bg_circle_default)
        arm_btn2.setBackgroundResource(R.drawable.bg_circle_default)
        arm_btn3.setBackgroundResource(R.drawable.bg_circle_default)
        tv.setBackgroundResource(R.drawable.bg_circle_five)
        val value = tv.text.toString().split("\n")[0].toInt()
        if (value == Constants.armCount_1) {
            mRequestTrainData.armCount = 1
        } else if (value == Constants.armCount_2) {
            mRequestTrainData.armCount = 2
        } else if (value == Constants.armCount_3) {
            mRequestTrainData.armCount = 3
        } else {
            mRequestTrainData.armCount = 1
        }
    }

    // forearmCount version. It also uses bg_circle_five, as getTvBg7 does.
    private fun setTvBg7(tv: RadioButton) {
        forearm_btn1.setBackgroundResource(R.drawable.bg_circle_default)
        forearm_btn2.setBackgroundResource(R.drawable.bg_circle_default)
        forearm_btn3.setBackgroundResource(R.drawable.bg_circle_default)
        tv.setBackgroundResource(R.drawable.bg_circle_five)
        val value = tv.text.toString().split("\n")[0].toInt()
        if (value == Constants.forearmCount_1) {
            mRequestTrainData.forearmCount = 1
        } else if (value == Constants.forearmCount_2) {
            mRequestTrainData.forearmCount = 2
        } else if (value == Constants.forearmCount_3) {
            mRequestTrainData.forearmCount = 3
        } else {
            mRequestTrainData.forearmCount = 1
        }
    }

    // touchEarsCount version. Unmatched numbers store 1.
    private fun setTvBg8(tv: RadioButton) {
        touchear_btn1.setBackgroundResource(R.drawable.bg_circle_default)
        touchear_btn2.setBackgroundResource(R.drawable.bg_circle_default)
        touchear_btn3.setBackgroundResource(R.drawable.bg_circle_default)
        tv.setBackgroundResource(R.drawable.bg_circle_three)
        val value = tv.text.toString().split("\n")[0].toInt()
        if (value == Constants.touchEarsCount_1) {
            mRequestTrainData.touchEarsCount = 1
        } else if (value == Constants.touchEarsCount_2) {
            mRequestTrainData.touchEarsCount = 2
        } else if (value == Constants.touchEarsCount_3) {
            mRequestTrainData.touchEarsCount = 3
        } else {
            mRequestTrainData.touchEarsCount = 1
        }
    }

    // shrugCount version, highlighted with bg_circle_four as in getTvBg9.
    private fun setTvBg9(tv: RadioButton) {
        shrug_btn1.setBackgroundResource(R.drawable.bg_circle_default)
        shrug_btn2.setBackgroundResource(R.drawable.bg_circle_default)
        shrug_btn3.setBackgroundResource(R.drawable.bg_circle_default)
        tv.setBackgroundResource(R.drawable.bg_circle_four)
        val value = tv.text.toString().split("\n")[0].toInt()
        if (value == Constants.shrugCount_1) {
            mRequestTrainData.shrugCount = 1
        } else if (value == Constants.shrugCount_2) {
            mRequestTrainData.shrugCount = 2
        } else if (value == Constants.shrugCount_3) {
            mRequestTrainData.shrugCount = 3
        } else {
            mRequestTrainData.shrugCount = 1
        }
    }

    // climbCount version. Like the others, it throws on a non-numeric first line before any level
    // is stored.
    private fun setTvBg10(tv: RadioButton) {
        climbing_btn1.setBackgroundResource(R.drawable.bg_circle_default)
        climbing_btn2.setBackgroundResource(R.drawable.bg_circle_default)
        climbing_btn3.setBackgroundResource(R.drawable.bg_circle_default)
        tv.setBackgroundResource(R.drawable.bg_circle_five)
        val value = tv.text.toString().split("\n")[0].toInt()
        if (value == Constants.climbCount_1) {
            mRequestTrainData.climbCount = 1
        } else if (value == Constants.climbCount_2) {
            mRequestTrainData.climbCount = 2
        } else if (value == Constants.climbCount_3) {
            mRequestTrainData.climbCount = 3
        } else {
            mRequestTrainData.climbCount = 1
        }

    }


    //设置各个开关的状态和提示语
    @SuppressLint("ClickableViewAccessibility")
    private fun setIsOpenData(switchButton: SwitchButton) {

        // ACTION_DOWN marks the coming change as the user's own, so a confirmed exercise turned on
        // by touch will prompt. The flag stays false after that until a later getTrainData sets it
        // again.
        switchButton.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //自己设置
                    isTrainData = false
                }
            }
            // Returning false leaves the touch unconsumed, so the switch still handles it and
            // toggles.
            return@setOnTouchListener false
        }

        // Dispatches on which of the eight switches this listener was attached to. The same lambda
        // is shared in shape, but each switch gets its own copy bound to switchButton.
        switchButton.setOnCheckedChangeListener({ view, isChecked ->
            when (switchButton) {
                // Grip, finger, wrist and arm need no confirmation, so the new state is written
                // straight into the plan.
                switch_button_grip -> {
                    mRequestTrainData.isGripOpen = isChecked
                }
                switch_button_finger -> {
                    mRequestTrainData.isFingerOpen = isChecked
                }
                switch_button_wrist -> {
                    mRequestTrainData.isWristOpen = isChecked
                }
                switch_button_arm -> {
                    mRequestTrainData.isArmOpen = isChecked
                }
                switch_button_forearm -> {
                    // Turning forearm on by hand only opens the dialog, and isForearmOpen stays as
                    // it was until the confirm button is pressed. Meanwhile the switch already
                    // shows on, and cancelling turns both the switch and the flag back off.
                    // Turning it off is written at once.
                    if (isChecked) {
                        //拉取数据 就不提示了
                        if (!isTrainData) {
                            val tips = "建议术后1-3天训练，具体遵医嘱，您确定打开此训练计划吗？"
                            showDialog(tips, R.id.switch_button_forearm)
                        }
                    } else {
                        mRequestTrainData.isForearmOpen = isChecked
                    }
                }
                switch_button_touchear -> {
                    // Same confirm-before-commit rule, for isTouchEarsOpen.
                    if (isChecked) {
                        //拉取数据 就不提示了
                        if (!isTrainData) {
                            val tips = "建议术后4-7天训练，具体遵医嘱，您确定打开此训练计划吗？"
                            showDialog(tips, R.id.switch_button_touchear)
                        }
                    } else {
                        mRequestTrainData.isTouchEarsOpen = isChecked
                    }
                }
                switch_button_shrug -> {
                    // Same rule for isShrugOpen.
                    if (isChecked) {
                        //拉取数据 就不提示了
                        if (!isTrainData) {
                            val tips = "建议术后1-2周训练，具体遵医嘱，您确定打开此训练计划吗？"
                            showDialog(tips, R.id.switch_button_shrug)
                        }
                    } else {
                        mRequestTrainData.isShrugOpen = isChecked
                    }
                }
                switch_button_climbing -> {
                    // Same rule for isClimbOpen. When isTrainData is true, an on change here
                    // writes nothing, relying on the fetched flag.
                    if (isChecked) {
                        //拉取数据 就不提示了
                        if (!isTrainData) {
                            val tips = "建议术后1-2周训练，具体遵医嘱，您确定打开此训练计划吗？"
                            showDialog(tips, R.id.switch_button_climbing)
                        }
                    } else {
                        mRequestTrainData.isClimbOpen = isChecked
                    }
                }
            }
        })
    }

    /**
     * 显示
     * @param content 正文
     * @param resId 判断点击类型
     */
    private fun showDialog(content: String, resId: Int) {
        // resId doubles as the action key. R.id.search means saving after today's training has
        // started, and the four switch ids mean confirming that exercise.
        val dialog = RxDialogSureCancel(this)
        dialog.scroll.visibility = View.VISIBLE
        dialog.titleView.visibility = View.GONE
        dialog.contentView.text = content
        // Button labels follow the action; ids outside these two branches keep the dialog's own
        // labels.
        when (resId) {
            R.id.search -> { //保存
                dialog.sureView.text = "确认修改"
                dialog.cancelView.text = "不修改"
            }
            R.id.switch_button_climbing, R.id.switch_button_forearm, R.id.switch_button_shrug, R.id.switch_button_touchear -> {
                dialog.sureView.text = "打开"
                dialog.cancelView.text = "取消"
            }
        }
        // Confirm sends mRequestTrainData for the search action. For a switch, it sets both the
        // view and its open flag to on, because the flag was not written when the switch was first
        // flipped.
        dialog.sureView.setOnClickListener {
            when (resId) {
                R.id.search -> { //保存
                    mPresenter!!.saveTrainData(mRequestTrainData)
                }
                R.id.switch_button_climbing -> {
                    switch_button_climbing.isChecked = true
                    mRequestTrainData.isClimbOpen = true
                }
                R.id.switch_button_forearm -> {
                    switch_button_forearm.isChecked = true
                    mRequestTrainData.isForearmOpen = true
                }
                R.id.switch_button_shrug -> {
                    switch_button_shrug.isChecked = true
                    mRequestTrainData.isShrugOpen = true
                }
                R.id.switch_button_touchear -> {
                    switch_button_touchear.isChecked = true
                    mRequestTrainData.isTouchEarsOpen = true
                }
            }
            dialog.cancel()
        }
        // Cancel turns a switch and its flag back off. For search, nothing is sent and the edited
        // plan stays in memory, so pressing save again repeats the list check.
        dialog.cancelView.setOnClickListener {
            when (resId) {
                R.id.switch_button_climbing -> {
                    switch_button_climbing.isChecked = false
                    mRequestTrainData.isClimbOpen = false
                }
                R.id.switch_button_forearm -> {
                    switch_button_forearm.isChecked = false
                    mRequestTrainData.isForearmOpen = false
                }
                R.id.switch_button_shrug -> {
                    switch_button_shrug.isChecked = false
                    mRequestTrainData.isShrugOpen = false
                }
                R.id.switch_button_touchear -> {
                    switch_button_touchear.isChecked = false
                    mRequestTrainData.isTouchEarsOpen = false
                }
            }
            dialog.cancel()
        }
        // Neither touching outside nor the back key can dismiss the dialog, so a confirmation is
        // ended through one of the two buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    //保存训练成功
    override fun saveTrainDataSuccess(message: String) {
        // Reports the presenter's message, then leaves the screen the same way the back button
        // does.
        showToast(message)
        onBackPressed()
    }

    //是否已有训练列表
    override fun getTrainList(trainData: BaseModel<List<TrainDiyListData>>) {
        // Any entry in today's list means training has already started. In that case the save goes
        // through the search-keyed dialog, and an empty list saves at once.
        if (trainData.data.isNotEmpty()) { //有训练
            showDialog("今日训练已开始，修改内容会在第二天生效", R.id.search)
        } else { //没有
            mPresenter!!.saveTrainData(mRequestTrainData)
        }
    }


    // Shows the fetched gripTime by background only. It compares the stored value with the
    // gripTime constants and falls back to textview1 when none matches. The RadioGroup's checked
    // button is not changed, so setTvBg does not run and mRequestTrainData keeps the fetched
    // value.
    private fun getTvBg(requestTrainData: RequestTrainData) {
        textview1.background = null
        textview2.background = null
        textview3.background = null
        when (requestTrainData.gripTime) {
            Constants.gripTime_1 -> {
                textview1.setBackgroundResource(R.drawable.switch_button_selector)
            }
            Constants.gripTime_2 -> {
                textview2.setBackgroundResource(R.drawable.switch_button_selector)
            }
            Constants.gripTime_3 -> {
                textview3.setBackgroundResource(R.drawable.switch_button_selector)
            }
            else -> {
                textview1.setBackgroundResource(R.drawable.switch_button_selector)
            }
        }
    }

    // Unlike setTvBg2, this also matches gripStrength_1. A value that matches no constant leaves
    // all four buttons at the default circle.
    private fun getTvBg2(requestTrainData: RequestTrainData) {
        btn1.setBackgroundResource(R.drawable.bg_circle_default)
        btn2.setBackgroundResource(R.drawable.bg_circle_default)
        btn3.setBackgroundResource(R.drawable.bg_circle_default)
        btn4.setBackgroundResource(R.drawable.bg_circle_default)
        when (requestTrainData.gripStrength) {
            Constants.gripStrength_1 -> {
                btn1.setBackgroundResource(R.drawable.bg_circle_one)
            }
            Constants.gripStrength_2 -> {
                btn2.setBackgroundResource(R.drawable.bg_circle_one)
            }
            Constants.gripStrength_3 -> {
                btn3.setBackgroundResource(R.drawable.bg_circle_one)
            }
            Constants.gripStrength_4 -> {
                btn4.setBackgroundResource(R.drawable.bg_circle_one)
            }
        }
    }

    // Three-button version for gripCount. Unlike setTvBg3, an unmatched value gets no highlight
    // rather than falling back to the first button.
    private fun getTvBg3(requestTrainData: RequestTrainData) {
        btn5.setBackgroundResource(R.drawable.bg_circle_default)
        btn6.setBackgroundResource(R.drawable.bg_circle_default)
        btn7.setBackgroundResource(R.drawable.bg_circle_default)
        when (requestTrainData.gripCount) {
            Constants.gripCount_1 -> {
                btn5.setBackgroundResource(R.drawable.bg_circle_two)
            }
            Constants.gripCount_2 -> {
                btn6.setBackgroundResource(R.drawable.bg_circle_two)
            }
            Constants.gripCount_3 -> {
                btn7.setBackgroundResource(R.drawable.bg_circle_two)
            }
        }
    }

    // Redraws the finger group from fingerCount. Only backgrounds change, and no checked-change
    // listener is triggered.
    private fun getTvBg4(requestTrainData: RequestTrainData) {
        finger_btn1.setBackgroundResource(R.drawable.bg_circle_default)
        finger_btn2.setBackgroundResource(R.drawable.bg_circle_default)
        finger_btn3.setBackgroundResource(R.drawable.bg_circle_default)
        when (requestTrainData.fingerCount) {
            Constants.fingerCount_1 -> {
                finger_btn1.setBackgroundResource(R.drawable.bg_circle_three)
            }
            Constants.fingerCount_2 -> {
                finger_btn2.setBackgroundResource(R.drawable.bg_circle_three)
            }
            Constants.fingerCount_3 -> {
                finger_btn3.setBackgroundResource(R.drawable.bg_circle_three)
            }
        }
    }

    // Redraws the wrist group from wristCount; an unmatched value leaves no button marked.
    private fun getTvBg5(requestTrainData: RequestTrainData) {
        wrist_btn1.setBackgroundResource(R.drawable.bg_circle_default)
        wrist_btn2.setBackgroundResource(R.drawable.bg_circle_default)
        wrist_btn3.setBackgroundResource(R.drawable.bg_circle_default)
        when (requestTrainData.wristCount) {
            Constants.wristCount_1 -> {
                wrist_btn1.setBackgroundResource(R.drawable.bg_circle_four)
            }
            Constants.wristCount_2 -> {
                wrist_btn2.setBackgroundResource(R.drawable.bg_circle_four)
            }
            Constants.wristCount_3 -> {
                wrist_btn3.setBackgroundResource(R.drawable.bg_circle_four)
            }
        }
    }


    // Redraws the arm group from armCount.
    private fun getTvBg6(requestTrainData: RequestTrainData) {
        arm_btn1.setBackgroundResource(R.drawable.bg_circle_default)
        arm_btn2.setBackgroundResource(R.drawable.bg_circle_default)
        arm_btn3.setBackgroundResource(R.drawable.bg_circle_default)
        when (requestTrainData.armCount) {
            Constants.armCount_1 -> {
                arm_btn1.setBackgroundResource(R.drawable.bg_circle_five)
            }
            Constants.armCount_2 -> {
                arm_btn2.setBackgroundResource(R.drawable.bg_circle_five)
            }
            Constants.armCount_3 -> {
                arm_btn3.setBackgroundResource(R.drawable.bg_circle_five)
            }
        }
    }


    // Redraws the forearm group from forearmCount.
    private fun getTvBg7(requestTrainData: RequestTrainData) {
        forearm_btn1.setBackgroundResource(R.drawable.bg_circle_default)
        forearm_btn2.setBackgroundResource(R.drawable.bg_circle_default)
        forearm_btn3.setBackgroundResource(R.drawable.bg_circle_default)
        when (requestTrainData.forearmCount) {
            Constants.forearmCount_1 -> {
                forearm_btn1.setBackgroundResource(R.drawable.bg_circle_five)
            }
            Constants.forearmCount_2 -> {
                forearm_btn2.setBackgroundResource(R.drawable.bg_circle_five)
            }
            Constants.forearmCount_3 -> {
                forearm_btn3.setBackgroundResource(R.drawable.bg_circle_five)
            }
        }
    }

    // Redraws the touch-ears group from touchEarsCount.
    private fun getTvBg8(requestTrainData: RequestTrainData) {
        touchear_btn1.setBackgroundResource(R.drawable.bg_circle_default)
        touchear_btn2.setBackgroundResource(R.drawable.bg_circle_default)
        touchear_btn3.setBackgroundResource(R.drawable.bg_circle_default)
        when (requestTrainData.touchEarsCount) {
            Constants.touchEarsCount_1 -> {
                touchear_btn1.setBackgroundResource(R.drawable.bg_circle_three)
            }
            Constants.touchEarsCount_2 -> {
                touchear_btn2.setBackgroundResource(R.drawable.bg_circle_three)
            }
            Constants.touchEarsCount_3 -> {
                touchear_btn3.setBackgroundResource(R.drawable.bg_circle_three)
            }
        }
    }

    // Redraws the shrug group from shrugCount.
    private fun getTvBg9(requestTrainData: RequestTrainData) {
        shrug_btn1.setBackgroundResource(R.drawable.bg_circle_default)
        shrug_btn2.setBackgroundResource(R.drawable.bg_circle_default)
        shrug_btn3.setBackgroundResource(R.drawable.bg_circle_default)
        when (requestTrainData.shrugCount) {
            Constants.shrugCount_1 -> {
                shrug_btn1.setBackgroundResource(R.drawable.bg_circle_four)
            }
            Constants.shrugCount_2 -> {
                shrug_btn2.setBackgroundResource(R.drawable.bg_circle_four)
            }
            Constants.shrugCount_3 -> {
                shrug_btn3.setBackgroundResource(R.drawable.bg_circle_four)
            }
        }
    }

    // Redraws the climbing group from climbCount.
    private fun getTvBg10(requestTrainData: RequestTrainData) {
        climbing_btn1.setBackgroundResource(R.drawable.bg_circle_default)
        climbing_btn2.setBackgroundResource(R.drawable.bg_circle_default)
        climbing_btn3.setBackgroundResource(R.drawable.bg_circle_default)
        when (requestTrainData.climbCount) {
            Constants.climbCount_1 -> {
                climbing_btn1.setBackgroundResource(R.drawable.bg_circle_five)
            }
            Constants.climbCount_2 -> {
                climbing_btn2.setBackgroundResource(R.drawable.bg_circle_five)
            }
            Constants.climbCount_3 -> {
                climbing_btn3.setBackgroundResource(R.drawable.bg_circle_five)
            }
        }
    }

    //获取开关状态
    private fun getIsOpenData() {
        // Moves the switches to the adopted plan. getTrainData sets isTrainData to true before
        // calling this, so any checked-change callback raised here for a confirmed exercise opens
        // no dialog.
        isDefault = true //拉取数据成功 表示默认
        // For non-BREAST users, the four basic switches follow the fetched flags. The four
        // confirmed exercises are forced off in both the view and the data, whatever was fetched.
        if (App.getApp().getUserInfor().type != "BREAST") {
            switch_button_arm.isChecked = mRequestTrainData.isArmOpen
            switch_button_grip.isChecked = mRequestTrainData.isGripOpen
            switch_button_finger.isChecked = mRequestTrainData.isFingerOpen
            switch_button_wrist.isChecked = mRequestTrainData.isWristOpen
            switch_button_forearm.isChecked = false
            switch_button_touchear.isChecked = false
            switch_button_shrug.isChecked = false
            switch_button_climbing.isChecked = false
            //其余训练全部关闭
            mRequestTrainData.isShrugOpen = false
            mRequestTrainData.isForearmOpen = false
            mRequestTrainData.isTouchEarsOpen = false
            mRequestTrainData.isClimbOpen = false

        } else {
            // For BREAST users, arm is forced off and grip, finger and wrist forced on, matching
            // the locked switches from initData. Only the four confirmed exercises follow the
            // fetched flags.
            switch_button_arm.isChecked = false
            switch_button_grip.isChecked = true
            switch_button_finger.isChecked = true
            switch_button_wrist.isChecked = true
            mRequestTrainData.isArmOpen = false
            mRequestTrainData.isWristOpen = true
            mRequestTrainData.isGripOpen = true
            mRequestTrainData.isFingerOpen = true

            switch_button_forearm.isChecked = mRequestTrainData.isForearmOpen
            switch_button_touchear.isChecked = mRequestTrainData.isTouchEarsOpen
            switch_button_shrug.isChecked = mRequestTrainData.isShrugOpen
            switch_button_climbing.isChecked = mRequestTrainData.isClimbOpen
        }
    }


    // Adopts the fetched plan only if at least one of its eight open flags is true. For example, a
    // plan with only isGripOpen true is taken as a whole, counts included. Otherwise the local
    // object is kept and reset to level 1 everywhere. In that case the switches are not touched
    // and keep the states set in initData.
    override fun getTrainData(requestTrainData: BaseModel<RequestTrainData>) {
        //设置采用数据
        if (requestTrainData.data.isClimbOpen || requestTrainData.data.isShrugOpen || requestTrainData.data.isTouchEarsOpen || requestTrainData.data.isForearmOpen || requestTrainData.data.isArmOpen || requestTrainData.data.isWristOpen || requestTrainData.data.isFingerOpen || requestTrainData.data.isGripOpen) {
            // Must come before getIsOpenData so the switches it turns on do not prompt. It stays
            // true until the user next touches a switch.
            isTrainData = true
            // Replaces the object seeded in initData, so any choice made before the response
            // arrived is discarded.
            mRequestTrainData = requestTrainData.data
            getIsOpenData()
            // Redraws every selector group from the adopted values; the radio groups' checked
            // state is left alone.
            getTvBg(mRequestTrainData)
            getTvBg2(mRequestTrainData)
            getTvBg3(mRequestTrainData)
            getTvBg4(mRequestTrainData)
            getTvBg5(mRequestTrainData)
            getTvBg6(mRequestTrainData)
            getTvBg7(mRequestTrainData)
            getTvBg8(mRequestTrainData)
            getTvBg9(mRequestTrainData)
            getTvBg10(mRequestTrainData)

        } else { //所有训练都未开启 使用默认数据
            mRequestTrainData.apply {
                // Arm defaults to open only for non-BREAST users, matching the initial arm switch
                // state from initData.
                isArmOpen = App.getApp().getUserInfor().type != "BREAST"
                armCount = 1
                climbCount = 1
                isClimbOpen = false

                fingerCount = 1
                isFingerOpen = true

                forearmCount = 1
                isForearmOpen = false

                gripCount = 1
                isGripOpen = true

                // 1 is also the value setTvBg2 stores for the "不限" button.
                gripStrength = 1
                gripTime = 1

                shrugCount = 1
                isShrugOpen = false

                touchEarsCount = 1
                isTouchEarsOpen = false

                wristCount = 1
                isWristOpen = true
            }
        }

    }


}

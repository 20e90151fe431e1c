/*
 * Lets the user link an order from an external platform by order number and phone. initData builds
 * a fixed list of four platforms, each with a display key and a code value, and then wires the
 * click listeners. The platform field opens a single-wheel picker over the keys; the chosen
 * entry's value is stored in PlatformStr. The button checks the phone number and sends orderSn,
 * receiverPhone and sourceType to orderBind. The orderBind callback shows the returned message and
 * closes the screen.
 */
package com.welsatix.app.ui.shop.acty

import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.welsatix.app.R
import com.welsatix.app.bean.TypeBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.shop.presenter.AddOrderPresenter
import com.welsatix.app.ui.shop.view.AddOrderView

class AddOrderActivity : BaseActivity<AddOrderPresenter>(), AddOrderView {

    override fun createPresenter(): AddOrderPresenter = AddOrderPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_add_order
    }

    override fun initData() {

        findViewById<TextView>(R.id.mytitle).text = "其它订单"

        getPlatformData()

        initListener()

    }

    private fun initListener() {

        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.orderPlatform).setOnClickListener {
            initPlatformOptionsPicker()
        }

        findViewById<TextView>(R.id.btn).setOnClickListener {
            //定义手机号的正则表达式，11位
            val regex = Regex("^((13[0-9])|(14[014-9])|(15[0-35-9])|(16[2567])|(17[0-8])|(18[0-9])|(19[0-35-9]))\\d{8}\$")
            //2.调用matches函数，判断手机号是否匹配正则表达式
            var tellNumbler = findViewById<EditText>(R.id.phone).text.toString()
            if (tellNumbler.matches(regex)) {
                var map = HashMap<String, String>()
                map["orderSn"] = findViewById<EditText>(R.id.orderNum).text.toString()
                map["receiverPhone"] = findViewById<EditText>(R.id.phone).text.toString()
                // PlatformStr stays empty until a platform is picked, so submitting first sends an
                // empty sourceType.
                map["sourceType"] = PlatformStr
                mPresenter!!.orderBind(map)
            } else {
                showToast("请输入正确的手机号码")
            }

        }
    }

    /**
     * 平台信息单选界面
     */
    private var PlatformOptions: OptionsPickerView<String>? = null
    /**
     * Pairs of display key and code value. PlatformKeyList is built in the same order, so a wheel
     * index also indexes this list.
     */
    private var PlatformList: ArrayList<TypeBean> = ArrayList()
    private var PlatformBean = TypeBean()
    private var PlatformKeyList: ArrayList<String> = ArrayList()
    private var PlatformStr: String = ""
    /**
     * The picker is rebuilt on every tap. Clearing the key list first keeps keys from piling up
     * across taps.
     */
    private fun initPlatformOptionsPicker() {//条件选择器初始化

        PlatformKeyList.clear()
        PlatformOptions =
            OptionsPickerBuilder(this) { options1, options2, options3, v ->
                findViewById<TextView>(R.id.orderPlatform).text = PlatformList[options1].key
                PlatformStr = PlatformList[options1].value
            }
                .setOptionsSelectChangeListener { option1, option2, options3 -> }
                .setItemVisibleCount(3) //设置可见条目数
                .build()
        for (i in 0..PlatformList.size - 1) {
            PlatformKeyList.add(PlatformList[i].key);
        }
        PlatformOptions!!.setPicker(PlatformKeyList)
        // The first platform is preselected on the wheel. The field text and PlatformStr change
        // only when the callback runs.
        PlatformOptions!!.setSelectOptions(0)
        PlatformOptions!!.show()
    }

    private fun getPlatformData() {
        // A fresh TypeBean is created for each entry. Reusing one instance would leave all four
        // list entries pointing to the last key and value set.
        PlatformList = ArrayList()

        PlatformBean = TypeBean()
        PlatformBean.key = "淘宝"
        PlatformBean.value = "TB"
        PlatformList.add(PlatformBean)

        PlatformBean = TypeBean()
        PlatformBean.key = "京东"
        PlatformBean.value = "JD"
        PlatformList.add(PlatformBean)

        PlatformBean = TypeBean()
        PlatformBean.key = "抖音"
        PlatformBean.value = "DY"
        PlatformList.add(PlatformBean)

        PlatformBean = TypeBean()
        PlatformBean.key = "快手"
        PlatformBean.value = "KS"
        PlatformList.add(PlatformBean)
    }

    /**
     * Shows the presenter's message, then returns to the previous screen.
     */
    override fun orderBind(message: String) {
        showToast(message)
        onBackPressed()
    }
}

/*
 * Checkout screen for buying a course or a live broadcast, paid in cash through Alipay or WeChat
 * Pay with an optional points deduction, or paid in points only. initData reads the intent extras
 * and calls getDetail. For a live order, getDetail fills the display fields from liveOrder; for a
 * course, it waits for the courseDetial callback. Both paths then request the user's balance, and
 * userIntegral calls setViewData to copy the fields into views. The pay button creates an order
 * through the presenter; the order callback ends a points-only purchase or starts Alipay or WeChat
 * Pay. Their results come back through PayHandler or an EventBus event, and success posts true on
 * Constants.checkisPay and closes the screen.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField

import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.BroadCastDetailBean
import com.welsatix.app.bean.CourseDetialBean
import com.welsatix.app.bean.CreateCourseOrderRequest
import com.welsatix.app.bean.CreateLiveOrderRequest
import com.welsatix.app.bean.EventBusBody
import com.welsatix.app.bean.LiveOrderBean
import com.welsatix.app.bean.OrderCreatedResponse
import com.welsatix.app.bean.PayOrderBean
import com.welsatix.app.bean.WeChatUrlBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.payment.alipay.PayResult
import com.welsatix.app.payment.alipay.TeaAliPayment
import com.welsatix.app.payment.wxpay.TeaWXPayment
import com.welsatix.app.ui.login.LoginActivity
import com.welsatix.app.ui.mine.acty.MyIntegralActivity
import com.welsatix.app.ui.popularzationScience.presenter.BuyingCoursesPresenter
import com.welsatix.app.ui.popularzationScience.view.BuyingCoursesView
import com.welsatix.app.util.TLog
import com.welsatix.app.widget.RoundCheckBoxView

import java.math.BigDecimal
import java.math.RoundingMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

class BuyingCoursesActivity : BaseActivity<BuyingCoursesPresenter>(), BuyingCoursesView{
    /**
     * Display state that getDetail and courseDetial set and setViewData copies into views; price
     * is the list price and shifuprice the amount due after any deduction, both as yuan text or as
     * point text for points-only orders.
     */
    var className= ObservableField<String>()
    var loginType= ObservableField<String>("手机登陆")
    var avatar= ObservableField<String>()
    var price= ObservableField<String>("¥0.00")
    var shifuprice= ObservableField<String>("¥0.00")
    var classIntroduce= ObservableField<String>()
    /**
     * Most points the user may deduct, taken from the course's integralDeduction or the live
     * order's integral; setViewData treats a null value as no deduction limit known.
     */
    var point= ObservableField<Int>()
    var remainPoint= ObservableField<String>("")
    var isIntegralOnly=ObservableField<Boolean>(false)
    /**
     * The user's point balance from userIntegral; a zero balance drops the exchange-rate text from
     * tv_integral.
     */
    var leftPoint = 0
    /**
     * Upper bound for the typed deduction, and for points-only orders the balance needed to enable
     * the pay button.
     */
    var matchPoint = 0
    /**
     * Undiscounted cash price that every recalculation of the amount due starts from.
     */
    var showPrice = 0.0
    var courseId = ""
    var isLive = false
    var startTime =""
    /**
     * Copy of the live bean's fields made in initData; getDetail rebuilds the display state from
     * it on every call.
     */
    var liveOrder=LiveOrderBean()
    private var bean= BroadCastDetailBean()
    /**
     * When false, afterTextChanged leaves shifuprice and tv_shifu as they are.
     */
    private var listenForChanges=true
    /**
     * Handler created with the no-argument constructor, so it runs on the looper of the thread
     * that builds the activity; alipayPay hands it to TeaAliPayment.
     */
    private val aliHandler: PayHandler = PayHandler()
    /**
     * Only message what 1 is handled: resultStatus "9000" counts as paid, an empty result string
     * as cancelled, anything else as failed.
     */
    inner class PayHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // msg.obj must be a map; any other object throws ClassCastException here.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo: String = payResult.result
                    val resultStatus: String = payResult.resultStatus
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功")
                        LiveEventBus.get(Constants.checkisPay, Boolean::class.java).post(true)
                        finish()
                    } else if (TextUtils.isEmpty(resultInfo)){
                        showToast("支付取消")
                    } else {
                        showToast("支付失败")
                    }
                }
            }
        }
    }

    override fun createPresenter(): BuyingCoursesPresenter =BuyingCoursesPresenter(this)

    /**
     * EventBus registration comes first so the WeChat result event can reach onEventMainThread;
     * onDestroy undoes it.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        isLive=intent.getBooleanExtra("isLive",false)
        intent?.getStringExtra("courseId")?.let { courseId= it }
        if(isLive){
            // A live order needs a serializable "bean" extra whose integral and price are
            // non-null, or the !! below throws.
            bean=intent.getSerializableExtra("bean") as BroadCastDetailBean
            liveOrder.liveRequestId=bean.id
            liveOrder.integral=bean.integral!!
            liveOrder.sellingType=bean.sellingType
            liveOrder.className=bean.name
            liveOrder.bannerImgUrl=bean.banner
            liveOrder.discountPrice=bean.price!!
            liveOrder.classIntroduce=bean.organization
            // Example: a points-only bean with integral 500 shows "500积分" for both prices; a cash
            // bean with price 19.9 shows "¥19.9".
            if(bean.sellingType=="INTEGRAL"){
                isIntegralOnly.set(true)
                shifuprice.set("${liveOrder.integral}积分")
                price.set("${liveOrder.integral}积分")
            }else{
                isIntegralOnly.set(false)
                shifuprice.set("¥${liveOrder.discountPrice}")
                price.set("¥${liveOrder.discountPrice}")
            }
        }
        findViewById<TextView>(R.id.mytitle).setText("确认订单")
        getDetail()
        initListener()
        initMyData()
    }

    /**
     * The same list price goes to both textView154 and textView156; a points-only order hides the
     * cash price, payment-method rows and deduction row.
     */
    private fun setViewData() {
        findViewById<TextView>(R.id.tv_login_style).setText(loginType.get())
        findViewById<TextView>(R.id.tv_nikename).setText(App.getApp().userInfor.nickname)
        findViewById<TextView>(R.id.textView150).setText(classIntroduce.get())
        Glide.with(mContext).load(avatar.get()).into(findViewById<ImageView>(R.id.imageView86))
        findViewById<TextView>(R.id.textView152).setText(className.get())
        findViewById<TextView>(R.id.textView154).setText(price.get())
        findViewById<TextView>(R.id.textView156).setText(price.get())

        if(leftPoint==0){
            findViewById<TextView>(R.id.tv_integral).setText("获取更多积分?")
        }else{
            findViewById<TextView>(R.id.tv_integral).setText("100积分抵扣1元，获取更多积分?")
        }
        if(isIntegralOnly.get()==true){
            findViewById<TextView>(R.id.textView154).setVisibility(View.GONE)
            findViewById<ConstraintLayout>(R.id.cs_pay_mode).setVisibility(View.GONE)
            findViewById<View>(R.id.pay_mode).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.interalLay).setVisibility(View.GONE)
        }else{
            findViewById<TextView>(R.id.textView154).setVisibility(View.VISIBLE)
            findViewById<ConstraintLayout>(R.id.cs_pay_mode).setVisibility(View.VISIBLE)
            findViewById<View>(R.id.pay_mode).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.interalLay).setVisibility(View.VISIBLE)
        }
        // With no deductible points, the pay_point row is hidden.
        if(point.get()==0){
            findViewById<View>(R.id.pay_point).setVisibility(View.GONE)
        }else{
            findViewById<View>(R.id.pay_point).setVisibility(View.VISIBLE)
        }
        // point is compared through its string form, so a null point writes "0" into the field and
        // turns listening off.
        if(point.get().toString()!="null"){
            findViewById<EditText>(R.id.tv_point).setHint("最多可抵${point.get()}积分，请输入您要抵扣的积分")
            listenForChanges=true
        }else{
            findViewById<EditText>(R.id.tv_point).setText(Editable.Factory.getInstance().newEditable("0"))
            listenForChanges=false
        }
        findViewById<TextView>(R.id.remainPointTv).setText(remainPoint.get())
        findViewById<TextView>(R.id.tv_shifu).setText(shifuprice.get())
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_change_account).setOnClickListener {
            goLogin()
        }
        findViewById<TextView>(R.id.tv_integral).setOnClickListener {
            startActivity(Intent(this,MyIntegralActivity::class.java))
        }
        // The due amount is always recomputed from showPrice rather than the last due, so edits
        // never stack. Example: showPrice 19.9 and "250" typed gives 19.9 - 2.5 = 17.4, rounded
        // half up to 17.40 and shown as "¥17.4"; a whole result such as 10.00 shows as "¥10".
        findViewById<EditText>(R.id.tv_point).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                var price = showPrice
                if (listenForChanges) {
                    if(s.toString().isNotEmpty()){

                        // Clearing the field re-enters this watcher with empty text, which resets
                        // the amount due to showPrice before this call returns.
                        if (s.toString().toBigInteger()>matchPoint.toBigInteger()){
                            findViewById<EditText>(R.id.tv_point).setText("")
                            showToast("使用积分不能超过最大使用数")
                            return
                        }
                        // 100 points are worth 1 yuan
                        price -= s.toString().toFloat() / 100

                    }
                    shifuprice.set("¥" +
                            BigDecimal(price).setScale(2, RoundingMode.HALF_UP)?.stripTrailingZeros()?.toPlainString())
                    findViewById<TextView>(R.id.tv_shifu).setText(shifuprice.get())
                }
            }

        })
    }

    /**
     * The login screen opens over this one; returning runs onResume, which reloads details for the
     * account now in use.
     */
    private fun goLogin() {
        val intent = Intent()
        intent.putExtra("changeToken",true)
        intent.setClass(this, LoginActivity::class.java)
        startActivity(intent)
    }

    /**
     * Reloads details and balance each time the screen returns, for example after
     * MyIntegralActivity or a change of account.
     */
    override fun onResume() {
        super.onResume()
        getDetail()
    }

    /**
     * The three boxes act as one choice: checking one unchecks the other two. Unchecking changes
     * nothing, so no box may be checked at all.
     */
    private fun initMyData() {
        findViewById<RoundCheckBoxView>(R.id.cb_pay).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                findViewById<RoundCheckBoxView>(R.id.wechat_pay_check).setChecked(false)
                findViewById<RoundCheckBoxView>(R.id.alipay_check).setChecked(false)
            }
        }
        findViewById<RoundCheckBoxView>(R.id.alipay_check).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                findViewById<RoundCheckBoxView>(R.id.wechat_pay_check).setChecked(false)
                findViewById<RoundCheckBoxView>(R.id.cb_pay).setChecked(false)
            }
        }
        findViewById<RoundCheckBoxView>(R.id.wechat_pay_check).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                findViewById<RoundCheckBoxView>(R.id.alipay_check).setChecked(false)
                findViewById<RoundCheckBoxView>(R.id.cb_pay).setChecked(false)
            }
        }
        findViewById<TextView>(R.id.tv_prepare_pay).setOnClickListener {
            // A live or course order sends the typed points, or 0 when the field is empty.
            if (isLive) {
                val createCourseOrderRequest = CreateLiveOrderRequest()
                createCourseOrderRequest.integral=if (findViewById<EditText>(R.id.tv_point)?.text.isNullOrEmpty()) 0 else findViewById<EditText>(R.id.tv_point)?.text.toString().toInt()
                createCourseOrderRequest.liveId= liveOrder.liveRequestId
                // The presenter answers through liveCreate; the course branch answers through
                // getPayOrder.
                mPresenter.liveCreate(createCourseOrderRequest)
            }else {
                val createCourseOrderRequest = CreateCourseOrderRequest()
                createCourseOrderRequest.courseId = courseId
                createCourseOrderRequest.integral =
                    if (findViewById<EditText>(R.id.tv_point)?.text.isNullOrEmpty()) 0 else findViewById<EditText>(
                        R.id.tv_point
                    )?.text.toString().toInt()
                mPresenter.getPayOrder(createCourseOrderRequest)
            }
        }
    }

    /**
     * A live order needs no network detail: limits and prices come from liveOrder and are set
     * before the balance request, so the watcher and the pay-button check have them. For a course,
     * matchPoint and showPrice are set only in courseDetial.
     */
    private fun getDetail() {
        if(isLive){
            matchPoint=liveOrder.integral
            showPrice=liveOrder.discountPrice
            point.set(liveOrder.integral)
            className.set(liveOrder.className)
            avatar.set(liveOrder.bannerImgUrl)
            classIntroduce.set(liveOrder.classIntroduce)
            if(liveOrder.sellingType=="INTEGRAL"){
                isIntegralOnly.set(true)
                shifuprice.set("${liveOrder.integral}积分")
                price.set("${liveOrder.integral}积分")
            }else{
                isIntegralOnly.set(false)
                shifuprice.set("¥${liveOrder.discountPrice}")
                price.set("¥${liveOrder.discountPrice}")
            }
            mPresenter.userIntegral()
            return
        }
        mPresenter.courseDetial(courseId)
    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread. Only events from the
     * WeChat pay entry activity count, with name "0" success, "1" cancel and "2" failure.
     */
    @Subscribe
    fun onEventMainThread(event: EventBusBody) {
        if (event.fromActivity.equals("MicroMsg.SDKSample.WXPayEntryActivity")) {
            when (event.name) {
                "0" -> {
                    TLog.e("PayResult", "支付成功")
                    showToast("支付成功")
                    LiveEventBus.get(Constants.checkisPay, Boolean::class.java).post(true)
                    finish()
                }
                "1" -> showToast("支付取消")
                "2" -> showToast("支付失败")
            }
        }
    }

    /**
     * The result comes back to aliHandler as message what 1.
     */
    override fun alipayPay(dataUrl: String) {
        TeaAliPayment.getInstance(this, aliHandler).toAliPay(dataUrl)
    }

    override fun wechatPay(weChatUrlBean: BaseModel<WeChatUrlBean>) {
        // Constants.APP_ID is global state, overwritten with the server's app id before each
        // WeChat payment starts.
        Constants.APP_ID =weChatUrlBean.data.appId
        // Only JSONException is caught; it is printed and no payment starts.
        try {
            val teaWXPayment = TeaWXPayment.getInstance(this)
            TeaWXPayment.type = 1
            teaWXPayment.toWxPay(
            weChatUrlBean.data.appId,
            weChatUrlBean.data.partnerId,
            weChatUrlBean.data.prepayId,
            weChatUrlBean.data.packageValue,
            weChatUrlBean.data.nonceStr,
            weChatUrlBean.data.timeStamp,
            weChatUrlBean.data.sign
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun liveCreate(liveOrderBean: BaseModel<OrderCreatedResponse>) {
        // A points-only order is paid with its points when created; there is nothing left to pay.
        // Otherwise only a checked Alipay box leads to Alipay. Every other state goes to WeChat
        // Pay, including cb_pay checked or nothing checked.
        if(isIntegralOnly.get()==true){
            showToast(liveOrderBean.message)
            LiveEventBus.get(Constants.checkisPay, Boolean::class.java).post(true)
            finish()
        }else if(findViewById<RoundCheckBoxView>(R.id.alipay_check).isChecked()){
            mPresenter.alipayPay(liveOrderBean.data.id)
        }else{
            mPresenter.wechatPay(liveOrderBean.data.id)
        }
    }

    /**
     * Chooses the payment route the same way as liveCreate, passing the created order's id to the
     * presenter.
     */
    override fun getPayOrder(courseOrderBean: BaseModel<PayOrderBean>) {
        // A points-only order is paid with its points when created; there is nothing left to pay.
        if(isIntegralOnly.get()==true){
            showToast(courseOrderBean.message)
            LiveEventBus.get(Constants.checkisPay, Boolean::class.java).post(true)
            finish()
        }else if(findViewById<RoundCheckBoxView>(R.id.alipay_check).isChecked()){
            mPresenter.alipayPay(courseOrderBean.data.id)
        }else{
            mPresenter.wechatPay(courseOrderBean.data.id)
        }
    }

    /**
     * Every detail load ends here, so this is where the views get refreshed.
     */
    override fun userIntegral(userIntegral: Int) {
        remainPoint.set("剩余可用${userIntegral}积分")
        findViewById<TextView>(R.id.textView159).setText(userIntegral.toString())
        leftPoint=userIntegral
        // setViewData runs after remainPoint and leftPoint are updated, so it shows this balance.
        setViewData()
        // Only points-only orders gate the button on balance. Example: 500 points needed and 300
        // held makes it unclickable with the button_style29 background; 500 or more restores
        // button_style14.
        if(isIntegralOnly.get()!!){
            if(userIntegral<matchPoint){
                findViewById<TextView>(R.id.tv_prepare_pay).setClickable(false)
                findViewById<TextView>(R.id.tv_prepare_pay).setBackground(resources.getDrawable(R.drawable.button_style29))
            }else{
                findViewById<TextView>(R.id.tv_prepare_pay).setClickable(true)
                findViewById<TextView>(R.id.tv_prepare_pay).setBackground(resources.getDrawable(R.drawable.button_style14))
            }
        }
    }

    /**
     * Runs on each course detail load, including from onResume, so any points already typed are
     * applied again to the new price.
     */
    override fun courseDetial(courseDetialBean: BaseModel<CourseDetialBean>) {
        point.set(courseDetialBean.data.integralDeduction)
        className.set(courseDetialBean.data.name)
        avatar.set(courseDetialBean.data.banner)
        classIntroduce.set(courseDetialBean.data.zoneName+"—"+courseDetialBean.data.categoryName)
        if(courseDetialBean.data.sellingType=="INTEGRAL"){
            isIntegralOnly.set(true)
            shifuprice.set("${courseDetialBean.data.integralDeduction}积分")
            price.set("${courseDetialBean.data.integralDeduction}积分")
        }else{
            isIntegralOnly.set(false)
            // Example: discountPrice 30 with "150" typed gives 30 - 1.5 = 28.5, shown as "¥28.5".
            if(findViewById<EditText>(R.id.tv_point).text.toString()!="") {
                shifuprice.set("¥"+BigDecimal(courseDetialBean.data.discountPrice-findViewById<EditText>(R.id.tv_point).text.toString()
                    .toFloat() / 100).setScale(2, RoundingMode.HALF_UP)?.stripTrailingZeros()?.toPlainString())
            }else{
                shifuprice.set("¥${courseDetialBean.data.discountPrice}")
            }
            price.set("¥${courseDetialBean.data.discountPrice}")
        }
        matchPoint=if(isLive)  liveOrder.integral else courseDetialBean.data.integralDeduction
        showPrice=if(isLive) liveOrder.discountPrice else courseDetialBean.data.discountPrice
        // The balance reply triggers setViewData, so the views update only after this request
        // returns.
        mPresenter.userIntegral()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun getLayoutId(): Int = R.layout.activity_buying_courses
}

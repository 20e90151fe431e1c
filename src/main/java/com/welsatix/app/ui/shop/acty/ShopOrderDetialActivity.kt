/*
 * Shows an order-confirmation screen built from an OrderConfirmBean and an AddressBean passed in
 * the intent. The user picks delivery or pick-up, an address, an invoice title, a coupon and a
 * payment method, then the order is created through OrderConfirmPresenter and paid with Alipay or
 * WeChat. initData registers with EventBus, wires the listeners, fills the views in loadData, then
 * observes LiveEventBus keys that replace or clear the chosen address, invoice and coupon. The
 * chosen ids are kept in fields that the create-order click reads. The presenter answers in
 * createOrder, which starts a payment; the result comes back as a Handler message for Alipay or as
 * an EventBus event for WeChat, and both paths end in goOrderDetial.
 */
package com.welsatix.app.ui.shop.acty

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.AddressBean
import com.welsatix.app.bean.CreateOrderBean
import com.welsatix.app.bean.CreateOrderRequestBean
import com.welsatix.app.bean.EventBusBody
import com.welsatix.app.bean.InvoiceBean
import com.welsatix.app.bean.OrderConfirmBean
import com.welsatix.app.bean.OrderConfirmBean.CartItemListBean
import com.welsatix.app.bean.OrderConfirmBean.CouponListBean
import com.welsatix.app.bean.WeChatUrlBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.payment.alipay.PayResult
import com.welsatix.app.payment.alipay.TeaAliPayment
import com.welsatix.app.payment.wxpay.TeaWXPayment
import com.welsatix.app.ui.shop.adapter.OrderShopListAdapter
import com.welsatix.app.ui.shop.presenter.OrderConfirmPresenter
import com.welsatix.app.ui.shop.view.OrderConfirmView
import com.welsatix.app.util.TLog

import java.lang.ref.WeakReference
import java.math.BigDecimal

import kotlinx.android.synthetic.main.activity_shop_order_detial.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

/**
 * Implements OrderConfirmView so the presenter can hand back the created order and the payment
 * data through createOrder, alipayPay and wechatPay.
 */
class ShopOrderDetialActivity : BaseActivity<OrderConfirmPresenter>(), OrderConfirmView {

    /**
     * Backing list of the cart-item adapter, filled once in loadData from the confirm bean.
     */
    private val data = ArrayList<CartItemListBean>()
    /**
     * Copy of the enabled coupons; couponLay checks its size before opening the coupon chooser,
     * and the options picker indexes it by the selected position.
     */
    private val couponList = ArrayList<CouponListBean.EnableCouponListBean>()
    private lateinit var orderShopListAdapter : OrderShopListAdapter
    private var mOrderConfirmBean = OrderConfirmBean()
    /**
     * Assigned only in initCouponOptionsPicker, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var couponOptions: OptionsPickerView<String>
    private var couponName = ArrayList<String>()
    /**
     * An empty string means no coupon; the create-order click turns it into null, while the
     * address and invoice ids below are sent as they are.
     */
    private var couponId = ""
    private var memberReceiveAddressId = ""
    private var memberInvoiceTitleId = ""
    /**
     * Stays empty until createOrder stores the new order id, so the invoice screen opened before
     * that receives an empty id.
     */
    private var orderId = ""
    private var addressBean = AddressBean()
    /**
     * Coupon amount last chosen through the picker or the couponBean event; loadData reads the
     * first coupon's amount directly and never sets this.
     */
    private var amount = 0
    private var isAllowedPickUp = false //是否可以支持自提
    private var pickUp = false//是否是自提
    private var hasDefultAddress = false//是否有默认地址

    /**
     * Index 0 is delivery and index 1 is pick-up; the tab listener relies on this order to set
     * pickUp.
     */
    private val mTitles = arrayOf("配送", "自提")

    override fun createPresenter(): OrderConfirmPresenter {
        return OrderConfirmPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_order_detial
    }

    /**
     * Adds the titles in array order, so a tab's position equals its index in mTitles.
     */
    private fun addTabs() {
        for (i in mTitles.indices) {
            addTab(mTitles[i], i)
        }
    }

    private fun addTab(title: String, position: Int) {

        val tab = tabs.newTab()

        tab.text = title

        tabs.addTab(tab, position)

    }

    /**
     * Fills every view from the intent extras; a missing orderConfirmBean or addressBean extra
     * makes the cast of null throw.
     */
    private fun loadData() {
        // The member-price label is used only for a discount strictly between 0 and 1, e.g. 0.9;
        // 0.0 or 1.0 keeps the default label.
        if (App.getApp().userInfor.discount > 0.0 && App.getApp().userInfor.discount < 1.0) {
            yfje.text = "会员专享价:"
        }
        mOrderConfirmBean = intent.getSerializableExtra("orderConfirmBean") as OrderConfirmBean
        addressBean = (intent.getSerializableExtra("addressBean")) as AddressBean
        pickUp = intent.getBooleanExtra("isPickUp", false)
        isAllowedPickUp = intent.getBooleanExtra("isAllowedPickUp", false)
        // Hiding the tabs does not skip addTabs or the selection below, so pickUp is still set by
        // the tab listener.
        if (isAllowedPickUp) {
            tabs.visibility = View.VISIBLE
        } else {
            tabs.visibility = View.GONE
        }
        if (pickUp) {
            addressLay.visibility = View.GONE
        } else {
            addressLay.visibility = View.VISIBLE
        }
        addTabs()
        // Tabs must be added before getTabAt, or it returns null and the !! throws. Adding the
        // first tab to an empty TabLayout already selects index 0. Because setListener ran first,
        // the tab listener overrides pickUp and the addressLay visibility set above, so the extra
        // is read again here. A pick-up order therefore ends with addressLay hidden by this select(1).
        tabs.getTabAt(if (intent.getBooleanExtra("isPickUp", false)) 1 else 0)!!.select()
        data.addAll(mOrderConfirmBean.cartItemList)
        orderShopListAdapter = OrderShopListAdapter(this, data, R.layout.item_list_shop)
        listview.adapter = orderShopListAdapter
        orderShopListAdapter.notifyDataSetChanged()
        // An address passed in the intent wins over the account's default; a null or empty id
        // counts as none passed.
        if (addressBean.id != null && addressBean.id != "") {
            normal.visibility = View.GONE
            addressInfo.visibility = View.VISIBLE
            hasDefultAddress = addressBean.isDefaultAddress;
            memberReceiveAddressId = addressBean.id
            name.text = addressBean.receiverName + "   " + addressBean.receiverPhone
            address.text = addressBean.receiverProvince + addressBean.receiverCity + addressBean.receiverRegion + addressBean.receiverDetailAddress
        } else {
            // With no saved addresses the placeholder is shown and memberReceiveAddressId stays
            // empty, so a delivery order is refused at create time.
            if (mOrderConfirmBean.memberAddressList.size == 0) {
                normal.visibility = View.VISIBLE
                addressInfo.visibility = View.GONE
            } else {
                normal.visibility = View.GONE
                addressInfo.visibility = View.VISIBLE
                // The loop does not break, so if several addresses are marked default, the last
                // one supplies the shown address and id.
                for (i in mOrderConfirmBean.memberAddressList.indices) {
                    if (mOrderConfirmBean.memberAddressList[i].isDefaultAddress) {
                        hasDefultAddress = true;
                        default_address.visibility = View.VISIBLE
                        memberReceiveAddressId = mOrderConfirmBean.memberAddressList[i].id
                        name.text =
                            mOrderConfirmBean.memberAddressList[i].receiverName + "   " + mOrderConfirmBean.memberAddressList[i].receiverPhone
                        address.text =
                            mOrderConfirmBean.memberAddressList[i].receiverProvince + mOrderConfirmBean.memberAddressList[i].receiverCity + mOrderConfirmBean.memberAddressList[i].receiverRegion + mOrderConfirmBean.memberAddressList[i].receiverDetailAddress

                    }
                }
            }
        }
        // The default badge is decided once here for both branches, overriding the visibility set
        // inside the loop.
        if (hasDefultAddress) {
            default_address.visibility = View.VISIBLE

        } else {
            default_address.visibility = View.GONE
        }
        // BigDecimal comparison uses compareTo, so 0 and 0.00 both count as free; a price of 12.50
        // shows as "¥12.5".
        if (mOrderConfirmBean.calculatedPrice.shippingPrice > BigDecimal(0)) {
            shippingPrice.text =
                "¥" + mOrderConfirmBean.calculatedPrice.shippingPrice.stripTrailingZeros().toPlainString()
        } else {
            shippingPrice.text = "免费"
        }

        // With no enabled coupons couponList stays empty, so tapping couponLay shows a toast
        // instead of opening the chooser.
        if (mOrderConfirmBean.couponList.enableCouponList.size == 0) {
            coupon.text = "无"
        } else {
            couponList.addAll(mOrderConfirmBean.couponList.enableCouponList)
            coupon.text = mOrderConfirmBean.couponList.enableCouponList[0].name.toString()
        }

        // Zero or any negative promotion price shows the no-discount text; scale does not matter
        // for the comparison.
        if (mOrderConfirmBean.calculatedPrice.promotionPrice <= BigDecimal("0.00")) {
            promotionPrice.text = "无优惠"
        } else {
            promotionPrice.text =
                "¥" + mOrderConfirmBean.calculatedPrice.promotionPrice.stripTrailingZeros()
                    .toPlainString()

        }
        totalPrice.text =
            "¥" + mOrderConfirmBean.calculatedPrice.totalPrice.stripTrailingZeros().toPlainString()

        if (mOrderConfirmBean.couponList.enableCouponList.size > 0) {
            // The displayed pay price already subtracts the first enabled coupon, matching the
            // coupon label set above. For example, payPrice 100.50 minus amount 20 shows "¥80.5".
            // The first enabled coupon is the one sent with the order unless another is chosen.
            couponId = mOrderConfirmBean.couponList.enableCouponList[0].id
            payPrice.text = "¥" + mOrderConfirmBean.calculatedPrice.payPrice.subtract(
                BigDecimal(
                    mOrderConfirmBean.couponList.enableCouponList[0].amount
                )
            ).stripTrailingZeros().toPlainString()
        } else {
            // Without coupons couponId stays empty and the pay price is shown unchanged.
            payPrice.text =
                "¥" + mOrderConfirmBean.calculatedPrice.payPrice.stripTrailingZeros().toPlainString()
        }

    }

    /**
     * Matches the register call in initData, so WeChat results stop arriving once the screen is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    /**
     * setListener must run before loadData so that selecting a tab in loadData reaches the tab
     * listener.
     */
    override fun initData() {
        EventBus.getDefault().register(this);
        mytitle.text = "确认订单"
        setListener()
        val drawable = resources.getDrawable(R.mipmap.address)
        // setCompoundDrawables draws with the drawable's own bounds, so the icon is given a 45 by
        // 45 pixel box first.
        drawable.setBounds(0, 0, 45, 45);
        address.setCompoundDrawables(drawable, null, null, null);
        loadData()

        // Each observer is bound to this activity's lifecycle; this one replaces the shown address
        // and the id sent with the order, and sets the badge from the event.
        LiveEventBus.get("addressBean", AddressBean::class.java)
            .observe(this, Observer {
                normal.visibility = View.GONE
                addressInfo.visibility = View.VISIBLE
                memberReceiveAddressId = it.id
                if (it.isDefaultAddress){
                    default_address.visibility = View.VISIBLE
                }else{
                    default_address.visibility = View.GONE
                }
                name.text = it.receiverName + "   " + it.receiverPhone
                address.text =
                    it.receiverProvince + it.receiverCity + it.receiverRegion + it.receiverDetailAddress
            })

        // A count of zero clears the shown address and its id; a null or nonzero count changes
        // nothing.
        LiveEventBus.get("addressCount", Int::class.java).observe(this, androidx.lifecycle.Observer {
            if (it != null && it == 0) {
                normal.visibility = View.VISIBLE
                addressInfo.visibility = View.GONE
                memberReceiveAddressId = ""
            }
        })
        // The shown address deleted in the picker is dropped as when none remain.
        LiveEventBus.get("addressDelete", String::class.java).observe(this, androidx.lifecycle.Observer {
            if (it == memberReceiveAddressId) {
                normal.visibility = View.VISIBLE
                addressInfo.visibility = View.GONE
                memberReceiveAddressId = ""
            }
        })
        // A count of zero resets the invoice to none and hides its details.
        LiveEventBus.get("invoiceCount", Int::class.java).observe(this, androidx.lifecycle.Observer {
            if (it != null && it == 0) {
                invoiceInfo.visibility = View.GONE
                memberInvoiceTitleId = ""
                memberInvoiceTitle.text = "不开发票"
            }
        })
        // The shown invoice title deleted in the picker is dropped as when none remain.
        LiveEventBus.get("invoiceDelete", String::class.java).observe(this, androidx.lifecycle.Observer {
            if (it == memberInvoiceTitleId) {
                invoiceInfo.visibility = View.GONE
                memberInvoiceTitleId = ""
                memberInvoiceTitle.text = "不开发票"
            }
        })
        // Type values other than the two handled leave the previous title and type texts in place;
        // the tax number is shown only for a GROUP title.
        LiveEventBus.get("invoiceBean", InvoiceBean::class.java)
            .observe(this, androidx.lifecycle.Observer {
                invoiceInfo.visibility = View.VISIBLE
                memberInvoiceTitleId = it.id
                if (it.invoiceType == "VAT_NORMAL") {
                    memberInvoiceTitle.text = "增值税普通发票"
                } else if (it.invoiceType == "VAT_SPECIAL") {
                    memberInvoiceTitle.text = "增值税专用发票"
                }
                invoiceName.text = "发票抬头名称：" + it.invoiceName
                taxNum.text = "单位税号：" + it.taxNum
                if (it.invoiceTitleType == "PERSONAL") {
                    invoiceTitleType.text = "发票抬头类型：个人"
                    taxNum.visibility = View.GONE
                } else if (it.invoiceTitleType == "GROUP") {
                    invoiceTitleType.text = "发票抬头类型：单位"
                    taxNum.visibility = View.VISIBLE
                }
                if (it.invoiceType == "VAT_NORMAL") {
                    invoiceType.text = "发票类型：增值税普通发票"
                } else if (it.invoiceType == "VAT_SPECIAL") {
                    invoiceType.text = "发票类型：增值税专用发票"
                }
            })

        // The pay price is recomputed from the original payPrice each time, so choices do not
        // stack: payPrice 100 with coupon 20 then coupon 30 shows "¥70".
        LiveEventBus.get("couponBean", CouponListBean.EnableCouponListBean::class.java)
            .observe(this, androidx.lifecycle.Observer {
                coupon.text = it.name
                couponId = it.id
                amount = it.amount
                payPrice.text = "¥" + mOrderConfirmBean.calculatedPrice.payPrice.subtract(
                    BigDecimal(
                        amount
                    )
                ).stripTrailingZeros().toPlainString()

            })

    }


    private fun setListener() {
        back.setOnClickListener { onBackPressed() }
        // Position 1 means pick-up; the address row is hidden for it and shown again for position
        // 0.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pickUp = tab.position == 1
                if (tab.position == 0) {
                    addressLay.visibility = View.VISIBLE
                } else {
                    addressLay.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

        })
        // The two checkboxes clear each other when one is checked; unchecking one does not check
        // the other.
        wx_ck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                zfb_ck.isChecked = false
            }
        }
        zfb_ck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                wx_ck.isChecked = false
            }
        }
        // The whole confirm bean is passed on; the choice comes back through the couponBean event.
        couponLay.setOnClickListener {
            if (couponList.size > 0) {
                val bundle = Bundle()
                bundle.putSerializable("orderConfirmBean", mOrderConfirmBean)
                startActivity(ChooseCouponActivity::class.java, bundle)
            } else {
                showToast("暂无可用的优惠券")
            }
        }
        // The result arrives through the addressBean, addressCount and addressDelete events
        // observed in initData.
        addressLay.setOnClickListener {
            startActivity(ChooseAddressActivity::class.java)

        }
        invoiceLay.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isModify", false)
            bundle.putString("id", orderId)
            startActivity(ChooseInvoiceActivity::class.java, bundle)
        }
        // Builds the create-order request from the fields kept by the listeners and events, then
        // hands it to the presenter.
        createOrder.setOnClickListener {
            val createOrderRequestBean = CreateOrderRequestBean()
            // The !! throws if the cartIdList extra was not passed.
            createOrderRequestBean.cartIdList = intent.getStringArrayListExtra("cartIdList")!!
            if (couponId == "") {
                createOrderRequestBean.couponId = null
            } else {
                createOrderRequestBean.couponId = couponId
            }
            createOrderRequestBean.doctorId = ""
            createOrderRequestBean.memberInvoiceTitleId = memberInvoiceTitleId
            createOrderRequestBean.memberReceiveAddressId = memberReceiveAddressId
            // For pick-up the address id is still sent as set above but is not required; for
            // delivery an empty id stops here and opens the address chooser.
            if (!pickUp) {//自提就不需要配送地址
                //判断是否有配送地址
                createOrderRequestBean.memberReceiveAddressId = memberReceiveAddressId
                if (memberReceiveAddressId == "") {
                    showToast("请先添加收货地址")
                    startActivity(ChooseAddressActivity::class.java)
                    return@setOnClickListener
                }
            }
            // The salesman is taken from the first cart item only, so an empty cart list throws
            // IndexOutOfBoundsException here.
            if (mOrderConfirmBean.cartItemList[0].salesmanId == "") {
                createOrderRequestBean.salesmanId = null
            } else {
                createOrderRequestBean.salesmanId = mOrderConfirmBean.cartItemList[0].salesmanId
            }


            // When neither box is checked the order is sent as WECHAT.
            if (zfb_ck.isChecked) {
                createOrderRequestBean.payType = "ALIPAY"
            } else {
                createOrderRequestBean.payType = "WECHAT"
            }
            createOrderRequestBean.sourceType = "APP"
            createOrderRequestBean.isPickUp = pickUp
            // The presenter's answer comes back in createOrder.
            mPresenter.createOrder(createOrderRequestBean)

        }
    }

    /**
     * Builds a picker over the coupon names; a selection updates the label, couponId and amount
     * the same way the couponBean event does.
     */
    private fun initCouponOptionsPicker() {
        couponName = ArrayList<String>()

        couponOptions = OptionsPickerBuilder(
            this@ShopOrderDetialActivity,
            OnOptionsSelectListener { options1, option2, options3, v ->
                coupon.text = couponList[options1].name
                couponId = couponList[options1].id
                amount = couponList[options1].amount
                payPrice.text = "¥" + mOrderConfirmBean.calculatedPrice.payPrice.subtract(
                    BigDecimal(
                        amount
                    )
                ).stripTrailingZeros().toPlainString()
            })
            .setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, options2, options3 ->
                //返回的分别是三个级别的选中位置
            })
            .setItemVisibleCount(3)
            .build()
        for (i in couponList.indices) {
            couponName.add(couponList[i].name)
        }

        //条件选择器
        couponOptions.setPicker(couponName)

        // Starts the picker on the first coupon, which matches the coupon loadData shows by
        // default.
        couponOptions.setSelectOptions(0)
        couponOptions.show()

    }

    /**
     * orderId is stored before paying so that goOrderDetial can open this order whatever the
     * payment outcome.
     */
    override fun createOrder(createOrderBean: BaseModel<CreateOrderBean>) {
        orderId = createOrderBean.data.id
        if (zfb_ck.isChecked) {
            mPresenter.alipayPay(createOrderBean.data.id)
        } else {
            mPresenter.wechatPay(createOrderBean.data.id)
        }

    }

    /**
     * Receives the Alipay result passed to TeaAliPayment in alipayPay; messages with any other
     * what value are ignored.
     */
    inner class PayHandler(activity: ShopOrderDetialActivity) : Handler() {
        var mActivity: WeakReference<ShopOrderDetialActivity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            val activity = mActivity.get()
            when (msg.what) {
                1 -> {
                    // The message object is cast unchecked to a string map; a different object
                    // type throws ClassCastException.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultInfo = payResult.result // 同步返回需要验证的信息
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付成功")
                        LiveEventBus.get(Constants.paySuccess, Boolean::class.java).post(true)
                    } else if (TextUtils.isEmpty(resultInfo)) {
                        showToast("支付取消")
                    } else {
                        showToast("支付失败")
                    }

                    // Each handled result, success or not, leaves this screen for the order
                    // detail.
                    goOrderDetial()
                }
            }
        }
    }

    /**
     * Opens the order detail for orderId, finishes this screen, then posts closeDetial.
     */
    private fun goOrderDetial() {
        val intent = Intent()
        intent.putExtra("orderId", orderId)
        intent.setClass(this@ShopOrderDetialActivity, OrderDetialActivity::class.java)
        startActivity(intent)
        finish()
        LiveEventBus.get(Constants.closeDetial, Boolean::class.java).post(true)
    }


    /**
     * Created with the activity and passed to TeaAliPayment each time alipayPay runs.
     */
    private val aliHandler = PayHandler(this)

    /**
     * Only events whose fromActivity matches the WeChat entry string are handled; names 0, 1 and 2
     * give success, cancel and failure, any other name shows no toast but still opens the order
     * detail.
     */
    @Subscribe
    fun onEventMainThread(event: EventBusBody) {
        val from = event.fromActivity
        if (from.equals("MicroMsg.SDKSample.WXPayEntryActivity")) {
            when (event.name) {
                "0" -> {
                    TLog.e("PayResult", "支付成功")
                    showToast("支付成功")
                    LiveEventBus.get(Constants.paySuccess, Boolean::class.java).post(true)
                }
                "1" -> {
                    showToast("支付取消")
                }
                "2" -> {
                    showToast("支付失败")
                }
            }
            goOrderDetial()
        }
    }

    /**
     * dataUrl comes from the presenter's Alipay request for the order id created in createOrder.
     */
    override fun alipayPay(dataUrl: String) {
        val aliPayment = TeaAliPayment.getInstance(this, aliHandler)
        aliPayment.toAliPay(dataUrl)
    }

    /**
     * Stores the app id in Constants before starting the WeChat payment; only JSONException is
     * caught, and then the trace is printed and the user stays on this screen.
     */
    override fun wechatPay(weChatUrlBean: BaseModel<WeChatUrlBean>) {
        Constants.APP_ID = weChatUrlBean.data.appId
        try {
            val api = TeaWXPayment.getInstance(this)
            TeaWXPayment.type = 1
            api.toWxPay(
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

}

/*
 * Shows one shop order and the actions its current status allows. initData wires the list adapter,
 * the click listeners and the LiveEventBus observers, and reads the order id from the intent. Each
 * onResume asks the presenter for the order, and the presenter answers through orderDetial, which
 * stores createOrderBean and sets every view. The two action buttons switch on that stored status,
 * so they act on whatever the last load returned. Alipay results arrive through PayHandler and
 * WeChat results through an EventBus event; both post paySuccess and close on success, as do the
 * cancel, delete and receive callbacks.
 */
package com.welsatix.app.ui.shop.acty

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.CreateOrderBean
import com.welsatix.app.bean.EventBusBody
import com.welsatix.app.bean.WeChatUrlBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.payment.alipay.PayResult
import com.welsatix.app.payment.alipay.TeaAliPayment
import com.welsatix.app.payment.wxpay.TeaWXPayment
import com.welsatix.app.ui.shop.adapter.OrderItemListAdapter
import com.welsatix.app.ui.shop.presenter.OrderDetialPresenter
import com.welsatix.app.ui.shop.view.OrderDetialView
import com.welsatix.app.util.AppUtil
import com.welsatix.app.util.TLog
import com.welsatix.app.widget.RxDialogSureCancel
import java.math.BigDecimal
import kotlinx.android.synthetic.main.activity_all_order_detial.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

/**
 * Presenter calls come back through the OrderDetialView overrides below, which are the only places
 * that change createOrderBean, adding or the closing state.
 */
class OrderDetialActivity : BaseActivity<OrderDetialPresenter>(), OrderDetialView {
    override fun createPresenter(): OrderDetialPresenter = OrderDetialPresenter(this)
    /**
     * Counts add-to-cart requests still waiting for an answer after "buy again". For example, an
     * order with 3 items sets it to 3, the answers bring it to 2, 1 and 0, and only the third
     * answer opens the cart.
     */
    private var adding = 0
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so the event subscriber is removed when the
        // screen is destroyed.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Lives in the companion object, so the value is shared by every instance. orderDetial
         * sets it to the raw status for the six statuses it handles; any other status leaves the
         * previous value in place.
         */
        var isShowReturnbtn: String = ""
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, so edits made in screens opened from here,
        // such as the invoice screen, show up afterwards. It sends orderId, which stays "" until
        // initData reads the intent.
        mPresenter.orderDetial(orderId)
    }

    private lateinit var orderItemListAdapter: OrderItemListAdapter
    /**
     * The adapter holds this same list object, so orderDetial clears and refills it in place
     * rather than replacing it.
     */
    private var data: ArrayList<CreateOrderBean.OrderItemListBean> = ArrayList()
    private var orderId = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_all_order_detial
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        mytitle.text = "订单详情"
        orderItemListAdapter = OrderItemListAdapter(
            this,
            data,
            R.layout.item_list_shop
        )
        listview.adapter = orderItemListAdapter
        setImageForTv()
        setListener()
        // The !! throws if the intent carries no "orderId" extra, so every caller must supply one.
        orderId = intent.getStringExtra("orderId")!!

        // Both observers close the screen only on a true value; a posted false is ignored. They
        // are bound to this activity's lifecycle.
        LiveEventBus.get(Constants.returnSuccess, Boolean::class.java)
            .observe(this, Observer {
                if (it) {
                    finish()
                }
            })
        LiveEventBus.get(Constants.commentSuccess, Boolean::class.java)
            .observe(this, Observer {
                if (it) {
                    finish()
                }
            })
    }

    private fun setImageForTv() {
        var drawable = resources.getDrawable(R.mipmap.address)
        // setCompoundDrawables draws a drawable only at the bounds already set on it, so each icon
        // gets an explicit 45×45 pixel box first.
        drawable.setBounds(0, 0, 45, 45)
        address.setCompoundDrawables(drawable, null, null, null)
        drawable = resources.getDrawable(R.mipmap.state)
        drawable.setBounds(0, 0, 45, 45)
        orderState.setCompoundDrawables(drawable, null, null, null)

    }

    private fun setListener() {
        back.setOnClickListener {
            onBackPressed()
        }
        copy.setOnClickListener {
            AppUtil.copyToClipboard(this, orderNum.text.toString())
        }
        // btn1 acts only for SHIPPED (logistics) and WAITING_FOR_PAYMENT (cancel). For any other
        // status, including the default bean before the first load, a click does nothing.
        btn1.setOnClickListener {
            when (createOrderBean.status) {
                "SHIPPED" -> {
                    // 查看物流
                    val bundle = Bundle()
                    // Logistics needs both the shipment number and the carrier, taken from the
                    // last loaded order.
                    bundle.putString("deliverySn", createOrderBean.deliverySn)
                    bundle.putString("deliveryCompany", createOrderBean.deliveryCompany)
                    startActivity(LogisticsActivity::class.java, bundle)
                }

                "WAITING_FOR_PAYMENT" -> {
                    // 取消订单
                    mPresenter.cancelOrder(orderId)


                }


            }
        }

        btn2.setOnClickListener {
            when (createOrderBean.status) {

                "SHIPPED" -> {
                    // 确认收货
                    mPresenter.orderReceive(orderId)
                }
                "FINISHED" -> {
                    // 再次购买
                    adding = createOrderBean.orderItemList.size
                    for (i in 0 until createOrderBean.orderItemList.size) {
                        // Sends one cart request per order item, with direct set to "false" and
                        // the quantity passed as text.
                        var map = HashMap<String, String>()
                        map["productAttr"] = createOrderBean.orderItemList[i].productAttr
                        map["skuId"] = createOrderBean.orderItemList[i].skuId
                        map["direct"] = "false"
                        map["productId"] = createOrderBean.orderItemList[i].productId
                        map["quantity"] = createOrderBean.orderItemList[i].quantity.toString()
                        mPresenter.addShoppingCar(map)
                    }
                }
                "CLOSED" -> {
                    // 删除订单
                    var dialog = RxDialogSureCancel(this)
                    // Shows a title-only confirmation dialog; the order is deleted only from the
                    // sure button, and deleteOrder then closes the screen.
                    dialog.scroll.visibility = View.VISIBLE
                    dialog.titleView.text = "确认删除？"
                    dialog.contentView.visibility = View.GONE


                    dialog.titleView.visibility = View.VISIBLE
                    dialog.sureView.text = "删除"
                    dialog.cancelView.text = "取消"
                    dialog.sureView.setOnClickListener {
                        mPresenter.deleteOrder(orderId)
                        dialog.cancel()
                    }

                    dialog.cancelView.setOnClickListener {
                        dialog.cancel()
                    }
                    dialog.show()

                }
                "WAITING_FOR_PAYMENT" -> {
                    // 立即支付
                    when (createOrderBean.payType) {
                        "ALIPAY" -> {
                            // The payment method stored on the order decides the flow; a payType
                            // other than ALIPAY or WECHAT does nothing.
                            mPresenter.alipayPay(orderId)
                        }
                        "WECHAT" -> {
                            mPresenter.wechatPay(orderId)

                        }
                    }

                }


            }
        }
        modify1.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isModify", true)
            bundle.putString("id", createOrderBean.id)
            startActivity(ChooseInvoiceActivity::class.java, bundle)

        }
        modify2.setOnClickListener {

            val bundle = Bundle()
            bundle.putBoolean("isModify", true)
            bundle.putString("id", createOrderBean.id)
            startActivity(ChooseInvoiceActivity::class.java, bundle)
        }
        lookinvoice.setOnClickListener {
            val bundle = Bundle()

            bundle.putSerializable("invoiceUrl", createOrderBean.invoiceUrl)
            startActivity(ShowInvoiceActivity::class.java, bundle)
        }
    }

    @Subscribe
    fun onEventMainThread(event: EventBusBody) {
        // Handles only events whose fromActivity is the WXPayEntryActivity tag. Name "0" means
        // success, "1" cancelled and "2" failed; any other name is ignored.
        if (event.fromActivity == "MicroMsg.SDKSample.WXPayEntryActivity") {
            when (event.name) {
                "0" -> {
                    TLog.e("PayResult", "支付成功")
                    showToast("支付成功")
                    LiveEventBus.get(Constants.paySuccess, Boolean::class.java).post(true)
                    finish()
                }
                "1" -> {
                    showToast("支付取消")

                }
                "2" -> {
                    showToast("支付失败")

                }
            }
        }
    }

    private val aliHandler = PayHandler()

    /**
     * The no-argument Handler binds to the looper of the thread that builds this activity. It acts
     * only on what == 1 and expects obj to be a Map<String, String> of payment results.
     */
    inner class PayHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val result =
                        PayResult(msg.obj as Map<String, String>)

                    val resultInfo: String = result.result // 同步返回需要验证的信息
                    val resultStatus: String = result.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    // Only "9000" counts as success; otherwise an empty result shows the cancel
                    // toast and anything else the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功")

                        LiveEventBus.get(Constants.paySuccess, Boolean::class.java).post(true)
                        finish()
                    } else if (TextUtils.isEmpty(resultInfo)) {
                        showToast("支付取消")
                    } else {
                        showToast("支付失败")
                    }
                }
            }
        }
    }

    override fun alipayPay(dataUrl: String) {

        // Passes aliHandler so the Alipay result comes back to PayHandler.handleMessage.
        TeaAliPayment.getInstance(this, aliHandler).toAliPay(dataUrl)
    }

    override fun wechatPay(weChatUrlBean: BaseModel<WeChatUrlBean>) {
        // Stores the returned appId in the shared Constants.APP_ID before the WeChat call, and
        // sets TeaWXPayment.type to 1 before toWxPay.
        Constants.APP_ID = weChatUrlBean.data.appId

        try {
            val instance = TeaWXPayment.getInstance(this)
            TeaWXPayment.type = 1
            instance.toWxPay(
                weChatUrlBean.data.appId,
                weChatUrlBean.data.partnerId,
                weChatUrlBean.data.prepayId,
                weChatUrlBean.data.packageValue,
                weChatUrlBean.data.nonceStr,
                weChatUrlBean.data.timeStamp,
                weChatUrlBean.data.sign
            )
        } catch (e: JSONException) {
            // Only a JSONException is caught and logged; any other exception from the payment call
            // propagates.
            e.printStackTrace()
        }
    }

    /**
     * Holds empty defaults until the first orderDetial answer, and every click handler reads from
     * it.
     */
    private var createOrderBean: CreateOrderBean = CreateOrderBean()
    /**
     * Shows exactly one of the two modify buttons, modify1 when no invoice was chosen and modify2
     * otherwise. Both open ChooseInvoiceActivity with isModify set and the order id.
     */
    private fun isShowModifyBtn(invoiceType: String) {
        if (invoiceType == "NONE") {
            modify1.visibility = View.VISIBLE
            modify2.visibility = View.GONE
        } else {
            modify1.visibility = View.GONE
            modify2.visibility = View.VISIBLE
        }

    }

    /**
     * The response's data replaces the stored bean before any view is set, so the click handlers
     * and the views always match the same order.
     */
    override fun orderDetial(createOrderBean: BaseModel<CreateOrderBean>) {
        // 订单详情 不同订单状态 数据不同
        this.createOrderBean = createOrderBean.data

       if (createOrderBean.data.isPickUp) {
            pickUpInfo.visibility = View.VISIBLE
            addressInfo.visibility = View.GONE
           // Hides the pick-up time when it is null or empty; otherwise it is shown with its
           // label.
           if (createOrderBean.data.pickUpTime == null || createOrderBean.data.pickUpTime == "") {
               pickTime.visibility = View.GONE
           } else {
               pickTime.text = "自提时间:" + createOrderBean.data.pickUpTime
               pickTime.visibility = View.VISIBLE
           }

        } else {
            pickUpInfo.visibility = View.GONE
            addressInfo.visibility = View.VISIBLE

        }
        if (createOrderBean.data.isExistRefund) {
            orderState.text = createOrderBean.data.statusStr + "(存在退货商品)"
        } else {
            orderState.text = createOrderBean.data.statusStr
        }


        // Each known status sets both buttons and the shared status flag. A status not listed
        // leaves the buttons as an earlier load set them.
        when (createOrderBean.data.status) {
            "INVALID" -> {
                btn1.visibility = View.GONE
                btn2.visibility = View.GONE
                isShowReturnbtn = "INVALID"
            }

            "SHIPPED" -> {
                btn1.visibility = View.VISIBLE
                btn2.visibility = View.VISIBLE
                btn1.text = "查看物流"
                btn2.text = "确认收货"

                isShowReturnbtn = "SHIPPED"
                // 更改布局
                payTime_lay.visibility = View.VISIBLE
                payType_lay.visibility=View.VISIBLE
            }
            "WAITING_FOR_SHIPPING" -> {
                btn1.visibility = View.GONE
                btn2.visibility = View.GONE
                isShowReturnbtn = "WAITING_FOR_SHIPPING"
                // 更改布局
                payTime_lay.visibility = View.VISIBLE
                payType_lay.visibility=View.VISIBLE


            }
            "FINISHED" -> {
                // INVISIBLE keeps btn1's space in the layout so btn2 keeps its position, whereas
                // GONE would let it shift.
                btn1.visibility = View.INVISIBLE


                btn2.visibility = View.VISIBLE
                btn2.text = "再次购买"
                isShowReturnbtn = "FINISHED"
                // 更改布局

                payTime_lay.visibility = View.VISIBLE
                payType_lay.visibility=View.VISIBLE

            }
            "WAITING_FOR_PAYMENT" -> {
                btn1.visibility = View.VISIBLE
                btn2.visibility = View.VISIBLE

                isShowReturnbtn = "WAITING_FOR_PAYMENT"
                btn1.text = "取消订单"
                btn2.text = "立即付款"
            }
            "CLOSED" -> {
                btn1.visibility = View.INVISIBLE
                btn2.visibility = View.VISIBLE

                isShowReturnbtn = "CLOSED"
                btn2.text = "删除订单"
            }

        }

        // Refills the shared list in place, then notifies the adapter so the item rows redraw.
        data.clear()
        data.addAll(createOrderBean.data.orderItemList)
        orderItemListAdapter.notifyDataSetChanged()

        // compareTo ignores scale, so 0 and 0.00 both show the free label. A value of 10.00 gives
        // "¥10", because stripTrailingZeros yields 1E+1 and toPlainString writes it out in full;
        // 12.50 gives "¥12.5".
        if (createOrderBean.data.shippingAmount <= BigDecimal("0.00"))
            shippingPrice.text = "免费"
        else
            shippingPrice.text =
                "¥" + createOrderBean.data.shippingAmount.stripTrailingZeros()
                    .toPlainString()
        // The coupon amount is shown even when it is zero, as "¥0".
        coupon.text = "¥" + createOrderBean.data.couponAmount.stripTrailingZeros().toPlainString()

        // The same zero rule as shipping applies: an amount of 0.00 or less shows the no-discount
        // text instead of a price.
        if (createOrderBean.data.promotionAmount <= BigDecimal("0.00"))
            promotionPrice.text = "无优惠"
        else
            promotionPrice.text =
                "¥" + createOrderBean.data.promotionAmount.stripTrailingZeros().toPlainString()
        totalPrice.text =
            "¥" + createOrderBean.data.totalAmount.stripTrailingZeros().toPlainString()
        payPrice.text = "¥" + createOrderBean.data.payAmount.stripTrailingZeros().toPlainString()
        orderNum.text = "${createOrderBean.data.orderSn}"
        createTime.text = "${createOrderBean.data.createTime}"
        name.text =
            createOrderBean.data.receiverName + "   " + createOrderBean.data.receiverPhone
        address.text =
            createOrderBean.data.receiverProvince + createOrderBean.data.receiverCity + createOrderBean.data.receiverRegion +
                    createOrderBean.data.receiverDetailAddress
        // Only PERSONAL and GROUP change the title text and the tax-number row; any other value
        // leaves both as they were.
        when (createOrderBean.data.invoiceTitleType) {
            "PERSONAL" -> {
                invoiceTitleType.text = "个人"
                taxNumLay.visibility = View.GONE
            }
            "GROUP" -> {
                invoiceTitleType.text = "单位"
                taxNumLay.visibility = View.VISIBLE
            }
        }
        // An empty invoiceUrl means no invoice file exists yet. In that case the modify buttons
        // are offered only for the three shipping, shipped and finished display strings, and
        // lookinvoice is changed only in the else branch. The check uses the display text
        // statusStr, not the status code.
        if (createOrderBean.data.invoiceUrl == "") {
            when (createOrderBean.data.statusStr) {
                "待发货", "已发货", "已完成" -> {
                    isShowModifyBtn(createOrderBean.data.invoiceType)

                }
                else -> {
                    modify1.visibility = View.GONE
                    modify2.visibility = View.GONE
                    lookinvoice.visibility = View.GONE

                }
            }

        } else {
            modify1.visibility = View.GONE
            modify2.visibility = View.GONE
            lookinvoice.visibility = View.VISIBLE

        }
        // With no invoice, only the type row stays visible; both VAT types hide that row and show
        // the invoice details block instead.
        when (createOrderBean.data.invoiceType) {
            "NONE" -> {
                invoiceType.text = "不开发票"
                invoiceLay.visibility = View.VISIBLE
                invoiceInfo.visibility = View.GONE
            }
            "VAT_NORMAL" -> {
                invoiceType.text = "增值税普通发票"
                invoiceLay.visibility = View.GONE
                invoiceInfo.visibility = View.VISIBLE
            }
            "VAT_SPECIAL" -> {
                invoiceType.text = "增值税专用发票"
                invoiceLay.visibility = View.GONE
                invoiceInfo.visibility = View.VISIBLE
            }

        }
        payTime.text = createOrderBean.data.paymentTime
        // Any payType other than ALIPAY is labelled as WeChat payment.
        if (createOrderBean.data.payType == "ALIPAY") {
            payType.text = "支付宝支付"
        } else {
            payType.text = "微信支付"
        }

        invoiceName.text = "${createOrderBean.data.invoiceName}"
        taxNum.text = "${createOrderBean.data.taxNum}"
    }

    override fun cancelOrder() {
        finish()

    }

    override fun deleteOrder() {
        finish()
    }

    /**
     * Called once for each cart request; the cart opens on the answer to the last one.
     */
    override fun addShoppingCar(data: String) {
        // Because of the pre-decrement, the answer that brings the counter from 1 to 0 is the one
        // that opens the cart.
        if (--adding == 0) {
            startActivity(ShopCarActivity::class.java)
        }

    }

    override fun orderReceive() {
        finish()
    }
}

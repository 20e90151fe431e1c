/*
 * Shows a paged list of the user's orders, filtered by a status taken from the "title" argument,
 * and lets each row act on its order according to that status. onFirstLoad wires the refresh
 * layout, the list and the click handlers. Every reload goes through the presenter, which answers
 * through the OrderView callbacks; cancel, delete and receipt answers then start a new reload from
 * page 0. The data list and pageNum are shared by the refresh handlers, setParams and
 * getOrderData. Alipay results come back through PayHandler and WeChat results through an EventBus
 * event, and both post paySuccess on LiveEventBus.
 */
package com.welsatix.app.ui.shop.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.EventBusBody
import com.welsatix.app.bean.OrderListBean
import com.welsatix.app.bean.OrderListBean.ContentBean
import com.welsatix.app.bean.WeChatUrlBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.payment.alipay.PayResult
import com.welsatix.app.payment.alipay.TeaAliPayment
import com.welsatix.app.payment.wxpay.TeaWXPayment
import com.welsatix.app.ui.shop.acty.LogisticsActivity
import com.welsatix.app.ui.shop.acty.OrderDetialActivity
import com.welsatix.app.ui.shop.acty.ShopCarActivity
import com.welsatix.app.ui.shop.acty.ShowInvoiceActivity
import com.welsatix.app.ui.shop.adapter.MyOrderAdapter
import com.welsatix.app.ui.shop.presenter.OrderListPresenter
import com.welsatix.app.ui.shop.view.OrderView
import com.welsatix.app.util.TLog
import com.welsatix.app.widget.RecyclerViewDivider
import com.welsatix.app.widget.RxDialogSureCancel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

class OrderFragment : BaseFragment<OrderListPresenter>(), OrderView {
    /**
     * Number of buy-again cart requests still waiting for an answer; set to the item count and
     * decremented in addShoppingCar.
     */
    private var adding = 0
    private lateinit var adapter:MyOrderAdapter
    /**
     * Zero-based page index sent to the server; 0 also tells getOrderData to replace the list
     * instead of appending.
     */
    private var pageNum: Int = 0
    private var pageSize: Int = 10
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private var data = ArrayList<ContentBean>()
    /**
     * Chooses the status filter in setParams; set from the fragment arguments in onFirstLoad.
     */
    private var title = ""
    /**
     * Handler() with no looper binds to the looper of the thread that creates the fragment, where
     * Alipay result messages are handled.
     */
    private val aliHandler = PayHandler()

    override fun getLayoutId(): Int {
        return R.layout.fragment_order
    }

    override fun createPresenter(): OrderListPresenter {
        return OrderListPresenter(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A title that matches none of the five cases sends no orderStatus. Example: title "待收货" on
     * page 2 gives {orderStatus=SHIPPED, pageNum=2, pageSize=10}.
     */
    private fun setParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        when (title) {
            "待付款" -> {
                map["orderStatus"] = "WAITING_FOR_PAYMENT"
            }
            "待收货" -> {
                map["orderStatus"] = "SHIPPED"
            }
            "已完成" -> {
                map["orderStatus"] = "FINISHED"
            }
            "已关闭" -> {
                map["orderStatus"] = "CLOSED"
            }
            "待发货" -> {
                map["orderStatus"] = "WAITING_FOR_SHIPPING"
            }
        }
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        return map
    }

    override fun initData() {

    }

    /**
     * EventBus registration here is paired with unregister in onDestroy.
     */
    override fun onFirstLoad() {
        // 注册订阅者
        EventBus.getDefault().register(this)
        // A missing "title" argument throws here.
        title = requireArguments().getString("title")!!
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableFooterFollowWhenLoadFinished(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableScrollContentWhenLoaded(true)
        // Pull-to-refresh resets to page 0 and empties the list before requesting, the same reset
        // as reLoadData.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            pageNum = 0
            data.clear()
            adapter.notifyDataSetChanged()
            mPresenter.orderList(setParams())
        }
        // pageNum is raised before the request and load-more is finished at once, without waiting
        // for the answer; getOrderData then appends because pageNum is above 0.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener { refreshlayout ->
            pageNum++
            mPresenter.orderList(setParams())
            refreshlayout.finishLoadMore()
        }
        requireView().findViewById<RecyclerView>(R.id.xListView)
            .addItemDecoration(RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, R.color.navigation_bar_color))
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.xListView).layoutManager = manager
        adapter = MyOrderAdapter(R.layout.item_list_order, data)
        requireView().findViewById<RecyclerView>(R.id.xListView).adapter = adapter
        // Only rows whose name is null or empty open the detail screen; tapping any other row does
        // nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ContentBean
            if (bean.name == null || bean.name=="") {
                val intent = Intent()
                intent.putExtra("orderId", bean.id)
                intent.setClass(requireActivity(), OrderDetialActivity::class.java)
                startActivity(intent)
            }
        }
        // The two buttons on a row, cancel_order and go_pay, do different things depending on the
        // order's status.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ContentBean?
            when (view.id) {
                // Pending orders are cancelled, shipped orders open logistics and finished orders
                // open the invoice; other statuses do nothing.
                R.id.cancel_order -> when (item!!.status) {
                    "WAITING_FOR_PAYMENT" -> {
                        mPresenter.cancelOrder(item.id!!)
                    }
                    "SHIPPED" -> {
                        val bundle = Bundle()
                        bundle.putString("deliverySn", item.deliverySn)
                        bundle.putString("deliveryCompany", item.deliveryCompany)
                        startActivity(LogisticsActivity::class.java, bundle)
                    }
                    "FINISHED" -> {
                        val bundle = Bundle()
                        bundle.putSerializable("invoiceUrl", item.invoiceUrl)
                        startActivity(ShowInvoiceActivity::class.java, bundle)
                    }


                }
                // Pending orders are paid with the order's payType, and any other payType does
                // nothing. Shipped orders are confirmed as received, finished orders are bought
                // again and closed orders ask before deleting.
                R.id.go_pay -> when (item!!.status) {
                    "WAITING_FOR_PAYMENT" -> {
                        when (item.payType) {
                            "ALIPAY" -> {
                                mPresenter.alipayPay(item.id!!)
                            }
                            "WECHAT" -> {
                                mPresenter.wechatPay(item.id!!)
                            }
                        }
                    }
                    "SHIPPED" -> {
                        mPresenter.orderReceive(item.id!!)
                    }
                    "FINISHED" -> {
                        // Every line item is sent to the cart as its own request; the answer to the
                        // last one opens the cart.
                        adding = item.orderItemList.size
                        // With three line items adding starts at 3 and reaches 0 only on the third
                        // answer. An order with no items sends no request and never opens the
                        // cart.
                        for (i in 0 until item.orderItemList.size) {
                            val map=HashMap<String,String>()
                            // Any null productAttr, skuId or productId throws here and stops the
                            // loop partway.
                            map["productAttr"] = item.orderItemList[i].productAttr!!
                            map["skuId"] = item.orderItemList[i].skuId!!
                            map["direct"] = "false"
                            map["productId"] = item.orderItemList[i].productId!!
                            map["quantity"] = item.orderItemList[i].quantity.toString()
                            mPresenter.addShoppingCar(map)
                        }
                    }
                    "CLOSED" -> {
                        // The delete request is sent only from the confirm button; either button
                        // closes the dialog.
                        val rxDialogSureCancel = RxDialogSureCancel(activity)
                        rxDialogSureCancel.scroll.visibility = View.VISIBLE
                        rxDialogSureCancel.titleView.text="确认删除？"
                        rxDialogSureCancel.contentView.visibility = View.GONE
                        rxDialogSureCancel.titleView.visibility = View.VISIBLE
                        rxDialogSureCancel.sureView.text = "删除"
                        rxDialogSureCancel.cancelView.text="取消"
                        rxDialogSureCancel.sureView.setOnClickListener {
                            mPresenter.deleteOrder(item.id!!)
                            rxDialogSureCancel.cancel()
                        }
                        rxDialogSureCancel.cancelView.setOnClickListener {
                            rxDialogSureCancel.cancel()
                        }
                        rxDialogSureCancel.show()
                    }

                }
            }
        }

    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        // Reloads page 0 on every resume, so the list is fetched again after returning from
        // detail, payment or cart screens.
        reLoadData()
    }

    /**
     * A first-page result replaces the list, a load-more result is appended.
     */
    override fun getOrderData(orderBean: BaseModel<OrderListBean>) {
        if (pageNum == 0) {
            data.clear()
        }
        data.addAll(orderBean.data.content)
        adapter.notifyDataSetChanged()
        // finishRefresh runs for first-page and load-more answers alike.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    /**
     * cancelOrder, deleteOrder and orderReceive all answer a finished action by reloading the list
     * from page 0.
     */
    override fun cancelOrder() {
        reLoadData()
    }

    override fun deleteOrder() {
        reLoadData()
    }

    override fun orderReceive() {
        reLoadData()
    }

    /**
     * Uses the lateinit adapter, so onFirstLoad must have run before the first call from onResume
     * or a presenter callback.
     */
    private fun reLoadData() {

        pageNum = 0
        data.clear()
        adapter.notifyDataSetChanged()
        mPresenter.orderList(setParams())
    }

    override fun alipayPay(dataUrl: String) {
        // The payment outcome is delivered later as a message to aliHandler, not returned here.
        TeaAliPayment.getInstance(activity, aliHandler).toAliPay(dataUrl)
    }

    override fun wechatPay(weChatUrlBean: BaseModel<WeChatUrlBean>) {
        // Stores the app id from the response in the shared Constants.APP_ID before the payment
        // starts.
        Constants.APP_ID=weChatUrlBean.data.appId
        try {
            val instance = TeaWXPayment.getInstance(activity)
            TeaWXPayment.type = 1
            instance.toWxPay(
                weChatUrlBean.data.appId,
                weChatUrlBean.data.partnerId, weChatUrlBean.data.prepayId,
                weChatUrlBean.data.packageValue, weChatUrlBean.data.nonceStr, weChatUrlBean.data.timeStamp,
                weChatUrlBean.data.sign
            )
        } catch (e: JSONException) {
            // A JSONException is only printed; the user gets no toast.
            e.printStackTrace()
        }
    }

    /**
     * Handles only messages whose what is 1; msg.obj is cast to a string map for PayResult.
     */
    inner class PayHandler : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                val result: String = payResult.result
                val resultStatus: String = payResult.resultStatus// 结果码
                // resultStatus "9000" counts as success. Otherwise an empty result is shown as
                // cancelled and anything else as failed. For example, status "6001" with an empty
                // result shows the cancel toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("支付成功")
                    LiveEventBus.get(Constants.paySuccess, Boolean::class.java).post(true)
                } else if (TextUtils.isEmpty(result)) {
                    showToast("支付取消")
                } else {
                    showToast("支付失败")
                }
            }
        }
    }

    /**
     * The cart screen opens on the answer to the buy-again loop's last request.
     */
    override fun addShoppingCar(data: String) {
        // The counter is decremented before the test, so only the answer that brings it to exactly
        // 0 opens the cart; later answers drive it negative and open nothing.
        if (--adding == 0){
            startActivity(ShopCarActivity::class.java)
        }
    }

    /**
     * Without a threadMode argument, EventBus calls this on the posting thread; the method name
     * has no effect on that.
     */
    @Subscribe
    fun onEventMainThread(event: EventBusBody) {
        // Only events from the WeChat pay entry screen are handled. Name "0" is success, "1"
        // cancel and "2" failure; any other name is ignored.
        if (event.fromActivity.equals("MicroMsg.SDKSample.WXPayEntryActivity")) {
            when (event.name) {
                "0" -> {
                    TLog.e("PayResult", "支付成功")
                    showToast("支付成功")
                    // Success posts the same paySuccess event as the Alipay path.
                    LiveEventBus.get(Constants.paySuccess,Boolean::class.java).post(true)
                }
                "1" -> {
                    showToast("支付取消")
                }
                "2" -> {
                    showToast("支付失败")
                }
                else -> {
                }
            }
        }
    }


}

/*
 * Shows the gift item passed in the intent and lets the member pick a delivery address before
 * requesting the exchange. initData reads the item, fills its views, asks the presenter for the
 * address list and subscribes to address events from the picker screen. searchAddress and those
 * events both write memberReceiveAddressId, which the submit button sends together with the item
 * id. When the list is empty or the shown address is deleted, the placeholder view is shown and
 * the id is empty. A successful exchange shows the returned message and closes the screen.
 */
package com.welsatix.app.ui.mine.acty

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.AddressBean
import com.welsatix.app.bean.GiveAwayBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.RedeemNowPresenter
import com.welsatix.app.ui.mine.view.RedeemNowView
import com.welsatix.app.ui.shop.acty.ChooseAddressActivity
import com.welsatix.app.util.CornerTransform

class RedeemNowActivity : BaseActivity <RedeemNowPresenter>(), RedeemNowView {
    override fun createPresenter() = RedeemNowPresenter(this)

    /**
     * Set once any fetched address is marked default; while true, searchAddress does not fall back
     * to the first address.
     */
    private var hasDefultAddress = false
    /**
     * Addresses from the last searchAddress result, cleared and refilled on each call.
     */
    private var data : ArrayList<AddressBean> = arrayListOf()
    /**
     * Id of the address now shown: empty until one is chosen, and reset to empty when that address
     * is deleted.
     */
    private var memberReceiveAddressId  : String = ""
    private var bean : GiveAwayBean.ContentBean = GiveAwayBean.ContentBean()
    override fun getLayoutId(): Int {
        return R.layout.activity_redeem_now
    }
    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "收货地址"
        // The launching intent must carry a GiveAwayBean.ContentBean under "bean", or this cast
        // throws; it must run before initView, which reads the item.
        bean = intent.getSerializableExtra("bean") as GiveAwayBean.ContentBean
        initView()
        mPresenter.searchAddress()
        // Observers are tied to this activity's lifecycle. An address chosen in the picker
        // replaces the one set by searchAddress and fills the same views.
        LiveEventBus.get("addressBean", AddressBean::class.java).observe(this, Observer {
            findViewById<TextView>(R.id.normal).visibility = View.GONE
            findViewById<LinearLayout>(R.id.addressInfo).visibility = View.VISIBLE
            memberReceiveAddressId = it.id
            if (it.isDefaultAddress){
                findViewById<TextView>(R.id.default_address).visibility = View.VISIBLE
            }else{
                findViewById<TextView>(R.id.default_address).visibility = View.GONE
            }
            findViewById<TextView>(R.id.name).text = it.receiverName+"   "+it.receiverPhone
            findViewById<TextView>(R.id.address).text = it.receiverProvince+it.receiverCity+it.receiverRegion+it.receiverDetailAddress

        })
        // The shown address deleted in the picker is dropped as when none is set.
        LiveEventBus.get("addressDelete", String::class.java).observe(this, Observer {
            if (it == memberReceiveAddressId) {
                findViewById<TextView>(R.id.normal).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.addressInfo).visibility = View.GONE
                memberReceiveAddressId = ""
            }
        })
        initListener()
    }

    private fun initView() {
        // The item's integral is shown as a negative count; for example, integral 200 gives
        // "-200".
        findViewById<TextView>(R.id.shippingPrice).text = (0-this.bean.integral).toString()
        val drawable = this.mContext!!.resources.getDrawable(R.mipmap.gubi_icon)
        // setCompoundDrawables draws the icon at the bounds given, so it appears at 30 by 30
        // pixels to the right of the text.
        drawable.setBounds(0, 0, 30, 30)
        findViewById<TextView>(R.id.shippingPrice).compoundDrawablePadding = 10
        findViewById<TextView>(R.id.shippingPrice).setCompoundDrawables(null, null, drawable, null)

        // A corner radius of 5 dp, converted to pixels, for the item image.
        val transformation =
            CornerTransform(this.mContext, GlideUtils.dip2px(this.mContext, 5f))
        transformation.setExceptCorner(false, false, false, false)
        Glide.with(this.mContext)
            .asBitmap().skipMemoryCache(true).load(this.bean.pic).thumbnail(0.2f)
            .transform(
                transformation
            )
            .into(findViewById<ImageView>(R.id.iv_adapter_list_pic))
        findViewById<TextView>(R.id.tv_goods_name).text = this.bean.name
    }

    private fun initListener(){
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<LinearLayout>(R.id.addressLay).setOnClickListener {
            startActivity(ChooseAddressActivity::class.java )
        }
        findViewById<TextView>(R.id.submit).setOnClickListener {
            // addressId is whatever id is chosen now, so it is empty if no address was found or
            // the shown one was deleted.
            val map = HashMap<String,String>()
            map["addressId"] = memberReceiveAddressId
            map["giveawayId"] = "${bean.id}"
            mPresenter.giveawayExchange(map)
        }
    }

    override fun giveawayExchange(message: String) {
        showToast(message)
        finish()
    }

    override fun searchAddress(addressBean: BaseModel<List<AddressBean>>) {
        data.clear()
        data.addAll(addressBean.data)
        // An empty list shows the placeholder and leaves memberReceiveAddressId as it was.
        if (data.size == 0){
            findViewById<TextView>(R.id.normal).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.addressInfo).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.normal).visibility = View.GONE
            findViewById<LinearLayout>(R.id.addressInfo).visibility = View.VISIBLE
            // Every address marked default writes the views and the id, so if several are marked,
            // the last one wins; for example, with [A, B default] B's id is sent.
            for (i in data.indices)
            {
             if (data[i].isDefaultAddress){
                 hasDefultAddress = true
                 findViewById<TextView>(R.id.default_address).visibility = View.VISIBLE
                 memberReceiveAddressId = data[i].id
                 findViewById<TextView>(R.id.name).text = data[i].receiverName+"   "+data[i].receiverPhone
                 findViewById<TextView>(R.id.address).text = data[i].receiverProvince+data[i].receiverCity+data[i].receiverRegion+data[i].receiverDetailAddress
             }
            }
            // Without a default, the first address is used; data[0] exists because this branch is
            // reached only with a non-empty list.
            if (!hasDefultAddress){
                findViewById<TextView>(R.id.default_address).visibility = View.GONE
                memberReceiveAddressId = data[0].id
                findViewById<TextView>(R.id.name).text = data[0].receiverName+"   "+data[0].receiverPhone
                findViewById<TextView>(R.id.address).text = data[0].receiverProvince+data[0].receiverCity+data[0].receiverRegion+data[0].receiverDetailAddress
            }

        }

    }
}
